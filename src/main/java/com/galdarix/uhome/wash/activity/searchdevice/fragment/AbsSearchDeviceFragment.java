/*
 * Common base for the device-search fragments: it keeps a typed reference to the host
 * SearchDeviceActivity and builds the shared title bar, whose back button hands control to the
 * activity's pressBack. Subclasses set attachActivity in onAttach through setContext.
 */
package com.galdarix.uhome.wash.activity.searchdevice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.utils.log;

public abstract class AbsSearchDeviceFragment extends Fragment
{
    public static final String TAG = "AbsState";
    protected SearchDeviceActivity attachActivity;
    
    protected void setContext(Activity context)
    {
        // The cast throws ClassCastException if the host activity is not a SearchDeviceActivity.
        this.attachActivity = (SearchDeviceActivity)context;
    }
    
    protected void updateTitle(View v, int titleId)
    {
        updateTitle(v, titleId, true);
    }
    
    /**
     * Expects v to contain the title_text and title_back views.
     */
    protected void updateTitle(View v, int titleId, boolean showBackBtn)
    {
        TextView title = (TextView)v.findViewById(R.id.title_text);
        title.setText(titleId);
        View back = v.findViewById(R.id.title_back);
        if (showBackBtn)
        {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener()
            {
                
                @Override
                public void onClick(View v)
                {
                    if (attachActivity != null)
                    {
                        // Passes the activity's current state rather than this fragment.
                        attachActivity.pressBack(attachActivity.state, true, false);
                    }
                }
            });
        }
        else
        {
            back.setVisibility(View.GONE);
        }
    }
    
    /**
     * The default only logs; subclasses can override it to react to Wi-Fi changes.
     */
    public void onWifiStatusChanged(Intent intent)
    {
        log.i(TAG, "onWifiStatusChanged -- intent = " + intent);
    }

}
