package com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager;

/**
 * Bare holder with public, unchecked fields; either may be null. The samples show text carrying
 * markup when type is "html".
 */
public class Content {
    public String type;//"html",
    public String text;//"<span style=\"color: rgb(51, 51, 51);\">尊敬的uHome用户：</span><div><span style=\"color: rgb(233, 150, 122);\">股业务管理应用的科技股份就好了水电费神鼎飞丹麦斯蒂芬拉萨大法官拉斯蒂芬拉法基</span></div>"

}
