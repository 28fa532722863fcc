/*
 * Lists either alarm warnings or push messages, chosen by the "type" intent extra, and lets the
 * user select and delete them in an edit mode. onCreate loads one list once from the
 * MessageManager singleton and hands it, with a null for the other list, to a MultiChoiceAdapter.
 * This activity is registered as the adapter's OnCheckChangedListener, and its callbacks keep the
 * select-all checkbox, the delete/cancel button label and the manager link in step with selections
 * and deletions. The delete button doubles as cancel, and its current label decides which action a
 * click takes.
 */
package com.galdarix.uhome.wash.ui.activity.informationcenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.DOriginalMessage;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.WarningBusiness;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.MultiChoiceAdapter;

import java.util.List;

public class AlertMessageActivity extends BaseActivity implements View.OnClickListener,
		MultiChoiceAdapter.OnCheckChangedListener {

	private static final String TAG = AlertMessageActivity.class.getSimpleName();

	private FrameLayout mFrameLayoutNoMessage;
	private ListView mListView;
	private CheckBox mAllCheckBox;
	private LinearLayout mBottomView;
	private Button mButtonDelete;
	private TextView mTextViewNoMessage;
	private RelativeLayout mRelativeLayoutBack;
	private RelativeLayout mRelativelayoutManager;
	private RelativeLayout mRelativelayoutMessages;
	private TextView mTextViewTitle;
	private TextView mTextViewManager;
	private MultiChoiceAdapter mMultiChoiceAdapter;
	List<WarningBusiness> warnings = null;
	List<DOriginalMessage> messages = null;
	/**
	 * True when the loaded list has at least one entry; it decides whether the list or the empty
	 * placeholder shows and whether the manager link can be used.
	 */
	private boolean displayManager;

	/**
	 * Set only while every item is selected, so that unchecking the select-all box clears all
	 * selections only when the box was unchecked by the user, not when onCheckChanged unchecks it
	 * after a single item is deselected.
	 */
	private boolean mShouldAllDelete;
	/**
	 * True while edit mode is on; onBackPressed reads it to leave edit mode instead of finishing.
	 */
	private boolean mCheckEditMode;

	private String mMessageType;

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alertmessage_layout);

		Intent intent = getIntent();
		if (intent != null) {
			mMessageType = intent.getStringExtra("type");
			// A missing or empty extra falls back to "message"; any value other than "warning",
			// including null when there is no intent, takes the push-message path below.
			mMessageType = TextUtils.isEmpty(mMessageType) ? "message" : mMessageType;
		}

		mListView = (ListView) findViewById(R.id.listview_message);
		mAllCheckBox = (CheckBox) findViewById(R.id.allCheck);
		mBottomView = (LinearLayout) findViewById(R.id.mBottomView);
		mButtonDelete = (Button) findViewById(R.id.delete);
		mTextViewNoMessage = (TextView) findViewById(R.id.textview_no_message);
		mFrameLayoutNoMessage = (FrameLayout) findViewById(R.id.framelayout_no_message);
		mRelativeLayoutBack = (RelativeLayout) findViewById(R.id.relativelayout_back);
		mRelativelayoutManager = (RelativeLayout) findViewById(R.id.rl_manager);
		mRelativelayoutMessages = (RelativeLayout) findViewById(R.id.relativelayout_messages);
		mTextViewTitle = (TextView) findViewById(R.id.tv_title);
		mTextViewManager = (TextView) findViewById(R.id.textview_manager);

		mTextViewTitle.setText("warning".equals(mMessageType) ? R.string.info_alarms : R.string.info_tips);
		mTextViewNoMessage.setText("warning".equals(mMessageType) ? R.string.message_no_warning
				: R.string.message_no_message);

		mButtonDelete.setOnClickListener(this);
		mTextViewManager.setOnClickListener(this);
		mRelativeLayoutBack.setOnClickListener(this);

		// Only one of warnings and messages is loaded and the other stays null, so the later null
		// checks on these fields tell the two modes apart.
		if ("warning".equals(mMessageType)) {
			warnings = MessageManager.getInstance().getAllAlarmsMessage();
			displayManager = warnings != null && !warnings.isEmpty() ? true : false;
		} else {
			messages = MessageManager.getInstance().getAllPushMessage();
			displayManager = messages != null && !messages.isEmpty() ? true : false;
		}
		mRelativelayoutMessages.setVisibility(displayManager ? View.VISIBLE : View.GONE);
		mFrameLayoutNoMessage.setVisibility(displayManager ? View.GONE : View.VISIBLE);
		mTextViewManager.setEnabled(displayManager);
		mTextViewManager.setClickable(displayManager ? true : false);

		// The adapter gets both lists plus the type, and registering this activity as listener
		// routes selection, deletion and count events back to the callbacks below.
		mMultiChoiceAdapter = new MultiChoiceAdapter(this, warnings, messages, mMessageType);
		mMultiChoiceAdapter.setCheckChangeListener(this);
		Log.e(TAG, "onCreate # mMessageType:"+mMessageType);
		mListView.setAdapter(mMultiChoiceAdapter);

		mAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if (isChecked) {
					mMultiChoiceAdapter.selectAll();
				} else {
					// Example: with 5 items all selected, deselecting one gives 4 of 5 in
					// onCheckChanged, which clears mShouldAllDelete before unchecking the box, so
					// cancelAll is skipped and the other 4 stay selected.
					if (mShouldAllDelete) {
						mMultiChoiceAdapter.cancelAll();
					}
				}
			}
		});
	}

	/**
	 * The button reads delete while anything is selected and cancel when nothing is, and onClick
	 * later tests that label to pick its action; e.g. size 3 with choosed [0,1,2] sets
	 * mShouldAllDelete and checks the box, while choosed [0] leaves it false and unchecks the box.
	 */
	@Override
	public void onCheckChanged(List<Integer> choosed, int size) {

		if (choosed != null && !choosed.isEmpty()) {
			mButtonDelete.setText(R.string.delete);
			mShouldAllDelete = size == choosed.size() ? true : false;
			mAllCheckBox.setChecked(mShouldAllDelete);
		} else {

			mButtonDelete.setText(R.string.cancel);
		}
	}

	/**
	 * Mirrors a select-all or clear-all from the adapter into the flag, the checkbox and the
	 * button label; checking an unchecked box here also fires the box's listener, which calls
	 * selectAll on the adapter.
	 */
	@Override
	public void onAllSelected(boolean selector) {

		if (selector) {
			mShouldAllDelete = true;
			mAllCheckBox.setChecked(true);
			mButtonDelete.setText(R.string.delete);
		} else {
			mShouldAllDelete = false;
			mAllCheckBox.setChecked(false);
			mButtonDelete.setText(R.string.cancel);
		}
	}

	/**
	 * Leaves edit mode once the adapter reports the deletion done, and greys out and disables the
	 * manager link if the adapter's list for the current mode is now empty.
	 */
	@Override
	public void onDeleteComplete() {

		setCheckEditMode(false);
		mAllCheckBox.setChecked(false);

		if (warnings != null && mMultiChoiceAdapter.mWarningBusiness.size() <= 0) {
			mTextViewManager.setEnabled(false);
			mTextViewManager.setTextColor(getResources().getColor(R.color.light_gray));
			mTextViewManager.setClickable(false);
		} else if ((messages != null) && mMultiChoiceAdapter.mOriginalMessages.size() <= 0) {
			mTextViewManager.setEnabled(false);
			mTextViewManager.setTextColor(getResources().getColor(R.color.light_gray));
			mTextViewManager.setClickable(false);
		}
	}

	/**
	 * Swaps between the list and the no-message placeholder by the item count the adapter reports,
	 * where zero shows the placeholder.
	 */
	@Override
	public void onUpdateResult(int size) {

		mRelativelayoutManager.setVisibility(View.VISIBLE);
		mFrameLayoutNoMessage.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
		mRelativelayoutMessages.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.relativelayout_back:
			finish();
			break;
		case R.id.textview_manager:
			if (mTextViewManager.isEnabled()) {
				setCheckEditMode(true);
			}
			break;
		case R.id.delete:
			// The manager header is hidden right away; setCheckEditMode(false), called here on
			// cancel or from onDeleteComplete, shows it again.
			mRelativelayoutManager.setVisibility(View.GONE);
			// A delete label means at least one item is selected, so only then are items deleted;
			// any other label just cancels edit mode.
			if (getString(R.string.delete).equals(((Button) v).getText())){
				mMultiChoiceAdapter.deleteSelectedItems();
			} else{
				setCheckEditMode(false);
			}
			// The non-null field marks the current mode, so only that mode's adapter list is
			// checked before the manager link is greyed out and disabled.
			if (warnings != null && mMultiChoiceAdapter.mWarningBusiness.size() <= 0) {
				mTextViewManager.setEnabled(false);
				mTextViewManager.setTextColor(getResources().getColor(R.color.light_gray));
				mTextViewManager.setClickable(false);
			}
			if (messages != null && mMultiChoiceAdapter.mOriginalMessages.size() <= 0) {
				mTextViewManager.setEnabled(false);
				mTextViewManager.setTextColor(getResources().getColor(R.color.light_gray));
				mTextViewManager.setClickable(false);
			}
			break;
		}
	}

	/**
	 * Edit mode hides the back button and manager header, shows the bottom bar and sets the cancel
	 * label; leaving it restores both and the type-specific title.
	 */
	private void setCheckEditMode(boolean checkMode) {

		if (checkMode) {
			mCheckEditMode = true;
			mRelativelayoutManager.setVisibility(View.GONE);
			mBottomView.setVisibility(View.VISIBLE);
			mTextViewTitle.setText(R.string.info_manager);
			mMultiChoiceAdapter.setCheckMode(true);
			mRelativeLayoutBack.setVisibility(View.GONE);
			mButtonDelete.setText(R.string.cancel);
		} else {
			mCheckEditMode = false;
			mRelativelayoutManager.setVisibility(View.VISIBLE);
			mBottomView.setVisibility(View.GONE);
			mTextViewTitle.setText("warning".equals(mMessageType) ? R.string.info_alarms : R.string.info_tips);
			mMultiChoiceAdapter.setCheckMode(false);
			mRelativeLayoutBack.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {

		// In edit mode, back leaves edit mode and clears all selections rather than closing the
		// screen.
		if (mCheckEditMode) {
			setCheckEditMode(false);
			mMultiChoiceAdapter.cancelAll();
		}
		else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The adapter is assigned partway through onCreate, so it may still be null here.
		if (mMultiChoiceAdapter != null) {
			mMultiChoiceAdapter.cancelObserver();
		}
	}

}
