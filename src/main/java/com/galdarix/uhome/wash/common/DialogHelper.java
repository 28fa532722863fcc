/*
 * Builds themed Android dialogs from layout resources: each method inflates a layout through the
 * shared inflater, creates a Dialog with a style resource, fills text views and buttons from
 * resource IDs or strings, and attaches the caller's listeners. Most methods return the dialog
 * without showing it, so the caller must call show() and decides when to dismiss. The exceptions
 * are the progress dialog that takes an int message and a listener, which calls show() itself, and
 * the buttons wrapped by the single-button dialog and MutableDialog, which dismiss after the
 * callback. The two warning builders return null instead of a dialog when their type or title
 * arguments are empty. MutableDialog keeps its inflated view so its message can be changed after
 * it is shown.
 */
package com.galdarix.uhome.wash.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.FontUtil;
import com.galdarix.uhome.wash.view.ClickPhoneSpan;

public class DialogHelper {

    /**
     * Context used for every Dialog and for resource lookups. Dialogs are built against this
     * context, so it must be one that can host windows.
     */
    private Context mContext;
    /**
     * Inflater taken from mContext in the constructor and reused by every builder except
     * showProgressDialog(int, listener) and MutableDialog, which inflate through their own
     * context.
     */
    private LayoutInflater mInflater;
    /**
     * Typeface loaded through FontUtil each time the two-button warning dialog is built; it is
     * overwritten on every call and used only for that dialog's content text.
     */
    private Typeface mDinTf;

