/*
 * Binds a list of DetergentInfo items to rows of the detergentlist_item layout. Each getView call
 * inflates or reuses a row, looks up its five text views and one image view, and copies the item's
 * type, company, reason, name and capacity text into them. The picture URL goes to an ImageLoader
 * created once per adapter. Positions double as item ids.
 */
package com.galdarix.uhome.wash.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentInfo;

import java.util.List;

/**
 * Row views are looked up with findViewById on every bind rather than cached in a holder object.
 */
@SuppressLint("ViewHolder")
public class ListAdapter extends BaseAdapter {
	private List<DetergentInfo> list;
	private Context context = null;
	public ImageLoader imageLoader = null;
	LayoutInflater layoutInflater = null;
	/**
	 * Scratch fields overwritten on each getView call; nothing reads them between rows.
	 */
	DetergentInfo detergentInfo = null;
	String detType = "";
	String detCom = "";
	String detReason = "";
	String detName = "";
	String detCap = "";
	String detPicUrl = "";

	/**
	 * list must be non-null, because the constructor already calls size() on it for the log line.
	 */
	public ListAdapter(Context context, List<DetergentInfo> list) {
		super();
		this.context = context;
		this.list = list;
		// 根据context上下文加载布局
		this.layoutInflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context);
		Log.e(ListAdapter.class.getSimpleName(), "!#$%^   list.size()=== "
				+ list.size());
	}

	/* 重写adapter的几个必要方法，以方便外部调用 */
	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A position outside the list throws from List.get.
    detergentInfo=list.get(position);

    View vi;
    if (convertView == null) {
      vi = layoutInflater.inflate(R.layout.detergentlist_item, null);
    } else {
      vi = convertView;
    }
    final TextView detKindTextView = (TextView) vi.findViewById(R.id.detergent_kind);
    final TextView detComTextView = (TextView) vi.findViewById(R.id.detergent_company);
    final TextView detReguestTextView = (TextView) vi.findViewById(R.id.detergent_reguest);
    final TextView detNameTextView = (TextView) vi.findViewById(R.id.detergent_name);
    final ImageView detImageView = (ImageView) vi.findViewById(R.id.detergent_image);
    final TextView detCapTextView = (TextView) vi.findViewById(R.id.detergent_cap);
    // Each value is written only when non-null, so a null field leaves whatever the reused row
    // view already showed.
    if (detergentInfo != null) {
      detType = detergentInfo.getDetType();
      detCom = detergentInfo.getDetCom();
      detReason = detergentInfo.getDetReason();
      detName = detergentInfo.getDetName();
      detCap = detergentInfo.getDetCap();
      detPicUrl = detergentInfo.getDetPicUrl();
      if (detType != null) {
        detKindTextView.setText(detType);
      }
      if (detCom != null) {
        detComTextView.setText(detCom);
      }
      if (detReason != null) {
        detReguestTextView.setText(detReason);
      }
      if (detName != null) {
        detNameTextView.setText(detName);
      }
      if (detCap != null) {
        detCapTextView.setText(detCap);
      }
      if (detPicUrl != null) {
        imageLoader.displayImage(detPicUrl, detImageView);
      }
    }
    return vi;
  }
}
