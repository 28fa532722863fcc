package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * Callback interface.
 */
public interface ResultCallBack<T extends BaseBean> {

    /**
     * 响应成功
     * 
     * @param results T类型的对象，具体类型由T决定
     */
    void onSuccess(T results) ;

    /**
     * 响应失败
     * 
     * @param retCode 返回code
     * @param retInfo 返回具体原因
     */
    void onFailed(String retCode, String retInfo);
}
