/*
 * Holds one detergent product as public mutable fields that the adapter reads directly. It also
 * carries string key constants and a toString that joins the fields into one line.
 */
package com.galdarix.uhome.wash.activity.detergent.entity;

public class DetergentProduct {
	/**
	 * The adapter treats a type or company equal to this value as no filter. A real type named
	 * "ALL" would therefore match every product.
	 */
	public static final String TYPE_ALL="ALL";
	/**
	 * Key names for each field, each with a short Chinese note naming what the field holds.
	 */
	public static final String ID="Detergent_ID";//产品ID
	public static final String NAME="Detergent_NAME";//产品名
	public static final String COMPANY="Detergent_COMPANY";//生产厂家
	public static final String TYPE="Detergent_TYPE";//洗涤类型
	public static final String CAPACITY="Detergent_CAPACITY";//容量型号
	public static final String DETAILS="Detergent_DETAILS";//介绍
	public static final String RECOMMENDS="Detergent_RECOMMENDS";//推荐理由
	public static final String URL_ICON="Detergent_URL_ICON";//图片链接
	public static final String URL_SHOP="Detergent_URL_SHOP";//商城链接
	public String mId;
	public String mName;
	public String mCompany;
	public String mType;
	public String mFlavor;
	public String mCapacity;
	public String mDetails;
	public String mRecommends;
	public String mUrl_Icon;
	public String mUrl_Shop;
	public int mIcon_id;
	 
	
	@Override
	public String toString() {
		return " DetergentProduct[" 
				+ " Id = "+ mId
				+ " Name = "+ mName
				+ " Company = "+ mCompany
				+ " Type = "+ mType
				+ " Capacity = "+ mCapacity
				+ " Details = "+ mDetails
				+ " Recommends = "+ mRecommends
				+ " Url_Icon = "+ mUrl_Icon
				+ " Icon_id = "+ mIcon_id
				+ " Url_Shop = "+ mUrl_Shop
				+ "] ";
	}
}
