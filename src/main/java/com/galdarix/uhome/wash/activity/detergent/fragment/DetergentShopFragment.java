/*
 * Shows the current user's detergent shop list. Products are read from a local database cache, and
 * the list can be narrowed by two dropdown filters, one for type and one for company. Pulling to
 * refresh calls getDetergentList, which saves the server's rows into the database and posts the
 * outcome to mSendMsgHandler. On success the handler rebuilds the list from the database; on
 * failure it shows a toast, and in both cases it shows a prompt when the list is empty. Both
 * filters share one PopupWindow and one string adapter; each opening swaps in the matching choices
 * and click listener.
 */
package com.galdarix.uhome.wash.activity.detergent.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.BaseFragment;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.detergent.adapter.DetergentAdapter;
import com.galdarix.uhome.wash.activity.detergent.entity.DetergentProduct;
import com.galdarix.uhome.wash.activity.feedback.view.OverScrollListView;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.data.db.DetergentDao;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acting as the list's refresh listener lets a pull on the list reach onRefresh, which starts the
 * server request.
 */
public class DetergentShopFragment extends BaseFragment implements OverScrollListView.OnRefreshListener {
    private static final String CLASSNAME = "DetergentShopFragment";
    public static final String TAG = CLASSNAME;


    private Activity mActivity;
    private OverScrollListView mOverScrollListView;
    private DetergentAdapter mDetergentAdapter;
    /**
     * Holds the cached products; init_data clears and refills it from the database, and the same
     * instance is handed to the adapter each time.
     */
    private List<DetergentProduct> mList;
    private DetergentDao mDetergentDao;
    private Dialog mDialog;
    private String userId;
    private DetergentTypeAdapter mTypeAdapter;
    private PopupWindow typeWindow;
    private TextView mTv_Type;
    private TextView mTv_Company;
    private View mTypeView;
    private View mCompanyView;
    /**
     * Filter choices are copied from the adapter in setListData, so they stay null until init_data
     * has run once; setContents accepts null.
     */
    private ArrayList<String> mDetergentTypes;
    private ArrayList<String> mCompanyNames;
    /**
     * Picked filters, where "" means no filter; setListData and the click listeners pass both
     * together to setDisplayType.
     */
    private String mDetergentType = "";
    private String mCompanyName = "";
    private DeviceCoverCtrler mDeviceCoverCtrler;
    private RemindCtrler mRemindCtrler;

