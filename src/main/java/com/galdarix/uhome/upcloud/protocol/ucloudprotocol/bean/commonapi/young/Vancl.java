/*
 * Describes a Vancl coupon shown on a card: an int id plus name, description, image and remark
 * Strings.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 卡中的vancl优惠信息
 */
public class Vancl extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * vancl优惠券id
     */
    public int vanclId;

    /**
     * vancl优惠券名称
     */
    public String vanclName;

    /**
     * vancl优惠券描述
     */
    public String vanclDesc;

    /**
     * vancl优惠券图片
     */
    public String vanclImage;

    /**
     * vancl优惠券备注
     */
    public String remark;


    /**
     * vanclId stays 0 and the Strings stay null.
     */
    public Vancl() {

    }

    /**
     * Parameter order is id, name, description, image, remark; the four Strings can be swapped
     * without a compile error.
     */
    public Vancl(int vanclId, String vanclName, String vanclDesc, String vanclImage, String remark) {
        this.vanclId = vanclId;
        this.vanclName = vanclName;
        this.vanclDesc = vanclDesc;
        this.vanclImage = vanclImage;
        this.remark = remark;
    }


    /**
     * Prints name, description and image before the id, and leaves remark out of the text, so
     * remark does not appear in this output.
     */
    @Override
    public String toString() {
        return Vancl.class.getSimpleName() + " [vanclName=" + vanclName + ", vanclDesc=" + vanclDesc + ", vanclImage=" + vanclImage + ", vanclId=" + vanclId + "]";
    }

}
