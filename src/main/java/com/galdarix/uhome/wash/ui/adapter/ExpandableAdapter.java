/*
 * Backs an expandable list on the edit-device screen: group rows show the "content" value of each
 * parent map, and child rows show a bound user taken from the "userbase" entry of each child map.
 * Deleting a user opens a confirm dialog, then a loading dialog kept in dlgtip, then deleteDevice,
 * which sends the cloud unbind with the current user id, the device mac and the chosen user's id.
 * On success the row is removed from the activity's mcList and its mAdapter is refreshed. On
 * success and on failure the loading dialog closes and a toast shows.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UnBindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UnBindDeviceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.user.UserBase;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.EditDeviceActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Groups of device entries whose child rows list the users bound to a device. Every child except
 * the first offers deletion, which unbinds that child's user from the device identified by mac.
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {
    public static final int TYPE_AFTERSALE = 0X00;
    public static final int TYPE_BINDEDUSER = 0X01;
    /**
     * One map per group; getGroupView reads only its "content" key.
     */
    private ArrayList<HashMap<String, String>> mplist = null;
    /**
     * Parallel to mplist: entry i holds the child maps of group i, each with a UserBase stored
     * under "userbase".
     */
    private ArrayList<ArrayList<HashMap<String, Object>>> mclist = null;
    /**
     * dlgtip is the loading dialog shown while an unbind runs; it is set back to null whenever it
     * is dismissed.
     */
    private Dialog dlg, dlgtip;
    private EditDeviceActivity mcontext = null;
    private LayoutInflater layoutInflater = null;
    /**
     * The device id sent with every unbind request this adapter makes.
     */
    private String mac;

    public ExpandableAdapter(ArrayList<HashMap<String, String>> parentlist, ArrayList<ArrayList<HashMap<String, Object>>> childlist, EditDeviceActivity mcontext, String mac) {
        super();
        this.mplist = parentlist;
        this.mclist = childlist;
        this.mcontext = mcontext;
        layoutInflater = LayoutInflater.from(mcontext);
        this.mac = mac;
    }

    /**
     * Replaces both lists without notifying, so the view redraws only after notifyDataSetChanged.
     */
    public void setList(ArrayList<HashMap<String, String>> parentlist, ArrayList<ArrayList<HashMap<String, Object>>> childlist) {
        this.mplist = parentlist;
        this.mclist = childlist;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mclist.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mclist.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mplist.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mplist.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Each call inflates a new view; convertView is not reused.
        final HashMap<String, Object> mmap = mclist.get(groupPosition).get(childPosition);
        View mview = layoutInflater.inflate(R.layout.editdevice_userbinded_layout, null);
        TextView tvname = (TextView) mview.findViewById(R.id.tv_username);
        final TextView tvdelete = (TextView) mview.findViewById(R.id.tv_delete);
        //显示用户名的话要依次显示  邮箱-电话-用户名
        if (!TextUtils.isEmpty(((UserBase) mmap.get("userbase")).email)) {
            tvname.setText(((UserBase) mmap.get("userbase")).email);
        } else if (!TextUtils.isEmpty(((UserBase) mmap.get("userbase")).mobile)) {
            tvname.setText(((UserBase) mmap.get("userbase")).mobile);
        } else if (!TextUtils.isEmpty(((UserBase) mmap.get("userbase")).loginName)) {
            tvname.setText(((UserBase) mmap.get("userbase")).loginName);
        }
        // If email, mobile and loginName are all empty, the name view keeps the text from its
        // layout.
        tvdelete.setText("删除用户");
        //当前登录的用户 或者 第0个用户 不让删除
        String userName = "";
        // Example: child 0 of any group gets an INVISIBLE delete, which still takes up its space
        // in the row.
        if ((!TextUtils.isEmpty(userName) && userName.equals(tvname.getText()))
                || childPosition == 0) {
            tvdelete.setVisibility(View.INVISIBLE);
        } else {
            tvdelete.setVisibility(View.VISIBLE);
        }
        // The listener captures the group and child positions and the row's map at bind time.
        tvdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogFragment cdf = CommonDialogFragment.newInstance(mcontext.getString(R.string.suretodeleteuser), mcontext.getString(R.string.cancel), mcontext.getString(R.string.queding));
                cdf.show(mcontext.getSupportFragmentManager(), "");
                cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                    @Override
                    public void onClicked() {
                        // A loading dialog that is still held is closed before a new one replaces
                        // it.
                        if (dlgtip != null) {
                            dlgtip.dismiss();
                            dlgtip = null;
                        }
                        DialogHelper dh = new DialogHelper(mcontext);
                        dlgtip = dh.showLoading(R.string.isdeletingdevice);
                        dlgtip.setCanceledOnTouchOutside(false);
                        dlgtip.show();
                        // The id to unbind comes from this row's UserBase, not from the displayed
                        // name.
                        deleteDevice(groupPosition, childPosition, ((UserBase) mmap.get("userbase")).id);
                    }
                });
                cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
                    @Override
                    public void onCanceled() {

                    }
                });
            }
        });
        return mview;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HashMap<String, String> mmp = mplist.get(groupPosition);
        View mview = layoutInflater.inflate(R.layout.editdevice_parent_layout, null);
        TextView tvcontent = (TextView) mview.findViewById(R.id.tv_contenttype);
        ImageView view = (ImageView) mview.findViewById(R.id.tv_arrow);
        // setLeft moves the left edge directly, and the next layout pass of the parent positions
        // the view again.
        tvcontent.setLeft(20);
        tvcontent.setText(mmp.get("content"));
        // A clickable group view consumes its own taps, so they do not reach the list's group
        // click handling.
        mview.setClickable(true);
        return mview;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    /**
     * Unbinds the given user from the device identified by mac. On success the child row is
     * removed from the activity's list and its adapter refreshed. Both outcomes close the loading
     * dialog.
     */
    private void deleteDevice(final int position, final int childposition, String deletUserId) {
        HaierNetLib netLib = HaierNetLib.getInstance(mcontext.getApplicationContext());
        try {
            // The request carries the logged-in user id, the mac, a new sequence id and a
            // one-element list holding the user to remove.
            netLib.unBindDevice(new UnBindDeviceBeanRequest(NetConstants.userId, mac, NetConstants.getSequenceId(), Collections.singletonList(deletUserId)), new ResultCallBack<UnBindDeviceBeanResult>() {
                @Override
                public void onSuccess(UnBindDeviceBeanResult result) {
                    // Removes the row from the activity's child list, not from mclist; the two
                    // show the same data only when the activity passed that same list in.
                    mcontext.mcList.get(position).remove(childposition);
                    mcontext.mAdapter.notifyDataSetChanged();
                    if (dlgtip != null) {
                        dlgtip.dismiss();
                        dlgtip = null;
                    }
                    ToastUtil.makeText(mcontext, "操作成功!");
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    if (dlgtip != null) {
                        dlgtip.dismiss();
                        dlgtip = null;
                    }
                    ToastUtil.makeText(mcontext, "操作失败!");
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }

    }
}
