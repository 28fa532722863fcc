/*
 * Expandable list for editing a device. Group titles come from the "content" key of each parent
 * map, and every group draws its children from the single child list. Groups 1 and 2 show a
 * child's "detail" and "user" values; other groups leave the child text as inflated. Every group
 * except group 0 gets a different arrow background.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

import java.util.ArrayList;
import java.util.HashMap;

public class EditDeviceAdapter extends BaseExpandableListAdapter {
	ArrayList<HashMap<String, String>> mplist = null, mclist = null;
	Context mcontext = null;
	LayoutInflater layoutInflater = null;

	public EditDeviceAdapter(ArrayList<HashMap<String, String>> parentlist,
			ArrayList<HashMap<String, String>> childlist, Context mmcontext) {
		mplist = parentlist;
		mclist = childlist;
		mcontext = mmcontext;
		layoutInflater = LayoutInflater.from(mcontext);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// groupPosition is ignored; any group returns the same child map for a given index.
		return mclist.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, so they stay stable only while the lists keep their order, as
		// hasStableIds claims.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The count is the number of mclist entries, which every group shares.
		return  mclist.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mplist.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return mplist.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// A new child row is inflated on every call; convertView is not reused.
		View mview = layoutInflater.inflate(
				R.layout.editdevices_childitem_layout, null);
		TextView tvcontent = (TextView) mview
				.findViewById(R.id.tv_contenttitle);
		// Example: group 1, child 0 shows mclist.get(0).get("detail"), while group 2, child 0
		// shows the "user" value of that same map. A missing key gives null from the HashMap.
		if (groupPosition == 1) {
			
			tvcontent.setText(mclist.get(childPosition).get("detail"));
		}else if(groupPosition ==2){
			tvcontent.setText(mclist.get(childPosition).get("user"));
		}
		return mview;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View mview = layoutInflater.inflate(
				R.layout.editdevices_parentitem_layout, null);
		TextView tvcontent = (TextView) mview
				.findViewById(R.id.tv_contenttitle);
		TextView tvarrow=(TextView) mview.findViewById(R.id.tv_contentarrow);
		tvcontent.setText(mplist.get(groupPosition).get("content"));
		// Group 0 keeps the arrow background from the layout.
		if(groupPosition!=0){
			tvarrow.setBackgroundResource(R.drawable.agree_cb_yes);
		}
		return mview;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child can be selected, in all groups.
		return true;
	}

}
