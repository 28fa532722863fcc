/*
 * Lets the user edit one text value: a device name, their own nickname or address, or the name,
 * address or phone of an after-sale record. The mode comes from the "type" intent extra, and
 * init() fills the title and initial text from it. The confirm button runs checkChangeContent(),
 * which validates the text and starts one server request for that mode. Each server callback
 * reaches mModifyDeviceInfoHandler, either as a message or as a posted Runnable, and there the
 * activity sets its result and finishes. A TextWatcher strips flagged characters from the input as
 * they are typed.
 */
package com.galdarix.uhome.wash.activity.devicemgr;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;

public class EditDeviceNameActivity extends RecycleBaseActivity implements View.OnClickListener {
	private final String TAG = EditDeviceNameActivity.class.getSimpleName();
	/**
	 * Mode values for the "type" extra; when the extra is absent, onCreate falls back to
	 * CHANGE_DEVICES_NAME.
	 */
	public static final int CHANGE_DEVICES_NAME = 1;// 修改设备名称
	public static final String CHANGE_DEVICES_TYPE = "type";//
	public static final int CHANGE_USERNAME = 2;// 修改用户名称
	public static final int CHANGE_USER_ADDRESS = 3;// 修改用户地址
	public static final int AFTER_SALE_USER_NAME = 4;// 修改报修用户姓名
	public static final int AFTER_SALE_ADDRESS = 5;// 修改报修用户地址
	public static final int AFTER_SALE_PHONE = 6;// 修改报修用户电话
	public static final String DEIVCE_NAME = "name";// 设备名
	public static final String DEIVCE_MAC = "mac";// 设备mac地址
	public static final String PHONE = "phone";// 电话号码
	public static final String USERNAME = "username";// 用户名称
	public static final String ADDRESS = "address";// 用户地址
	public static final String DEVICE_PRODUCTSN = "productSN";// 产品二维码
	private DialogHelper dialogHelper;
	private WashDataMgr mDataMgr;
	private String mOriginalDeviceName;
	private DeviceInfos mDevice;
	private EditText mEditDeviceName;
	private TextView mTitleText;
	private DeviceDao mDeviceDao;
	private Dialog loadingUsersDialog;
	/**
	 * Set by judgeNameIsChanged before the rename request; the handler reads it to decide the
	 * toast and whether to update the local device.
	 */
	private boolean mIsNameChanged = false;
	/**
	 * Initial text shown in the editor for every mode, not only the device name; init() fills it
	 * from the extra that matches the mode.
	 */
	private String deviceName;
	private SharePreferenceUtil mUtil;
	/**
	 * One of the mode constants above; it selects the branches taken in init() and
	 * checkChangeContent().
	 */
	private int current_change_content = 0;
	private static final int DEVICE_NAME_LENGTH = 32;
	private static final int ADDRESS_LENGTH = 128;
	private static final int TELEPHONE_LENGTH = 11;
	private String device_mac;
	private String device_productSN;
	private String device_phone, device_address, device_username;
	/**
	 * 不支持的表情
	 */
	static final int[] EMOJI = { 0x270c, 0x2764, 0x270a, 0x2600, 0x2614, 0x2728, 0x2b50, 0x2753, 0x2757, 0x26c4, 0x2601, 0x26a1, 0x26bd, 0x2615, 0x2b55, 0x274c };

