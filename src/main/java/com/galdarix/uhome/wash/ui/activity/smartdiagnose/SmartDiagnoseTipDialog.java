/*
 * Activity styled as a dialog for smart-diagnose prompts, chosen by the integer 'type' extra in
 * the launching intent. onCreate inflates the layout and caches its widgets in bindViews. It then
 * configures a ViewBuilder for the requested type and calls build, which toggles the confirm, tip
 * and list containers and applies texts, colors and click handlers to the cached widgets. build
 * dereferences those cached fields, so bindViews must run first. On destroy the activity
 * deregisters itself from the application object, and resume and pause are reported to the
 * analytics agent.
 */
package com.galdarix.uhome.wash.ui.activity.smartdiagnose;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.smartdiagnose.SmartDiagnoseManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SmartDiagnoseTipDialog extends Activity {
    private static final String TAG = SmartDiagnoseTipDialog.class.getSimpleName();
    private ViewBuilder builder;
    private TextView titleText;
    private TextView contentText;
    private Button confirmBtn;
    private Button cancelBtn;
    private Button tipConfirmBtn;
    private LinearLayout confirmContainer;
    private LinearLayout listContainer;
    private LinearLayout tipConfirmContainer;
    private int messageType;

    private UpWashDevice upWashDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_smart_diagnose);

        bindViews();

        // getInt returns 0 for a missing key, and that 0 goes through the same switch; a value
        // matching neither case falls to default, build is never called, and the layout appears
        // exactly as inflated.
        messageType = getIntent().getExtras().getInt("type");

        switch (messageType) {
            // First use: a TIP dialog with title and content shown and one acknowledgement button;
            // no tipListener is set, so build makes that button just close the activity.
            case SmartDiagnoseManager.SMART_DIAGNOSE_FIRST_USE:
                new ViewBuilder()
                        .type(DialogType.TIP)
                        .titleEnable(true)
                        .title("温馨提示")
                        .contentEnable(true)
                        .content(getString(R.string.smart_diagnose_dialog_first_use_tip_content))
                        .contentColor(getResources().getColor(R.color.black))
                        .tipConfirmStr("知道了")
                        .tipColor(getResources().getColor(R.color.light_blue))
                        .build();
                break;
            // First program run: still TIP type, but with one list entry, so build's single-entry
            // branch relabels the tip button with that entry and replaces its default close
            // handler with the one listener given below.
            case SmartDiagnoseManager.SMART_DIAGNOSE_FIRST_RUN_PROGRAM:
                new ViewBuilder()
                        .type(DialogType.TIP)
                        .titleEnable(true)
                        .title("温馨提示")
                        .contentEnable(true)
                        .content(getString(R.string.smart_diagnose_dialog_first_run_program_content))
                        .contentColor(getResources().getColor(R.color.black))
                        .listContents("确认")
                        .tipColor(getResources().getColor(R.color.light_blue)).
                        listListeners(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click shows a short toast, notifies the manager singleton's
                                // registered diagnose listeners, then closes the dialog.
                                Toast.makeText(SmartDiagnoseTipDialog.this, "下发自检测程序", Toast.LENGTH_SHORT).show();
                                SmartDiagnoseManager.getInstance().invokeDiagnoseListeners();
                                SmartDiagnoseTipDialog.this.finish();
                            }
                        })
                        .build();
                break;
            default:
                break;
        }
    }

    /**
     * Caches the layout's widgets by ID; it depends on setContentView having run, because
     * findViewById searches the current content view.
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

    /**
     * view builder class, used for get view object
     */
    final class ViewBuilder {
        private DialogType type = DialogType.CONFIRM;    //dialog type, default is confirm type
        private boolean titleEnable = false;    //enable title, default not enable
        private boolean contentEnable = false;    //enable content, default not enable
        private String title;
        private String content;
        /**
         * Colors default to 0, which build treats as unset, so the layout's own colors stay in
         * place.
         */
        private int titleColor;
        private int contentColor;
        private int tipColor;
        private String tipConfirmStr;
        private List<String> listContents;    //list dialog contents
        private List<View.OnClickListener> listListeners;    //list dialog listeners
        /**
         * When tipListener or cancelListener stays null, build installs a handler that finishes
         * the activity; a null confirmListener leaves the confirm button untouched.
         */
        private View.OnClickListener tipListener;
        private View.OnClickListener confirmListener;
        private View.OnClickListener cancelListener;

        public ViewBuilder() {

        }

        public ViewBuilder type(DialogType type) {
            this.type = type;
            return this;
        }

        public ViewBuilder titleEnable(boolean enable) {
            this.titleEnable = enable;
            return this;
        }

        public ViewBuilder contentEnable(boolean enable) {
            this.contentEnable = enable;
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

        public ViewBuilder titleColr(int color) {
            this.titleColor = color;
            return this;
        }

        public ViewBuilder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        /**
         * Copies the varargs into a fresh list; a null or empty call leaves any earlier list as it
         * was, and a later non-empty call replaces it rather than appending to it.
         */
        public ViewBuilder listContents(String... contents) {
            if (contents != null && contents.length > 0) {
                this.listContents = new ArrayList<String>();
                for (int i = 0; i < contents.length; i++) {
                    this.listContents.add(contents[i]);
                }
            }
            return this;
        }

        /**
         * Same copying rule as listContents; build pairs listeners with contents by index.
         */
        public ViewBuilder listListeners(View.OnClickListener... listeners) {
            if (listeners != null && listeners.length > 0) {
                this.listListeners = new ArrayList<View.OnClickListener>();
                for (int i = 0; i < listeners.length; i++) {
                    this.listListeners.add(listeners[i]);
                }
            }
            return this;
        }

        public ViewBuilder tipColor(int color) {
            this.tipColor = color;
            return this;
        }

        public ViewBuilder tipListener(View.OnClickListener l) {
            this.tipListener = l;
            return this;
        }

        public ViewBuilder confirmListener(View.OnClickListener l) {
            this.confirmListener = l;
            return this;
        }

        public ViewBuilder cancelListener(View.OnClickListener l) {
            this.cancelListener = l;
            return this;
        }

        /**
         * Applies settings in a fixed order: container visibility, field visibility, texts,
         * colors, default listeners, then list entries. The list step runs last because it may
         * overwrite the tip button's text and click handler set earlier.
         */
        public void build() {
            // LIST keeps the tip container visible beside the list container because the final
            // list entry is placed on the tip button; any unmatched type falls back to the CONFIRM
            // layout.
            switch (type) {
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
            //dialog栏位显示控制
            titleText.setVisibility(titleEnable ? View.VISIBLE : View.GONE);
            contentText.setVisibility(contentEnable ? View.VISIBLE : View.GONE);
            //set values to dialog
            if (title != null && !title.isEmpty()) {
                titleText.setText(title);
            }
            if (content != null && !content.isEmpty()) {
                contentText.setText(content);
            }
            if (tipConfirmStr != null && !tipConfirmStr.isEmpty()) {
                tipConfirmBtn.setText(tipConfirmStr);
            }
            //set dialog colors
            if (titleColor != 0) {
                titleText.setTextColor(titleColor);
            }
            if (contentColor != 0) {
                contentText.setTextColor(contentColor);
            }
            if (tipColor != 0) {
                tipConfirmBtn.setTextColor(tipColor);
            }
            //dialog listeners
            if (confirmListener != null) {
                confirmBtn.setOnClickListener(confirmListener);
            }
            // Without a cancel handler, cancel simply finishes the activity.
            if (cancelListener != null) {
                cancelBtn.setOnClickListener(cancelListener);
            } else {
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SmartDiagnoseTipDialog.this.finish();
                    }
                });
            }
            // The tip button defaults to finishing the activity; the list step below may still
            // replace this handler.
            if (tipListener != null) {
                tipConfirmBtn.setOnClickListener(tipListener);
            } else {
                tipConfirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SmartDiagnoseTipDialog.this.finish();
                    }
                });
            }

            // With no list entries, the tip button keeps the text and handler set above.
            if (listContents != null && !listContents.isEmpty()) {
                if (listContents.size() == 1) {
                    String content = listContents.get(0);
                    tipConfirmBtn.setText(content);
                    // The listener is applied only when exactly one was given; with none, the
                    // close handler from above remains, and with two or more, none of them is
                    // used.
                    if (listListeners != null && listListeners.size() == 1) {
                        tipConfirmBtn.setOnClickListener(listListeners.get(0));
                    }
                } else {
                    // Every entry but the last becomes a row in listContainer, and the last goes
                    // on the tip button. For example, three contents and two listeners give rows
                    // for entries 0 and 1, wired to listeners 0 and 1, and the tip button is
                    // labelled with entry 2; because 2 differs from 3, the tip button just
                    // finishes the activity.
                    for (int i = 0; i < listContents.size() - 1; i++) {
                        String content = listContents.get(i);
                        View.OnClickListener listener = null;
                        // The bounds check lets fewer listeners than rows be passed; rows past the
                        // listener count get no click handler.
                        if (listListeners != null && !listListeners.isEmpty() && i < listListeners.size()) {
                            listener = listListeners.get(i);
                        }

                        // Each row is a vertical pair: a one-pixel, full-width divider on top,
                        // then the button.
                        LinearLayout linearLayout = new LinearLayout(SmartDiagnoseTipDialog.this);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);

                        View view = new View(SmartDiagnoseTipDialog.this);
                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        view.setBackgroundColor(getResources().getColor(R.color.divider));
                        linearLayout.addView(view);

                        Button btn = new Button(SmartDiagnoseTipDialog.this);
                        // Row height comes from the dialog_item_height dimension; the text is 18sp
                        // in the light blue color.
                        btn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dialog_item_height)));
                        btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_common_selector));
                        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        btn.setTextColor(getResources().getColor(R.color.light_blue));
                        if (content != null && !content.isEmpty()) {
                            btn.setText(content);
                        }
                        linearLayout.addView(btn);

                        if (listener != null) {
                            btn.setOnClickListener(listener);
                        }

                        // Rows are appended without clearing listContainer first, so calling build
                        // again on a populated dialog adds a second set of rows.
                        listContainer.addView(linearLayout);
                    }
                    String content = listContents.get(listContents.size() - 1);
                    tipConfirmBtn.setText(content);
                    // The last listener goes to the tip button only when every entry, the last
                    // included, has a listener; otherwise the button closes the activity.
                    if (listListeners != null && listListeners.size() == listContents.size()) {
                        tipConfirmBtn.setOnClickListener(listListeners.get(listListeners.size() - 1));
                    } else {
                        tipConfirmBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SmartDiagnoseTipDialog.this.finish();
                            }
                        });
                    }
                }
            }
        }

        @Override
        public String toString() {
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

    private enum DialogType {
        TIP,                //tips and show a kown button
        LIST,                //list dialog, show several list contents
        CONFIRM        //confirm dialog, show two push buttons
    }

    @Override
    protected void onDestroy() {
        // Deregisters from the application object before the superclass teardown runs.
        removeDialog();
        super.onDestroy();
    }

    private void removeDialog() {
        // Passes this activity to the application singleton's
        // removeNewStandbyStrategyActivityDialog.
        HaierWashApplication.getInstance().removeNewStandbyStrategyActivityDialog(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Session reporting to the analytics agent is paired: onResume here and onPause in
        // onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
