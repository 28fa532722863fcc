/*
 * Shows a dialog-styled screen for one device message passed in the launching Intent's extras.
 * onCreate inflates the layout and binds its views. It then reads the message, MAC, cylinder ID
 * and type, and looks the device up by MAC; with no matching device the activity finishes.
 * createMessage picks a configuration by type and drives the inner ViewBuilder, which sets
 * visibility, text, colors and click handlers on the views bound earlier. Each listener
 * createMessage installs ends in finish(), some after starting another screen, and
 * onResume/onPause report the page to Umeng analytics.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.messagemanager.MessageManager;
import com.galdarix.uhome.wash.businesslogic.washcaretipsmanager.WashCareTipsManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.youngman.YouthWashingTransactionActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息提示页
 */
public class TipMessageDialog extends Activity {
    private static final String TAG = TipMessageDialog.class.getSimpleName();

    private Button cancelBtn;
    private Button confirmBtn;
    private Button tipConfirmBtn;
    private LinearLayout confirmContainer;
    private LinearLayout tipConfirmContainer;
    private LinearLayout listContainer;
    
    private TextView titleText;
    private TextView contentText;

    private ViewBuilder builder;

    /**
     * Device resolved from the mac extra. Null means no device matched or the lookup threw, and
     * the dialog then closes without building anything.
     */
    private UpWashDevice washDevice;
    private String message;
    private String mac;
    //筒ID
    private String cylinderId;
    
