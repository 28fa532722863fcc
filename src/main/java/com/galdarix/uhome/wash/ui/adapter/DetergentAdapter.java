/*
 * Adapter over a list of string maps that can inflate one of two row layouts, picked by the type
 * passed to the constructor. DETERGENTCONTENTKIND selects the kind row and DETERGENTCONTENT the
 * recommended-content row. A new view is inflated for every position.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DetergentAdapter extends BaseAdapter {
	Context mcontext = null;
	/*** 洗衣液种类 */
	public final static int DETERGENTCONTENTKIND = 0;
	/*** 洗衣液内容 */
	public final static int DETERGENTCONTENT = 1;
	/**
	 * Fixed at construction; a value other than the two constants leaves mview null, so getView
	 * returns null for every row.
	 */
	int mtype = DETERGENTCONTENTKIND;
	LayoutInflater inflater;
	ArrayList<HashMap<String, String>> marray = null;

	public DetergentAdapter(Context mcontext,
			ArrayList<HashMap<String, String>> marray, int type) {
		super();
		this.mcontext = mcontext;
		this.marray = marray;
		mtype = type;
		inflater = LayoutInflater.from(mcontext);
	}

	@Override
	public int getCount() {
		// One row per map in marray; the list must be non-null.
		return marray.size();
	}

	@Override
	public Object getItem(int position) {
		return marray.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View mview = null;
		// The branch is the same for every position, because mtype never changes after
		// construction.
		if (mtype == DETERGENTCONTENTKIND) {
			mview = inflater.inflate(R.layout.detergentcontentkind_layout, null);
			TextView tvkindname = (TextView) mview
					.findViewById(R.id.tv_detergentkindname);
			ImageView imgchoice = (ImageView) mview.findViewById(R.id.img_detergentchoice_status);
		} else if (mtype == DETERGENTCONTENT) {
			mview = inflater.inflate(R.layout.detergentcommandedcontent_layout,
					null);
			ImageView imgicon = (ImageView) mview
					.findViewById(R.id.detergent_icon);
			TextView tvname = (TextView) mview
					.findViewById(R.id.tv_detergentname);
			TextView tvtype = (TextView) mview
					.findViewById(R.id.tv_detergenttype);
			TextView tvkind = (TextView) mview
					.findViewById(R.id.tv_detergentkind);
			TextView tvamount = (TextView) mview
					.findViewById(R.id.tv_detergentamount);
			TextView tvforwhat = (TextView) mview
					.findViewById(R.id.tv_detergentforwhat);
		}
		return mview;
	}

}
