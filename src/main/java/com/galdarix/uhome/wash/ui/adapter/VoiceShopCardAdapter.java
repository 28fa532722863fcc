/*
 * Feeds a RecyclerView with voice-shop cards from a list the caller owns. onCreateViewHolder
 * inflates item_voice_shop_card and caches its four child views in the ViewHolder, and
 * onBindViewHolder fills them from the AutoConfiCard at that position. The image is loaded through
 * GlideUtil, and remote names are first turned into a server url. A click listener set through
 * setOnItemClickLitener is attached to each row when it is bound, and it reports the row view and
 * the position it was bound at.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;

import java.util.List;

public class VoiceShopCardAdapter extends RecyclerView.Adapter<VoiceShopCardAdapter.ViewHolder> {

    private Context mContext;

    private LayoutInflater mInflater;

    /**
     * Held by reference, not copied, so changes the caller makes appear after a notify call. It
     * must not be null, because getItemCount reads its size.
     */
    private List<AutoConfiCard> mDatas;

    /**
     * Callback for row taps; it receives the whole row view and the adapter position captured when
     * the row was bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public VoiceShopCardAdapter(Context context, List<AutoConfiCard> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // adds the view itself.
        View view = mInflater.inflate(R.layout.item_voice_shop_card, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.cardName = (TextView) view.findViewById(R.id.voice_item_shop_card_name);
        viewHolder.cardDownloadCount = (TextView) view.findViewById(R.id.voice_item_shop_card_count);
        viewHolder.cardWashingTime = (TextView) view.findViewById(R.id.voice_item_shop_card_washing_time);
        viewHolder.cardPic = (ImageView) view.findViewById(R.id.voice_item_shop_card_pic);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        AutoConfiCard card = mDatas.get(position);
        // A null entry leaves the text and image views untouched and goes straight to the click
        // wiring.
        if (card != null) {

            viewHolder.cardName.setText(card.cardName);
            // The empty-string concatenation turns the numeric time into text, so setText treats
            // it as content rather than as a resource id.
            viewHolder.cardWashingTime.setText(card.cardWashingTime + "");

            viewHolder.cardDownloadCount.setText("已下载" + card.cardDownloadCount + "次");
            String url = card.cardImage;
            // An empty url clears the image view. Remote names go through requestPicApi to build
            // a server url; local files load as they are.
            if (!AppUtil.isNull(url)) {
                if (!AppUtil.isLocalImageFile(url)) {
                    url = UrlWashServerConst.requestPicApi(url);
                }
                GlideUtil.displayImageWithHeaders(mContext, url, viewHolder.cardPic);
            } else {
                viewHolder.cardPic.setImageDrawable(null);
            }
        }

        // Checked at bind time, so a listener set later only reaches rows bound after that.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView cardName;
        TextView cardDownloadCount;
        TextView cardWashingTime;
        ImageView cardPic;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
