/*
 * Backs a list of detergent products. setProducts copies the full list into mProducts and rebuilds
 * the distinct type and company lists. setDisplayType then filters mProducts into mDisplays, the
 * only list that getCount, getItem and getView read, so rows appear only after setDisplayType has
 * run. Each row shows the product's text fields, loads its icon through ImageUtil at a fixed size,
 * and opens the product's shop URL when tapped.
 */
package com.galdarix.uhome.wash.activity.detergent.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.detergent.entity.DetergentProduct;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.image.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class DetergentAdapter extends BaseAdapter {
	
	private LayoutInflater mInflater;
	private ArrayList<DetergentProduct> mProducts;
	private ArrayList<DetergentProduct> mDisplays;
	private ArrayList<String> mDetergentTypes;
	private ArrayList<String> mDetergentCompanys;
	private Context mContext;
	private ImageUtil mImageUtil;
	/**
	 * Icon size in pixels, read from dimension resources; the int cast drops any fractional pixel,
	 * and the same pair is passed as both sizes of each PicSizeExpect.
	 */
	private int picW,picH;
	public DetergentAdapter(Context context) {
		mContext = context;	
		picW = (int)mContext.getResources().getDimension(R.dimen.detergentshop_item_icon_width);
		picH = (int)mContext.getResources().getDimension(R.dimen.detergentshop_item_icon_height);
		mInflater = LayoutInflater.from(context);
		mProducts = new ArrayList<DetergentProduct>();
		mDisplays = new ArrayList<DetergentProduct>();
		mDetergentTypes = new ArrayList<String>();
		mDetergentCompanys = new ArrayList<String>();
		mImageUtil = ImageUtil.getInstance();
	}
	
	@Override
	public int getCount() {
		return mDisplays==null?0:mDisplays.size();
	}

	@Override
	public DetergentProduct getItem(int position) {
		return mDisplays==null?null:mDisplays.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so the same id can point to a different product after the
		// filter changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A recycled row keeps its ViewHolder in the view tag, so the child lookups run only once
		// per inflated row.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.detergentshop_item, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.detergent_img_icon);
			holder.name = (TextView) convertView.findViewById(R.id.detergent_tv_name);
			holder.flavor = (TextView) convertView.findViewById(R.id.datergent_tv_smell_type);
			holder.type = (TextView) convertView.findViewById(R.id.detergent_tv_type);
			holder.capacity = (TextView) convertView.findViewById(R.id.detergent_tv_capacity);
			holder.recommend = (TextView) convertView.findViewById(R.id.detergent_tv_recommend);
			holder.link = convertView.findViewById(R.id.detergent_rl_link);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final DetergentProduct product = mDisplays.get(position);
		// The row is reset to the placeholder drawable first, so a recycled row never keeps the
		// previous product's picture while the new icon loads.
		holder.icon.setImageDrawable(null);
		holder.icon.setImageResource(R.drawable.xidiji_1);
		if(!TextUtils.isEmpty(product.mUrl_Icon)){
			// The view is tagged with the URL it should show before it is handed to loadImage.
			holder.icon.setTag(product.mUrl_Icon);
			ImageUtil.PicSizeExpect sizeExpect = new ImageUtil.PicSizeExpect(picW,picH,picW,picH);
			Bitmap bmp = mImageUtil.loadImage(holder.icon, product.mUrl_Icon, sizeExpect);
			// A non-null bitmap replaces the placeholder at once; on null the placeholder stays.
			if(bmp!=null){
				holder.icon.setImageDrawable(null);
				holder.icon.setImageBitmap(bmp);
			}
		}
		holder.name.setText(product.mName);
		holder.type.setText(product.mType);
		holder.flavor.setText(product.mFlavor);
		holder.capacity.setText(product.mCapacity);
		holder.recommend.setText(product.mRecommends);
		// Listeners are rebuilt on every bind so they capture this row's product; the link area
		// and the whole row both open the same shop URL.
		holder.link.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//link
				Util.jumpToBrowser(product.mUrl_Shop,mContext);
			}
		});
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Util.jumpToBrowser(product.mUrl_Shop,mContext);
			}
		});
		return convertView;
	}
	
	/**
	 * mDisplays is emptied here but filled only by setDisplayType, which is also the call that
	 * notifies the list.
	 */
	public void setProducts(List<DetergentProduct> products){
		mProducts.clear();
		mDisplays.clear();
		mProducts.addAll(products);
		getTypesAndCompanys();
	}
	
	/**
	 * Collects distinct types and companies in first-seen order, for example types A, B, A give
	 * [A, B]; contains makes each check a linear scan.
	 */
	private void getTypesAndCompanys(){
		mDetergentTypes.clear();
		mDetergentCompanys.clear();
		for(DetergentProduct item:mProducts){
			if(!mDetergentTypes.contains(item.mType)){
				mDetergentTypes.add(item.mType);
			}
			if(!mDetergentCompanys.contains(item.mCompany)){
				mDetergentCompanys.add(item.mCompany);
			}
		}
	}
	
	/**
	 * Returns the live list, which the next setProducts clears and refills.
	 */
	public ArrayList<String> getDetergentTypes(){
		
		return mDetergentTypes;
	}
	
	public ArrayList<String> getDetergentCompanys(){
		
		return mDetergentCompanys;
	}
	
	public void setDisplayType(String type, String company){
		mDisplays.clear();
		// An empty source leaves the display empty and returns without notifying.
		if(mProducts==null||mProducts.size()<=0) return;
		// A filter counts only when it is non-empty and not TYPE_ALL. For example, type "ALL" with
		// company "X" keeps just the products whose mCompany equals "X".
		if((!TextUtils.isEmpty(type)&&!type.equals(DetergentProduct.TYPE_ALL))
				||(!TextUtils.isEmpty(company)&&!company.equals(DetergentProduct.TYPE_ALL))){
			for(DetergentProduct product:mProducts){
				boolean isMatchType = false;
				boolean isMatchCompany = false;
				if(TextUtils.isEmpty(type)||type.equals(DetergentProduct.TYPE_ALL)||product.mType.equals(type)){
					isMatchType = true;
				}
				if(TextUtils.isEmpty(company)||company.equals(DetergentProduct.TYPE_ALL)||product.mCompany.equals(company)){
					isMatchCompany = true;
				}
				if(isMatchType&&isMatchCompany)
					mDisplays.add(product);
			}
			notifyDataSetChanged();
		}else{
			// With no active filter, every product is shown in its original order.
			mDisplays.addAll(mProducts);
			notifyDataSetChanged();
		}
		
	}
	
	class ViewHolder{
		ImageView icon;
		TextView name;
		TextView flavor;
		TextView type;
		TextView capacity;
		TextView recommend;
		View link;
	}
	
}
