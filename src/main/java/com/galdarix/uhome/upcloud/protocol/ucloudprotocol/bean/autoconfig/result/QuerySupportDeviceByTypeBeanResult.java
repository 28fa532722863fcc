/*
 * Holds a server reply listing the supported products for a device type, with the list behind a
 * getter and setter.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.MinEmProductInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class QuerySupportDeviceByTypeBeanResult extends BaseResult {

    /**
     * With no access modifier the field is package-private, so classes in this result package can
     * read and write it directly as well as through the accessors.
     */
    List<MinEmProductInfo> products;

    /**
     * 获取 products
     * @return products 返回 products
     */
    public List<MinEmProductInfo> getProducts() {
        return products;
    }

    /**
     *  设置 products;
     * @param products 设置 products
     */
    public void setProducts(List<MinEmProductInfo> products) {
        this.products = products;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Only the product list is printed, not the inherited retCode or retInfo.
        return "{products:"+products+"}";
    }
}
