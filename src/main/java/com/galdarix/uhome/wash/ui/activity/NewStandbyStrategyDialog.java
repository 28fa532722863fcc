/*
 * Shows a dialog-styled activity for one washing device, which it looks up by the "mac" extra, and
 * shapes its text and buttons by the integer "type" extra. onCreate resolves the device, registers
 * the activity with the application for every type but the bind one, and configures the prebound
 * views through the inner ViewBuilder. ViewBuilder.build() picks which button containers are
 * visible and wires the click listeners. In the notice case the choices ask the device to delay
 * standby or to switch power off, log each outcome through StandbyStrategyManager, and on success
 * show a toast and send a local broadcast. bindViews has to run before any build(), because
 * build() writes to the view fields that it fills.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class NewStandbyStrategyDialog extends Activity {

    private static final String TAG = "新待机方案";

    /**
     * Passed as strings to delayStandbyTime by the first and second notice choices.
     */
    private static final String DELAY4HOURS = "240";
    private static final String DELAY8HOURS = "480";

    private TextView titleText;
    private TextView contentText;
    private LinearLayout confirmContainer;
    private Button confirmBtn;
    private Button cancelBtn;
    private LinearLayout listContainer;
    private LinearLayout tipConfirmContainer;
    private Button tipConfirmBtn;
    private ViewBuilder builder;

    /**
     * Assigned once in onCreate; after the null check there it stays non-null for the activity's
     * lifetime, so the null checks in the click listeners always pass.
     */
    private UpWashDevice upWashDevice;
    /**
     * One of the StandbyStrategyManager strategy constants, taken from the intent. It selects both
     * the dialog layout and whether the activity registers with the application.
     */
    private int messageType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newstandby_strategy);
        // Must come after setContentView, because findViewById only sees the inflated layout, and
        // before any ViewBuilder.build(), which dereferences these fields.
        bindViews();
        // getExtras() returns null when the launching intent carried no extras, so callers must
        // always supply type, mac and name.
        Bundle b = getIntent().getExtras();
        messageType = b.getInt("type");
        final String mac = b.getString("mac");
        final String name = b.getString("name");
        // A lookup that throws is only printed, which leaves upWashDevice null so the check below
        // handles it the same way as a device that was not found.
        try {
            upWashDevice = DeviceManager.getInstance()
                    .findWashDeviceByMac(mac);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a device the dialog has nothing to act on, so it shows a toast through the
        // application context and closes before registering or building any view.
        if (upWashDevice == null) {
            ToastUtil
                    .makeText(HaierWashApplication.context,
                            getString(R.string.newstandbystrategydialog_string01));
            finish();
            return;
        }
        // Sets the activity's window title to the mac; the titleText view in the layout is
        // separate and is only filled by ViewBuilder.
        setTitle(mac);

        // The bind dialog is never added to the application's list, while onDestroy removes the
        // activity for every type. Any code that walks that list therefore never sees bind
        // dialogs.
        if (messageType != StandbyStrategyManager.STRATEGY_ON_BIND) {
            HaierWashApplication
                    .getInstance()
                    .addNewStandbyStrategyActivityDialogs(
                            this);
        }

        switch (messageType) {
            // A TIP dialog whose single list entry becomes the tip button's text; its tipListener
            // just closes the dialog.
            case StandbyStrategyManager.STRATEGY_START_UP: {
                // The shown minutes are the device's remaining standby time after an int cast,
                // capped at 10, with 0 replaced by 10. Examples: 25 gives 10, 3 stays 3, and a
                // value that truncates to 0 (such as 0.5) gives 10. A negative result is neither
                // above 10 nor 0, so it is shown as is. If reading the value throws, the default
                // of 10 is kept.
                int minutes = 10;
                try {
                    minutes = (int) upWashDevice.remainderStandbyTime > 10 ? 10 : (int) upWashDevice.remainderStandbyTime;
                    if (minutes == 0) {
                        minutes = 10;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new ViewBuilder()
                        .type(DialogType.TIP)
                        .contentEnable(true)
                        .contentColor(getResources().getColor(R.color.black))
                        .tipColor(getResources().getColor(R.color.light_blue))
                        .content("[" + name + "]" + getString(R.string.newstandbystrategydialog_string02) + minutes + getString(R.string.newstandbystrategydialog_string03))
                        .listContents(getString(R.string.newstandbystrategydialog_string04))
                        .tipListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .build();
                break;
            }
            // A LIST dialog with four entries and four listeners. build() turns the first three
            // into rows in listContainer and puts the fourth on the tip button, which gets the
            // fourth listener because both counts are equal.
            case StandbyStrategyManager.STRATEGY_NOTICE: {
                new ViewBuilder()
                        .type(DialogType.LIST)
                        .titleEnable(false)
                        .contentEnable(true)
                        .content("[" + name + "]" + getString(R.string.newstandbystrategydialog_string05))
                        .contentColor(getResources().getColor(R.color.black))
                        .tipColor(getResources().getColor(R.color.light_blue))
                        .listContents(getString(R.string.newstandbystrategydialog_string06), getString(R.string.newstandbystrategydialog_string07), getString(R.string.newstandbystrategydialog_string08), getString(R.string.newstandbystrategydialog_string09))
                        .listListeners(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               // The dialog closes before the request is sent, so
                                               // the callback may run after the activity is
                                               // finishing. That is why the toast and broadcast use
                                               // the application context rather than this activity.
                                               finish();
                                               StandbyStrategyManager.getInstance().log(name + getString(R.string.newstandbystrategydialog_string10));
                                               if (upWashDevice != null) {
                                                   upWashDevice
                                                           .delayStandbyTime(
                                                                   DELAY4HOURS,
                                                                   new WashResultCallback() {
                                                                       @Override
                                                                       public void onCallback(
                                                                               UWSDKErrorConst errorCode) {
                                                                           // Every outcome is logged, but only RET_USDK_OK
                                                                           // gives user feedback; any other error code is
                                                                           // logged only.
                                                                           StandbyStrategyManager.getInstance().log(name + getString(R.string.newstandbystrategydialog_string11) + errorCode.toString());
                                                                           switch (errorCode) {
                                                                               case RET_USDK_OK: {
                                                                                   ToastUtil.makeText(
                                                                                           HaierWashApplication.context,
                                                                                           getString(R.string.newstandbystrategydialog_string29));
                                                                                   // The action string is Class.toString() of
                                                                                   // PowerSwitchDialog, which is "class " followed by
                                                                                   // the fully qualified name. Receivers must register
                                                                                   // with exactly that string to get this broadcast.
                                                                                   Intent intent = new Intent(
                                                                                           PowerSwitchDialog.class.toString());
                                                                                   LocalBroadcastManager
                                                                                           .getInstance(
                                                                                                   HaierWashApplication.context)
                                                                                           .sendBroadcast(
                                                                                                   intent);
                                                                                   break;
                                                                               }
                                                                               default: {
                                                                                   break;
                                                                               }
                                                                           }
                                                                       }
                                                                   });
                                               }
                                           }
                                       },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        // Same flow as the first choice, but with the longer delay
                                        // constant and different log and toast strings.
                                        if (upWashDevice != null) {
                                            StandbyStrategyManager.getInstance().log(name + getString(R.string.newstandbystrategydialog_string12));
                                            upWashDevice
                                                    .delayStandbyTime(
                                                            DELAY8HOURS,
                                                            new WashResultCallback() {
                                                                @Override
                                                                public void onCallback(
                                                                        UWSDKErrorConst errorCode) {
                                                                    StandbyStrategyManager.getInstance().log(name + getString(R.string.newstandbystrategydialog_string13) + errorCode.toString());
                                                                    switch (errorCode) {
                                                                        case RET_USDK_OK: {
                                                                            ToastUtil.makeText(
                                                                                    HaierWashApplication.context,
                                                                                    getString(R.string.newstandbystrategydialog_string14));
                                                                            Intent intent = new Intent(
                                                                                    PowerSwitchDialog.class.toString());
                                                                            LocalBroadcastManager
                                                                                    .getInstance(
                                                                                            HaierWashApplication.context)
                                                                                    .sendBroadcast(
                                                                                            intent);
                                                                            break;
                                                                        }
                                                                        default: {
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            });
                                        }
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Unlike the other choices, the close call and the
                                        // analytics event sit inside the device check. They still
                                        // always run, since upWashDevice cannot be null here.
                                        if (upWashDevice != null) {
                                            StandbyStrategyManager.getInstance().log(name + getString(R.string.newstandbystrategydialog_string15));
                                            finish();
                                            MobclickAgent.onEvent(
                                                    NewStandbyStrategyDialog.this,
                                                    "HW_Smart_powerOff");
                                            // Switches the device off; the result is only logged,
                                            // with no toast or broadcast whatever the error code.
                                            upWashDevice
                                                    .switchPower(
                                                            false,
                                                            new WashResultCallback() {
                                                                @Override
                                                                public void onCallback(
                                                                        UWSDKErrorConst errorCode) {
                                                                    StandbyStrategyManager.getInstance().log(name + getString(R.string.newstandbystrategydialog_string16) + errorCode.toString());
                                                                }
                                                            });
                                        }
                                    }
                                },
                                new View.OnClickListener() {
                                    // The last listener belongs to the tip button and only logs
                                    // and closes, leaving the device untouched.
                                    @Override
                                    public void onClick(View v) {
                                        StandbyStrategyManager.getInstance().log(name + getString(R.string.newstandbystrategydialog_string17));
                                        finish();
                                    }
                                })
                        .build();
                break;
            }
            // Uses upWashDevice.remainderStandbyTime directly in the text, without the cast and
            // the 10-minute cap used in the start-up case. No list entries are given, so the tip
            // button keeps tipConfirmStr as its text and tipListener as its action.
            case StandbyStrategyManager.STRATEGY_SHUTDONW_TIP: {
                new ViewBuilder()
                        .type(DialogType.TIP)
                        .titleEnable(true)
                        .title(getString(R.string.newstandbystrategydialog_string18))
                        .contentEnable(true)
                        .content("[" + name + "]" + getString(R.string.newstandbystrategydialog_string19) + upWashDevice.remainderStandbyTime + getString(R.string.newstandbystrategydialog_string20) + getString(R.string.newstandbystrategydialog_string21) + getString(R.string.newstandbystrategydialog_string22))
                        .tipListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .tipConfirmStr(getString(R.string.newstandbystrategydialog_string23))
                        .build();
                break;
            }
            // This case matches the check that skips application registration, so the bind dialog
            // is not tracked by the application.
            case StandbyStrategyManager.STRATEGY_ON_BIND: {
                new ViewBuilder()
                        .type(DialogType.TIP)
                        .titleEnable(false)
                        .contentEnable(true)
                        .content("[" + name + "]" + getString(R.string.newstandbystrategydialog_string24))
                        .tipListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .tipConfirmStr(getString(R.string.newstandbystrategydialog_string28))
                        .build();
                // A messageType that matches no case builds nothing, so the layout is shown with
                // whatever visibility and text it declares by default.
                break;
            }
        }
    }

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
        // Removes the activity whether or not onCreate registered it, which includes the bind type
        // and activities that finished early for lack of a device.
        removeDialog();
        super.onDestroy();
    }

    private void removeDialog() {
        HaierWashApplication.getInstance()
                .removeNewStandbyStrategyActivityDialog(
                        NewStandbyStrategyDialog.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //MobclickAgent 页面统计代码
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //MobclickAgent 页面统计代码
        MobclickAgent.onPause(this);
    }

    /**
     * Collects dialog settings through chained setters and applies them to the activity's bound
     * views in build(). Fields left at their defaults mean "keep what the layout already shows",
     * except for the cancel and tip buttons, which fall back to closing the activity.
     */
    final class ViewBuilder {

        /**
         * CONFIRM is used when type() is never called.
         */
        private DialogType type = DialogType.CONFIRM;
        private boolean titleEnable = false;
        private boolean contentEnable = false;
        private String title;
        private String content;
        /**
         * A color of 0 counts as unset; build() skips it, so a fully transparent color of 0 can't
         * be applied through this builder.
         */
        private int titleColor;
        private int contentColor;
        private int tipColor;
        /**
         * Each entry but the last becomes a row button in listContainer, and the last goes on the
         * tip button; a single entry only retitles the tip button.
         */
        private List<String> listContents;
        /**
         * Matched to listContents by index; see build() for what happens when the two counts
         * differ.
         */
        private List<View.OnClickListener> listListeners;
        private String tipConfirmStr;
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

        public ViewBuilder tipConfirmStr(String tipConfirmStr) {
            this.tipConfirmStr = tipConfirmStr;
            return this;
        }

        public ViewBuilder titleColr(int color) {
            this.titleColor = color;
            return this;
        }

        public ViewBuilder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        /**
         * A null or empty argument leaves any earlier list in place rather than clearing it; a
         * non-empty one replaces it with a fresh copy of the entries.
         */
        public ViewBuilder listContents(String... listContents) {
            if (listContents != null && listContents.length > 0) {
                this.listContents = new ArrayList<>();
                for (int i = 0; i < listContents.length; i++) {
                    this.listContents.add(listContents[i]);
                }
            }
            return this;
        }

        /**
         * Same rule as listContents: a null or empty call keeps the previous listeners, and a
         * non-empty one replaces them.
         */
        public ViewBuilder listListeners(View.OnClickListener... listeners) {
            if (listeners != null && listeners.length > 0) {
                this.listListeners = new ArrayList<>();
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

        public ViewBuilder tipListener(View.OnClickListener listener) {
            this.tipListener = listener;
            return this;
        }

        public ViewBuilder confirmListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public ViewBuilder cancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * Applies settings in a fixed order: container visibility, text, colors, button listeners,
         * and finally the list entries. The list step runs last so it can override the tip
         * button's text and listener set earlier.
         */
        public void build() {
            // type must be non-null, because a switch on a null enum throws NullPointerException
            // before any branch runs.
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
                // LIST also shows the tip container, because the last list entry is placed on the
                // tip button rather than in listContainer.
                case LIST:
                    tipConfirmContainer.setVisibility(View.VISIBLE);
                    listContainer.setVisibility(View.VISIBLE);
                    confirmContainer.setVisibility(View.GONE);
                    break;
                // Not reached for any of the three enum constants; it repeats the CONFIRM layout.
                default:
                    confirmContainer.setVisibility(View.VISIBLE);
                    tipConfirmContainer.setVisibility(View.GONE);
                    listContainer.setVisibility(View.GONE);
                    break;
            }

            // Visibility follows only the enable flags, so a title set with titleEnable false
            // stays hidden.
            titleText.setVisibility(titleEnable ? View.VISIBLE : View.GONE);
            contentText.setVisibility(contentEnable ? View.VISIBLE : View.GONE);

            // Null or empty strings leave the layout's own text untouched instead of blanking the
            // view.
            if (title != null && !title.isEmpty()) {
                titleText.setText(title);
            }

            if (content != null && !content.isEmpty()) {
                contentText.setText(content);
            }

            if (tipConfirmStr != null && !tipConfirmStr.isEmpty()) {
                tipConfirmBtn.setText(tipConfirmStr);
            }

            if (titleColor != 0) {
                titleText.setTextColor(titleColor);
            }

            if (contentColor != 0) {
                contentText.setTextColor(contentColor);
            }

            if (tipColor != 0) {
                tipConfirmBtn.setTextColor(tipColor);
            }

            // Without a confirmListener the confirm button keeps whatever listener it already had,
            // possibly none. The cancel and tip buttons below instead default to closing the
            // activity.
            if (confirmListener != null) {
                confirmBtn.setOnClickListener(confirmListener);
            }

            if (cancelListener != null) {
                cancelBtn.setOnClickListener(cancelListener);
            } else {
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }

            if (tipListener != null) {
                tipConfirmBtn.setOnClickListener(tipListener);
            } else {
                tipConfirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }

            // With one entry, the tip button takes its text, overriding tipConfirmStr. It takes a
            // listener only if exactly one was given; otherwise the tipListener or the close
            // fallback set above stays.
            if (listContents != null && !listContents.isEmpty()) {
                if (listContents.size() == 1) {
                    String content = listContents.get(0);
                    tipConfirmBtn.setText(content);
                    if (listListeners != null && listListeners.size() == 1) {
                        tipConfirmBtn.setOnClickListener(listListeners.get(0));
                    }
                } else {
                    // every entry but the last becomes a list button; the last goes on the tip button
                    for (int i = 0; i < listContents.size() - 1; i++) {
                        String content = listContents.get(i);
                        View.OnClickListener listener = null;
                        // Listeners are taken by position, so a shorter listener list leaves the
                        // later rows with no click listener at all. For example, five entries with
                        // two listeners gives rows 0 and 1 their listeners, while rows 2 and 3 do
                        // nothing when tapped.
                        if (listListeners != null && !listListeners.isEmpty()) {
                            if (i < listListeners.size()) {
                                listener = listListeners.get(i);
                            }
                        }
                        // Each row is a vertical layout holding a 1-pixel divider above a
                        // full-width button of dialog_item_height. Rows are appended to
                        // listContainer without clearing it, so calling build() twice adds the
                        // rows twice.
                        LinearLayout ll = new LinearLayout(
                                NewStandbyStrategyDialog.this);
                        ll.setOrientation(LinearLayout.VERTICAL);
                        View divider = new View(
                                NewStandbyStrategyDialog.this);
                        divider.setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        divider.setBackgroundColor(getResources()
                                .getColor(R.color.divider));
                        ll.addView(divider);
                        Button button = new Button(
                                NewStandbyStrategyDialog.this);
                        button.setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                getResources()
                                        .getDimensionPixelSize(
                                                R.dimen.dialog_item_height)));
                        button.setBackgroundDrawable(getResources()
                                .getDrawable(R.drawable.bg_common_selector));

                        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        button.setTextColor(getResources().getColor(R.color.light_blue));

                        if (content != null && !content.isEmpty()) {
                            button.setText(content);
                        }

                        ll.addView(button);

                        if (listener != null) {
                            button.setOnClickListener(listener);
                        }

                        listContainer.addView(ll);
                    }
                    String content = listContents.get(listContents.size() - 1);
                    tipConfirmBtn.setText(content);
                    // The last entry's listener is used only when the listener count equals the
                    // entry count. Any mismatch, such as four entries with three listeners,
                    // replaces even a configured tipListener with a plain close.
                    if (listListeners != null && listListeners.size() == listContents.size()) {
                        tipConfirmBtn.setOnClickListener(listListeners.get(listListeners.size() - 1));
                    } else {
                        tipConfirmBtn.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Selects the button area: TIP shows only the single tip button, LIST shows the tip button
     * plus the generated rows, and CONFIRM shows the confirm and cancel pair.
     */
    private enum DialogType {
        TIP,

        LIST,

        CONFIRM
    }
}
