/*
 * Builds input dialogs whose OK and cancel buttons report back through a
 * DialogEditContentListener. Most builders inflate a layout, store its EditText and buttons in
 * fields, set mType and route both buttons to this helper's onClick, which picks the text field by
 * mType. Because the fields are overwritten on each build, onClick acts on whichever dialog was
 * built last. The SSID dialog uses its own click handlers instead, and the rename dialog adds a
 * character filter that talks to a text watcher through mStart and mEnd.
 */
package com.galdarix.uhome.wash.activity.devicemgr.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.listener.DialogEditContentListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextDialogHelper implements View.OnClickListener {

	private int mType = 0; // 0 reads mPassWordEditText, 1 reads mInputContentEditText
	private DialogEditContentListener mListener;
	private EditText mPassWordEditText;
	private Dialog mDialog;
	private EditText mInputContentEditText;

	private View mCancelButton;
	private View mOkButton;
	/**
	 * Range of a replacement that DeviceNameInputFilter refused, or 0/0 when there is none;
	 * afterTextChanged reselects this range and then resets it.
	 */
	private int mStart = 0;
	private int mEnd = 0;
	private static final String ILLEGAL_PATTEN = "[^0-9a-zA-Z_\\u4e00-\\u9fa5]";
	private static final Pattern TEXT_PATTERN = Pattern.compile(ILLEGAL_PATTEN);
	private Context mContext;
	private Dialog dia_rename;
	
	public EditTextDialogHelper(Context context,
			DialogEditContentListener listener) {
		mContext = context;
		mListener = listener;
	}
	EditText ssidName;
	EditText ssidType;
	EditText ssidType1;
	EditText ssidType2;
	LinearLayout l_type;
	/**
	 * The result goes to the listener as "name:type" and bypasses onClick, so mType plays no part
	 * here.
	 */
	public Dialog ShowSSIDDialog(){
		final List<String> list_types = new ArrayList<String>();
		list_types.add("无");
		list_types.add("WEP");
		list_types.add("WPA/WPA2 PSK");
		View v = LayoutInflater.from(mContext).inflate(R.layout.ssidinput, null);
		mDialog = new Dialog(mContext,R.style.dialog);
		mDialog.setContentView(v);
		
		ssidName = (EditText) v.findViewById(R.id.dialog_et_ssid);
		ssidType = (EditText) v.findViewById(R.id.dialog_et_anquan);
		l_type = (LinearLayout) v.findViewById(R.id.l_type);
		ssidType1 = (EditText) v.findViewById(R.id.dialog_et_anquan1);
		ssidType2 = (EditText) v.findViewById(R.id.dialog_et_anquan2);
		mOkButton = (ImageView) v.findViewById(R.id.dwl_dialog_btn_yes);
		mCancelButton = (ImageView) v.findViewById(R.id.dwl_dialog_btn_no);
		
		ssidType.setText(list_types.get(0));
		ssidType.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening the option row fills its two slots with the two entries that differ from
				// the current choice. For example, a current choice of "WEP" puts list_types[0] in
				// the first slot and "WPA/WPA2 PSK" in the second.
				if(!l_type.isShown()){
					List<String> list_temp = new ArrayList<String>();
					for(int i=0; i<list_types.size(); i++){
						if(!list_types.get(i).equals(ssidType.getText().toString())){
							list_temp.add(list_types.get(i));
						}
					}
					// Indexes 0 and 1 exist only if the current text matches one of the three
					// entries, which leaves exactly two.
					ssidType1.setText(list_temp.get(0));
					ssidType2.setText(list_temp.get(1));
					l_type.setVisibility(View.VISIBLE);
				}else{
					l_type.setVisibility(View.GONE);
				}
			}
		});
		ssidType1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ssidType.setText(ssidType1.getText().toString());
				l_type.setVisibility(View.GONE);
			}
		});
		ssidType2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ssidType.setText(ssidType2.getText().toString());
				l_type.setVisibility(View.GONE);
			}
		});
		
		mOkButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = ssidName.getText().toString();
				// An empty name keeps the dialog open and shows an error toast. For example, name
				// "home" with type "WEP" sends "home:WEP" and closes the dialog.
				if(name != null && name.length() > 0){
					String type = ssidType.getText().toString();
					String ssid = name + ":" + type;
					l_type.setVisibility(View.GONE);
					mListener.editContent(ssid);
					Toast.makeText(mContext, "ssid:" + ssid, Toast.LENGTH_SHORT).show();
					mDialog.dismiss();
				}else{
					Toast.makeText(mContext, mContext.getResources().getString(R.string.bind_device_wrongssid), Toast.LENGTH_SHORT).show();
				}
			}
		});

		mCancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				l_type.setVisibility(View.GONE);
				mDialog.dismiss();
			}
		});
		
		return mDialog;
	}

	/**
	 * The builders that use dialog_animation_input_yesno set mType to 0, so onClick reads
	 * mPassWordEditText.
	 */
	public Dialog showDialog(String message) {
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_animation_input_yesno, null);
		mDialog = new Dialog(mContext,R.style.dialog);
		mDialog.setContentView(v);

		TextView tvMessage = (TextView) v.findViewById(R.id.dialog_tv_message);
		mPassWordEditText = (EditText) v.findViewById(R.id.dialog_et_content);

		mOkButton = (ImageView) v.findViewById(R.id.dwl_dialog_btn_yes);

		mCancelButton = (ImageView) v.findViewById(R.id.dwl_dialog_btn_no);

		tvMessage.setText(message);

		mOkButton.setOnClickListener(this);

		mCancelButton.setOnClickListener(this);

		mDialog.setCanceledOnTouchOutside(true);

		mType = 0;

		return mDialog;
	}

	public Dialog showDialog(int id) {
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_animation_input_yesno, null);

		mDialog = new Dialog(mContext,R.style.dialog);

		mDialog.setContentView(v);

		TextView tvMessage = (TextView) v.findViewById(R.id.dialog_tv_message);
		mPassWordEditText = (EditText) v.findViewById(R.id.dialog_et_content);

		mOkButton = (ImageView) v.findViewById(R.id.dwl_dialog_btn_yes);

		mCancelButton = (ImageView) v.findViewById(R.id.dwl_dialog_btn_no);

		// The int overload of setText resolves id as a string resource.
		tvMessage.setText(id);

		mOkButton.setOnClickListener(this);

		mCancelButton.setOnClickListener(this);

		mDialog.setCanceledOnTouchOutside(true);

		mType = 0;

		return mDialog;
	}

	public Dialog showDialog(String message, int textLenght) {
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_animation_input_yesno, null);

		mDialog = new Dialog(mContext,R.style.dialog);

		mDialog.setContentView(v);

		TextView tvMessage = (TextView) v.findViewById(R.id.dialog_tv_message);
		mPassWordEditText = (EditText) v.findViewById(R.id.dialog_et_content);

		mOkButton = (ImageView) v.findViewById(R.id.dwl_dialog_btn_yes);

		mCancelButton = (ImageView) v.findViewById(R.id.dwl_dialog_btn_no);

		tvMessage.setText(message);

		// Replaces any filters the layout set on the field, so the cap is the only filter. For
		// example, textLenght 6 keeps the first 6 characters of typed or pasted text.
		InputFilter[] filters = { new LengthFilter(textLenght) };
		mPassWordEditText.setFilters(filters);

		mOkButton.setOnClickListener(this);

		mCancelButton.setOnClickListener(this);

		mDialog.setCanceledOnTouchOutside(true);

		mType = 0;

		return mDialog;
	}

	/**
	 * btn_yes and btn_no are not read here; the buttons keep the images from the layout. mType 1
	 * makes onClick read mInputContentEditText.
	 */
	public Dialog showDialog(String message, int btn_yes, int btn_no) {
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_animation_input_txt, null);
		mDialog = new Dialog(mContext,R.style.dialog);
		mDialog.setContentView(v);
		mInputContentEditText = (EditText) v
				.findViewById(R.id.dait_devices_name);
		mInputContentEditText.setText(message);
		mInputContentEditText.setSingleLine(true);

		mOkButton = (ImageView) v.findViewById(R.id.dait_dialog_btn_yes);
		mCancelButton = (ImageView) v.findViewById(R.id.dait_dialog_btn_no);
		mOkButton.setOnClickListener(this);
		mCancelButton.setOnClickListener(this);
		mDialog.setCanceledOnTouchOutside(true);

		mType = 1;

		return mDialog;
	}

	public Dialog showDialogOfAfterInfo(int mode, String message, int btn_yes,
			int btn_no) {
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_animation_input_txt, null);
		mDialog = new Dialog(mContext, R.style.dialog);
		mDialog.setContentView(v);
		mInputContentEditText = (EditText) v.findViewById(R.id.dait_devices_name);
		// Setting a LengthFilter of Integer.MAX_VALUE replaces any length cap from the layout, so
		// the field length is effectively unlimited.
		mInputContentEditText.setFilters(new InputFilter[] { new LengthFilter(Integer.MAX_VALUE) });
		// Mode 0 switches to the phone keypad; every other mode keeps the layout's input type.
		if (mode == 0){
			mInputContentEditText.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		
		mInputContentEditText.setText(message);
		mInputContentEditText.setSingleLine(true);
		mOkButton = v.findViewById(R.id.dait_dialog_btn_yes);
		mCancelButton = v.findViewById(R.id.dait_dialog_btn_no);
		mOkButton.setOnClickListener(this);
		mCancelButton.setOnClickListener(this);
		mDialog.setCanceledOnTouchOutside(true);
		mType = 1;
		return mDialog;
	}

	/**
	 * Holds its dialog in dia_rename, not mDialog, but still shares the button and EditText fields
	 * that onClick reads.
	 */
	public Dialog showDialog(String message, int btn_yes, int btn_no,
			int textLenght, boolean password) {
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_animation_input_txt, null);
		dia_rename = new Dialog(mContext,R.style.dialog);
		dia_rename.setContentView(v);
		mInputContentEditText = (EditText) v.findViewById(R.id.dait_devices_name);
		mInputContentEditText.setText(message);
		mInputContentEditText.setSingleLine(true);
		// Places the cursor after the preset text; message must not be null because length() is
		// called on it.
		mInputContentEditText.setSelection(message.length());
		
		// The length cap runs first, and then the character filter sees its output.
		InputFilter[] filters = {
				new LengthFilter(textLenght),
				new DeviceNameInputFilter() };

		mInputContentEditText.setFilters(filters);
		if (password) {
			mInputContentEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		
		mInputContentEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// reselect the range that the filter refused to replace
				if (mStart + mEnd != 0) {
					if (mInputContentEditText != null)
						mInputContentEditText.setSelection(mStart, mEnd);

					mStart = 0;
					mEnd = 0;
				}

			}
		});
		
		mOkButton = (ImageView) v.findViewById(R.id.dait_dialog_btn_yes);
		mCancelButton = (ImageView) v.findViewById(R.id.dait_dialog_btn_no);
		mOkButton.setOnClickListener(this);
		mCancelButton.setOnClickListener(this);
		dia_rename.setCanceledOnTouchOutside(true);
		mType = 1;
		// Stops the dialog from being dismissed as cancelled, so the buttons are the way to close
		// it.
		dia_rename.setCancelable(false);
		return dia_rename;
	}

	/**
	 * Any view other than the current mOkButton counts as cancel. Dismissing the dialog is left to
	 * the listener or the caller, because this method closes nothing.
	 */
	@Override
	public void onClick(View v) {
		if (v == mOkButton) {
			String inputContent = "";
			if (mType == 0) {
				if (mPassWordEditText.getText() != null) {
					inputContent = mPassWordEditText.getText().toString();
				}
			} else {
				if (mInputContentEditText.getText() != null) {
					inputContent = mInputContentEditText.getText().toString();
				}
			}
			mListener.editContent(inputContent);
		} else {
			mListener.dialogCancel();
		}
	}

	/**
	 * Screens the whole incoming text, not just source[start, end), for characters matched by
	 * TEXT_PATTERN.
	 */
	private class DeviceNameInputFilter implements InputFilter {
		@Override
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {

			Matcher matcher = TEXT_PATTERN.matcher(source);
			if (matcher.find()) {
				// A pure insertion containing a disallowed character inserts nothing. A
				// replacement of a selected range returns the old text, so the field is unchanged,
				// and it records the range for afterTextChanged to reselect. For example, pasting
				// "a#" over "bc" at 1..3 in "abcd" leaves "abcd" with 1..3 selected.
				if (dstart == dend) {
					return "";
				} else {
					mStart = dstart;
					mEnd = dend;
					return dest.subSequence(dstart, dend);
				}
			}
			// Returning source accepts the text as typed.
			return source;
		}
	}
}
