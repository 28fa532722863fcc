/*
 * Lets a component receive forwarded key-down events and report whether it consumed them.
 */
package com.galdarix.uhome.wash.activity;

import android.view.KeyEvent;

public interface IOnKeyDown {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
