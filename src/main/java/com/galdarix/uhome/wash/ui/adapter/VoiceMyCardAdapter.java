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

public class VoiceMyCardAdapter extends RecyclerView.Adapter<VoiceMyCardAdapter.ViewHolder> {

    private Context mContext;

    private LayoutInflater mInflater;

    private List<AutoConfiCard> mDatas;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public VoiceMyCardAdapter(Context context, List<AutoConfiCard> datats) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datats;
    }

    @Override
    public int getItemCount() {
        // The list handed to the constructor is used directly and has to be non-null.
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached, so the RecyclerView's layout params apply
        // and the RecyclerView does the attaching.
        View view = mInflater.inflate(R.layout.item_voice_my_card,viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.cardName = (TextView)view.findViewById(R.id.voice_item_my_card_name);
        viewHolder.cardUseCount = (TextView)view.findViewById(R.id.voice_item_my_card_count);
        viewHolder.cardWashingTime = (TextView)view.findViewById(R.id.voice_item_my_card_washing_time);
        viewHolder.cardPic = (ImageView)view.findViewById(R.id.voice_item_my_card_pic);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        AutoConfiCard card = mDatas.get(position);
        // A null card leaves the recycled holder showing its previous contents.
        if (card != null) {
            viewHolder.cardName.setText(card.cardName);
            // Joining with an empty string makes the argument a String, so setText shows the
            // number as text and never takes it as a resource id.
            viewHolder.cardWashingTime.setText(""+card.cardWashingTime);
            // For example a washing count of 3 gives the text with 3 between the fixed words.
            viewHolder.cardUseCount.setText("已使用"+card.cardWashingCount+"次");
            // Without an image value no load starts, and the picture is cleared.
            if(!AppUtil.isNull(card.cardImage)){
                String cardImg;
                // Local paths go to Glide unchanged; other values are converted by requestPicApi
                // into a server picture address.
                if(AppUtil.isLocalImageFile(card.cardImage)){
                    cardImg = card.cardImage;
                }else{
                    cardImg = UrlWashServerConst.requestPicApi(card.cardImage);
                }
                GlideUtil.displayImageWithHeaders(mContext,cardImg,viewHolder.cardPic);
            }else{
                viewHolder.cardPic.setImageDrawable(null);
            }
        }

        // Cards bound before a listener is set get no click handler until they are bound again.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the card was bound.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView,position);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView cardName;
        TextView cardUseCount;
        TextView cardWashingTime;
        ImageView cardPic;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
