/*
 * Makes the log helper available in the UI package; the private constructor prevents instances.
 */
package com.galdarix.uhome.wash.ui.commons;

/**
 * 界面层使用的日志类，与 com.galdarix.uhome.wash.log.L 共用同一个日志开关
 */
public class L extends com.galdarix.uhome.wash.log.L {

    private L() {
    }
}
