/*
 * Shows a wardrobe screen with a count of scanned clothes per category and routes taps to the scan
 * and history screens. Each time the fragment resumes, it shows a loading dialog and asks
 * HighEndWashManager for the scan history. The callback syncs the local store: a non-empty result
 * is inserted, an empty result clears the user's stored history, and a failure only shows a toast.
 * Both callbacks then reread the local store to refresh the counts and possibly show a prompt
 * dialog. The single loading dialog lives in the `dialog` field, and every show or hide goes
 * through showWaitDialog and disMissDialog.
 */
package com.galdarix.uhome.wash.ui.fragment.highend;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.ui.activity.highend.ScanActivity;
import com.galdarix.uhome.wash.ui.activity.highend.ScanHistoryActivity;
import com.galdarix.uhome.wash.ui.activity.highend.ScanSuccessResultActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.fragments.BaseFragment;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.List;

public class WardrobeFragment extends BaseFragment implements View.OnClickListener {

	private static final String TAG = WardrobeFragment.class.getSimpleName();
	private ImageView mBack;
	private TextView mTitle;
	private TextView mTitleRight;
	private ImageButton mCoastPic;
	private ImageButton mJacketPic;
	private ImageButton mPantsPic;
	private ImageButton mUnderWearPic;
	private ImageButton mSkirtPic;
	private Button mIntelligence;
	private TextView mCoast;
	private TextView mJacket;
	private TextView mUnderWear;
	private TextView mPants;
	private TextView mSkirt;
	/**
	 * Loading dialog currently on screen, or null; disMissDialog nulls it so a second dismiss does
	 * nothing.
	 */
	private Dialog dialog;
	private DialogHelper dh;

