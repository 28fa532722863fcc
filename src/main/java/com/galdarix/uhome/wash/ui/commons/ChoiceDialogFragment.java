/*
 * Shows a titled dialog with three buttons and reports which one was tapped as an index.
 * newInstance stores the title and a list of int tags in the arguments. onStart reads them and
 * makes buttons 0 and 1, with their indicator views, visible for each matching tag. The third
 * button's visibility is left as the layout sets it. Taps go to the inherited mChoiceListener and
 * do not dismiss the dialog here.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

public class ChoiceDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private String titleStr;
    private View indicator0;
    private View indicator1;
    private TextView mTitle;
    private Button mBtnDousan;
    private Button mBtnHongan;
    private Button mBtnShutDown;

    /**
     * Tag 0 reveals the first button and tag 1 the second; other values are ignored, and repeated
     * tags are harmless.
     */
    private int[] clickTags;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_choice, container);
        mBtnDousan = (Button) v.findViewById(R.id.mBtn0);
        mBtnHongan = (Button) v.findViewById(R.id.mBtn1);
        mBtnShutDown = (Button) v.findViewById(R.id.mBtn2);
        mTitle = (TextView) v.findViewById(R.id.mTitle);
        indicator0 =  v.findViewById(R.id.indicator0);
        indicator1 =  v.findViewById(R.id.indicator1);
        mBtnDousan.setOnClickListener(this);
        mBtnHongan.setOnClickListener(this);
        mBtnShutDown.setOnClickListener(this);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The arguments are read in onStart rather than onCreateView, so they are applied again on
        // each start after the views exist. The fragment must be created through newInstance,
        // since getArguments() would otherwise be null.
        titleStr = getArguments().getString("title");
        if (!TextUtils.isEmpty(titleStr)) {
            mTitle.setText(titleStr);
        }
        // With no varargs the array is empty, the loop is skipped and every button keeps its
        // layout visibility. For example, newInstance("t", 1) reveals only the second button and
        // indicator1.
        clickTags = getArguments().getIntArray("clicktags");
        if(clickTags.length >0){
            for(int i = 0; i < clickTags.length ; i++){
                switch (clickTags[i]) {
                    case 0:
                        indicator0.setVisibility(View.VISIBLE);
                        mBtnDousan.setVisibility(View.VISIBLE);
                    break;
                    case 1:
                        indicator1.setVisibility(View.VISIBLE);
                        mBtnHongan.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.dialog;
    }

    /**
     * This stores the listener in mListener, while button taps in this class are reported through
     * mChoiceListener.
     */
    @Override
    public void setDialogListener(DialogClickListener l) {
        this.mListener = l;
    }

    /**
     * Each button reports its index: 0, 1 or 2. A tap does nothing when no choice listener is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtn0:
                if (mChoiceListener != null) {
                    mChoiceListener.onClicked(0);
                }
                break;
            case R.id.mBtn1:
                if (mChoiceListener != null) {
                    mChoiceListener.onClicked(1);
                }
                break;
            case R.id.mBtn2:
                if (mChoiceListener != null) {
                    mChoiceListener.onClicked(2);
                }
                break;
        }

    }

    /**
     * Only has an effect once onCreateView has bound mTitle. Before that the call is ignored, and
     * a non-empty title argument replaces it at the next onStart anyway.
     */
    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public static ChoiceDialogFragment newInstance(String title, int... args) {
        ChoiceDialogFragment fragment = new ChoiceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putIntArray("clicktags", args);
        fragment.setArguments(bundle);
        return fragment;
    }
}
