/*
 * Listener interface of three parameterless callbacks, none returning a value, for implementers to
 * react to.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

public interface YouthMainViewGroupHorScrollListener {
    void gotoVoiceSeach();
    void onHorizontalScrolled();
    void reUpdateUI();
}
