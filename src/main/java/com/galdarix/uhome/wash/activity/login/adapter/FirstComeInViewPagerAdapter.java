/*
 * Backs a ViewPager with a fixed list of pre-built page views. instantiateItem adds the view at
 * the requested position to the container and returns that same view as the page key, so
 * isViewFromObject can match by identity and destroyItem removes it again. On the last page, it
 * also makes the toMainActivity layout visible and forwards taps on the now_go image to the
 * OnNowGoListener.
 */
package com.galdarix.uhome.wash.activity.login.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdarix.uhome.wash.R;

import java.util.List;

public class FirstComeInViewPagerAdapter extends PagerAdapter
{
    Context context;

    List<View> list;

    private OnNowGoListener mOnNowGoListener;

    public FirstComeInViewPagerAdapter(Context context, List<View> list)
    {
        this.context = context;
        this.list = list;
    }

    /**
     * Call this before the last page can be tapped, because the click handler calls the listener
     * without a null check.
     */
    public void setOnNowGoListener(OnNowGoListener onNowGoListener)
    {
        this.mOnNowGoListener = onNowGoListener;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1)
    {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(list.get(position));
    }

    @Override
    public int getItemPosition(Object object)
    {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {

        // Only the final page is wired. For example, with three views, only position 2 gets the
        // visible layout and the click handler.
        if (position == (list.size() - 1))
        {
            RelativeLayout toMainActivity = (RelativeLayout) list
                    .get(position).findViewById(R.id.toMainActivity);
            toMainActivity.setVisibility(View.VISIBLE);
            ImageView logo = (ImageView) list.get(position)
                    .findViewById(R.id.logo);

            ImageView now_go = (ImageView) list.get(position).findViewById(
                    R.id.now_go);

            now_go.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    // This throws NullPointerException if setOnNowGoListener was never called.
                    mOnNowGoListener.nowGo();
                }
            });
        }
        // The view is the key returned to the pager. Adding it twice without destroyItem removing
        // it first would fail, because a view can have only one parent.
        container.addView(list.get(position));
        return list.get(position);
    }

    public interface OnNowGoListener
    {
        public void nowGo();
    }
}
