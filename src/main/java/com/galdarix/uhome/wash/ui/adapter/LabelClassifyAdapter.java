/*
 * Shows label names in a grid cell and highlights one chosen position with the role colour from
 * YouthSkinManager and a selected background. Other cells get the default colour selector and
 * background.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Label;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;

import java.util.List;

/**
 * 标签分类adapter
 */
public class LabelClassifyAdapter extends BaseAdapter{

	private Context context;
	private LayoutInflater inflater;
	private List<Label> labelList;
	/**
	 * -1 means nothing is selected, since no position is negative.
	 */
	private int selection = -1;
	
	public LabelClassifyAdapter(Context context, List<Label> labelList){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.labelList = labelList;
	}
	
	@Override
	public int getCount() {
		return labelList == null ? 0 : labelList.size();
	}

	@Override
	public Object getItem(int position) {
		return labelList == null ? null : labelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh cell is inflated on every call, so no styling from another cell can carry over.
		View convermentView = inflater.inflate(R.layout.grid_item_scene_mall_classify,null);
		TextView textView = (TextView) convermentView.findViewById(R.id.mtext);
		Label label = labelList.get(position);
		textView.setText(label.labelName);
		
		// For example, after setSelection(2) only the cell at position 2 gets the role colour and
		// the selected background.
		if(position == selection){
			textView.setTextColor(YouthSkinManager.getInstance().getRoleColor());
			textView.setBackgroundResource(R.drawable.bg_scene_mall_gird_item_selected);
		}else{
			textView.setTextColor(textView.getContext().getResources().getColor(R.color.radio_color_scene_mall_selector));
			textView.setBackgroundResource(R.drawable.bg_scene_mall_grid_item);
		}
		return convermentView;
	}

	/**
	 * Only stores the position; the highlight changes the next time the cells are drawn.
	 */
	public void setSelection(int position){
		this.selection = position;
	}
}
