/*
 * Dialog callback pair: one method delivers the entered text as a String, the other reports
 * cancellation.
 */
package com.galdarix.uhome.wash.activity.listener;

public interface DialogEditContentListener
{
    public void editContent(String content);

    public void dialogCancel();
}
