/*
 * Lets the user pick an SDK environment, or an auto-config environment type when launched with
 * flag_type 1, from radio buttons built from the matching enum, and stores the pick through
 * UCloudSPUtil. onCreate reads the type, initData fills the radio group and checks the current
 * value, and the right button calls saveEnv, which maps the checked label back to an enum
 * constant. The type field ties building the list to saving it, and the toast asks the user to
 * restart the app.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.galdarix.uhome.wash.R;

/**
 * 切换环境数据的弹出对话框
 * 使用方法
 * Intent intent = new Intent(activity,ModifyEnvDialog.class); startActivity(intent);
 */
public class ModifyEnvDialog extends Activity implements View.OnClickListener {
    private static final String TAG = ModifyEnvDialog.class.getSimpleName();
    @Bind(R.id.mTitle)         TextView mTitle;
    @Bind(R.id.radioGroup)     RadioGroup radioGroup;
    @Bind(R.id.mleftBtn)       Button mleftBtn;
    @Bind(R.id.mrightBtn)      Button mrightBtn;
    @Bind(R.id.confirm_container)
    LinearLayout confirmContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_modify_env);
        ButterKnife.bind(this);

        // A missing extra defaults to 0, which selects the SDK environment list, while any value
        // other than 0 or 1 leaves the group without buttons.
        type = getIntent().getIntExtra(FLAG_TYPE, 0);
        initData(type);
        initListeners();
    }

    public static final String FLAG_TYPE = "flag_type";
    /**
     * Set once in onCreate, after which saveEnv treats every value other than 0 as the auto-config
     * branch.
     */
    private int type;
    /**
     * 初始化RadioButton列表数据
     * EnvironmentConst.Enviroment包含的环境列表。
     * 默认选中和当前环境一致。
     */
    private void initData(int type) {
        //SDK环境
        if(type == 0) {
            for (EnvironmentConst.Environment env : EnvironmentConst.Environment.values()) {
                UpCloudL.i(TAG, "初始化RadioButton，环境值列表为： " + env.name());
                // The button gets no explicit id, but RadioGroup gives an id-less child a
                // generated id when it is added, which is why check is called only after addView.
                RadioButton childRB = new RadioButton(this);
                childRB.setPadding(10, 0, 0, 0);
                // The enum constant name doubles as the label, and saveEnv reads the label back to
                // find the constant, so each label must equal its name exactly.
                childRB.setText(env.name());
                childRB.setTextSize(18f);
                childRB.setTextColor(Color.BLACK);
                radioGroup.addView(childRB, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //默认选中和当前环境一致。
                if (env == EnvironmentConst.getEnvironment()) {
                    radioGroup.check(childRB.getId());
                }
            }
        }

        //自配协议
        if(type == 1) {
            // Same construction as the SDK list, but over the auto-config enum and compared
            // against the stored auto-config type.
            for (EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE env : EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE.values()) {
                UpCloudL.i(TAG, "初始化RadioButton，环境值列表为： " + env.name());
                RadioButton childRB = new RadioButton(this);
                childRB.setPadding(10, 0, 0, 0);
                childRB.setText(env.name());
                childRB.setTextSize(18f);
                childRB.setTextColor(Color.BLACK);
                radioGroup.addView(childRB, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //默认选中和当前环境一致。
                if (env == EnvironmentConst.getAutoConfigEnvironmentType()) {
                    radioGroup.check(childRB.getId());
                }
            }
        }
    }
    private void initListeners() {
        mleftBtn.setOnClickListener(this);
        mrightBtn.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onClick(View v) {
        // The left button closes without saving, and the right button saves the checked value and
        // then closes.
        switch (v.getId()){
            case R.id.mleftBtn:
                finish();
                break;
            case R.id.mrightBtn:
                saveEnv(type);
                break;
        }
    }
    private void saveEnv(int type) {
        RadioButton checkedRB = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        //获取环境字符
        String checkedEnvStr = checkedRB.getText().toString().trim();
        if(type == 0) {
            // Converts the trimmed label back to its enum constant by name, for example a button
            // labelled with a constant's name yields that constant.
            EnvironmentConst.Environment newEnv = EnvironmentConst.Environment.getEnvironmentByName(checkedEnvStr);
            //保存新的环境
            UCloudSPUtil.getInstance(this).saveEnvironment(newEnv);

            //提示用户重新进入
            Toast.makeText(getApplicationContext(), "环境切换为：" + newEnv.name() + ",请退出APP，重新进入！", Toast.LENGTH_LONG).show();
        } else  {
            // Resolves the label against the auto-config enum and stores it through its own
            // UCloudSPUtil setter, kept apart from the SDK environment.
            EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE  newEnv = EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE.
                    getAutoConfigEnvironmentByName(checkedEnvStr);
            //保存新的环境
            UCloudSPUtil.getInstance(this).saveAutoConfigEnvironmentType(newEnv);

            //提示用户重新进入
            Toast.makeText(getApplicationContext(), "自适配协议或者设备型号部署的参数切换为：" + newEnv.name() + ",请退出APP，重新进入！", Toast.LENGTH_LONG).show();
        }
        // Closes after either branch, once the choice is stored and the toast is queued, and the
        // toast uses the application context so it can outlive this activity.
        finish();
    }


}
