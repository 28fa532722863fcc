/*
 * Process-wide registry that passes one UpWashSegment to every registered AdditionChangelistener
 * in registration order. Listeners are added or removed one at a time, or all cleared at once.
 */
package com.galdarix.uhome.wash.businesslogic.additionalChangeListener;

import android.content.Context;

import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;

import java.util.ArrayList;
import java.util.List;

public class AdditionalManager {

    private Context mContext;
    private List<AdditionChangelistener> additionChangelistenerList = new ArrayList<>();

    private AdditionalManager(Context context) {
        mContext = context;
    }

    private static AdditionalManager instance;

    /**
     * Only the first call's context is kept; the argument is ignored once the instance exists.
     */
    public static AdditionalManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdditionalManager(context);
        }

        return instance;
    }

    /**
     * Duplicates are allowed, so a listener added twice is notified twice.
     */
    public void addListener(AdditionChangelistener additionChangelistener) {
        additionChangelistenerList.add(additionChangelistener);
    }

    public void removeListener(AdditionChangelistener additionChangelistener) {

        if (additionChangelistenerList.contains(additionChangelistener)) {
            additionChangelistenerList.remove(additionChangelistener);
        }
    }

    /**
     * Listeners must not add or remove listeners from inside additionChange, because changing the
     * ArrayList during this loop throws ConcurrentModificationException.
     */
    public void notifyChange(UpWashSegment upWashSegment) {
        for (AdditionChangelistener additionChangelistener : additionChangelistenerList) {
            additionChangelistener.additionChange(upWashSegment);
        }
    }

    public void destroyListenerList() {
        additionChangelistenerList.clear();
    }

}
