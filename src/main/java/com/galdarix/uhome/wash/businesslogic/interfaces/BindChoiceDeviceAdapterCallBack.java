/*
 * Callback receiving the whole map of checked states when a choice changes.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

import java.util.HashMap;

/**
 * 多选状态变化回调
 */
public interface BindChoiceDeviceAdapterCallBack {
    void onCheckChanged(HashMap<Integer, Boolean> hashMap);
}
