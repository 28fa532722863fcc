/*
 * Shows the connection-error screen, which has only a title bar whose back button returns through
 * the activity's pressBack. Like the other search fragments, it takes the SearchDeviceActivity
 * reference in onAttach and falls back to getActivity when building the view.
 */
package com.galdarix.uhome.wash.activity.searchdevice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.utils.log;

public class ConnectionErrorFragment extends AbsSearchDeviceFragment
{
    public static final String TAG = "ConnectionErrorFragment";
    
    // 必须要有无参数的构造函数
    public static ConnectionErrorFragment newInstance()
    {
        return new ConnectionErrorFragment();
    }
    
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        super.setContext(activity);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        log.writeLog("ConnectionErrorFragment oncreateView");
        // Falls back to getActivity if onAttach did not set the reference; the back-button
        // listener checks it for null before use.
        if (attachActivity == null)
        {
            attachActivity = (SearchDeviceActivity)getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_binddevice_connection_error, null);
        initView(view);
        return view;
    }
    
    /**
     * The two-argument updateTitle shows the back button.
     */
    private void initView(View v)
    {
        // title bar
        updateTitle(v, R.string.binddevice_connection_title);
    }
    
    @Override
    public String toString()
    {
        return "ConnectionErrorFragment:" + this.hashCode();
    }
}
