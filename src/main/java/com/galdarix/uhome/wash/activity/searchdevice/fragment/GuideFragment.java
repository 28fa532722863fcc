/*
 * Shows the pairing guide: a radio group switches between two illustration views, and a start
 * button moves on to the network page once the activity's Wi-Fi check passes. The title and button
 * text depend on the activity's isRetry flag, which BindErrorFragment sets when the user follows
 * its guide link.
 */
package com.galdarix.uhome.wash.activity.searchdevice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.utils.log;

public class GuideFragment extends AbsSearchDeviceFragment implements View.OnClickListener
{
    public static final String TAG = "GuideFragment";
    private View mCasarte;
    private View mAuto;
    private RadioGroup mRadioGroup;
    
    // 必须要有无参数的构造函数
    public static GuideFragment newInstance()
    {
        return new GuideFragment();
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
        log.writeLog("searFragment oncreateView");
        if (attachActivity == null)
        {
            attachActivity = (SearchDeviceActivity)getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_binddevice_guide, null);
        initView(view);
        return view;
    }
    
    private void initView(View view)
    {
        Button start = (Button)view.findViewById(R.id.binddevice_btn_start);
        start.setOnClickListener(this);
        // isRetry is read once, when the view is built; changing it later does not update this
        // screen.
        if (attachActivity.isRetry)
        {
            updateTitle(view, R.string.binddevice_guide_title_config);
            start.setText(R.string.binddevice_guide_btn_start_config);
        }
        else
        {
            updateTitle(view, R.string.binddevice_guide_title);
            start.setText(R.string.binddevice_guide_btn_start);
        }
        mCasarte = view.findViewById(R.id.binddevice_pics_casarte);
        mAuto = view.findViewById(R.id.binddevice_pics_auto);
        mRadioGroup = (RadioGroup)view.findViewById(R.id.binddevice_radio_group);
        // The left radio button shows mCasarte and hides mAuto; any other checked id does the
        // reverse. INVISIBLE keeps both views' layout space, so the screen does not shift.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if (checkedId == R.id.binddevice_radio_btn_left)
                {
                    mCasarte.setVisibility(View.VISIBLE);
                    mAuto.setVisibility(View.INVISIBLE);
                }
                else
                {
                    mCasarte.setVisibility(View.INVISIBLE);
                    mAuto.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.binddevice_btn_start:
            {
                jumpToNetWork();
                break;
            }
            default:
                break;
        }
    }
    
    private void jumpToNetWork()
    {
        // When checkWifiStatus returns false, this does nothing and the page stays put.
        if (attachActivity.checkWifiStatus())
        {
            attachActivity.jumpPage(this, SearchDeviceActivity.NETWORK);
        }
    }
    
    @Override
    public String toString()
    {
        return "GuideFragment:" + this.hashCode();
    }
}