    //消息类型：1 仅提示，2 可跳转商城，3 跳转设备页
    private int type = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_message);
        // Must run after setContentView so findViewById finds the inflated views, and before
        // createMessage because ViewBuilder.build writes to these fields.
        bindViews();
        // 解析参数
        if (getIntent() != null) {
        	Bundle bundle = getIntent().getExtras();
            message = bundle.getString("message");
            mac = bundle.getString("mac");
            cylinderId = bundle.getString("cylinder_id");
            // getInt returns 0 when the extra is absent, replacing the field's default of 1.
            type = bundle.getInt("type");
            try {
                // Lookup failures are caught and printed, so a throwing lookup behaves like a
                // missing device.
                washDevice = DeviceManager.getInstance().findWashDeviceByMac(mac);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // finish() only requests closing; execution continues into createMessage, which checks
        // washDevice again.
        if (washDevice == null) {
            finish();
        }
        // 消息提示
        createMessage();
    }

    /**
     * 创建消息提示框
     */
    private void createMessage() {
        L.i(TAG, "TipMessageDialog 提示信息弹框！");
        // This guard is needed because onCreate still calls this method after finish() when no
        // device was found.
        if (washDevice != null) {
            // Types other than the three cases build nothing, leaving the layout as inflated with
            // no click listeners attached.
            switch (type) {
                case MessageManager.MESSAGE_TYPE_TIP:
                    // Single-button tip. The content is the device name in brackets followed by
                    // the message, e.g. device "A" and message "B" give "[A]B".
                    new ViewBuilder()
                            .type(DialogType.TIP)
                            .titleEnable(true).title("提示信息")
                            .contentEnable(true).content("[" + washDevice.getDeviceName() + "]" + message)
                            .tipConfirmStr("知道了")
                            .tipListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                   
                                    finish();
                                }
                            })
                            .build();
                    break;
                case MessageManager.MESSAGE_TYPE_DETERGENT_NOT_ENOUGH:
                    // Two-button dialog: the ignore button closes, and the view button may open
                    // the mall page before closing.
                    new ViewBuilder()
                            .type(DialogType.CONFIRM)
                            .titleEnable(true).title("提示信息")
                            .contentEnable(true).content("[" + washDevice.getDeviceName() + "]" + message)
                            .cancelEnable(true)
                            .cancelBtnStr("忽略")
                            .cancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                  
                                    finish();
                                }
                            })
                            .confirmEnable(true)
                            .confirmBtnStr("查看")
                            .confirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                	 // The mall page opens only when WashCareTipsManager has a
                                	 // non-empty mall URL; otherwise the button just closes the
                                	 // dialog.
                                	 if (!TextUtils.isEmpty(WashCareTipsManager.getInstance().getMallUrl())) {
                                         Intent intent = new Intent(TipMessageDialog.this, WashServiceAllActivity.class);
                                         intent.putExtra("WashServiceAllActivity_title", WashCareTipsManager.getInstance().getMallTitle());
                                         intent.putExtra("WashServiceAllActivity_UriString", WashCareTipsManager.getInstance().getMallUrl());
                                         intent.putExtra("WashServiceAllActivity_Sort", 2);
                                         TipMessageDialog.this.startActivity(intent);
                                     }
                                    finish();
                                }
                            })
                            .build();
                    break;
                case MessageManager.MESSAGE_TYPE_END_TIP:
                	// Single-button tip whose button leads to the transaction screen for this
                	// message's device.
                	new ViewBuilder()
                    .type(DialogType.TIP)
                    .titleEnable(true).title("提示信息")
                    .contentEnable(true).content("[" + washDevice.getDeviceName() + "]" + message)
                    .tipConfirmStr("知道了")
                    .tipListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        	Intent intent = new Intent(TipMessageDialog.this, YouthWashingTransactionActivity.class);
                        	// With NO_HISTORY the started screen is not kept in the history stack
                        	// once the user leaves it; NEW_TASK launches it as a new task.
                        	intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK);
                        	// Stores this message's device as DeviceManager's current device
                        	// before the transaction screen is started.
                        	DeviceManager.getInstance().setCurrentWashDevice(washDevice);
                        	startActivity(intent);
                        	finish();
                        }
                    })
                    .build();
                	break;
                default:
                    break;
            }
        }
    }

    /**
     * Looks up the layout's views once. Each id must exist in dialog_tip_message, or findViewById
     * returns null and the calls in build on that view fail.
     */
    private void bindViews() {
        titleText = (TextView) findViewById(R.id.mTitle);
        contentText = (TextView) findViewById(R.id.mContent);
        confirmContainer = (LinearLayout) findViewById(R.id.confirm_container);
        confirmBtn = (Button) findViewById(R.id.mrightBtn);
        cancelBtn = (Button) findViewById(R.id.mleftBtn);
        listContainer = (LinearLayout) findViewById(R.id.list_container);
        tipConfirmContainer = (LinearLayout) findViewById(R.id.tip_confirm_container);
        tipConfirmBtn = (Button) findViewById(R.id.mBtn);
    }

    @Override
    protected void onDestroy() {
        // Passes this activity to the application's removeNewStandbyStrategyActivityDialog before
        // the base class teardown runs.
        this.removeDialog();
        super.onDestroy();
    }

    /**
     * 释放dialog
     */
    private void removeDialog() {
        HaierWashApplication.getInstance().removeNewStandbyStrategyActivityDialog(this);
    }

    /**
     * Chooses which button area build shows. CONFIRM shows the two-button row, TIP the single
     * button, and LIST the single button plus the generated list rows.
     */
    private enum DialogType{
        TIP,
        LIST,
        CONFIRM;
    }

   /**
    * Fluent collector of dialog settings. Each setter stores one value and returns this, and
    * nothing touches the views until build(). Unset flags default to hidden, strings to null and
    * colors to 0, and type defaults to CONFIRM.
    */
   final class ViewBuilder{
        private DialogType type=DialogType.CONFIRM;
        private boolean titleEnable=false;
        private boolean contentEnable=false;
        private boolean cancelEnable=false;
        private boolean confirmEnable=false;

        private String title;
        private String content;
        private String tipConfirmStr;

        /**
         * The color fields use 0 as "not set", so build never applies a color whose int value is
         * 0.
         */
        private int titleColor;
        private int contentColor;
        private int tipColor;
        private int confirmBtnTextColor;
        private int cancelBtnTextColor;
        
        private String cancelBtnStr;
        private String confirmBtnStr;

        /**
         * Entries for LIST dialogs, paired by index with listListeners.
         */
        private List<String> listContents;
        private List<OnClickListener> listListeners;
        private OnClickListener tipListener;
        private OnClickListener confirmListener;
        private OnClickListener cancelListener;

        public ViewBuilder type(DialogType type){
            this.type=type;
            return this;
        }

        public ViewBuilder titleEnable(boolean titleEnable) {
            this.titleEnable = titleEnable;
            return this;
        }

        public ViewBuilder contentEnable(boolean contentEnable) {
            this.contentEnable = contentEnable;
            return this;
        }

        public ViewBuilder cancelEnable(boolean cancelEnable) {
            this.cancelEnable = cancelEnable;
            return this;
        }

        public ViewBuilder confirmEnable(boolean confirmEnable) {
            this.confirmEnable = confirmEnable;
            return this;
        }

        public ViewBuilder title(String title) {
            this.title = title;
            return this;
        }

        public ViewBuilder content(String content) {
            this.content = content;
            return this;
        }

        public ViewBuilder tipConfirmStr(String confirm) {
            this.tipConfirmStr = confirm;
            return this;
        }

        public ViewBuilder cancelBtnStr(String cancelBtnStr) {
            this.cancelBtnStr = cancelBtnStr;
            return this;
        }

        public ViewBuilder confirmBtnStr(String confirmBtnStr) {
            this.confirmBtnStr = confirmBtnStr;
            return this;
        }

        public ViewBuilder titleColr(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public ViewBuilder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        /**
         * Copies the varargs into a new list. A null or empty argument leaves any earlier list
         * unchanged.
         */
        public ViewBuilder listContents(String... listContents) {
            if (listContents != null && listContents.length > 0) {
                this.listContents=new ArrayList<String>();
                for (int i = 0; i < listContents.length; i++) {
                    this.listContents.add(listContents[i]);
                }
            }
            return this;
        }

        /**
         * Same copying rule as listContents; build matches these listeners to entries by position.
         */
        public ViewBuilder listListeners(  OnClickListener... listListeners) {
            if (listListeners != null && listListeners.length > 0) {
                this.listListeners=new ArrayList<View.OnClickListener>();
                for (int i = 0; i < listListeners.length; i++) {
                    this.listListeners.add(listListeners[i]);
                }
            }
            return this;
        }

        public ViewBuilder tipColor(int tipColor) {
            this.tipColor = tipColor;
            return this;
        }

        public ViewBuilder tipListener(OnClickListener l) {
            this.tipListener = l;
            return this;
        }

        public ViewBuilder confirmBtnColor(int confirmBtnTextColor) {
            this.confirmBtnTextColor = confirmBtnTextColor;
            return this;
        }

        public ViewBuilder confirmListener(OnClickListener l) {
            this.confirmListener = l;
            return this;
        }

        public ViewBuilder cancelBtnColor(int cancelBtnTextColor) {
            this.cancelBtnTextColor = cancelBtnTextColor;
            return this;
        }

        public ViewBuilder cancelListener(OnClickListener l) {
            this.cancelListener = l;
            return this;
        }


        /**
         * Applies all stored settings to the activity's views in a fixed order: containers by
         * type, widget visibility, text, colors, listeners, then list rows. List handling runs
         * last, so it can overwrite the single button's text and listener set earlier.
         */
        public void build() {
            //根据不同的类型隐藏/显示相应的布局
            switch (type){
                case CONFIRM:
                    confirmContainer.setVisibility(View.VISIBLE);
                    tipConfirmContainer.setVisibility(View.GONE);
                    listContainer.setVisibility(View.GONE);
                    break;
                case TIP:
                    tipConfirmContainer.setVisibility(View.VISIBLE);
                    confirmContainer.setVisibility(View.GONE);
                    listContainer.setVisibility(View.GONE);
                    break;
                case LIST:
                    tipConfirmContainer.setVisibility(View.VISIBLE);
                    listContainer.setVisibility(View.VISIBLE);
                    confirmContainer.setVisibility(View.GONE);
                    break;
                default:
                    confirmContainer.setVisibility(View.VISIBLE);
                    tipConfirmContainer.setVisibility(View.GONE);
                    listContainer.setVisibility(View.GONE);
                    break;
            }
            //根据使用情况隐藏/显示相应的控件
            titleText.setVisibility(titleEnable ? View.VISIBLE : View.GONE);

            contentText.setVisibility(contentEnable ? View.VISIBLE : View.GONE);

            confirmBtn.setVisibility(confirmEnable?View.VISIBLE:View.GONE);

            cancelBtn.setVisibility(cancelEnable?View.VISIBLE:View.GONE);

            //根据设定的值来设置相应控件的文字
            if(title!=null&&!title.isEmpty()){
                // A null or empty title keeps whatever text the layout defines; the same rule
                // holds for the content and button strings below.
                titleText.setText(title);
            }

            if(content!=null&&!content.isEmpty()){
                contentText.setText(content);
            }

            if(tipConfirmStr!=null&&!tipConfirmStr.isEmpty()){
                tipConfirmBtn.setText(tipConfirmStr);
            }
            if(!TextUtils.isEmpty(cancelBtnStr)){
                cancelBtn.setText(cancelBtnStr);
			}
            if(!TextUtils.isEmpty(confirmBtnStr)){
                confirmBtn.setText(confirmBtnStr);
			}

            //根据设定值来设置相应控件的字体颜色
            if(cancelBtnTextColor!=0){
                cancelBtn.setTextColor(cancelBtnTextColor);
            }
            if(titleColor!=0){
                titleText.setTextColor(titleColor);
            }
            if(contentColor!=0){
                contentText.setTextColor(contentColor);
            }

            if(tipColor!=0){
                tipConfirmBtn.setTextColor(tipColor);
            }
            
            //设置监听事件
            if(confirmListener!=null){
                // Without a confirm listener, build attaches nothing to the right button.
                confirmBtn.setOnClickListener(confirmListener);
            }

            if(cancelListener!=null){
                cancelBtn.setOnClickListener(cancelListener);
            }else{
                // Fallback so the cancel button closes the dialog when no listener was supplied;
                // the single button gets the same fallback below.
                cancelBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	
                        finish();
                    }
                });
            }

           
            if(tipListener!=null){
                tipConfirmBtn.setOnClickListener(tipListener);
            }else{
                tipConfirmBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        
                        finish();
                    }
                });
            }
            
            //如果是选择列表
            if(listContents!=null&&!listContents.isEmpty()){
                // With one entry no rows are added: the single button shows it and takes a
                // listener only if exactly one listener was given.
                if(listContents.size()==1){
                    String lastContent=listContents.get(0);
                    tipConfirmBtn.setText(lastContent);
                    if(listListeners!=null&&listListeners.size()==1){
                        tipConfirmBtn.setOnClickListener(listListeners.get(0));
                    }
                }else {
                    // With n entries, the first n-1 become new rows and the last goes on the
                    // single button. Example: 3 entries and 2 listeners give rows 0 and 1 with
                    // listeners 0 and 1, and the single button shows entry 2; since 2 != 3, that
                    // button falls back to finish().
                    for (int i = 0; i < listContents.size()-1; i++) {
                        String content= listContents.get(i);
                        OnClickListener listener=null;
                        // Row i gets listener i only when that index exists; rows past the end of
                        // the listener list get none.
                        if(listListeners!=null&&!listListeners.isEmpty()&&i<listListeners.size()){
                            listener=listListeners.get(i);
                        }
                        // Each row is a vertical container holding a 1px divider above a
                        // full-width button whose height comes from dialog_item_height.
                        LinearLayout buttonContainer=new LinearLayout(TipMessageDialog.this);
                        buttonContainer.setOrientation(LinearLayout.VERTICAL);
                        View divider=new View(TipMessageDialog.this);
                        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1));
                        divider.setBackgroundColor(getResources().getColor(R.color.divider));
                        buttonContainer.addView(divider);
                        Button button=new Button(TipMessageDialog.this);
                        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,getResources().getDimensionPixelSize(R.dimen.dialog_item_height)));
                        button.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_common_selector));
                        button.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        button.setTextColor(getResources().getColor(R.color.light_blue));
                        if(content!=null&&!content.isEmpty()){
                            button.setText(content);
                        }
                        buttonContainer.addView(button);
                        if(listener!=null){
                            button.setOnClickListener(listener);
                        }
                        // Rows are appended to listContainer and do not replace its earlier
                        // children.
                        listContainer.addView(buttonContainer);
                    }

                    String lastContent= listContents.get(listContents.size() - 1);
                    tipConfirmBtn.setText(lastContent);
                    // The last listener goes to the single button only when there are as many
                    // listeners as entries.
                    if(listListeners!=null&&listListeners.size()==listContents.size()){
                        tipConfirmBtn.setOnClickListener(listListeners.get(listListeners.size()-1));
                    }else{
                        tipConfirmBtn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                
                                finish();
                            }
                        });
                    }
                }
            }
        }

        @Override
        public String toString() {
            // Debug text. The cancel/confirm flags, their strings and the button colors are not
            // included.
            return "ViewBuilder{" +
                    "type=" + type +
                    ", titleEnable=" + titleEnable +
                    ", contentEnable=" + contentEnable +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", titleColor=" + titleColor +
                    ", contentColor=" + contentColor +
                    ", tipColor=" + tipColor +
                    ", listContents=" + listContents +
                    ", listListeners=" + listListeners +
                    ", tipListener=" + tipListener +
                    ", confirmListener=" + confirmListener +
                    ", cancelListener=" + cancelListener +
                    '}';
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so Umeng can time this page's visits.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
