package com.getui.sdk.im.haier;

/**
 * IM 辅助对象, 每个 IMManager 创建时放入 IMConfig.helper
 */
public class ImHelper {
}
