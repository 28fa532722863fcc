package com.galdarix.uhome.wash.businesslogic.washdevice;

/**
 * Names the features a washer model may have. Nothing in this file ties a constant to any
 * particular model.
 */
public enum UpWashDeviceFeatureEnu {
    /**
     *  双杠洗衣机运行过程中通知卡片消失声音
     */
    SHUANG_GUNTONG_FEATURE_BUZZER_SHOULD_BE_OFF,

    //脱水过程中，过滤器门是否需要上下翻
    /**
     * 双杠洗衣机脱水过程中，过滤器门是否需要【上下】翻 和 （7-12min）："请您前往洗衣机查看过滤盖盖上,以便排尽脱水水道中的残留水"
     */
    SHUANG_GUNTONG_FEATURE_NEED_TONGZIJIE_UP,
    /**
     * 双杠洗衣机脱水过程中，过滤器门是否需要 【下上】翻
     */
    SHUANG_GUNTONG_FEATURE_NEED_TONGZIJIE_DOWN,
    /**
     * 赏析是否出现小泡提示
     */
    SHUANG_GUNTONG_FEATURE_XIAOPAO_TIP,
    /**
     * 脱水过程中是否显示 MAX（双杠洗衣机显示 MAX ，滚筒洗衣机不显示 MAX）
     */
    SHUANG_GUNTONG_FEATURE_TUOSHUI_MAX_SPEED,
    /**
     * This lone semicolon ends the constant list, so fields or methods can be added after it
     * without editing the last constant.
     */
    ;
}
