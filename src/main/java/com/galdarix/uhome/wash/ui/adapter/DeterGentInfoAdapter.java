/*
 * Shows a list of DetergentInfo entries, one row each with kind, maker, effect, name, capacity and
 * an image. The image is loaded asynchronously by Universal Image Loader from the entry's picture
 * URL. The list given to the constructor is kept by reference and read on every getView.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * 显示洗衣液的信息
 * 
 */
@SuppressLint("ViewHolder") public class DeterGentInfoAdapter extends BaseAdapter {
	
	private Context context;
	private List<DetergentInfo> list;

	/**
	 * 显示洗衣液的信息
	 * @param context  上下文
	 * @param detergentInfo  洗衣液信息的集合
	 */
	public DeterGentInfoAdapter(Context context, List<DetergentInfo> detergentInfo) {
		this.context = context;
		this.list = detergentInfo;
		
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		// A new row is inflated on every call and convertView is ignored; the lint check this
		// breaks is the one suppressed on the class.
		convertView=LayoutInflater.from(context).inflate(R.layout.detergentlist_item, null);
		
		TextView detergentKind = (TextView) convertView.findViewById(R.id.detergent_kind);
		TextView detergentCompany = (TextView) convertView.findViewById(R.id.detergent_company);
		TextView detergentReguest = (TextView) convertView.findViewById(R.id.detergent_reguest);
		TextView detergentName = (TextView) convertView.findViewById(R.id.detergent_name);
		// Final so the loader callbacks can set the picture on this row's image view.
		final ImageView detergentImage = (ImageView) convertView.findViewById(R.id.detergent_image);
		TextView detergentCap = (TextView) convertView.findViewById(R.id.detergent_cap);
		
		// 设置洗衣液类型
		detergentKind.setText(list.get(position).getDetType());
		// 设置厂商
		detergentCompany.setText(list.get(position).getDetCom());
		// 设置功效
		detergentReguest.setText(list.get(position).getDetReason());
		// 设置洗衣液名称
		detergentName.setText(list.get(position).getDetName());
		// 洗衣液图片地址
		String detPicUrl = list.get(position).getDetPicUrl();
		// loadImage is not bound to a view, so the listener sets the image itself. It shows the
		// placeholder drawable when loading starts, on failure and on cancel, and the downloaded
		// bitmap on completion.
		ImageLoader.getInstance().loadImage(detPicUrl, new ImageLoadingListener() {
			
			@Override
			public void onLoadingStarted(String arg0, View arg1) {
				detergentImage.setImageResource(R.drawable.detergent_icon);
				
			}
			
			@Override
			public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
				detergentImage.setImageResource(R.drawable.detergent_icon);
			}
			
			@Override
			public void onLoadingComplete(String arg0, View arg1, Bitmap arg3) {
				detergentImage.setImageBitmap(arg3);
			}
			
			@Override
			public void onLoadingCancelled(String arg0, View arg1) {
				detergentImage.setImageResource(R.drawable.detergent_icon);
				
			}
		});
		// The capacity is set without waiting for the image; loadImage returns before the picture
		// arrives.
		detergentCap.setText(list.get(position).getDetCap());
		return convertView;
	}
}
