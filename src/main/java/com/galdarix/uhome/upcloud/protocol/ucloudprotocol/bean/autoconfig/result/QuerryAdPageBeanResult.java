package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AdPage;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * Result with one ad page. toString prints only adPage, without retCode or retInfo, and shows null
 * when no page was set.
 */
public class QuerryAdPageBeanResult extends BaseResult {

    /** adPage */
    private AdPage adPage;

    /**
     * 获取 adPage
     * @return adPage 返回 adPage
     */
    public AdPage getAdPage() {
        return adPage;
    }

    /**
     *  设置 adPage
     * @param adPage 设置 adPage
     */
    public void setAdPage(AdPage adPage) {
        this.adPage = adPage;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        return "{adPage:" + adPage+"}";
    }

}
