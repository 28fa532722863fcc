package com.galdarix.uhome.wash.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 控件可见性校验
 */
@Retention(value = RetentionPolicy.SOURCE)
public @interface IsVisibity {

}
