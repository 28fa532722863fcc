/*
 * Builds the app's pop-up dialogs from XML layouts. Each show method inflates a layout, wraps it
 * in a new Dialog (most use the shared dialog style), fills in its text and wires the caller's
 * click listeners. It then returns the dialog without showing it, so the caller decides when to
 * call show() and, for most variants, must dismiss it from its own listener. Two pieces of state
 * outlive a call: the name field and delete icon from the latest showModifyName, and the message
 * view from the latest showLoading(int), which setLoadingMessage later rewrites. showRegistInfo
 * chains into showRegistInfoCancle when its right button is pressed, and both hand the same
 * callbacks along.
 */
package com.galdarix.uhome.wash.ui.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.UserAgreement1Activity;
import com.galdarix.uhome.wash.ui.activity.UserAgreementActivity;

import java.util.ArrayList;

public class DialogHelper {

    /**
     * Used for inflating, string lookups and starting agreement activities; only when it is an
     * Activity can showModifyName size the dialog to the screen.
     */
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Points at the name field of the most recent showModifyName dialog and is replaced on every
     * call. It stays null until the first call, so a caller holding two such dialogs reads the
     * newer one.
     */
    public EditText etname = null;
    /**
     * Set together with etname by showModifyName, with the same latest-call-wins rule.
     */
    public ImageView deleteImg = null;

