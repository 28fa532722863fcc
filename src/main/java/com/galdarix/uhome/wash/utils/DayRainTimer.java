package com.galdarix.uhome.wash.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Posts frame indices 0–3 in a loop to the given handler, starting immediately and repeating every
 * 300 ms, until cancel(), which a screen showing the animation calls when it is destroyed.
 */
public class DayRainTimer implements Runnable{

    private Timer weatherTimer;
    private Handler timerHandler;
    private int imgIndex;

    public DayRainTimer(Handler timerHandler){
    	this.timerHandler = timerHandler;
    }
    @Override
	public void run() {
    	// Running again cancels the earlier timer so only one task posts at a time; imgIndex is
    	// not reset.
    	if (null != weatherTimer) {
			weatherTimer.cancel();
		}
		weatherTimer = new Timer();
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				// Wraps after 3, giving the sequence 0,1,2,3,0,…
				if (imgIndex > 3) {
					imgIndex = 0;
				}
				Message msg = new Message();
				Bundle bundle = new Bundle();
				bundle.putString("index", String.valueOf(imgIndex));
				msg.setData(bundle);
				imgIndex ++;
				timerHandler.sendMessage(msg);
			}
		};
		weatherTimer.schedule(timerTask, 0, 300);
    }

    public void cancel() {
    	if (null != weatherTimer) {
			weatherTimer.cancel();
		}
    }
    
}
