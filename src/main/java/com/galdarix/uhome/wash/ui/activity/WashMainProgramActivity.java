/*
 * Lets the user choose a wash program for the current cylinder of the device that DeviceManager
 * returns. onCreate binds the views and sets the background. It then loads the cylinder's operated
 * program list, sorts it, and scrolls to and highlights the row of the program already set.
 * Tapping a row stores a clone of that program as the cylinder's current program, sets RESULT_OK
 * and closes with an exit animation; the back button closes without a result. The adapter holds
 * the same list object as programList, so row positions index both.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;
import java.util.List;

public class WashMainProgramActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = WashMainProgramActivity.class.getSimpleName();
    @Bind(R.id.sliding_ib_main_program_back)
    ImageButton slidingIbMainProgramBack;
    @Bind(R.id.lv_main_program)
    ListView lvMainProgram;
    private ProgramAdapter programAdapter;
    private List<UpWashProgram> programList;
    private UpWashDevice washDevice;
    /**
     * Row scrolled to and highlighted on open. It is 0 when no program is set, and -1 when the set
     * program's id is not in the list, because findProgramById then returns null and indexOf(null)
     * finds nothing unless the list holds a null.
     */
    private int defaultPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sliding_wash_main_program_fragment);
        // Binding comes first because bindView, initDate and initListener all use the bound
        // fields.
        ButterKnife.bind(this);
        bindView();
        initDate();
        initListener();
        MobclickAgent.onEvent(this, "HW_Smart_toVerticalProgramVC"); //友盟统计
    }

    private void bindView() {
        hideTitleView();
        // 设置背景
        findViewById(R.id.ll_wash_main_program).setBackgroundResource(DataUtil.getInstance().getBlurResId());
        // The blur resource set above is only a fallback; a bitmap held by EffectUtil replaces it.
        if (EffectUtil.getInstance().getBitmap() != null) {
            findViewById(R.id.ll_wash_main_program).setBackgroundDrawable(new BitmapDrawable(EffectUtil.getInstance().getBitmap()));
        }
    }

    private void initListener() {
        slidingIbMainProgramBack.setOnClickListener(this);
        lvMainProgram.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // programList stays null when initDate found no device or cylinder, so taps then
                // do nothing.
                if (programList != null) {
                    L.i(TAG, "选择的程序为：" + programList.get(position).getName());
                    if (washDevice != null && washDevice.getCurrentCylinder() != null) {
                        // Stores the clone, not the list entry itself, which is why initDate later
                        // matches the current program by id.
                        washDevice.getCurrentCylinder().setCurrentWashProgram(programList.get(position).clone());
                        // The caller receives RESULT_OK only on this path; closing with the back
                        // button leaves Android's default RESULT_CANCELED.
                        setResult(RESULT_OK);
                        startFinishAnim();
                    }
                }
            }
        });
    }

    private void initDate() {
        washDevice = DeviceManager.getInstance().getCurrentWashDevice();
        if (washDevice == null || washDevice.getCurrentCylinder() == null) {
            return;
        }
        programList = washDevice.getCurrentCylinder().getOperatedWashProgramList();
        // Sorting comes before the position lookup and the adapter, so defaultPos refers to the
        // order on screen.
        AppUtil.sortPrograms(programList);
        UpWashProgram program = washDevice.getCurrentCylinder().getCurrentWashProgram();
        if (program != null) {
            UpWashProgram curProgrm = findProgramById(program.getId());
            defaultPos = programList.indexOf(curProgrm);
        }
        programAdapter = new ProgramAdapter(programList);
        lvMainProgram.setAdapter(programAdapter);
        // setSelection scrolls the row into view, while setSelectedPosition drives the highlight
        // drawn in getView.
        lvMainProgram.setSelection(defaultPos);
        programAdapter.setSelectedPosition(defaultPos);
        programAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sliding_ib_main_program_back:
                startFinishAnim();
                break;
            default:
                break;
        }
    }

    @Override
    public void startFinishAnim() {
        finish();
        // 0 means no enter animation for the screen below; only this activity's exit animation
        // plays.
        overridePendingTransition(0, R.anim.ainim_finish_out);
    }

    /**
     * Scans in order and returns the first non-null program whose id is the same as id (compared
     * with ==), or null. With ids [A, B] and id B the loop breaks on the second entry. With id C
     * each pass resets program, so the last element is not returned.
     */
    private UpWashProgram findProgramById(UpWashProgramId id) {
        UpWashProgram program = null;
        Iterator<UpWashProgram> iterator = programList.iterator();
        while (iterator.hasNext()) {
            program = iterator.next();
            if (program != null && id == program.getId()) {
                break;
            }
            program = null;
        }
        return program;
    }

    private class ProgramAdapter extends BaseAdapter {

        private List<UpWashProgram> washPrograms;

        private int selectedPosition;

        public ProgramAdapter(List<UpWashProgram> washPrograms) {
            this.washPrograms = washPrograms;
        }

        @Override
        public int getCount() {
            return washPrograms.size();
        }

        @Override
        public Object getItem(int position) {
            return washPrograms.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call instead of reusing convertView, so only the
            // row at selectedPosition ever carries the highlight drawable.
            convertView = getLayoutInflater().inflate(R.layout.main_wash_program_item, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.ivProgramImag = (ImageView) convertView.findViewById(R.id.iv_program_img);
            viewHolder.tvProgramMessage = (TextView) convertView.findViewById(R.id.tv_main_program_message);
            viewHolder.tvProgramName = (TextView) convertView.findViewById(R.id.tv_main_program_name);
            viewHolder.rootView = (RelativeLayout) convertView.findViewById(R.id.rootView);

            convertView.setTag(viewHolder);
            if (position == selectedPosition) {
                viewHolder.rootView.setBackgroundResource(R.drawable.bg_common_selected);
            }
            UpWashProgram wp = washPrograms.get(position);
            viewHolder.tvProgramName.setText(wp.getName());
            viewHolder.tvProgramMessage.setText(wp.getDescription());
            // Looks up a drawable by the program's icon name; a result of 0 or less means no match
            // and falls back to the common program image.
            int resId = EffectUtil.getResId(wp.getImageIcon(), R.drawable.class);
            if (resId <= 0) {
                resId = R.drawable.program_image_changyong;
            }
            viewHolder.ivProgramImag.setBackgroundResource(resId);
            return convertView;
        }

        public void setSelectedPosition(int pos) {
            selectedPosition = pos;
        }

        class ViewHolder {

            public ImageView ivProgramImag;

            public TextView tvProgramName;

            public TextView tvProgramMessage;

            public RelativeLayout rootView;
        }
    }
}