    public DialogHelper(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A value of 0 for txtyes or txtno hides that button and the divider between the buttons. For
     * example (msg, R.string.ok, 0, ...) leaves only the right button, with no divider. The title
     * view is always hidden.
     */
    public Dialog showLogoutDialog(String message, int txtyes, int txtno, View.OnClickListener lisyes, View.OnClickListener lisno) {
        View v = mInflater.inflate(R.layout.dialog_common, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(v);
        TextView tv_message = (TextView) v.findViewById(R.id.mContent);
        TextView title = (TextView) v.findViewById(R.id.mTitle);
        Button btn_yes = (Button) v.findViewById(R.id.mrightBtn);
        Button btn_no = (Button) v.findViewById(R.id.mleftBtn);
        View view_divider = v.findViewById(R.id.view_divider);
        title.setVisibility(View.GONE);
        // Back and outside touches cannot close this dialog, so one of the supplied listeners has
        // to dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        tv_message.setText(message);
        if (txtyes == 0) {
            btn_yes.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
        } else {
            btn_yes.setText(txtyes);
        }
        if (txtno == 0) {
            btn_no.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
        } else {
            btn_no.setText(txtno);
        }
        // Listeners are attached even to a button hidden above; a hidden button simply never
        // fires.
        btn_yes.setOnClickListener(lisyes);
        btn_no.setOnClickListener(lisno);
        return dialog;
    }

    /**
     * Uses the same layout and wiring as recommendationCommonDevice, but takes string resource ids
     * instead of text.
     */
    public Dialog showDeleteCommon(int message, int txtyes, int txtno, View.OnClickListener lisyes, View.OnClickListener lisno) {
        View v = mInflater.inflate(R.layout.dialog_for_deletealert_layout, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(v);
        TextView tv_message = (TextView) v.findViewById(R.id.tv_content);
        Button btn_yes = (Button) v.findViewById(R.id.button_yes);
        Button btn_no = (Button) v.findViewById(R.id.button_no);
        tv_message.setText(message);
        btn_yes.setText(txtyes);
        btn_yes.setOnClickListener(lisyes);
        btn_no.setText(txtno);
        btn_no.setOnClickListener(lisno);
        return dialog;
    }

    /**
     * Has no buttons or listeners, so only the caller can dismiss it.
     */
    public Dialog showProgressBar(int message) {
        View v = mInflater.inflate(R.layout.dialog_exit_progressbaranimation_layout, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(v);
        TextView tv_message = (TextView) v.findViewById(R.id.widget197);
        tv_message.setText(message);
        return dialog;
    }

    public Dialog recommendationCommonDevice(String message, String txtyes, String txtno, View.OnClickListener lisyes, View.OnClickListener lisno) {
        View v = mInflater.inflate(R.layout.dialog_for_deletealert_layout, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(v);
        TextView tv_message = (TextView) v.findViewById(R.id.tv_content);
        Button btn_yes = (Button) v.findViewById(R.id.button_yes);
        Button btn_no = (Button) v.findViewById(R.id.button_no);
        tv_message.setText(message);
        btn_yes.setText(txtyes);
        btn_yes.setOnClickListener(lisyes);
        btn_no.setText(txtno);
        btn_no.setOnClickListener(lisno);
        return dialog;
    }

    /**
     * Both buttons and the delete icon only run the caller's listeners; none of them closes the
     * dialog on its own.
     */
    public Dialog showModifyName(int title, String defString, View.OnClickListener licdelete, TextWatcher textwatcher, View.OnClickListener liscancel, View.OnClickListener lisqueding, int lengthLimit) {

        View mView = mInflater.inflate(R.layout.dialog_modifyname_layout, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mView);
        // The width is only adjusted when the context is an Activity, because the display comes
        // from its WindowManager. For example, a 1080 px wide display gives a 972 px dialog; other
        // contexts keep the layout's width.
        if (mContext instanceof Activity) {
            Display display = ((Activity)mContext).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();//获取对话框当前的参数值
            p.width = (int) (display.getWidth() * 0.9); //宽度设置为屏幕的0.9
            dialog.getWindow().setAttributes(p); //设置生效
        }
        TextView tv = (TextView) mView.findViewById(R.id.tv_title);
        tv.setText(mContext.getString(title));
        etname = (EditText) mView.findViewById(R.id.et_name);
        etname.setText(defString);
        // The watcher is added after the default text is set, so filling in defString does not
        // trigger it; only the user's edits do.
        etname.addTextChangedListener(textwatcher);
        deleteImg = (ImageView) mView.findViewById(R.id.img_deleteimg);
        deleteImg.setOnClickListener(licdelete);
        Button btnCancel = (Button) mView.findViewById(R.id.button_no);
        Button btnQueding = (Button) mView.findViewById(R.id.button_yes);
        btnCancel.setOnClickListener(liscancel);
        btnQueding.setOnClickListener(lisqueding);

        // A limit applies only when lengthLimit is positive; 0 or a negative value leaves input
        // unbounded. The filter is installed after the default text has been set.
        if (lengthLimit > 0) {
            etname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthLimit)});
        }

        return dialog;
    }

    /**
     * Stores its message view in intMessageTv so that setLoadingMessage can change the text while
     * the dialog is up. Each call overwrites the previous reference.
     */
    public Dialog showLoading(int message) {
        View v = mInflater.inflate(R.layout.loading_layout, null);
        Dialog dialog = new Dialog(mContext, R.style.loadingDialogStyle);
        dialog.setContentView(v);
        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.LinearLayout);
        // 210 out of 255 makes the background roughly 82% opaque.
        linearLayout.getBackground().setAlpha(210);
        intMessageTv = (TextView) v.findViewById(R.id.tv);
        intMessageTv.setText(message);
        return dialog;
    }

    /**
     * 更换最近一次 showLoading(int) 对话框的提示文字
     */
    public void setLoadingMessage(int message) {
        // Before any showLoading(int) call the field is null and this does nothing. Dialogs from
        // showLoading(String) are never affected, because that variant does not store its view.
        if (intMessageTv != null) {
            intMessageTv.setText(message);
        }
    }

    /**
     * 加载框，样式与 showLoading(int) 相同
     */
    public Dialog showLoadingLeft(int message) {
        return showLoading(message);
    }

    /**
     * 不带默认文字的修改名称对话框
     */
    public Dialog showModifyName(int title, View.OnClickListener licdelete, TextWatcher textwatcher, View.OnClickListener liscancel, View.OnClickListener lisqueding, int lengthLimit) {
        return showModifyName(title, "", licdelete, textwatcher, liscancel, lisqueding, lengthLimit);
    }

    /**
     * 一个按钮的提示框（推送消息的布局）：按钮的点击由 confirm 处理，包括关闭对话框
     */
    public Dialog showTip(int message, int buttonText, View.OnClickListener confirm) {
        return showOneButtonMessage(mContext.getString(message), mContext.getString(buttonText), confirm);
    }

    /**
     * “知道了”按钮的提示框，按钮的点击由 confirm 处理，包括关闭对话框
     */
    public Dialog showTipsMessage(String message, View.OnClickListener confirm) {
        return showOneButtonMessage(message, mContext.getString(R.string.zhidaole), confirm);
    }

    /**
     * 两个按钮的提示框（左为确定，右为取消），按钮的点击由各自的 listener 处理
     */
    public Dialog showMuteDialog(String message, View.OnClickListener lisLeft, View.OnClickListener lisRight) {
        // Neither listener is wrapped, so each must dismiss the dialog itself. The scrolling
        // movement method lets a long message scroll inside the content view.
        View mView = mInflater.inflate(R.layout.activity_dialog_local_push_message, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mView);
        TextView mTextViewContent = (TextView) mView.findViewById(R.id.TextView_dialog_local_push_message_content);
        mTextViewContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mView.findViewById(R.id.linearlayout_dialog_local_push_message_center).setVisibility(View.GONE);
        mView.findViewById(R.id.linearlayout_dialog_local_push_message_left_right).setVisibility(View.VISIBLE);
        mView.findViewById(R.id.button_dialog_local_push_message_left).setOnClickListener(lisLeft);
        mView.findViewById(R.id.button_dialog_local_push_message_right).setOnClickListener(lisRight);
        mTextViewContent.setText(message);
        return dialog;
    }

    /**
     * Shared one-button builder behind showTip and showTipsMessage. It shows the centre button row
     * and hides the left/right row, and confirm alone decides whether the dialog closes.
     */
    private Dialog showOneButtonMessage(String message, String buttonText, View.OnClickListener confirm) {
        View mView = mInflater.inflate(R.layout.activity_dialog_local_push_message, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mView);
        TextView mTextViewContent = (TextView) mView.findViewById(R.id.TextView_dialog_local_push_message_content);
        mTextViewContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mView.findViewById(R.id.linearlayout_dialog_local_push_message_center).setVisibility(View.VISIBLE);
        mView.findViewById(R.id.linearlayout_dialog_local_push_message_left_right).setVisibility(View.GONE);
        Button mButtonCenter = (Button) mView.findViewById(R.id.button_dialog_local_push_message_center);
        mButtonCenter.setText(buttonText);
        mButtonCenter.setOnClickListener(confirm);
        mTextViewContent.setText(message);
        return dialog;
    }

    /**
     * Same look as showLoading(int) but takes literal text. Its message view is not kept, so
     * setLoadingMessage cannot update it.
     */
    public Dialog showLoading(String res) {
        View v = mInflater.inflate(R.layout.loading_layout, null);
        Dialog dialog = new Dialog(mContext, R.style.loadingDialogStyle);
        dialog.setContentView(v);
        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.LinearLayout);
        linearLayout.getBackground().setAlpha(210);
        TextView tv = (TextView) v.findViewById(R.id.tv);
        tv.setText(res);
        return dialog;
    }

