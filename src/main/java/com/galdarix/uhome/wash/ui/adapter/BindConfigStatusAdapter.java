/*
 * Shows the steps of a device binding sequence, one row per BindStepStatusInfo with its tip text
 * and a status icon chosen from the step's status. Running steps show a rotating icon driven by
 * one shared animation instance. Failed steps show an error icon and a retry button, successful
 * steps a success icon, and default steps no icon. Tapping retry passes the row position to the
 * callback set through setmCallBack. The list is held by reference, so the owner updates step
 * statuses and notifies the adapter to redraw.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.interfaces.BindDeviceStatusFailedRetryCallBack;
import com.galdarix.uhome.wash.businesslogic.model.BindStepStatusInfo;
import com.galdarix.uhome.wash.log.L;

import java.util.List;

public class BindConfigStatusAdapter extends BaseAdapter {
    private final Context context;
    private final List<BindStepStatusInfo> items;
    private LayoutInflater mLayoutInflater;
    private BindDeviceStatusFailedRetryCallBack mCallBack;
    /**
     * Loaded once in the constructor and shared by every running row, rather than created per row.
     */
    private RotateAnimation mRotateAnimation;

    public BindConfigStatusAdapter(Context context, List<BindStepStatusInfo> itemlist) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = itemlist;
        mRotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.rotating);
        // A linear interpolator keeps the rotation speed constant across each cycle instead of
        // easing at its ends.
        LinearInterpolator lir = new LinearInterpolator();
        mRotateAnimation.setInterpolator(lir);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BindStepStatusInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against the parent with attachToRoot false keeps the layout params
            // declared in the row XML.
            convertView = mLayoutInflater.inflate(R.layout.item_bind_config_status, parent, false);
            holder.tips = (TextView) convertView.findViewById(R.id.bind_status_tip);
            holder.status = (ImageView) convertView.findViewById(R.id.bind_status_ic);
            holder.retry = (TextView) convertView.findViewById(R.id.bind_status_retry);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every non-running branch clears the animation, because a recycled row may still be
        // spinning from an earlier RUNNING bind.
        switch (items.get(position).getStatus()) {
            case RUNNING:
                holder.status.setImageResource(R.drawable.config_running_status);
                holder.status.startAnimation(mRotateAnimation);
                holder.tips.setTextColor(Color.BLACK);
                holder.retry.setVisibility(View.GONE);
                break;
            case FAILED:
                holder.status.clearAnimation();
                holder.status.setImageResource(R.drawable.mobileregistenumbererror_tip_icon);
                holder.tips.setTextColor(Color.BLACK);
                holder.retry.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                holder.status.clearAnimation();
                holder.status.setImageResource(R.drawable.mobileregistenumberright_tip_icon);
                holder.tips.setTextColor(Color.BLACK);
                holder.retry.setVisibility(View.GONE);
                break;
            // DEFAULT does not set the tip colour, so the row keeps whatever colour the recycled
            // view last had.
            case DEFAULT:
                holder.status.clearAnimation();
                holder.status.setImageBitmap(null);
                holder.retry.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        holder.tips.setText(items.get(position).getTip());
        // The listener is rebound each time, so the callback receives the position this view shows
        // now.
        holder.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("click position=" + position);
                if (mCallBack != null) {
                    mCallBack.onAdapterClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * May be set after construction; until then retry taps are only logged.
     */
    public void setmCallBack(BindDeviceStatusFailedRetryCallBack callback) {
        this.mCallBack = callback;
    }

    class ViewHolder {
        private TextView tips, retry;
        private ImageView status;
    }

}
