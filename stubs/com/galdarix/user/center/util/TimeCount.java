package com.galdarix.user.center.util;

import android.os.CountDownTimer;
import android.widget.Button;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): the countdown of a "send code"
 * button: disabled and showing the seconds left, enabled again with its text when done.
 */
public class TimeCount extends CountDownTimer {

    private final Button button;
    private final CharSequence text;

    public TimeCount(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