    private DialogHelper mDialogHelper;
    /**
     * Defaults to true; it must be set before onActivityCreated runs initView, or it has no effect
     * on the first display.
     */
    private boolean mIsUpdateDetergentList = true;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xdj_shop, null);
        // userId must be set here, before onActivityCreated, because init_data and
        // getDetergentList both use it.
        userId = new SharePreferenceUtil(getActivity()).getUserId();
        mList = new ArrayList<DetergentProduct>();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // initView must run first: it creates mDetergentDao and mDetergentAdapter, which init_data
        // uses.
        initView();
        init_data();
    }
    
    public void setIsUpdateDetergentList(boolean updateDetergentList){
        mIsUpdateDetergentList = updateDetergentList;
    }

    private void initView() {
        mRemindCtrler = RemindCtrler.getInstance();
        mOverScrollListView = (OverScrollListView) mActivity.findViewById(R.id.detergentshop_list);
        mDetergentAdapter = new DetergentAdapter(getActivity());
        mDetergentDao = new DetergentDao(getActivity());
        mDialogHelper = new DialogHelper(getActivity());
        View headerView = mActivity.getLayoutInflater().inflate(R.layout.header, null);
        mOverScrollListView.setPullToRefreshHeaderView(headerView);
        mOverScrollListView.setOnRefreshListener(this);
        mOverScrollListView.enableLoadMore(false);
        mOverScrollListView.setAdapter(mDetergentAdapter);
        // When the flag is false no refresh is started, so only the cached rows read by init_data
        // are shown.
        if(mIsUpdateDetergentList){
            mOverScrollListView.startRefreshingManually(null);
        }
        mTv_Type = (TextView) mActivity.findViewById(R.id.detergentshop_tv_type);
        mTv_Company = (TextView) mActivity.findViewById(R.id.detergentshop_tv_company);
        mTypeView = mActivity.findViewById(R.id.detergentshop_rl_type);
        mCompanyView = mActivity.findViewById(R.id.detergentshop_rl_company);
        // One listener serves both filter bars: a click on the type bar's id opens the type
        // choices, and any other view opens the company choices.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (R.id.detergentshop_rl_type == view.getId()) {
                    showFilterList(true);
                } else {
                    showFilterList(false);
                }

            }
        };
        mTypeView.setOnClickListener(clickListener);
        mCompanyView.setOnClickListener(clickListener);
        
        mDeviceCoverCtrler = DeviceCoverCtrler.getInstance();
        
    }

    /**
     * The column names read here are the same keys that saveDetergentValues writes, so freshly
     * saved rows load back without any mapping.
     */
    private void init_data() {
        Cursor cursor = mDetergentDao.queryUserIDDetergentInfo(userId);
        // When the query returns null, mList keeps whatever it held before.
        if (null != cursor) {
            mList.clear();
            while (cursor.moveToNext()) {
                DetergentProduct temp = new DetergentProduct();
                temp.mId = cursor.getString(cursor.getColumnIndex("detId"));
                temp.mType = cursor.getString(cursor.getColumnIndex("detType"));
                temp.mCompany = cursor.getString(cursor.getColumnIndex("detCom"));
                temp.mName = cursor.getString(cursor.getColumnIndex("detName"));
                temp.mCapacity = cursor.getString(cursor.getColumnIndex("detCap"));
                temp.mUrl_Icon = cursor.getString(cursor.getColumnIndex("detPicUrl"));
                temp.mUrl_Shop = cursor.getString(cursor.getColumnIndex("detUrl"));
                temp.mRecommends = cursor.getString(cursor.getColumnIndex("detReason"));
                mList.add(temp);
            }
        }
        // Rebuilds the filter choices and reapplies the picked filters even when nothing was read.
        setListData();
    }

    /**
     * Dismissing an open window first lets the one shared PopupWindow be re-anchored under
     * whichever bar was tapped, with that bar's choices and click listener.
     */
    private void showFilterList(boolean isType) {
        createPopWindow();
        if (typeWindow.isShowing()) {
            typeWindow.dismiss();
        }
        if (isType) {
            mTypeAdapter.setContents(mDetergentTypes);
            ListView contentView = (ListView) typeWindow.getContentView();
            contentView.setAdapter(mTypeAdapter);
            contentView.setOnItemClickListener(mTypeItemClickListener);
            typeWindow.showAsDropDown(mTypeView);
        } else {
            mTypeAdapter.setContents(mCompanyNames);
            ListView contentView = (ListView) typeWindow.getContentView();
            contentView.setAdapter(mTypeAdapter);
            contentView.setOnItemClickListener(mCompanyItemClickListener);
            typeWindow.showAsDropDown(mCompanyView);
        }
    }

    /**
     * Built only on the first call and then reused. The width comes from mTypeView, so both
     * dropdowns share that width.
     */
    private void createPopWindow() {
        if (typeWindow == null) {
            ListView view = new ListView(getActivity());
            view.setDividerHeight(0);
            view.setCacheColorHint(0);
            mTypeAdapter = new DetergentTypeAdapter(getActivity());
            view.setAdapter(mDetergentAdapter);
            // The final true makes the window focusable, so it takes key and touch focus while
            // shown.
            typeWindow = new PopupWindow(view, mTypeView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            typeWindow.setOutsideTouchable(true);
            // PopupWindow only dismisses on an outside touch when a background drawable is set, so
            // this empty drawable is needed together with setOutsideTouchable.
            typeWindow.setBackgroundDrawable(new BitmapDrawable());
        }

    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Every time the page comes to the front, it hides all device cover states, records the
        // hosting activity's class name and asks mRemindCtrler to show its reminder dialog.
        mDeviceCoverCtrler.showUnavailableUIByType(ProgramTypeHelper.DeviceCoverStatus.HIDE_ALL);
        HaierLobbyApplication.getInstance().setCurrentActivityClassName(getActivity().getClass().getName());
        if(mRemindCtrler!=null){
            mRemindCtrler.showRemindDialogByClickNotification(getActivity());
        }
    }
    
    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Position 0 is always the "" entry that setContents adds at the front. For example, with
     * types [A, B] the contents are ["", A, B], and tapping position 2 selects "B".
     */
    private AdapterView.OnItemClickListener mTypeItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            typeWindow.dismiss();
            String selectTypeString = mTypeAdapter.getItem(position);
            log.i("DetergentShopFragment_mTypeItemClickListener", "select type = " + selectTypeString);
            // An empty or "ALL" pick puts back the default label. The raw value is still stored,
            // so the adapter receives "" or "ALL" as given.
            if (TextUtils.isEmpty(selectTypeString) || selectTypeString.equals("ALL")) {
                mTv_Type.setText(R.string.detergentshop_type);
            } else {
                mTv_Type.setText(selectTypeString);
            }
            mDetergentType = selectTypeString;
            mDetergentAdapter.setDisplayType(mDetergentType, mCompanyName);

        }
    };

    /**
     * Works like the type listener but stores the company, and keeps the current type so the two
     * filters combine.
     */
    private AdapterView.OnItemClickListener mCompanyItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            typeWindow.dismiss();
            String selectCompanyString = mTypeAdapter.getItem(position);
            log.i("DetergentShopFragment_mCompanyItemClickListener", "select company = " + selectCompanyString);
            if (TextUtils.isEmpty(selectCompanyString) || selectCompanyString.equals("ALL")) {
                mTv_Company.setText(R.string.detergentshop_company);
            } else {
                mTv_Company.setText(selectCompanyString);
            }
            mCompanyName = selectCompanyString;
            mDetergentAdapter.setDisplayType(mDetergentType, mCompanyName);
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void sendMessage(Message msg) {

    }

    /**
     * Receives the three outcomes posted by getDetergentList: REQUEST_SUCESS, REQUEST_SERVER_FAIL
     * and 1010 for an HTTP or transport failure.
     */
    private Handler mSendMsgHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Stops the refresh header before the result is handled, so it ends on success and on
            // every error. A page left meanwhile (detached) handles nothing more.
            mOverScrollListView.finishRefreshing();
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
            // The rows were already saved before this message was sent, so reloading from the
            // database picks them up.
            case Config.REQUEST_SUCESS:
                init_data();
                break;
            // A negative code is treated as a timeout. Otherwise the server's retInfo text is
            // shown if a ReturnInfo came back, and a generic server error if not.
            case 1010:
                int code = msg.getData().getInt("code");
                if (code < 0) {
                    ToastUtil.showToast(getActivity(), R.string.connected_timeout);
                } else {
                    if (msg.obj != null) {
                        ReturnDataConvertHelper.ReturnInfo ReInfo = (ReturnDataConvertHelper.ReturnInfo) msg.obj;
                        ToastUtil.showToast(getActivity(), ReInfo.retInfo);
                    } else {
                        ToastUtil.showToast(getActivity(), getResources().getString(R.string.server_error));
                    }
                }
                break;

            case Config.REQUEST_SERVER_FAIL:

                // msg.obj is never null here, because getDetergentList sends this code only when
                // returnInfo was not null.
                ReturnDataConvertHelper.ReturnInfo retInfor = (ReturnDataConvertHelper.ReturnInfo) msg.obj;
                int errStringId = Util.getErrStringByErrCode(retInfor.retCode);
                // A result of -1 means the retCode has no matching message, so a general failure
                // text is shown instead.
                if (errStringId == -1) {
                    ToastUtil.showToast(getActivity(), R.string.hydropower_fail);
                } else {
                    ToastUtil.showToast(getActivity(), errStringId);
                }
                break;
            }
            // Runs after every message. After a failed refresh mList still holds the earlier
            // cache, so the prompt appears only when there really is nothing to show.
            checkListEmpty();// 空列表时提示操作方法 并将侧栏菜单打开
           
        }
    };

    /**
     * Sends the last stored time for this user from mDetergentDao together with the literal values
     * "0" and "10".
     */
    private void getDetergentList() {
        ServerHelper.GetDetergentList(userId, "", "", "", mDetergentDao.queryTimeByUserid(userId), "0", "10",
                new ServerHelper.OnRequestCompletedListener() {

                    @Override
                    public void onRequestCompleted(int statuslineCode, ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
                        log.d(TAG, "returnInfo:" + returnInfo);
                        // Success needs both HTTP 200 and a parsed ReturnInfo, and then also
                        // retCode 0 and a non-null body. Any other mix falls through to one of the
                        // two failure codes.
                        if ((statuslineCode == HttpURLConnection.HTTP_OK) && (returnInfo != null)) {
                            if (returnInfo.retCode == 0 && (retString != null)) {
                                // Saving runs before the message is posted, so init_data on the
                                // handler reads the new rows. If parsing fails here, success is
                                // still posted and the older cache is shown.
                                saveDetergentValues(retString);
                                Message msg = mSendMsgHandler.obtainMessage(Config.REQUEST_SUCESS);
                                Bundle b = new Bundle();
                                b.putString("data", retString);
                                msg.setData(b);
                                msg.sendToTarget();
                            } else {
                                log.i(CLASSNAME + "getDetergentList", "ReturnInfo -- " + returnInfo);
                                Message msg = mSendMsgHandler.obtainMessage(Config.REQUEST_SERVER_FAIL);
                                msg.obj = returnInfo;
                                msg.sendToTarget();
                            }
                        } else {
                            log.i(CLASSNAME + "getDetergentList", "code = " + statuslineCode + " =returnInfo= " + returnInfo);
                            Message msg = mSendMsgHandler.obtainMessage(1010);
                            msg.obj = returnInfo;
                            Bundle b = new Bundle();
                            b.putInt("code", statuslineCode);
                            msg.setData(b);
                            msg.sendToTarget();
                        }
                    }

                });

    }

    /**
     * Pushes mList into the adapter and rebuilds the filter choices from the products the adapter
     * now holds.
     */
    private void setListData() {
        mDetergentAdapter.setProducts(mList);
        mDetergentTypes = mDetergentAdapter.getDetergentTypes();
        mCompanyNames = mDetergentAdapter.getDetergentCompanys();
        // Applies the picked filters again, so the list keeps matching mDetergentType,
        // mCompanyName and the two labels.
        mDetergentAdapter.setDisplayType(mDetergentType, mCompanyName);
        mDetergentAdapter.notifyDataSetChanged();
    }

    /**
     * 空列表时提示操作方法 并将侧栏菜单打开
     */
    private void checkListEmpty() {
        // The button handler needs the mDialog field so it can dismiss the very dialog it belongs
        // to after opening the host activity's left menu.
        if (mList.size() < 1) {
            mDialog = mDialogHelper.showConfirmDialog(R.string.detergentshop_empty, R.string.binddevice_network_btn_sure,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity)mActivity).openLeftMenu();
                            mDialog.dismiss();
                        }
                    });
            mDialog.show();
        }
    }

    /**
     * 将数据保存到数据库
     * 
     * @param result
     */
    private void saveDetergentValues(String result) {
        // Expects an object with a "detergents" array and a "time" string. Each element becomes
        // one ContentValues row, stamped with that shared time and the current userId.
        try {
            JSONObject jsonObject;
            jsonObject = new JSONObject(result);
            // A missing key anywhere throws before insertDetergentInfo is reached, so nothing at
            // all is written for that response, and the exception is only printed.
            JSONArray jsonArray = jsonObject.getJSONArray("detergents");
            int len = jsonArray.length();
            String time = jsonObject.getString("time");
            // An empty "detergents" array still reaches the insert, with a zero-length array.
            ContentValues[] values = new ContentValues[len];
            for (int i = 0; i < len; i++) {
                DetergentProduct temp = new DetergentProduct();
                values[i] = new ContentValues();
                values[i].put("detId", jsonArray.getJSONObject(i).getString("detId"));
                values[i].put("detType", jsonArray.getJSONObject(i).getString("detType"));
                values[i].put("detCom", jsonArray.getJSONObject(i).getString("detCom"));
                values[i].put("detName", jsonArray.getJSONObject(i).getString("detName"));
                values[i].put("detCap", jsonArray.getJSONObject(i).getString("detCap"));
                values[i].put("detPicUrl", jsonArray.getJSONObject(i).getString("detPicUrl"));
                values[i].put("detUrl", jsonArray.getJSONObject(i).getString("detUrl"));
                values[i].put("detReason", jsonArray.getJSONObject(i).getString("detReason"));
                values[i].put("hotFlag", jsonArray.getJSONObject(i).getString("hotFlag"));
                values[i].put("topFlag", jsonArray.getJSONObject(i).getString("topFlag"));
                values[i].put("newFlag", jsonArray.getJSONObject(i).getString("newFlag"));
                values[i].put("flag", jsonArray.getJSONObject(i).getString("flag"));
                values[i].put("time", time);
                values[i].put("user_id", userId);

            }
            mDetergentDao.insertDetergentInfo(values);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * adapter
     */
    private class DetergentTypeAdapter extends BaseAdapter {

        Context mContext;
        private ArrayList<String> mContents = new ArrayList<String>();
        LayoutInflater mLayoutInflater;

        public DetergentTypeAdapter(Context context) {
            this.mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mContents.size();
        }

        @Override
        public String getItem(int position) {
            return mContents.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * set adapter data content
         * 
         * @param list
         */
        public void setContents(List<String> list) {
            // Clearing first and then prepending "" keeps position 0 as "no filter". For example,
            // null gives [""], and [X, Y] gives ["", X, Y].
            mContents.clear();
            mContents.add("");
            if (list != null) {
                mContents.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Reuses row views through the ViewHolder stored in the tag, so each row's TextView is
            // looked up only once.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.detergentshop_type_item, null);
                holder = new ViewHolder();
                holder.tv = (TextView) convertView.findViewById(R.id.detergentshop_type_item_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String string;
            string = mContents.get(position);
            // Empty and "ALL" entries both show the no-filter text, which matches how the click
            // listeners treat them.
            if (TextUtils.isEmpty(string) || string.equals("ALL")) {
                string = mContext.getString(R.string.detergentshop_no_fliter);
            }
            holder.tv.setText(string);
            return convertView;
        }

        class ViewHolder {
            TextView tv;
        }

    }



    @Override
    public void onRefresh(Object array) {
        getDetergentList();
    }

    @Override
    public void onRefreshAnimationEnd() {
        
    }
}
