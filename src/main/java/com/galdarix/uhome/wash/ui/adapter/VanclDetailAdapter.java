/*
 * Lists lines of text and fades each row in the first time its position is displayed.
 * animatedCount records how far down rows have been shown, so scrolling back or rebinding does not
 * replay the fade.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

import java.util.List;

/**
 * 凡客场景的说明列表：每行一段文字，第一次显示时逐行淡入，每行比上一行晚 dely 毫秒
 */
public class VanclDetailAdapter extends BaseAdapter {

    private static final long FADE_DURATION = 300;

    private final List<String> items;
    private final int dely;
    private final LayoutInflater inflater;
    private int animatedCount = 0;

    public VanclDetailAdapter(Context context, List<String> items, int dely) {
        this.items = items;
        this.dely = dely;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_vancl_detail, parent, false);
        }
        TextView tvDetail = (TextView) convertView.findViewById(R.id.tv_vancl_detail);
        tvDetail.setText(items.get(position));
        // For example, with dely 100, rows 0, 1 and 2 start fading at 0, 100 and 200 ms, each over
        // 300 ms; a position below animatedCount is bound without animation.
        if (position >= animatedCount) {
            animatedCount = position + 1;
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(FADE_DURATION);
            animation.setStartOffset((long) dely * position);
            // Applies alpha 0 during the start offset, so later rows stay hidden until their own
            // fade begins.
            animation.setFillBefore(true);
            convertView.startAnimation(animation);
        }
        return convertView;
    }
}
