/*
 * Entry activity that starts LoginActivity at once. It then sets the static NEEDCLOSE flag so that
 * later resumes or recreations in the same process finish it instead of starting login again. It
 * also finishes when it receives a "WASHER.CLOSE" broadcast. The isRestarting flag is set by the
 * recycle base activities so that only one restart is started at a time.
 */
package com.galdarix.uhome.wash.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.galdarix.uhome.wash.ui.activity.LoginActivity;

public class LaunchActivity extends Activity {
    /**
     * Set to true by reStartApp in both recycle base activities, and nothing in these files resets
     * it.
     */
    public static boolean isRestarting = false;
	public static boolean NEEDCLOSE = false;
	
	private CloseReceiver mCloseReceiver  = new CloseReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // When the activity is opened again from the recent-apps list, the flag is cleared so the
       // login screen is shown again instead of the activity closing at once.
       if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) > 0) {		
    	   LaunchActivity.NEEDCLOSE = false;
       }
    	
    	
		// Returns before the receiver is registered, which is why onDestroy wraps the unregister
		// call in a try.
		if (LaunchActivity.NEEDCLOSE) {
			this.finish();
			return;
		}
		
		startLoginActvitiy(LaunchActivity.this);
		
		final IntentFilter filter = new IntentFilter();
		filter.addAction("WASHER.CLOSE");
		this.registerReceiver(mCloseReceiver, filter);
    }

	@Override
	protected void onResume() {
		super.onResume();
		// Runs when the user comes back from the login screen: the flag was set in
		// startLoginActvitiy, so this activity closes instead of staying in the back stack.
		if (LaunchActivity.NEEDCLOSE) {
			LaunchActivity.this.finish();
		}
	}

	@Override
	protected void onDestroy() {
		if (null != mCloseReceiver){
			try {
				this.unregisterReceiver(mCloseReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}		
		}
		
		super.onDestroy();
	}

	private void startLoginActvitiy(Context context) {
		Intent in = new Intent(context, LoginActivity.class);
		context.startActivity(in);

		// Set after startActivity, so this activity is still open; onResume is what finishes it
		// later.
		NEEDCLOSE = true;
	}

	private class CloseReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context,Intent intent) {
			if (null != intent) {
				final String action = intent.getAction();
				if (action != null && action.length() >= 1 && action.equalsIgnoreCase("WASHER.CLOSE")) {
					LaunchActivity.this.finish();
				}
			}
		}
	}
}
