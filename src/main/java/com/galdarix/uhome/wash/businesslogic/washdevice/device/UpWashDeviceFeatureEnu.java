/*
 * Names five hint flags for a twin-drum machine, each described by the comment above it; the
 * constants carry no values or methods.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

public enum UpWashDeviceFeatureEnu {
    // 双滚筒建议关闭蜂鸣器
    SHUANG_GUNTONG_FEATURE_BUZZER_SHOULD_BE_OFF,
    // 双滚筒建议打开桶自洁
    SHUANG_GUNTONG_FEATURE_NEED_TONGZIJIE_UP,
    // 双滚筒建议关闭桶自洁
    SHUANG_GUNTONG_FEATURE_NEED_TONGZIJIE_DOWN,
    // 双滚筒使用小炮提示
    SHUANG_GUNTONG_FEATURE_XIAOPAO_TIP,
    // 双滚筒脱水最高转速提示
    SHUANG_GUNTONG_FEATURE_TUOSHUI_MAX_SPEED,
}
