/*
 * Lists bound wash devices, one row per UpWashDevice with an icon chosen by device type, the
 * uppercased MAC, the device name and an unbind button. Pressing unbind opens a confirm dialog.
 * Confirming shows a loading dialog held in dlgtip and calls deleteDevice, which asks
 * DeviceManager to unbind by MAC. On success the device is destroyed through the manager's factory
 * and dropped from both the manager's list and this adapter's list. If it was the saved current
 * device, the first remaining device, or none, becomes current.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.util.ArrayList;

public class CommonListViewAdapter extends BaseAdapter {
	private Context mcontext = null;
	private ArrayList<UpWashDevice> marraylist = null;
	private LayoutInflater mlayoutinflater = null;
	/**
	 * dlgtip holds the loading dialog from the confirm click until the unbind result arrives; each
	 * result path dismisses it and sets it back to null.
	 */
	private Dialog dlg = null, dlgtip = null;
	/**
	 * Preference helper whose saved current-device MAC is compared and rewritten after a
	 * successful unbind.
	 */
	private SharepreferanceUtil sharepreferanceUtil;

	public CommonListViewAdapter(Context context) {
		mcontext = context;
		mlayoutinflater = LayoutInflater.from(context);
		sharepreferanceUtil = SharepreferanceUtil.getInstance(context);
	}

	/**
	 * Keeps the caller's list by reference, so the removals in deleteDevice shrink that same list;
	 * must be called before the adapter is shown, because marraylist starts null.
	 */
	public void setData(ArrayList<UpWashDevice> array) {
		marraylist = array;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return marraylist.size();
	}

	@Override
	public Object getItem(int position) {
		return marraylist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Final so the click listener unbinds the device bound to this row.
		final UpWashDevice upDevice = marraylist.get(position);
		HoldView mview = new HoldView();
		// A fresh row is inflated on every call and convertView is ignored, so HoldView only
		// groups this call's views and is never stored as a tag.
		convertView = mlayoutinflater.inflate(
				R.layout.setting_devicemanagelistview_itemlayout, null);
		mview.imgicon = (ImageView) convertView.findViewById(R.id.img_icon);
		mview.tvname = (TextView) convertView.findViewById(R.id.tv_name);
		mview.tvcode = (TextView) convertView.findViewById(R.id.tv_code);
		mview.btnunbind = (TextView) convertView
				.findViewById(R.id.tv_bindorunbinddevice);
		// Default icon, kept when the device type matches none of the three cases.
		mview.imgicon.setBackgroundResource(R.drawable.haier_select_bolun);
		String mac = upDevice.getCloudDevice().getMac();
		mview.tvcode.setText(mac.toUpperCase());
		switch (upDevice.getWashDeviceType()) {
		case WAVE_WHEEL_WASH:
			mview.imgicon.setBackgroundResource(R.drawable.haier_select_bolun);
			break;
		case SINGLE_CYLINDER_WASH:
			mview.imgicon.setBackgroundResource(R.drawable.haier_one_roller);
			break;
		case DOUBLE_CYLINDER_WASH:
			mview.imgicon.setBackgroundResource(R.drawable.haier_select_two_roller);
		}
		mview.tvname.setText(upDevice.getCloudDevice().getName());
		mview.btnunbind.setText("解除绑定");
		mview.btnunbind.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommonDialogFragment cdf = CommonDialogFragment
						.newInstance(
								mcontext.getString(R.string.suretodeletedevices),
								mcontext.getString(R.string.cancel),
								mcontext.getString(R.string.queding));
				cdf.show(((FragmentActivity) mcontext).getSupportFragmentManager(),
						"");
				// The listener is set after show(); it runs only on the confirm click, while
				// cancel does nothing.
				cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {

					@Override
					public void onClicked() {
						DialogHelper dh = new DialogHelper(mcontext);
						dlgtip = dh.showLoading(R.string.isdeletingdevice);
						// Outside taps cannot close the loading dialog, so it stays until a
						// deleteDevice result path dismisses it.
						dlgtip.setCanceledOnTouchOutside(false);
						dlgtip.show();
						// The MAC is passed as the device id for the unbind request, along with
						// the row index used later to find the local entry.
						deleteDevice(position, upDevice.getCloudDevice()
								.getMac());
					}
				});

				cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

					@Override
					public void onCanceled() {
					}
				});
			}
		});
		return convertView;
	}

	private void deleteDevice(final int position, final String deviceId) {
		// The manager is fetched with the user id and token held in NetConstants.
		final DeviceManager deviceManager = DeviceManager.getInstance(
				NetConstants.userId, NetConstants.accessToken, mcontext);
		try {
			deviceManager.unbindDevice(deviceId, NetConstants.userId,
					new UIResultCallBack<UIBaseResult>() {

						@Override
						public void onSuccess(UIBaseResult result) {
							if (dlgtip != null) {
								dlgtip.dismiss();
								dlgtip = null;
							}
							// Every lookup by position (destroy, removal from the manager list,
							// MAC check) runs before marraylist.remove at the end, since removing
							// first would shift the index onto another device.
							deviceManager.factory
									.destoryDevice((UpDevice) marraylist
											.get(position));
							deviceManager.washDeviceList
									.remove(marraylist.get(position));
							if (marraylist
									.get(position)
									.getCloudDevice()
									.getMac()
									.equals(sharepreferanceUtil
											.getCurrentDeviceMac())) {
								// Example: with A and B bound and A current, unbinding A leaves B
								// at index 0, so B becomes current and its MAC is saved. Unbinding
								// the only device clears the current device and saves an empty
								// MAC. Both branches notify DataUtil listeners.
								if (deviceManager.washDeviceList != null
										&& deviceManager.washDeviceList.size() > 0) {
									deviceManager.currentWashDevcice = deviceManager.washDeviceList
											.get(0);
									sharepreferanceUtil
											.setCurrentDevice(deviceManager.washDeviceList
													.get(0).getCloudDevice()
													.getMac());
									DataUtil.getInstance()
											.notifyDeviceListChanged();
								} else {
									deviceManager.currentWashDevcice = null;
									sharepreferanceUtil.setCurrentDevice("");
									DataUtil.getInstance()
											.notifyDeviceListChanged();
								}
							}
							// Removed from the adapter list last, then the list is redrawn without
							// the row.
							marraylist.remove(position);
							notifyDataSetChanged();
						}

						@Override
						public void onFailed(String resultCode,
								String resultMessage) {
							if (dlgtip != null) {
								dlgtip.dismiss();
								dlgtip = null;
							}
							// A server-reported failure only dismisses the loading dialog and
							// shows a toast; no list is changed.
							new MToast(mcontext, "删除失败!");
						}
					});
		} catch (ParameterException e) {
			// A ParameterException thrown synchronously by unbindDevice gets the same cleanup and
			// toast as onFailed.
			if (dlgtip != null) {
				dlgtip.dismiss();
				dlgtip = null;
			}
			new MToast(mcontext, "删除失败!");
			e.printStackTrace();
		}
	}

	/**
	 * Holds the views of one row for the duration of a single getView call.
	 */
	public final class HoldView {
		ImageView imgicon;
		TextView tvname, tvcode, btnunbind;
	}
}