	@Override
	public boolean onBackPressed() {
		// Closes the loading dialog, if any, before leaving; returns false whether or not one was
		// open.
		disMissDialog();
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_wardrobe, container,
				false);
		mBack = (ImageView) view.findViewById(R.id.imgback);
		mTitle = (TextView) view.findViewById(R.id.tv_title);
		mTitleRight = (TextView) view.findViewById(R.id.tv_right);
		mIntelligence = (Button) view.findViewById(R.id.wardrobe_intelligence);
		mCoastPic = (ImageButton) view.findViewById(R.id.wardrobe_coast_ib);
		mCoast = (TextView) view.findViewById(R.id.wardrobe_coast_tv);
		mJacketPic = (ImageButton) view.findViewById(R.id.wardrobe_jacket_ib);
		mJacket = (TextView) view.findViewById(R.id.wardrobe_jacket_tv);
		mPantsPic = (ImageButton) view.findViewById(R.id.wardrobe_pants_ib);
		mPants = (TextView) view.findViewById(R.id.wardrobe_pants_tv);
		mUnderWearPic = (ImageButton) view.findViewById(R.id.wardrobe_underwear_ib);
		mUnderWear = (TextView) view.findViewById(R.id.wardrobe_underwear_tv);
		mSkirtPic = (ImageButton) view.findViewById(R.id.wardrobe_skirt_ib);
		mSkirt = (TextView) view.findViewById(R.id.wardrobe_skirt_tv);
		mTitle.setText(R.string.scan_wardrobe);
		mTitleRight.setText(R.string.scan_add_cloth);
		// The add-cloth action gets its text and click listener but starts hidden, so the tv_right
		// case in onClick runs only once this view is made visible.
		mTitleRight.setVisibility(View.GONE);
		mBack.setOnClickListener(this);
		mTitleRight.setOnClickListener(this);
		mTitleRight.setOnClickListener(this);
		mCoastPic.setOnClickListener(this);
		mJacketPic.setOnClickListener(this);
		mPantsPic.setOnClickListener(this);
		mUnderWearPic.setOnClickListener(this);
		mSkirtPic.setOnClickListener(this);
		mIntelligence.setOnClickListener(this);
		// Counts start at zero until the history query in onResume fills them.
		mCoast.setText(getActivity().getString(R.string.coast_count, 0));
		mJacket.setText(getActivity().getString(R.string.jacket_count, 0));
		mSkirt.setText(getActivity().getString(R.string.skirt_count, 0));
		mPants.setText(getActivity().getString(R.string.pants_count, 0));
		mUnderWear.setText(getActivity().getString(R.string.underwear_count, 0));
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refetching on every resume refreshes the counts after the user returns from the scan or
		// history screens.
		getScanHistory();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Category codes are not in button order: coat 1, jacket 2, pants 3, skirt 4, underwear 5.
		switch (v.getId()) {
			case R.id.wardrobe_coast_ib :
				startHistoryActivity(1);
				break;
			case R.id.wardrobe_jacket_ib :
				startHistoryActivity(2);
				break;
			case R.id.wardrobe_pants_ib :
				startHistoryActivity(3);
				break;
			case R.id.wardrobe_underwear_ib :
				startHistoryActivity(5);
				break;
			case R.id.wardrobe_skirt_ib :
				startHistoryActivity(4);
				break;
			case R.id.wardrobe_intelligence :
				MToast.showToastMsg(
						HaierWashApplication.context,
						HaierWashApplication.context
								.getString(R.string.scan_intelligence_no_opentips));
				break;
			case R.id.imgback :
				toggle();
				break;
			case R.id.tv_right :
				intent.setClass(getActivity(), ScanActivity.class);
				startActivity(intent);
				break;
			default :
				break;
		}
	}

	/**
	 * Opens the history list filtered by category; the code travels as the int extra "show_type".
	 */
	private void startHistoryActivity(int type) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), ScanHistoryActivity.class);
		intent.putExtra("show_type", type);
		startActivity(intent);
	}

	private void getScanHistoryLocalData() {
		// Called from network callbacks that can arrive after the view is gone; isVisible is false
		// unless the fragment is added, not hidden and its view is showing, so views and
		// getActivity are never touched then.
		if (!isVisible()) {
			return;
		}
		List<UserClothingInfo> mClothList = HighEndWashManager.getInstance(
				HaierWashApplication.context).queryLocalHistory();
		// A null or empty store counts as no clothes: the user gets the go-scan prompt and every
		// counter is reset to zero.
		if (mClothList != null && mClothList.size() > 0) {
			checkClothNumBaseType(mClothList);
			checkIfShowTips();
		} else {
			showNoClothTips();
			mCoast.setText(getActivity().getString(R.string.coast_count, 0));
			mJacket.setText(getActivity().getString(R.string.jacket_count, 0));
			mSkirt.setText(getActivity().getString(R.string.skirt_count, 0));
			mPants.setText(getActivity().getString(R.string.pants_count, 0));
			mUnderWear
					.setText(getActivity().getString(R.string.underwear_count, 0));
		}
	}

	/**
	 * Prompt offering to scan the first item; confirming opens ScanActivity, and cancelling only
	 * closes the dialog.
	 */
	private void showNoClothTips() {
		if (!isVisible()) {
			return;
		}
		CommonDialogFragment cdf = CommonDialogFragment.getInstance(
				getString(R.string.scan_history_no_data),
				getString(R.string.cancel), getString(R.string.queding));
		cdf.show(getActivity().getSupportFragmentManager(), "");
		cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {

			@Override
			public void onClicked() {
				Intent intent = new Intent();
				intent.setClass(getActivity(), ScanActivity.class);
				getActivity().startActivity(intent);
			}
		});
		cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

			@Override
			public void onCanceled() {
			}
		});
	}

	/**
	 * Shows the loading dialog before the call, and each callback path dismisses it first, so it
	 * never outlives the request.
	 */
	private void getScanHistory() {
		showWaitDialog(R.string.get_manu_wait);
		try {
			HighEndWashManager.getInstance(getActivity()).queryScanHistory(
					new ResultCallBack<QueryScanHistoryBeanResult>() {

						@Override
						public void onSuccess(QueryScanHistoryBeanResult result) {
							disMissDialog();
							L.e(TAG, String.valueOf(result));
							// The server result is the source of truth: a non-empty list is
							// inserted locally, and a null or empty one clears this user's stored
							// history. Either way the screen is then redrawn from the local store.
							if (result != null && result.usercloinfos != null
									&& result.usercloinfos.size() > 0) {
								HighEndWashManager.getInstance(
										HaierWashApplication.context)
										.insertScanHistory(result.usercloinfos);
								getScanHistoryLocalData();
							} else {
								HighEndWashManager.getInstance(
										HaierWashApplication.context)
										.clearScanHistoryByUserId();
								getScanHistoryLocalData();
							}
						}

						@Override
						public void onFailed(String resultCode,
								String resultMessage) {
							// Dismissed before the visibility check so the dialog is closed even
							// when the fragment is no longer showing.
							disMissDialog();
							if (!isVisible()) {
								return;
							}
							MToast.showToastMsg(
									HaierWashApplication.context,
									HaierWashApplication.context
											.getString(R.string.scan_net_work_errorr_check));
							// On failure, whatever was stored by an earlier sync is still shown.
							getScanHistoryLocalData();
						}
					});
		} catch (ParameterException e) {
			e.printStackTrace();
			disMissDialog();
		}
	}

	private void showWaitDialog(int resId) {
		// Dismisses any earlier dialog first, so at most one loading dialog is ever held in the
		// field.
		disMissDialog();
		// Returns without showing anything while the activity is finishing or the fragment is
		// hidden; `dialog` stays null, so the later dismiss is harmless.
		if (getActivity().isFinishing() || !isVisible()) {
			return;
		}
		dh = new DialogHelper(getActivity());
		dialog = dh.showLoadingLeft(resId);
		// Back can cancel the dialog, but a touch outside it cannot.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(true);
		dialog.show();
	}

	private void disMissDialog() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * Tallies items by comparing cloType, ignoring case, against the localized category names,
	 * then writes all five counters. For example, types coat, Coat and pants give coat 2, pants 1
	 * and 0 for the rest.
	 */
	private void checkClothNumBaseType(List<UserClothingInfo> list) {
		if (!isVisible()) {
			return;
		}
		int coast = 0;
		int jacket = 0;
		int pants = 0;
		int skirt = 0;
		int underwear = 0;
		for (UserClothingInfo info : list) {
			if (info.cloType.equalsIgnoreCase(getString(R.string.coast))) {
				coast++;
			} else if (info.cloType
					.equalsIgnoreCase(getString(R.string.underwear))) {
				underwear++;
			} else if (info.cloType.equalsIgnoreCase(getString(R.string.pants))) {
				pants++;
			}
			// This is a second, separate chain, so every item is also tested against skirt and
			// jacket even when the first chain matched.
			if (info.cloType.equalsIgnoreCase(getString(R.string.skirt))) {
				skirt++;
			} else if (info.cloType
					.equalsIgnoreCase(getString(R.string.jacket))) {
				jacket++;
			}
		}
		mCoast.setText(getString(R.string.coast_count, coast));
		mJacket.setText(getString(R.string.jacket_count, jacket));
		mSkirt.setText(getString(R.string.skirt_count, skirt));
		mPants.setText(getString(R.string.pants_count, pants));
		mUnderWear.setText(getString(R.string.underwear_count, underwear));
	}

	private void checkIfShowTips() {
		if (!isVisible()) {
			return;
		}
		// Rereads the local store instead of reusing the caller's list; the caller has only just
		// confirmed the store is non-empty.
		List<UserClothingInfo> mClothList = HighEndWashManager.getInstance(
				HaierWashApplication.context).queryLocalHistory();
		if (mClothList != null && mClothList.size() > 0) {
			// show the wash tip for the first item whose time difference reaches 14
			for (UserClothingInfo info : mClothList) {
				// Items with an empty timedifference are skipped. For example, values "13" and
				// "20" pass over the first and show the tip for the second, and the loop stops
				// there.
				if (!AppUtil.isNull(info.timedifference)
						&& Integer.valueOf(info.timedifference) >= 14) {
					showWashTips(info);
					return;
				}
			}
		}
	}

	/**
	 * Reminder that a garment is due for washing; confirming opens ScanSuccessResultActivity with
	 * the item as "ProgramData" and marks the source as "history".
	 */
	private void showWashTips(final UserClothingInfo info) {
		if (!isVisible()) {
			return;
		}
		CommonDialogFragment cdf = CommonDialogFragment.getInstance(
				getString(R.string.scan_hietory_wash_tips, info.cloName),
				getString(R.string.cancel), getString(R.string.scan_ready));
		cdf.show(getActivity().getSupportFragmentManager(), "");
		cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {

			@Override
			public void onClicked() {
				Intent intent = new Intent();
				intent.setClass(getActivity(), ScanSuccessResultActivity.class);
				// The garment object itself is placed in the intent, so UserClothingInfo must be
				// Serializable or Parcelable for this putExtra overload.
				intent.putExtra("ProgramData", info);
				intent.putExtra("DataFromType", "history");
				startActivity(intent);
			}
		});
		cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

			@Override
			public void onCanceled() {
			}
		});
	}
}
