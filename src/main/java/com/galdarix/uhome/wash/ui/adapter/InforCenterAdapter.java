/*
 * Lists washing machine alarms as system messages, each with a title, advice text, time and an
 * unread marker. setDate swaps in a new list and refreshes the list, and rows reuse views through
 * a holder stored as the view tag.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.wash.R;

import java.util.List;

/**
 * 首页右边栏-系统消息
 * 
 */

public class InforCenterAdapter extends BaseAdapter {


	private Context context;
    private LayoutInflater layoutInflater;
    private List<WashingMachineAlarm> alarms;
    
    public InforCenterAdapter(Context context, List<WashingMachineAlarm> alarms){
    	this.context = context;
    	// The list is not null-checked, so getCount and getView need a non-null list here and in
    	// setDate.
    	this.alarms = alarms;
        layoutInflater = LayoutInflater.from(context);
    }
    
    /**
     * Replaces the list and redraws the rows right away.
     */
    public void setDate(List<WashingMachineAlarm> alarms){
    	this.alarms = alarms;
    	notifyDataSetChanged();
    } 
    @Override
    public int getCount() {
        return alarms.size();
    }
    @Override
    public Object getItem(int position) {
        return alarms.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row gets its child views looked up once and stored in a holder, and recycled rows
		// take that holder back from the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_infor_center,null);
			viewHolder.tvInforTitle = (TextView) convertView.findViewById(R.id.tv_infor_title);
			viewHolder.tvInforDetail = (TextView) convertView.findViewById(R.id.tv_infor_details);
			viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.ivInforIcon = (ImageView) convertView.findViewById(R.id.iv_warning);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		//告警信息详情
		WashingMachineAlarm am = alarms.get(position);
		//判断是否读取
		if(am.isRead()){
			// The warning icon is hidden for alarms that have been read and shown for unread ones,
			// and both branches are needed because a recycled row may still show the previous
			// alarm's state.
			viewHolder.ivInforIcon.setVisibility(View.GONE);
		}else {
			viewHolder.ivInforIcon.setVisibility(View.VISIBLE);
		}
		
		// The title comes from the alarm description, the detail line from its advice, and the
		// time from its timestamp.
		viewHolder.tvInforTitle.setText(alarms.get(position).getDescription());
		viewHolder.tvInforDetail.setText(alarms.get(position).getAdvice());
		viewHolder.tvTime.setText(alarms.get(position).getTimestamp());
		return convertView;
	}

	public class ViewHolder {
        private TextView tvInforTitle,tvInforDetail,tvTime;
        private ImageView ivInforIcon;
    }

}
