package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfigClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;

import java.util.List;

public class VoiceClothCardAdapter extends RecyclerView.Adapter<VoiceClothCardAdapter.ViewHolder> {

    private Context mContext;

    private LayoutInflater mInflater;

    private List<AutoConfigClothingInfo> mDatas;

    /**
     * Gets the tapped card's root view and the position the card had when it was bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public VoiceClothCardAdapter(Context context, List<AutoConfigClothingInfo> datats) {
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
        // Passing the parent with attachToRoot false gives the card the RecyclerView's layout
        // params but leaves attaching the view to RecyclerView.
        View view = mInflater.inflate(R.layout.item_voice_cloth_card,viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.clothName = (TextView)view.findViewById(R.id.voice_item_cloth_card_name);
        viewHolder.useCount = (TextView)view.findViewById(R.id.voice_item_cloth_card_count);
        viewHolder.clothPic = (ImageView)view.findViewById(R.id.voice_item_cloth_card_pic);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        AutoConfigClothingInfo autoConfigClothingInfo = mDatas.get(position);
        // For a null entry nothing is set, so a recycled holder keeps the text and picture it
        // showed last.
        if (autoConfigClothingInfo != null) {
            viewHolder.clothName.setText(mDatas.get(position).cloName);
            // When AppUtil.isNull reports the count empty, zero is shown; otherwise the value gets
            // the count suffix, for example 5 becomes "5次".
            if (AppUtil.isNull(mDatas.get(position).washNum)) {
                viewHolder.useCount.setText("0次");
            } else {
                viewHolder.useCount.setText(mDatas.get(position).washNum + "次");
            }

            // With cloPicUrl "x.png" the loaded address is HIGHENDWASH + "/x.png".
            String url = UrlWashServerConst.HIGHENDWASH + "/";
            // Without a picture path no load starts, and the picture is cleared.
            if (!AppUtil.isNull(mDatas.get(position).cloPicUrl)) {
                GlideUtil.displayImage(mContext, url + mDatas.get(position).cloPicUrl,viewHolder.clothPic);
            } else {
                viewHolder.clothPic.setImageDrawable(null);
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
        TextView clothName;
        TextView useCount;
        ImageView clothPic;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
