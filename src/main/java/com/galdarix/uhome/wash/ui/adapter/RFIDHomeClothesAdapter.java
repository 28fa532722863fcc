/*
 * Fills a grid of recommended clothes from RfidCloth items, with background and brand pictures
 * looked up through EffectUtil, text for colour, material and count, and a conflict overlay.
 * setData sets the list, getView binds each cell and plays a zoom-in animation, and destory
 * cancels the last conflict animation started.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.model.RfidCloth;
import com.galdarix.uhome.wash.businesslogic.rfid.RfidSkinManager;
import com.galdarix.uhome.wash.utils.EffectUtil;

import java.util.List;

/**
 *  首页衣物推荐Adapter
 */
public class RFIDHomeClothesAdapter extends BaseAdapter{
	
	private Context mContext;
	private LayoutInflater mInflater;
	private List<RfidCloth> dataList;
	/**
	 * Holds only the most recently started conflict animation, because each conflicting cell
	 * overwrites it.
	 */
	private Animation mAnimation;
	/**
	 * 构造方法
	 * @param context
	 */
	public RFIDHomeClothesAdapter(Context context){
		this.mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}
	
	/**
	 * 设置数据
	 * @param dataList
	 */
	public void setData(List<RfidCloth> dataList){
		// Only stores the list, so the grid shows the change the next time it redraws.
		this.dataList = dataList;
	}
	
	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList == null ? null : dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final RfidCloth rfidCloth = dataList.get(position);
		// Each cell grows from 70% to full size around its centre over 300 ms.
		ScaleAnimation scaleAnimation = new ScaleAnimation(
				0.7f, 1.0f, // X轴的开始值，结束值
				0.7f, 1.0f, // Y轴的开始值，结束值
				Animation.RELATIVE_TO_SELF, 0.5f, // X轴缩放的中心点：相对于自己，0.5f
				Animation.RELATIVE_TO_SELF, 0.5f); // Y轴缩放的中心点：相对于自己，0.5f
		scaleAnimation.setDuration(300);

		final CustomHolder mHolder;
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.grid_item_rfid_cloth, null);
			mHolder = new CustomHolder();
			mHolder.cloBackgroud = (ImageView) convertView.findViewById(R.id.iv_clo_background);
			mHolder.clobrandPic = (ImageView) convertView.findViewById(R.id.im_clo_brand);
			mHolder.cloSuggestTip = (TextView) convertView.findViewById(R.id.tv_clo_suggest_tip);
			mHolder.cloColor = (TextView) convertView.findViewById(R.id.tv_clo_color);
			mHolder.cloMaterial = (TextView) convertView.findViewById(R.id.tv_clo_material);
			mHolder.cloCount = (TextView) convertView.findViewById(R.id.tv_clo_count);
			mHolder.layer = (RelativeLayout) convertView.findViewById(R.id.rl_clo_layer);
			mHolder.layerImg = (ImageView) convertView.findViewById(R.id.img_layer);
			convertView.setTag(mHolder);
		}else{
			mHolder = (CustomHolder) convertView.getTag();
		}
		// A missing material, style or colour shows as an empty string instead of failing.
		String materialname = "";
		String styleName = "";
		String colorName = "";
		if(rfidCloth.getCloMaterial() == null){
			materialname = "";
		}else {
			materialname = rfidCloth.getCloMaterial().getName();
		}
		if(rfidCloth.getCloStyle() == null){
			styleName = "";
		}else {
			styleName = rfidCloth.getCloStyle().getName();
		}
		if(rfidCloth.getCloColor() == null){
			colorName = "";
		}else {
			colorName = rfidCloth.getCloColor().getName();
		}
		
		// The cloth picture URL is passed to EffectUtil.getResId with the R.drawable class to get
		// the resource id of the background picture.
		int backgroundByte = EffectUtil.getResId(rfidCloth.getCloPicUrl(), R.drawable.class);

		if(rfidCloth.getCloBrand() != null){
			 int brandByte = EffectUtil.getResId(rfidCloth.getCloBrand().getPicUrl(),R.drawable.class);
			 mHolder.clobrandPic.setImageResource(brandByte);
		}
		else {
			// Resource id 0 clears the brand image, so a recycled cell does not keep the previous
			// item's brand.
			mHolder.clobrandPic.setImageResource(0);
		}
		// Material and style are joined with no separator. For example, material "Cotton" and
		// style "Shirt" show as "CottonShirt".
		mHolder.cloMaterial.setText(materialname + styleName);
		mHolder.cloBackgroud.setImageResource(backgroundByte);
		mHolder.cloCount.setText(String.valueOf(rfidCloth.getCloCount()));
		mHolder.cloColor.setText(colorName);
		mHolder.cloColor.setTypeface(RfidSkinManager.getInstance().getTypeface());
		mHolder.cloSuggestTip.setText(rfidCloth.getCloSuggestTip());
		mHolder.cloSuggestTip.setTypeface(RfidSkinManager.getInstance().getTypeface());
		// The suggestion tip and the overlay are shown only for conflicting clothes.
		mHolder.cloSuggestTip.setVisibility((rfidCloth.isConflict()) ? View.VISIBLE : View.GONE);
		if(rfidCloth.isConflict()){
			mHolder.layer.setVisibility(View.VISIBLE);
			// Each conflicting cell loads its own animation from HaierWashApplication.context and
			// starts it on the overlay image.
			mAnimation = AnimationUtils.loadAnimation(HaierWashApplication.context, R.anim.rfid_conflict);
			mHolder.layerImg.setAnimation(mAnimation);
			mAnimation.start();
		}else {
			mHolder.layer.setVisibility(View.GONE);
		}
		
		// The zoom plays every time a cell is bound, including when a cell is recycled.
		convertView.startAnimation(scaleAnimation);
		return convertView;
	}
	private final static class CustomHolder{
		RelativeLayout layer;
		ImageView cloBackgroud;
		ImageView clobrandPic;
		TextView cloSuggestTip;
		TextView cloColor;
		TextView cloMaterial;
		TextView cloCount;
		ImageView layerImg;
	}
	public void destory(){
		// Only the animation stored in mAnimation is cancelled.
		if(mAnimation != null){
			mAnimation.cancel();
		}
	}
	
}
