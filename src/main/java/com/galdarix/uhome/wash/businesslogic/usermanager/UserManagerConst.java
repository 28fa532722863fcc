/*
 * Shared user-management constants: an account type code and the two registration validation
 * kinds.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager;

public class UserManagerConst {
    
    public static final String ACCTYPE = "0"; // 账户类型

    // 注册时验证类型
    public static final int VALIDATE_PHONE = 1; // 手机验证
    public static final int VALIDATE_EMAIL = 2; // 邮箱验证
}
