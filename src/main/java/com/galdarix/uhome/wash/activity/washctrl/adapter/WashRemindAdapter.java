/*
 * Lists reminder entries, each a RemindItem with a display name and an id, in recycled list rows.
 * Only a row whose id equals the power reminder type shows the power icon, and every other row
 * hides its image. update swaps the backing list without notifying, so the caller must call
 * notifyDataSetChanged afterwards.
 */
package com.galdarix.uhome.wash.activity.washctrl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

import java.util.ArrayList;

public class WashRemindAdapter extends BaseAdapter
{
	private LayoutInflater inflater ;
	private Context mContext;
	private ArrayList<RemindItem> remindDatas;
	
	public WashRemindAdapter(Context context, ArrayList<RemindItem> remindDatas)
	{
		mContext = context;
		this.remindDatas = remindDatas;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount()
	{
		// The list has no null guard, so the constructor and update must receive a non-null list.
		return remindDatas.size();
	}

	@Override
	public Object getItem(int position)
	{
		return remindDatas.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		RemindHolder holder ;
		if(convertView == null)
		{
			holder = new RemindHolder();
			convertView= inflater.inflate(R.layout.wash_ctrl_remind_item, null);
			holder.remindImg = (ImageView)convertView.findViewById(R.id.wash_remind_item_img);
			holder.remindTxt = (TextView)convertView.findViewById(R.id.wash_remind_item_txt);
			convertView.setTag(holder);
		}else
		{
			holder = (RemindHolder)convertView.getTag();
		}
		
		RemindItem remind = remindDatas.get(position);
		// A null item or a null id falls through to the hidden-image branch.
		if(remind != null && remind.id != null && remind.id.equals(ProgramTypeHelper.RemindType.REMIND_POWER.remindType))
		{
			holder.remindImg.setImageResource(R.drawable.wash_remind_power);
			holder.remindImg.setVisibility(View.VISIBLE);
		}else{
			// GONE removes the image from layout entirely. Setting visibility on every bind keeps
			// a recycled row from showing another row's icon.
			holder.remindImg.setVisibility(View.GONE);
		}
		holder.remindTxt.setTag(remind);
		// A null item shows empty text.
		holder.remindTxt.setText(remind != null ? remind.name : null);
		
		return convertView;
	}

	public void update(ArrayList<RemindItem> remindDatas) {
		this.remindDatas = remindDatas;
	}
	
	private final class RemindHolder
	{
		private ImageView remindImg;
		private TextView remindTxt;
	}
	
	
	/**
	 * A plain holder with public fields; the no-argument constructor leaves both name and id null.
	 */
	public static final class RemindItem
	{
		public String name;
		public String id;
		
		public RemindItem() {}
		
		public RemindItem(String name, String id)
		{
			this.name = name;
			this.id = id;
		}
	}
}