    /**
     * Same one-button layout as showOneButtonMessage, but with fixed child-lock text and the fixed
     * button label.
     */
    public Dialog showChildLock(View.OnClickListener confirm) {
        View mView = mInflater.inflate(R.layout.activity_dialog_local_push_message, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mView);
        TextView mTextViewContent = (TextView) mView.findViewById(R.id.TextView_dialog_local_push_message_content);
        mTextViewContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mView.findViewById(R.id.linearlayout_dialog_local_push_message_center).setVisibility(View.VISIBLE);
        Button mButtonCenter = (Button) mView.findViewById(R.id.button_dialog_local_push_message_center);
        mView.findViewById(R.id.linearlayout_dialog_local_push_message_left_right).setVisibility(View.GONE);
        mButtonCenter.setText(mContext.getString(R.string.zhidaole));
        mButtonCenter.setOnClickListener(confirm);
        mTextViewContent.setText(mContext.getString(R.string.tip_childlock_enable));
        return dialog;
    }

    /**
     * The close icon runs confirm, which is responsible for dismissing the dialog.
     */
    public Dialog showScanHelpDialog(View.OnClickListener confirm) {
        View mView = mInflater.inflate(R.layout.activity_scan_help_new, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mView);
        ImageView mCanacel = (ImageView) mView.findViewById(R.id.help_cancel);
        mCanacel.setOnClickListener(confirm);
        return dialog;
    }

