/*
 * Holds a server reply carrying a list of first-page entries, read and written only through its
 * getter and setter.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.FirstPage;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class QuerryFirstPageBeanResult extends BaseResult {

    /** firstPage */
    private List<FirstPage> firstPages;

    /**
     * 获取 firstPages
     * @return firstPages 返回 firstPages
     */
    public List<FirstPage> getFirstPages() {
        // Returns the stored reference itself, so changes made to the returned list show up in
        // this result.
        return firstPages;
    }

    /**
     *  设置 firstPages
     * @param firstPages 设置 firstPages
     */
    public void setFirstPages(List<FirstPage> firstPages) {
        this.firstPages = firstPages;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Only the entry list is printed; the inherited retCode and retInfo are left out.
        return "{firstPages:" + firstPages+"}";
    }

}
