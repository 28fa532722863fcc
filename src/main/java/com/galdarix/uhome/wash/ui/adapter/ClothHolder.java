/*
 * Row holder for the cloth list: it caches the image, name and badge views and turns a tap on the
 * whole row into an onItemClicked call with the row's position.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

public class ClothHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    public ImageView clothImg;
    public TextView clothName;
    public TextView badger;
    /**
     * May be null, in which case taps are ignored.
     */
    private ItemClickListener itemClickListener;

    public ClothHolder(View view, ItemClickListener listener) {
        super(view);
        clothImg = (ImageView) view.findViewById(R.id.clothImg);
        clothName = (TextView) view.findViewById(R.id.clothName);
        badger = (TextView) view.findViewById(R.id.mBadger);

        itemClickListener = listener;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The position is taken when the tap happens, so it reflects any moves since the row
            // was bound.
            itemClickListener.onItemClicked(v, getPosition());
        }
    }

    public interface ItemClickListener {
        void onItemClicked(View view, int pos);
    }

}