	/**
	 * Built as an activity field, so it is bound to the thread that creates the activity, and all
	 * result handling runs there even when request callbacks arrive elsewhere.
	 */
	private Handler mModifyDeviceInfoHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// A reply can arrive after the user has left the screen, so it is ignored once the
			// activity is finishing.
			if (isFinishing()) {
				return;
			}
			dialogHide(loadingUsersDialog);
			switch (msg.what) {
			case Config.REQUEST_FAIL:
				ToastUtil.showToast(EditDeviceNameActivity.this, R.string.save_fail);
				finish();
				break;
			case Config.EDIT_DEVICES_SUCCESS:
				// RESULT_OK with the edited name is set first; the default branch below overrides
				// it with RESULT_CANCELED when the server code is not recognised.
				getIntent().putExtra(DEIVCE_NAME, mEditDeviceName.getText().toString());
				setResult(RESULT_OK, getIntent());
				ReturnDataConvertHelper.ReturnInfo info = (ReturnDataConvertHelper.ReturnInfo) msg.obj;
				boolean shouldInsert = false;
				switch (info.retCode) {
				// -200: the local copy is updated and saved only when the name really changed.
				// Code 0 saves the device even when the name is unchanged. Any other code is
				// treated as a failure.
				case -200:
					if (mIsNameChanged) {
						ToastUtil.showToast(EditDeviceNameActivity.this, R.string.save_name_success);
						mDevice.setDeviceName(mEditDeviceName.getText().toString());
						shouldInsert = true;
					}
					break;
				case 0:
					if (mIsNameChanged) {
						mDevice.setDeviceName(mEditDeviceName.getText().toString());
					}
					shouldInsert = true;
					ToastUtil.showToast(EditDeviceNameActivity.this, R.string.save_success);
					break;
				default:
					ToastUtil.showToast(EditDeviceNameActivity.this, R.string.save_fail);
					setResult(RESULT_CANCELED);
					break;
				}
				// 保存成功后更新本地数据
				if (shouldInsert) {

					// Persists mDevice. By this point it carries the new name, because it was
					// renamed only after the server accepted the change.
					mDeviceDao.insertNewDevices(mDevice);
				}
				finish();
				break;
			case Config.EDIT_AFTER_SALE_SUCCESS:
				// Returns all three after-sale values. checkChangeContent already stored the
				// edited value into its field before the request was sent.
				getIntent().putExtra(PHONE, device_phone);
				getIntent().putExtra(ADDRESS, device_address);
				getIntent().putExtra(USERNAME, device_username);
				setResult(RESULT_OK, getIntent());
				finish();
				break;

			default:
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When the base class's recycle check returns false, setup stops before any layout or
		// fields are created.
		if (!super.onRecycleCreate(savedInstanceState)) {
			return;
		}
		setContentView(R.layout.activity_edit_device_name);
		mDeviceDao = new DeviceDao(EditDeviceNameActivity.this);
		current_change_content = getIntent().getIntExtra(CHANGE_DEVICES_TYPE, CHANGE_DEVICES_NAME);
		findViewById(R.id.edit_edvice_back_img).setOnClickListener(this);
		findViewById(R.id.edit_edvice_ok).setOnClickListener(this);
		mEditDeviceName = (EditText) findViewById(R.id.edit_device_name);
		mTitleText = (TextView) findViewById(R.id.title_text);
		mUtil = new SharePreferenceUtil(this);
		// Must run after mEditDeviceName and mTitleText are found, because init() sets the title
		// and, in phone mode, the input type.
		init();
		dialogHelper = new DialogHelper(this);
		loadingUsersDialog = dialogHelper.showProgressbar(R.string.isnull);
		loadingUsersDialog.setCanceledOnTouchOutside(false);
		mEditDeviceName.setText(deviceName);
		// Places the cursor after the initial text. This relies on init() having set deviceName
		// for the current mode.
		mEditDeviceName.setSelection(deviceName.length());
		mEditDeviceName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!TextUtils.isEmpty(s)) {
					// Only the newly inserted range is checked. If it contains a flagged
					// character, every occurrence of that inserted string is removed from the
					// whole text. The resulting setText re-enters this callback over the cleaned
					// text, which then passes the check, so the recursion stops.
					CharSequence replace = s.subSequence(start, start + count);
					if (containsEmoji(replace)) {
						mEditDeviceName.setText(s.toString().replace(replace.toString(), ""));
						mEditDeviceName.setSelection(start);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Only the three after-sale modes read mac, product SN and the after-sale values. Only the
	 * device-name mode loads the selected device into mDevice, which saveEditNameInfo copies.
	 */
	private void init() {
		switch (current_change_content) {
		case CHANGE_DEVICES_NAME:
			deviceName = getIntent().getStringExtra(DEIVCE_NAME);
			mOriginalDeviceName = deviceName;
			mTitleText.setText(R.string.device_name);
			mDataMgr = WashDataMgrFactory.getWashDataMgr(this);
			mDevice = mDataMgr.getDeviceManagerSelectedDevice();
			break;
		case CHANGE_USERNAME:
			deviceName = getIntent().getStringExtra(DEIVCE_NAME);
			mOriginalDeviceName = deviceName;
			mTitleText.setText(R.string.user_info_change_username);
			break;
		case CHANGE_USER_ADDRESS:
			deviceName = getIntent().getStringExtra(DEIVCE_NAME);
			mOriginalDeviceName = deviceName;
			mTitleText.setText(R.string.user_info_change_address);
			break;
		case AFTER_SALE_USER_NAME:
			getDeviceMacAndSN();
			deviceName = device_username;
			mOriginalDeviceName = deviceName;
			mTitleText.setText(R.string.user_info_change_username);
			break;
		case AFTER_SALE_ADDRESS:
			getDeviceMacAndSN();
			deviceName = device_address;
			mOriginalDeviceName = deviceName;
			mTitleText.setText(R.string.user_info_change_address);
			break;
		case AFTER_SALE_PHONE:
			getDeviceMacAndSN();
			deviceName = device_phone;
			mOriginalDeviceName = deviceName;
			mTitleText.setText(R.string.user_info_change_telephone);
			mEditDeviceName.setRawInputType(InputType.TYPE_CLASS_PHONE);
			break;
		default:
			break;
		}
	}

	/**
	 * Caches every after-sale extra, so that modifyAfterSale can send the two unedited values
	 * unchanged next to the edited one.
	 */
	private void getDeviceMacAndSN() {
		device_mac = getIntent().getStringExtra(DEIVCE_MAC);
		device_productSN = getIntent().getStringExtra(DEVICE_PRODUCTSN);

		device_phone = getIntent().getStringExtra(PHONE);
		device_address = getIntent().getStringExtra(ADDRESS);
		device_username = getIntent().getStringExtra(USERNAME);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * 显示dialog
	 * 
	 * @param dialog
	 */
	public void dialogShow(Dialog dialog) {
		if (dialog == null) {
			return;
		}
		dialog.show();
	}

	/**
	 * 完成dialog显示
	 * 
	 * @param dialog
	 */
	public void dialogHide(Dialog dialog) {
		if (dialog == null) {
			return;
		}
		// Uses cancel() rather than dismiss(), so any cancel listener set by DialogHelper also
		// runs.
		dialog.cancel();
	}

	@Override
	public void onClick(View v) {
		// Any clicked view other than the back image is treated as the confirm button.
		if (v.getId() == R.id.edit_edvice_back_img) {
			finish();
		} else {
			checkChangeContent();
		}
	}

	/**
	 * 是否有表情符号
	 * 
	 * @param source
	 * @return
	 */
	public static boolean containsEmoji(CharSequence source) {
		// Checks each UTF-16 char separately. It returns true as soon as isEmojiCharacter rejects
		// a char, and false for an empty sequence.
		int len = source.length();
		for (int i = 0; i < len; i++) {
			char codePoint = source.charAt(i);
			if (!isEmojiCharacter(codePoint)) { // 如果不能匹配,则该字符是Emoji表情
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否满足表情符号的过滤条件
	 * 
	 * @param codePoint
	 * @return
	 */
	private static boolean isEmojiCharacter(char codePoint) {
		boolean ret = false;
		for (int i = 0; i < EMOJI.length; i++) {
			if (codePoint == EMOJI[i]) {
				return false;
			}
		}
		if (codePoint == 0x0) {
			ret = true;
		} else if (codePoint == 0x9) {
			ret = true;
		} else if (codePoint == 0xA) {
			ret = true;
		} else if (codePoint == 0xD) {
			ret = true;
		} else if (codePoint >= 0x20 && codePoint <= 0xD7FF) {
			ret = true;
		} else if (codePoint >= 0xE000 && codePoint <= 0xFFFD) {
			ret = true;
		} else if (codePoint >= 0x10000 && codePoint <= 0x10FFFF) {
			ret = true;
		} else {
			ret = false;
		}
		return ret;
	}

	private void checkChangeContent() {
		String mEditText = mEditDeviceName.getText().toString();
		switch (current_change_content) {
		case CHANGE_DEVICES_NAME:
			if (TextUtils.isEmpty(mEditText.trim())) {
				ToastUtil.showToast(this, R.string.device_name_is_null);
			} else {
				// Limits use the trimmed length, so "  abc " counts as 3 chars against the 32-char
				// limit. The untrimmed text is what is compared and sent later.
				if (mEditText.trim().length() > DEVICE_NAME_LENGTH) {
					ToastUtil.showToast(this, R.string.device_name_length);
				} else {
					judgeNameIsChanged();
				}
			}
			break;
		case CHANGE_USERNAME:
			if (TextUtils.isEmpty(mEditText.trim())) {
				ToastUtil.showToast(this, R.string.user_name_is_null);
			} else {
				if (mEditText.trim().length() > DEVICE_NAME_LENGTH) {
					ToastUtil.showToast(this, R.string.user_name_length);
				} else {
					// Only the nickname argument carries the new value; the other profile fields
					// are resent from stored preferences, with the three counters passed as "0".
					changeUserInfo(mUtil.getUserId(), mEditText.trim(), mUtil.getUserName(), mUtil.getAvatar(), mUtil.getAddress(), "0", "0", "0");
				}
			}
			break;
		case CHANGE_USER_ADDRESS:
			if (TextUtils.isEmpty(mEditText.trim())) {
				ToastUtil.showToast(this, R.string.user_address_is_null);
			} else {
				if (mEditText.trim().length() > ADDRESS_LENGTH) {
					ToastUtil.showToast(this, R.string.user_address_length);
				} else {
					changeUserInfo(mUtil.getUserId(), mUtil.getNickName(), mUtil.getUserName(), mUtil.getAvatar(), mEditText.trim(), "0", "0", "0");
				}
			}
			break;
		case AFTER_SALE_USER_NAME:
			if (TextUtils.isEmpty(mEditText.trim())) {
				ToastUtil.showToast(this, R.string.user_name_is_null);
			} else {
				if (mEditText.trim().length() > DEVICE_NAME_LENGTH) {
					ToastUtil.showToast(this, R.string.user_name_length);
				} else {
					// The field is updated before the request, so the EDIT_AFTER_SALE_SUCCESS
					// handler can return it. After a failure the field already holds the edited
					// value.
					device_username = mEditText.trim();
					modifyAfterSale(AFTER_SALE_USER_NAME, device_username, device_address, device_phone);
				}
			}
			break;
		case AFTER_SALE_ADDRESS:
			if (TextUtils.isEmpty(mEditText.trim())) {
				ToastUtil.showToast(this, R.string.user_address_is_null);
			} else {
				if (mEditText.trim().length() > ADDRESS_LENGTH) {
					ToastUtil.showToast(this, R.string.user_address_length);
				} else {
					device_address = mEditText.trim();
					modifyAfterSale(AFTER_SALE_ADDRESS, device_username, device_address, device_phone);
				}
			}
			break;
		case AFTER_SALE_PHONE:
			if (TextUtils.isEmpty(mEditText.trim())) {
				ToastUtil.showToast(this, R.string.user_address_is_null);
			} else {
				// Phone mode checks only for empty input and applies no length limit.
				device_phone = mEditText.trim();
				modifyAfterSale(AFTER_SALE_PHONE, device_username, device_address, device_phone);
			}
			break;
		default:
			break;
		}
	}

	private void judgeNameIsChanged() {
		try {
			// If the name is unchanged, the screen closes with no request or result. If
			// mOriginalDeviceName is null, equals throws; the catch only prints it, and the screen
			// stays open.
			mIsNameChanged = !mOriginalDeviceName.equals(mEditDeviceName.getText().toString());
			if (mIsNameChanged) {
				dialogShow(loadingUsersDialog);
				saveEditNameInfo();
			} else {
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设备重命名
	 */
	public void saveEditNameInfo() {
		// The request is sent with a copy, so mDevice keeps its old name until the handler
		// confirms success.
		final DeviceInfos deviceCopy = new DeviceInfos(mDevice);
		if (mIsNameChanged) {
			deviceCopy.setDeviceName(mEditDeviceName.getText().toString());
		}
		ServerHelper.renameDevice(deviceCopy, new ServerHelper.OnRequestCompletedListener() {

			@Override
			public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {

				log.writeLog("renameDevice return: " + returnInfo + " retStr = " + retString);
				// Only an HTTP 200 with a parsed reply goes on to the retCode switch in the
				// handler. Anything else becomes a generic failure, which also finishes the
				// activity.
				if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
					mModifyDeviceInfoHandler.obtainMessage(Config.EDIT_DEVICES_SUCCESS, returnInfo).sendToTarget();
				} else {
					mModifyDeviceInfoHandler.sendEmptyMessage(Config.REQUEST_FAIL);
				}
			}
		});
	}

	/**
	 * 修改用户个人信息
	 * 
	 * @param userId
	 * @param nickName
	 */
	private void changeUserInfo(String userId, final String nickName, String userName, String avatar, final String address, String points,
			String focusCount, String followCount) {
		ServerHelper.ChangeUserInfo(userId, nickName, userName, avatar, address, points, focusCount, followCount, new ServerHelper.OnRequestCompletedListener() {

			@Override
			public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
				log.i(TAG + "_changeUserInfo", "==UserInfo result==" + "returnInfo=" + returnInfo + "=retString=" + retString);
				if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {

					// retCode 0 is the only success. The stored nickname and address are both
					// overwritten, but in each mode one of them is the value just read from
					// preferences.
					if (returnInfo.retCode == 0) {
						mModifyDeviceInfoHandler.post(new Runnable() {

							@Override
							public void run() {
								mUtil.setNickName(nickName);
								mUtil.setAddress(address);
								setResult(RESULT_OK);
								finish();
							}
						});

					} else {
						mModifyDeviceInfoHandler.sendEmptyMessage(Config.REQUEST_FAIL);
					}
				} else {
					mModifyDeviceInfoHandler.sendEmptyMessage(Config.REQUEST_FAIL);
				}

			}
		});
	}

	private void modifyAfterSale(final int mode, String userName, String address, String phone) {
		ServerHelper.updateAftersaleInfo(device_mac, device_productSN, phone, userName, address, device_mac, new ServerHelper.OnRequestCompletedListener() {

			@Override
			public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
				log.i(TAG + "modifyAfterSale", "==UserInfo result==" + "returnInfo=" + returnInfo + "=retString=" + retString);
				if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {

					if (returnInfo.retCode == 0) {
						// The success message is sent from inside a posted Runnable. Both steps
						// reach the same handler, so handleMessage runs on the handler's thread.
						mModifyDeviceInfoHandler.post(new Runnable() {

							@Override
							public void run() {
									mModifyDeviceInfoHandler.obtainMessage(Config.EDIT_AFTER_SALE_SUCCESS).sendToTarget();
							}
						});

					} else {
						// Any non-zero server code, like a transport failure, shows the
						// save-failed toast and closes the screen.
						mModifyDeviceInfoHandler.sendEmptyMessage(Config.REQUEST_FAIL);
					}
				} else {
					mModifyDeviceInfoHandler.sendEmptyMessage(Config.REQUEST_FAIL);
				}

			}
		});
	}
}