    /**
     * The inflater comes from the same context as the dialogs, so inflated layouts resolve
     * resources and themes against it.
     */
    public DialogHelper(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * delete item dialog
     */
    public Dialog showDialog(int delete_item, android.view.View.OnClickListener deleteLiener, WindowManager winMrg) {
        // setWillNotDraw(false) clears the flag that lets a ViewGroup skip its own onDraw, so any
        // drawing the root view does itself still runs.
        View view = mInflater.inflate(R.layout.dialog_delete_item, null);
        view.setWillNotDraw(false);

        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        // 设置dialog显示大小
        Display display = winMrg.getDefaultDisplay();
        // Window size is set from fractions of the default display after setContentView. For a
        // 1080x1920 display the dialog is 928 wide (1080 * 0.86 = 928.8, truncated) and 192 tall
        // (1920 * 0.1).
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
        dialogParams.height = (int) (display.getHeight() * 0.1);
        dialogParams.width = (int) (display.getWidth() * 0.86);
        dialogWindow.setAttributes(dialogParams);

        TextView tvDel = (TextView) view.findViewById(R.id.dialog_delete_item);
        // delete_item is a string resource ID. The same text view is also the click target, so
        // tapping the text runs deleteLiener, and nothing here dismisses the dialog.
        tvDel.setText(delete_item);
        tvDel.setOnClickListener(deleteLiener);
        return dialog;
    }

    /**
     * Two-button message dialog on the yes/no layout where all texts are string resource IDs.
     * lisYes goes on the yes button and lisNo on the no button, and neither wrapper dismisses the
     * dialog.
     */
    public Dialog showDialog(int message, int txtNo, int txtYes,
            View.OnClickListener lisYes, View.OnClickListener lisNo) {
        View view = mInflater
                .inflate(R.layout.dialog_animation_txt_yesno, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message);
        Button btnYes = (Button) view.findViewById(R.id.dialog_btn_yes);
        Button btnNo = (Button) view.findViewById(R.id.dialog_btn_no);

        tvMessage.setText(message);
        btnYes.setText(txtNo);
        btnYes.setOnClickListener(lisYes);
        btnNo.setText(txtYes);
        btnNo.setOnClickListener(lisNo);

        return dialog;
    }

    /**
     * 提示弹出框
     * 
     * @param txtYes --> 确认
     * @param txtNo --> 取消
     */
    public Dialog showDialogForAlarm(String message, int txtYes,
            int txtNo, View.OnClickListener lisYes, View.OnClickListener lisNo) {
        // Same yes/no shape as the resource-ID version, but on the alarm layout and with the
        // message passed as a plain String. The button labels are still resource IDs.
        View view = mInflater.inflate(R.layout.dialog_for_alarm, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message);
        Button btnYes = (Button) view.findViewById(R.id.dialog_btn_yes);
        Button btnNo = (Button) view.findViewById(R.id.dialog_btn_no);

        tvMessage.setText(message);
        btnYes.setText(txtYes);
        btnYes.setOnClickListener(lisYes);
        btnNo.setText(txtNo);
        btnNo.setOnClickListener(lisNo);

        return dialog;
    }

    /**
     * 设备绑定弹出框
     * 
     * @param tryagain --> 重试
     * @param cancel -->取消
     */
    public Dialog showDialog(int bind_device_title, int bind_device_message, int tryagain, int cancel,
            View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        // Bind-device dialog without any window sizing, so its size comes from the layout and the
        // dialog style. onClickListener drives the confirm button and onClickListener2 the cancel
        // button.
        View view = mInflater.inflate(R.layout.bind_devices, null);
        view.setWillNotDraw(false);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvTitle = (TextView) view
                .findViewById(R.id.bind_device_title);
        TextView tvMessage = (TextView) view
                .findViewById(R.id.bind_device_message);
        Button btnTryagain = (Button) view.findViewById(R.id.confirm);
        Button btnCancel = (Button) view.findViewById(R.id.cancel);

        tvTitle.setText(bind_device_title);
        tvMessage.setText(bind_device_message);
        btnTryagain.setText(tryagain);
        btnTryagain.setOnClickListener(onClickListener);
        btnCancel.setText(cancel);
        btnCancel.setOnClickListener(onClickListener2);

        return dialog;
    }

    /**
     * bind devices
     */
    public Dialog showDialog(int bind_device_title, int bind_device_message, int tryagain, int cancel,
            View.OnClickListener onClickListener, View.OnClickListener onClickListener2, WindowManager winMrg) {
        // Same bind-device dialog as the six-argument overload, except that the window is resized
        // to a share of the display.
        View view = mInflater.inflate(R.layout.bind_devices, null);
        view.setWillNotDraw(false);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        // 设置dialog显示大小
        Display display = winMrg.getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow
                .getAttributes();
        // For a 1080x1920 display this gives 1593 tall (1920 * 0.83 = 1593.6, truncated) and 928
        // wide. The values are pixels written into the window attributes after the content is set.
        layoutParams.height = (int) (display.getHeight() * 0.83);
        layoutParams.width = (int) (display.getWidth() * 0.86);
        dialogWindow.setAttributes(layoutParams);

        TextView tvTitle = (TextView) view
                .findViewById(R.id.bind_device_title);
        TextView tvMessage = (TextView) view
                .findViewById(R.id.bind_device_message);
        Button btnTryagain = (Button) view.findViewById(R.id.confirm);
        Button btnCancel = (Button) view.findViewById(R.id.cancel);

        tvTitle.setText(bind_device_title);
        tvMessage.setText(bind_device_message);
        btnTryagain.setText(tryagain);
        btnTryagain.setOnClickListener(onClickListener);
        btnCancel.setText(cancel);
        btnCancel.setOnClickListener(onClickListener2);

        return dialog;
    }

    /**
     * Yes/no dialog that sets only the message. The buttons keep whatever labels the layout gives
     * them.
     */
    public Dialog showDialog(int message, View.OnClickListener lisYes,
            View.OnClickListener lisNo) {
        View view = mInflater
                .inflate(R.layout.dialog_animation_txt_yesno, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message);
        Button imgYes = (Button) view.findViewById(R.id.dialog_btn_yes);
        Button imgNo = (Button) view.findViewById(R.id.dialog_btn_no);

        tvMessage.setText(message);
        imgYes.setOnClickListener(lisYes);
        imgNo.setOnClickListener(lisNo);

        return dialog;
    }

    /**
     * Leave-home dialog with a radio group. The caller's radio listener receives the
     * checked-change events, and the confirm and cancel listeners are responsible for closing the
     * dialog.
     */
    public Dialog showDialog(int type, View.OnClickListener lisYes, View.OnClickListener lisNo,
            RadioGroup.OnCheckedChangeListener radioCheck) {
        View view = mInflater
                .inflate(R.layout.layout_leavehome, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        Button confirm = (Button) view.findViewById(R.id.leaveHomeConfirm);
        Button cancel = (Button) view.findViewById(R.id.leaveHomeCancel);
        RadioGroup mRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        // Only when type equals Config.GO_HOME are the first two radio buttons relabelled and the
        // third option and its divider hidden. Any other type shows the layout as inflated.
        if (Config.GO_HOME == type) // go home view
        {
            RadioButton oneHour = (RadioButton) view.findViewById(R.id.oneHourRadioButton);
            RadioButton twelve = (RadioButton) view.findViewById(R.id.twelveHourRadioButton);
            RadioButton longHoliday = (RadioButton) view.findViewById(R.id.longHolidayRadioButton);
            View line = view.findViewById(R.id.line3);

            oneHour.setText(R.string.will_back_home);
            twelve.setText(R.string.have_go_home);
            longHoliday.setVisibility(View.GONE);
            line.setVisibility(View.GONE);

        }

        // The radio listener is attached after the relabelling, so it only reports user choices
        // and not the setup changes.
        mRadioGroup.setOnCheckedChangeListener(radioCheck);
        confirm.setOnClickListener(lisYes);
        cancel.setOnClickListener(lisNo);
        return dialog;
    }

    /**
     * Single-button notice whose message is a plain String. The button listener is the only hook,
     * and it is not wrapped to dismiss.
     */
    public Dialog showOneKeyDialog(String toastContent, View.OnClickListener confirm) {
        View view = mInflater
                .inflate(R.layout.onekey_dialog, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view
                .findViewById(R.id.toastContent);
        tvMessage.setText(toastContent);
        Button confirmb = (Button) view.findViewById(R.id.I_Kown);
        confirmb.setOnClickListener(confirm);
        return dialog;
    }

    /**
     * String-message twin of the resource-ID yes/no dialog, with the same default button labels
     * and the same listener wiring.
     */
    public Dialog showDialog(String message,
            View.OnClickListener lisYes, View.OnClickListener lisNo) {
        View view = mInflater
                .inflate(R.layout.dialog_animation_txt_yesno, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message);
        Button imgYes = (Button) view.findViewById(R.id.dialog_btn_yes);
        Button imgNo = (Button) view.findViewById(R.id.dialog_btn_no);

        tvMessage.setText(message);
        imgYes.setOnClickListener(lisYes);
        imgNo.setOnClickListener(lisNo);

        return dialog;
    }

    /**
     * Message-only dialog with no buttons. It closes only through the normal Dialog cancel paths
     * or by the caller calling dismiss().
     */
    public Dialog showDialog(int message) {
        View view = mInflater
                .inflate(R.layout.dialog_animation_only_msg, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message);

        tvMessage.setText(message);

        return dialog;
    }

    /**
     * Wraps a caller-built view and sizes it to MATCH_PARENT in both directions inside the dialog
     * window. The view must not already have a parent.
     */
    public Dialog showDialog(View view) {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return dialog;
    }

    /**
     * String form of the message-only dialog, using the same layout and text view.
     */
    public Dialog showDialog(String message) {
        View view = mInflater
                .inflate(R.layout.dialog_animation_only_msg, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message);

        tvMessage.setText(message);

        return dialog;
    }

    /**
     * Same as showDialog(String): message-only layout, no buttons.
     */
    public Dialog showDialogOneKeyHome(String message) {
        View view = mInflater
                .inflate(R.layout.dialog_animation_only_msg, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message);

        tvMessage.setText(message);

        return dialog;
    }

    /**
     * List dialog for a caller-supplied adapter, with a yes and a no button whose labels are
     * resource IDs.
     */
    public Dialog showDialog(BaseAdapter adapter, int txtYes, int txtNo,
            AdapterView.OnItemClickListener itemClick,
            View.OnClickListener lisYes, View.OnClickListener lisNo) {
        View view = mInflater.inflate(R.layout.dialog_wifi_list, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        ListView listView = (ListView) view.findViewById(R.id.dwl_wifilist);
        // With 5 or more items the list is fixed at 480 pixels tall so the buttons stay reachable.
        // With 4 items the list keeps the height its layout gives it.
        if (adapter.getCount() >= 5) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.FILL_PARENT, 480);
            listView.setLayoutParams(params);
        }
        dialog.setContentView(view);
        listView.setAdapter(adapter);
        // A cache color hint of 0 (transparent) avoids a solid background being drawn behind items
        // while the list scrolls.
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(itemClick);
        Button imgYes = (Button) view.findViewById(R.id.dwl_dialog_btn_yes);
        Button imgNo = (Button) view.findViewById(R.id.dwl_dialog_btn_no);
        imgYes.setText(txtYes);
        imgNo.setText(txtNo);
        imgYes.setOnClickListener(lisYes);
        imgNo.setOnClickListener(lisNo);

        return dialog;
    }

    /**
     * List-only dialog with no buttons, so picking an item must be handled, and the dialog closed,
     * in itemClick.
     */
    public Dialog showDialog(BaseAdapter adapter,
            AdapterView.OnItemClickListener itemClick) {
        View view = mInflater.inflate(
                R.layout.dialog_user_info_change_image_list, null);
        ListView listView = (ListView) view.findViewById(R.id.dwl_wifilist);

        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClick);

        return dialog;
    }

    /**
     * List dialog with yes and no buttons that keep their layout labels. The adapter is set after
     * setContentView.
     */
    public Dialog showDialog(BaseAdapter adapter,
            AdapterView.OnItemClickListener itemClick,
            View.OnClickListener lisYes, View.OnClickListener lisNo) {
        View view = mInflater.inflate(R.layout.dialog_list_pic_yesno, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        ListView listView = (ListView) view.findViewById(R.id.dlpy_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClick);
        Button imgYes = (Button) view.findViewById(R.id.dlpy_btn_yes);
        Button imgNo = (Button) view.findViewById(R.id.dlpy_btn_no);
        imgYes.setOnClickListener(lisYes);
        imgNo.setOnClickListener(lisNo);

        return dialog;
    }

    /**
     * Warning dialog with a linked number in the text. It returns null unless both msgType and
     * titleString are non-empty, so callers must check for null before calling show().
     */
    public Dialog showDialog(String msg, String titleString, String msgType,
            View.OnClickListener confirmListener,
            View.OnClickListener laterListener) {
        View view = mInflater.inflate(R.layout.dialog_warning, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        if (!TextUtils.isEmpty(msgType) && !TextUtils.isEmpty(titleString)) {
            TextView msgTitle = (TextView) view.findViewById(R.id.title_deviceName);
            msgTitle.setText(titleString);
            TextView msgContent = (TextView) view.findViewById(R.id.warnContent);
            // LinkMovementMethod routes taps to clickable spans. Without it, the ClickPhoneSpan
            // set below would never receive clicks.
            msgContent.setMovementMethod(LinkMovementMethod.getInstance());
            mDinTf = FontUtil.getDinMediumTypeface(mContext);
            msgContent.setTypeface(mDinTf);

            //用第一个400-和接下来的12个字符来创建spanableString
            SpannableString spaninfo = new SpannableString(msg);
            // The span covers the first "400-" and the 12 characters that start there. For
            // example, "400-" at index 5 gives the span 5..17, and that substring is passed to
            // ClickPhoneSpan.
            int start = msg.indexOf("400-");
            int end = start + 12;
            // indexOf returns -1 when "400-" is absent, so start >= 0 rejects that case. The end
            // check drops a match too close to the end: in a 20-character message with "400-" at
            // index 10, end 22 exceeds 20 and no span is added.
            if (start >= 0 && end <= msg.length()) {
                String phone = msg.substring(start, end);
                spaninfo.setSpan(new ClickPhoneSpan(phone), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            msgContent.setText(spaninfo);

            ImageView icon = (ImageView) view.findViewById(R.id.titileImg);
            Button confirm = (Button) view.findViewById(R.id.confirm);
            confirm.setOnClickListener(confirmListener);
            Button later = (Button) view.findViewById(R.id.toLater);
            later.setOnClickListener(laterListener);
            // msgType is already known to be non-empty here. Only the exact value "unusual"
            // switches to the pop_bg_1 background with white title and content text.
            if (msgType.equals("unusual")) {
                view.setBackgroundResource(R.drawable.pop_bg_1);
                msgContent.setTextColor(0xffffffff);
                msgTitle.setTextColor(0xffffffff);
            }
            // The warning icon is replaced only when the title contains the
            // exception_notification1 string. Otherwise the icon from the layout stays.
            if (titleString.contains(mContext.getResources().getString(R.string.exception_notification1))) {
                Drawable icon1 = mContext.getResources().getDrawable(R.drawable.icon_warning1);
                icon.setBackgroundDrawable(icon1);
            }
        } else {
            dialog = null;
        }

        return dialog;
    }

    /**
     * 弹出框设置，确定即可
     */
    public Dialog showDialog(String msg, String titleString, String msgType,
            View.OnClickListener confirmListener) {
        // The layout is inflated and the Dialog is created before msgType is checked, so an empty
        // msgType still builds them but returns null.
        View view = mInflater.inflate(R.layout.dialog_warning1, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        if (TextUtils.isEmpty(msgType)) {
            dialog = null;
        } else {
            TextView msgTitle = (TextView) view.findViewById(R.id.title_msg);
            msgTitle.setText(titleString);
            TextView msgAlert = (TextView) view.findViewById(R.id.warnContent1);
            TextView msgNotification = (TextView) view
                    .findViewById(R.id.warnContent2);
            Button confirm = (Button) view.findViewById(R.id.confirm);
            ImageView icon = (ImageView) view.findViewById(R.id.titileImg1);
            // The exact value "alert" shows the message in the first text view, sets the pop_bg_2
            // background and shows the icon. Any other non-empty type shows the message in the
            // second text view and hides the icon.
            if (msgType.equals("alert")) {
                msgAlert.setText(msg);
                msgNotification.setVisibility(View.GONE);
                view.setBackgroundResource(R.drawable.pop_bg_2);
                icon.setVisibility(View.VISIBLE);
            } else {
                msgAlert.setVisibility(View.GONE);
                msgNotification.setText(msg);
                icon.setVisibility(View.GONE);
            }
            confirm.setOnClickListener(confirmListener);
        }

        return dialog;
    }

    /**
     * Error dialog whose text is always the status_info_error string. The only input is the yes
     * button's listener.
     */
    public Dialog showDialog(View.OnClickListener lisYes) {
        View view = mInflater.inflate(R.layout.dialog_display_error, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view.findViewById(R.id.dialog_tv_message_error);
        Button btnYes = (Button) view.findViewById(R.id.dialog_btn_yes_error);
        tvMessage.setText(R.string.status_info_error);

        btnYes.setOnClickListener(lisYes);

        return dialog;
    }

    /**
     * 单按钮弹出框，点击后回调并关闭
     * 
     * @param message 提示内容
     * @param btnMessage 按钮文字
     * @param btnListener 按钮点击事件，可为空
     */
    public Dialog showDialog(String message, String btnMessage, final View.OnClickListener btnListener) {
        // Single-button dialog built on the yes/no layout. The no button is hidden, and the yes
        // button runs the optional listener and then dismisses.
        View view = mInflater
                .inflate(R.layout.dialog_animation_txt_yesno, null);
        // The dialog is final so the anonymous click listener can capture it and dismiss it.
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message);
        Button btnYes = (Button) view.findViewById(R.id.dialog_btn_yes);
        Button btnNo = (Button) view.findViewById(R.id.dialog_btn_no);

        tvMessage.setText(message);
        btnYes.setText(btnMessage);
        btnYes.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null btnListener is allowed; the button then only closes the dialog.
                        if (btnListener != null) {
                            btnListener.onClick(v);
                        }
                        // Dismiss runs after the caller's callback, so the callback still sees the
                        // dialog as showing.
                        dialog.dismiss();
                    }
                });
        btnNo.setVisibility(View.GONE);
        return dialog;
    }

    /**
     * Resource-ID variant of the one-key notice: it sets both the message and the button label.
     * The button is not wrapped to dismiss.
     */
    public Dialog showConfirmDialog(int content, int buttonName, View.OnClickListener confirm) {
        View view = mInflater
                .inflate(R.layout.onekey_dialog, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view
                .findViewById(R.id.toastContent);
        tvMessage.setText(content);
        Button confirmb = (Button) view.findViewById(R.id.I_Kown);
        confirmb.setText(buttonName);
        confirmb.setOnClickListener(confirm);
        return dialog;
    }

    /**
     * 检测更新提升框
     * 
     * @param haveNewVersion 检测出来新版
     * @param newVersionMessage 未使用
     * @param txtUpdateNow 立即更新
     * @param txtUpdateLater 稍后再说
     * @param ingron 忽略此版本
     * @param onClickListener 立即更新事件
     * @param onClickListener2 稍后再说事件
     * @param onClickListener3 忽略此版本事件
     */
    public Dialog showDialogForAlarm(int haveNewVersion,
            int newVersionMessage, int txtUpdateNow, int txtUpdateLater, int ingron,
            View.OnClickListener onClickListener, View.OnClickListener onClickListener2,
            View.OnClickListener onClickListener3) {
        // Three-button update dialog. The message comes from haveNewVersion, and each button gets
        // its own label resource and listener in the order now, later, ignore.
        View view = mInflater.inflate(R.layout.dialog_for_alarm_3buttons, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message);
        Button btnUpdateNow = (Button) view.findViewById(R.id.dialog_btn_update_now);
        Button btnUpdateLater = (Button) view.findViewById(R.id.dialog_btn_update_later);
        Button btnUpdateIgnor = (Button) view.findViewById(R.id.dialog_btn_ignor);

        tvMessage.setText(haveNewVersion);
        btnUpdateNow.setText(txtUpdateNow);
        btnUpdateNow.setOnClickListener(onClickListener);
        btnUpdateLater.setText(txtUpdateLater);
        btnUpdateLater.setOnClickListener(onClickListener2);
        btnUpdateIgnor.setText(ingron);
        btnUpdateIgnor.setOnClickListener(onClickListener3);

        return dialog;
    }

    /**
     * 检测更新提升框
     * 
     * @param title 检测出来新版
     * @param newVersionMessage 改版说明
     * @param txtUpdateLater 稍后再说
     * @param txtUpdateNow 立即更新
     * @param onClickListener 稍后再说事件
     * @param onClickListener2 立即更新事件
     */
    public Dialog showDialogForAlarmUp(int title,
            String newVersionMessage, int txtUpdateLater, int txtUpdateNow,
            View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        // Two-button update dialog on its own layout, whose view IDs carry a 2 suffix. The version
        // text is a plain String.
        View view = mInflater.inflate(R.layout.dialog_for_alarm_2buttons, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message2);
        TextView tvNewVersionMessage = (TextView) view.findViewById(R.id.dialog_tv_new_version_message2);
        Button btnUpdateLater = (Button) view.findViewById(R.id.dialog_btn2_update_later);
        Button btnUpdateNow = (Button) view.findViewById(R.id.dialog_btn2_update_now);

        tvMessage.setText(title);
        tvNewVersionMessage.setText(newVersionMessage);
        btnUpdateLater.setText(txtUpdateLater);
        btnUpdateLater.setOnClickListener(onClickListener);
        btnUpdateNow.setText(txtUpdateNow);
        btnUpdateNow.setOnClickListener(onClickListener2);

        return dialog;
    }

    /**
     * 检测更新提升框
     * 
     * @param haveNewVersion 检测出来新版
     * @param newVersionMessage 改版说明
     * @param txtUpdateLater 稍后再说
     * @param txtUpdateNow 立即更新
     * @param ingron 忽略此版本
     * @param onClickListener 稍后再说事件
     * @param onClickListener2 立即更新事件
     * @param onClickListener3 忽略此版本事件
     */
    public Dialog showDialogForAlarm(int haveNewVersion,
            String newVersionMessage, int txtUpdateLater, int txtUpdateNow, int ingron,
            View.OnClickListener onClickListener, View.OnClickListener onClickListener2,
            View.OnClickListener onClickListener3) {
        View view = mInflater.inflate(R.layout.dialog_for_alarm_3buttons, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        // Not cancelable, so the back key cannot close this update dialog. Only code, such as the
        // button listeners calling dismiss(), can close it.
        dialog.setCancelable(false);
        TextView tvMessage = (TextView) view
                .findViewById(R.id.dialog_tv_message);
        TextView tvNewVersionMessage = (TextView) view.findViewById(R.id.dialog_tv_new_version_message);
        Button btnUpdateLater = (Button) view.findViewById(R.id.dialog_btn_update_later);
        Button btnUpdateNow = (Button) view.findViewById(R.id.dialog_btn_update_now);
        Button btnUpdateIgnor = (Button) view.findViewById(R.id.dialog_btn_ignor);

        tvMessage.setText(haveNewVersion);
        tvNewVersionMessage.setText(newVersionMessage);
        btnUpdateLater.setText(txtUpdateLater);
        btnUpdateLater.setOnClickListener(onClickListener);
        btnUpdateNow.setText(txtUpdateNow);
        btnUpdateNow.setOnClickListener(onClickListener2);
        btnUpdateIgnor.setText(ingron);
        btnUpdateIgnor.setOnClickListener(onClickListener3);

        return dialog;
    }

    /**
     * 混洗提醒框，可勾选不再提醒
     * 
     * @param togetherID 为-1时隐藏第二个按钮
     */
    public Dialog showDialogForMixWash(int msg,
            int okID, int togetherID, View.OnClickListener onClickListener,
            View.OnClickListener onClickListener2,
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Mixed-wash reminder with an OK button, an optional second button and a "no longer
        // remind" checkbox whose state changes go to the caller.
        View view = mInflater.inflate(R.layout.dialog_for_mix_wash, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        TextView tvNewVersionMessage = (TextView) view.findViewById(R.id.dialog_tv_new_version_message);
        CheckBox checkBoxNoLonger = (CheckBox) view.findViewById(R.id.no_longer_remind);
        Button btnOk = (Button) view.findViewById(R.id.dialog_btn2_ok);
        Button btnTogether = (Button) view.findViewById(R.id.dialog_btn2_together);

        tvNewVersionMessage.setText(msg);
        btnOk.setText(okID);
        btnOk.setOnClickListener(onClickListener);
        // A togetherID of -1 hides the second button instead of calling setText with it. Any other
        // value is treated as a string resource ID.
        if (togetherID == -1) {
            btnTogether.setVisibility(View.GONE);
        } else {
            btnTogether.setText(togetherID);
        }
        // With a null onClickListener2 no click listener is set on the second button here.
        if (onClickListener2 != null) {
            btnTogether.setOnClickListener(onClickListener2);
        }

        checkBoxNoLonger.setOnCheckedChangeListener(onCheckedChangeListener);

        return dialog;
    }

    /**
     * Progress dialog whose message is a resource ID, shown in the layout's widget197 text view.
     * It has no cancel listener.
     */
    public Dialog showProgressbar(int message) {
        View view = mInflater.inflate(R.layout.dialog_animation_progressbar,
                null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view.findViewById(R.id.widget197);
        tvMessage.setText(message);

        return dialog;
    }

    /**
     * String-message twin of showProgressbar(int).
     */
    public Dialog showProgressbar(String message) {
        View view = mInflater.inflate(R.layout.dialog_animation_progressbar,
                null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view.findViewById(R.id.widget197);
        tvMessage.setText(message);

        return dialog;
    }

    /**
     * Progress dialog with an action button. Touching outside is disabled, but the back key can
     * still cancel it, and that path runs cancelListener.
     */
    public Dialog showProgressbar(int message, int buttonName, View.OnClickListener clickListener,
            DialogInterface.OnCancelListener cancelListener) {
        View view = mInflater.inflate(R.layout.dialog_animation_pb_bn,
                null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) view.findViewById(R.id.dapb_textview);
        tvMessage.setText(message);
        Button button = (Button) view.findViewById(R.id.dapb_button);
        button.setText(buttonName);
        button.setOnClickListener(clickListener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    public Dialog showProgressbar(int message,
            DialogInterface.OnCancelListener listener) {
        View view = mInflater.inflate(R.layout.dialog_animation_progressbar,
                null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        // Cancelable is set explicitly so the back key cancels the dialog and the listener below
        // is notified.
        dialog.setCancelable(true);
        dialog.setOnCancelListener(listener);

        TextView tvMessage = (TextView) view.findViewById(R.id.widget197);
        tvMessage.setText(message);

        return dialog;
    }

    public Dialog showProgressbar(String message,
            DialogInterface.OnCancelListener listener) {
        View view = mInflater.inflate(R.layout.dialog_animation_progressbar,
                null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        // Same cancel wiring as the resource-ID overload: the back key cancels and invokes
        // listener.
        dialog.setCancelable(true);
        dialog.setOnCancelListener(listener);

        TextView tvMessage = (TextView) view.findViewById(R.id.widget197);
        tvMessage.setText(message);

        return dialog;
    }

    /**
     * The views are looked up through the dialog rather than the inflated view. This works only
     * because setContentView has already run.
     */
    public Dialog showProgressDialog(String msg) {
        View view = mInflater.inflate(R.layout.dialog_progress, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);

        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_msg);
        tvMessage.setText(msg);

        // The cancel button from the layout is always hidden in this variant.
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        return dialog;
    }

    public Dialog showProgressDialog(int msg, View.OnClickListener listener) {
        // Uses PopDialogTheme and sets the layout by resource ID, so the shared inflater is not
        // involved.
        Dialog dialog = new Dialog(mContext, R.style.PopDialogTheme);
        dialog.setContentView(R.layout.dialog_progress_nobg);

        dialog.setCanceledOnTouchOutside(false);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_msg);
        // A message of 0 hides the text view. Any other value is treated as a string resource ID
        // and shown.
        if (msg == 0) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(msg);
        }

        ImageButton btnCancel = (ImageButton) dialog.findViewById(R.id.btn_cancel);
        // With a null listener the cancel button is hidden. Otherwise it is shown and runs the
        // listener, which is responsible for dismissing.
        if (listener == null) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setOnClickListener(listener);
        }

        // Unlike the other builders, this one shows the dialog before returning it.
        dialog.show();
        return dialog;
    }

    /**
     * Yes/no dialog whose inflated view is kept in a field, so its message can be changed while
     * the dialog is open.
     */
    public static class MutableDialog extends Dialog {
        /**
         * Root of the yes/no layout, set once in the constructor and reused by both methods for
         * view lookups.
         */
        View view;

        /**
         * The layout is inflated and set as content in the constructor, so showDialog and
         * updateMutableDialogMsg can find their views before the dialog is shown.
         */
        public MutableDialog(Context context, int theme) {
            super(context, theme);
            view = LayoutInflater.from(context).inflate(
                    R.layout.dialog_animation_txt_yesno, null);
            setContentView(view);
        }

        /**
         * Fills the texts and wraps both listeners so that each button runs its callback, when not
         * null, and then dismisses. It does not call show().
         */
        public void showDialog(String message, String txtYes, String txtNo,
                final View.OnClickListener lisYes, final View.OnClickListener lisNo) {
            TextView tvMessage = (TextView) view
                    .findViewById(R.id.dialog_tv_message);
            Button btnYes = (Button) view.findViewById(R.id.dialog_btn_yes);
            Button btnNo = (Button) view.findViewById(R.id.dialog_btn_no);

            tvMessage.setText(message);
            btnYes.setText(txtYes);
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisYes != null) {
                        lisYes.onClick(v);
                    }
                    // Dismiss runs after the callback. A callback that calls
                    // updateMutableDialogMsg therefore changes the text just before the dialog
                    // closes.
                    MutableDialog.this.dismiss();
                }
            });
            btnNo.setText(txtNo);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisNo != null) {
                        lisNo.onClick(v);
                    }
                    MutableDialog.this.dismiss();
                }
            });
        }

        /**
         * Rewrites the message text in place. It can be called before or after the dialog is
         * shown.
         */
        public void updateMutableDialogMsg(String msg) {
            TextView tvMessage = (TextView) view
                    .findViewById(R.id.dialog_tv_message);
            tvMessage.setText(msg);
        }
    }

    /**
     * Builds a MutableDialog with the dialog style and binds the texts and listeners. The caller
     * still has to call show(); keeping the returned object as a MutableDialog gives access to
     * updateMutableDialogMsg.
     */
    public Dialog showMutableDialog(String message, String txtYes,
            String txtNo, View.OnClickListener lisYes, View.OnClickListener lisNo) {
        MutableDialog dialog = new MutableDialog(mContext, R.style.dialog);
        dialog.showDialog(message, txtYes, txtNo, lisYes, lisNo);
        return dialog;
    }

    /**
     * Concatenates str1 and str2 and spans str2 except its last character. For "ab" and "cde",
     * start is 2 and end is 5, so the span covers indices 2..4, which is "cd".
     */
    private SpannableString getClickableSpan(String str1, String str2) {
        int start = str1.length();
        int end = str2.length() + str1.length();
        String str = str1 + str2;
        str.substring(start, end - 1);
        SpannableString spanableInfo = new SpannableString(str1 + str2);

        // A URLSpan is attached over that range with SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
        // either edge is not included in the link.
        spanableInfo.setSpan(new URLSpan("http://m.vendor.example/cn/"), start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }
}
