/*
 * Shows the bind-failure screen with a retry button, a cancel button and a clickable link inside a
 * guide question text. Retry and the link both go through retryBindDevice, which picks the next
 * page from the activity's isAutoSearchProcess flag and sets isRetry, a flag GuideFragment reads
 * to choose its title and button text. Cancel hands this fragment to pressBack.
 */
package com.galdarix.uhome.wash.activity.searchdevice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.activity.searchdevice.utils.TextClickSpan;
import com.galdarix.uhome.wash.utils.log;

public class BindErrorFragment extends AbsSearchDeviceFragment implements View.OnClickListener
{
    public static final String TAG = "BindErrorFragment";
    /**
     * BIND and GUIDE record which control triggered retryBindDevice: the retry button or the guide
     * link.
     */
    private static final int BIND = 0;
    private static final int GUIDE = 1;
    
    // 必须要有无参数的构造函数
    public static BindErrorFragment newInstance()
    {
        return new BindErrorFragment();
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
        log.writeLog("BindErrorFragment oncreateView");
        // Falls back to getActivity when onAttach has not set the activity reference.
        if (attachActivity == null)
        {
            attachActivity = (SearchDeviceActivity)getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_binddevice_bind_failed, null);
        initView(view);
        return view;
    }
    
    private void initView(View v)
    {
        Button retrySearch = (Button)v.findViewById(R.id.fragment_binddevice_bind_btn_again);
        Button cancelSearch = (Button)v.findViewById(R.id.fragment_binddevice_bind_btn_cancel);
        retrySearch.setOnClickListener(this);
        cancelSearch.setOnClickListener(this);
        TextView toGuidePage = (TextView)v.findViewById(R.id.fragment_binddevice_bind_tv_guide);
        String texts = getString(R.string.binddevice_bind_text_question4);
        SpannableString spanStr = new SpannableString(texts);
        int color = getResources().getColor(R.color.common_text_blue);
        TextClickSpan clickSpan = new TextClickSpan(color, new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                retryBindDevice(GUIDE);
            }
        });
        // The clickable span covers the five characters that end just before the last one. For a
        // 20-character string the span runs from index 14 to 19, exclusive, which covers indices
        // 14 to 18. Its position depends only on the length of the resource text, which must be at
        // least 6.
        spanStr.setSpan(clickSpan, texts.length() - 6, texts.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        toGuidePage.setText(spanStr);
        // 需要此处才能相应点击事件
        toGuidePage.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    /**
     * In auto-search mode both callers go to the device page with isRetry false. Otherwise both go
     * to the guide page, and only the link (GUIDE) sets isRetry true, which makes the guide show
     * its configuration title and button text.
     */
    private void retryBindDevice(int state)
    {
        switch (state)
        {
            case BIND:
            {
                if (attachActivity.isAutoSearchProcess)
                {
                    attachActivity.jumpPage(this, SearchDeviceActivity.DEVICE);
                    attachActivity.isRetry = false;
                }
                else
                {
                    attachActivity.jumpPage(this, SearchDeviceActivity.GUIDE);
                    // jumpto guidePage always be false
                    attachActivity.isRetry = false;
                }
                break;
            }
            case GUIDE:
            {
                if (attachActivity.isAutoSearchProcess)
                {
                    attachActivity.jumpPage(this, SearchDeviceActivity.DEVICE);
                    attachActivity.isRetry = false;
                }
                else
                {
                    attachActivity.jumpPage(this, SearchDeviceActivity.GUIDE);
                    attachActivity.isRetry = true;
                }
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.fragment_binddevice_bind_btn_again:
            {
                retryBindDevice(BIND);
                break;
            }
            case R.id.fragment_binddevice_bind_btn_cancel:
            {
                // Cancel passes this fragment with both flags false, whereas the title back button
                // passes the activity's state with true and false.
                attachActivity.pressBack(this, false, false);
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    public String toString()
    {
        return "BindErrorFragment:" + hashCode();
    }
}
