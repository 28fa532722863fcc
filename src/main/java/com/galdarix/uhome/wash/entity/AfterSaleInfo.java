/*
 * Carries after-sales service data as public strings: device, purchase, contact and fault fields,
 * plus an error code and message. It moves between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel handle the same 14 strings in the same order, and
 * that order alone keeps the fields aligned.
 */
package com.galdarix.uhome.wash.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AfterSaleInfo implements Parcelable {
    public String errorCode;
    public String errorInfo;
    
    public String deviceMac;	//产品MAC地址
    public String buyTime;  	//购买时间
    public String username;		//用户名称
    public String concactNumber;//联系方式
    public String address;		//地址
    public String afterSaleInfo;//故障描述信息
    public String productSN;	//产品sn码
    public String faultCode;	//故障码
    public String flag;			//软硬件版本号
    public String xhCode;		//型号
    public String remark;		//备注
    public String userId;		//用户Id

    /**
     * Reads strings in exactly the order writeToParcel writes them. A field added to one side must
     * go in at the same position on the other, or every later field shifts by one.
     */
    public static final Parcelable.Creator<AfterSaleInfo> CREATOR = new Creator<AfterSaleInfo>() {

        @Override
        public AfterSaleInfo createFromParcel(Parcel source) {
            AfterSaleInfo afterSaleInfo = new AfterSaleInfo();
            afterSaleInfo.errorCode = source.readString();
            afterSaleInfo.errorInfo = source.readString();
            afterSaleInfo.deviceMac = source.readString();
            afterSaleInfo.buyTime = source.readString();
            afterSaleInfo.username = source.readString();
            afterSaleInfo.concactNumber = source.readString();
            afterSaleInfo.address = source.readString();
            afterSaleInfo.afterSaleInfo = source.readString();
            
            afterSaleInfo.productSN = source.readString();
            afterSaleInfo.faultCode = source.readString();
            afterSaleInfo.flag = source.readString();
            afterSaleInfo.xhCode = source.readString();
            afterSaleInfo.remark = source.readString();
            afterSaleInfo.userId = source.readString();
            
            return afterSaleInfo;
        }

        @Override
        public AfterSaleInfo[] newArray(int size) {
            return null;
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null strings and read back as null.
        dest.writeString(errorCode);
        dest.writeString(errorInfo);
        dest.writeString(deviceMac);
        dest.writeString(buyTime);
        dest.writeString(username);
        dest.writeString(concactNumber);
        dest.writeString(address);
        dest.writeString(afterSaleInfo);
        
        dest.writeString(productSN);	
        dest.writeString(faultCode);	
        dest.writeString(flag);		
        dest.writeString(xhCode);		
        dest.writeString(remark);			
        dest.writeString(userId);		
    }

}
