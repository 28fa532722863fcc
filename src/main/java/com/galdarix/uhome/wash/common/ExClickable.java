package com.galdarix.uhome.wash.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span that forwards clicks to a listener and leaves the text style unchanged.
 */
public class ExClickable extends ClickableSpan implements View.OnClickListener {
    /**
     * Must be non-null; onClick calls it without a check.
     */
    private final View.OnClickListener mListener;

    public ExClickable(View.OnClickListener l) {
        mListener = l;
    }

    @Override
    public void onClick(View v) {
        mListener.onClick(v);
    }

    /**
     * Left empty so the text keeps its current paint, with no link colour or underline applied.
     */
    @Override
    public void updateDrawState(TextPaint ds) {

    }
}
