/*
 * Carries the permission reply: the inherited result code and message, plus a Phone holding the
 * number and whether it has permission.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 按手机号查询用户权限的结果
 */
public class QueryUserPermissionBeanResult extends BaseResult {

    private Phone phone;

    /**
     * Exposes retCode and retInfo, which are fields inherited from BaseResult rather than declared
     * in this class.
     */
    public String getRetCode() {
        return retCode;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public Phone getPhone() {
        return phone;
    }

    /**
     * 手机号及其是否有权限
     */
    public static class Phone extends BaseBean {
        /** 手机号 */
        public String tel;
        /** 是否有权限 */
        public boolean support;

        /**
         * support prints as true or false; an unset value shows false, the boolean default.
         */
        @Override
        public String toString() {
            return "{tel:" + tel + ", support:" + support + "}";
        }
    }

    @Override
    public String toString() {
        return "{retCode:" + retCode + ", retInfo:" + retInfo + ", phone:" + phone + "}";
    }
}