    /**
     * Fills the help list with one row per manuList entry, using the item_help_support row layout.
     */
    public Dialog showScanHelpDialog(ArrayList<String> manuList, View.OnClickListener confirm) {
        View mView = mInflater.inflate(R.layout.activity_scan_help, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mView);
        ImageView mCanacel = (ImageView) mView.findViewById(R.id.help_cancel);
        ListView mListView = (ListView) mView.findViewById(R.id.help_suppout_view);
        mCanacel.setOnClickListener(confirm);
        mListView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_help_support, manuList));
        return dialog;
    }

    /**
     * Unlike the other one-button variants, the button here dismisses the dialog itself, so the
     * caller supplies no listener.
     */
    public Dialog showTips(String msg) {
        View mView = mInflater.inflate(R.layout.activity_dialog_local_push_message, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mView);
        TextView mTextViewContent = (TextView) mView.findViewById(R.id.TextView_dialog_local_push_message_content);
        mTextViewContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mView.findViewById(R.id.linearlayout_dialog_local_push_message_center).setVisibility(View.VISIBLE);
        Button mButtonCenter = (Button) mView.findViewById(R.id.button_dialog_local_push_message_center);
        mView.findViewById(R.id.linearlayout_dialog_local_push_message_left_right).setVisibility(View.GONE);
        mButtonCenter.setText(mContext.getString(R.string.zhidaole));
        // The anonymous listener captures the local dialog, which is why it can close the very
        // dialog it belongs to.
        mButtonCenter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mTextViewContent.setText(msg);
        return dialog;
    }

    /**
     * The two agreement links open their activities with showAgree set to false and leave this
     * dialog open behind them.
     */
    public Dialog showRegistInfo(View.OnClickListener onClickListener, View.OnClickListener onCancleClickListener) {
        View mView = mInflater.inflate(R.layout.activity_dialog_regist_info, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mView);
        mView.findViewById(R.id.registerAgreement).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, UserAgreementActivity.class).putExtra("showAgree", false));
            }
        });
        mView.findViewById(R.id.registerAgreement1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, UserAgreement1Activity.class).putExtra("showAgree", false));
            }
        });

        // The caller's callback runs first and the dialog closes afterwards; a null callback just
        // closes it.
        mView.findViewById(R.id.button_dialog_local_push_message_left).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        mView.findViewById(R.id.button_dialog_local_push_message_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Instead of refusing outright, this opens the confirmation dialog with the same
                // two callbacks, then closes this one. The final accept or cancel choice is
                // therefore made there.
                showRegistInfoCancle(onClickListener, onCancleClickListener).show();
                dialog.dismiss();
            }
        });
        return dialog;
    }


    public Dialog showRegistInfoCancle(View.OnClickListener onClickListener, View.OnClickListener onCancleClickListener) {
        View mView = mInflater.inflate(R.layout.activity_dialog_regist_cancle_info, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mView);
        String str1 = mContext.getString(R.string.user_agreement1_title);
        String str2 = mContext.getString(R.string.user_agreement_title);
        // The format string receives both titles as arguments, and indexOf locates the first
        // occurrence of each so it can be made clickable. Each title must appear in the formatted
        // text, otherwise indexOf gives -1 and setSpan throws.
        SpannableString strAll = new SpannableString(mContext.getString(R.string.ok_greement, str1, str2));
        int index1 = strAll.toString().indexOf(str1);
        int index2 = strAll.toString().indexOf(str2);
        strAll.setSpan(new ClickSpanOpen(mContext, str1), index1, index1 + str1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strAll.setSpan(new ClickSpanOpen(mContext, str2), index2, index2 + str2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mView.findViewById(R.id.ok_ratio).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        TextView message= (TextView) mView.findViewById(R.id.ok_message);
        // When the layout has no ok_message view, null is returned even though the accept button
        // has already been wired.
        if(message==null){
            return null;
        }else{
            message.setText(strAll);
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the titles
            // would render but not respond.
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The cancel callback runs before the dialog closes; a null callback just closes it.
        mView.findViewById(R.id.cancleRatio).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onCancleClickListener != null) {
                    onCancleClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Clickable span for an agreement title. It picks its target by comparing its own text with
     * the two title strings and draws in a fixed colour without an underline.
     */
    public class ClickSpanOpen extends ClickableSpan {
        private Context context;
        private String str;

        public ClickSpanOpen(Context context, String str) {
            this.context = context;
            this.str = str;
        }

        @Override
        public void onClick(View widget) {
            // The match is by exact text against the current string resources. A label equal to
            // neither title does nothing when tapped.
            if (str.equals(context.getString(R.string.user_agreement1_title))) {
                context.startActivity(new Intent(context, UserAgreement1Activity.class).putExtra("showAgree", false));
            } else if (str.equals(context.getString(R.string.user_agreement_title))) {
                context.startActivity(new Intent(context, UserAgreementActivity.class).putExtra("showAgree", false));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The parent sets the default link styling first; the colour and underline set below
            // then override it.
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.horizontaLine));
            ds.setUnderlineText(false);
        }

    }

    private Typeface mDinTf;
    /**
     * Message view of the latest showLoading(int) dialog, read by setLoadingMessage.
     */
    private TextView intMessageTv;

}
