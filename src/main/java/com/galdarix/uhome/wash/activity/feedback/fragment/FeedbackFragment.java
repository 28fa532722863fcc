/*
 * Shows a chat-style list of the user's feedback entries, sends new text or picture feedback to
 * the server and caches entries in a local database. Pull-to-refresh and load-more callbacks start
 * a GetLoaclDataTask that reads the database in the background; when it finds nothing,
 * getMsgByTime asks the server and mRefreshHandler merges the parsed page into mAllData, the list
 * the adapter displays. Sending appends the entry to mAllData and inserts it into the database
 * before posting; mSendMsgHandler then moves it to the end with its send state and updates the
 * stored row. Pictures go camera then crop, or gallery, then upload, then become a feedback entry
 * whose text is a fixed tip.
 */
package com.galdarix.uhome.wash.activity.feedback.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.BaseFragment;
import com.galdarix.uhome.wash.activity.devicemgr.EditDeviceNameActivity;
import com.galdarix.uhome.wash.activity.feedback.adapter.FeedbackAdapter;
import com.galdarix.uhome.wash.activity.feedback.entity.FeedbackInfo;
import com.galdarix.uhome.wash.activity.feedback.view.OverScrollListView;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.data.db.helper.DatabaseAsyncTask;
import com.galdarix.uhome.wash.data.mgr.FeedbackDBMgr;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper.ReturnInfo;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.image.ImageUtil;
import com.galdarix.uhome.wash.utils.log;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联系客服
 */
public class FeedbackFragment extends BaseFragment implements
        View.OnClickListener, OverScrollListView.OnRefreshListener,
        OverScrollListView.OnLoadMoreListener {
    public static final String TAG = "FeedbackFragment";
    public static final String IMAGE = "image";
    public static final String IMAGE_BUNDLE = "image_bundle";
    /**
     * Extension passed with every picture upload in uploadImagePic.
     */
    private static final String FEEDBACK_PIC_EXT = "jpg";
    private static final String CLASSNAME = "FeedbackFragment";
    /**
     * Operation codes passed to GetLoaclDataTask.execute and read back in onPostExecute; REFRESH
     * and LOAD_MORE also pick which end of mAllData getFeedbackCreateTime reads.
     */
    private static final int REFRESH = 100;
    private static final int LOAD_MORE = 101;
    private static final int GET_FIRST_PAGE = 102;
    /**
     * Sort order sent to the server; every request shown here passes ORDER_DESC.
     */
    private static final int ORDER_DESC = -1;
    private static final int ORDER_ASC = 1;
    /**
     * Every request asks for page 1; further pages are reached by moving the start or end time,
     * not the page number.
     */
    private static final int PAGE_NUMBER = 1;
    /**
     * Used both as the row limit for local database queries and as the page size sent to the
     * server.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    public String getLogTag() {
        return CLASSNAME;
    }

    private OverScrollListView mScrollListView;
    private FeedbackAdapter mAdapter;
    /**
     * Last page parsed from a server reply; replaced on each successful reply.
     */
    private List<FeedbackInfo> mDataFromServer;
    /**
     * Backing list shared with mAdapter, so every change must be followed by notifyDataSetChanged
     * to show. Refresh rows go to the front; load-more rows and answered sends go to the back.
     */
    private List<FeedbackInfo> mAllData;
    private EditText mFeedbackEditText;
    private ImageView mSendButton;
    private DialogHelper mDialogHelper;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog mResendDialog;
    private DeviceCoverCtrler mDeviceCoverCtrler;

    // 反馈问题时拍照以及从相册取照片时存放图片以及裁剪时从的uri
    Uri mImageCaptureUri;
    /**
     * Request codes that tell the three picture results apart in onActivityResult.
     */
    private static final int REQUESTCODE_CAMERA = 1;
    private static final int REQUESTCODE_GALLERY = 2;
    private static final int REQUESTCODE_CROP = 3;
    private LinearLayout mExtraLayout;

    // 用户选择图片，也就是通过相册得到的图片，需要再次进行裁剪，所以需要mCrop值
    private int mCrop = 0;
    // 本地缓存数据库操作
    private FeedbackDBMgr mFeedbackDBMgr;

    // 请求数据AsyncTask
    private GetLoaclDataTask mGetDataTask;
    /**
     * Content used for an entry that carries a picture, replacing whatever was typed.
     */
    private String mTips;
    private SharePreferenceUtil mUtil;

    // Fragment是否第一次进入
    private boolean mIsFirstComeIn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_feedback, null);
        initView(view, inflater);
        return view;
    }

    /**
     * 初始化View
     */
    private void initView(View view, LayoutInflater inflater) {
        // Database manager, dialog helper, crop size and preference utility are set first because
        // the list callbacks and handlers set up below read them.
        mFeedbackDBMgr = FeedbackDBMgr.getInstance(getActivity());
        mDialogHelper = new DialogHelper(getActivity());
        // Crop output edge in pixels, used for both width and height so the picture comes out
        // square.
        mCrop = getActivity().getResources().getInteger(R.integer.do_crop_picture_size);
        mTips = getString(R.string.feedback_pic_text);
        mUtil = new SharePreferenceUtil(getActivity());

        mScrollListView = (OverScrollListView) view
                .findViewById(R.id.feedback_list);

        // 设置下拉刷新布局
        View header = inflater.inflate(R.layout.header, null);
        // 设置上拉加载更多布局
        View footer = inflater.inflate(R.layout.footer, null);
        mScrollListView.setPullToRefreshHeaderView(header);
        mScrollListView.setPullToLoadMoreFooterView(footer);
        // 下拉刷新、上拉加载回调接口
        mScrollListView.setOnRefreshListener(this);
        mScrollListView.setOnLoadMoreListener(this);
        // The adapter holds this same list instance, so mAllData is only changed in place (add,
        // remove, clear) and never reassigned.
        mDataFromServer = new ArrayList<FeedbackInfo>();
        mAllData = new ArrayList<FeedbackInfo>();
        mAdapter = new FeedbackAdapter(getActivity(), mAllData);
        mAdapter.setOnResendFeedbackListener(new FeedbackAdapter.OnResendFeedbackListener() {

            @Override
            public void onResend(final FeedbackInfo info, final int position) {
                log.i(CLASSNAME, "onResend - FeedbackInfo = " + info + "," + "position = " + position);
                mResendDialog = mDialogHelper.showDialog(R.string.feedback_resend_tip,
                        R.string.confirm, R.string.cancel, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The old database row is deleted and the entry reset (empty send
                                // state, current date and time); feedBackCloudPlatform then
                                // appends the same object to the end of the list and inserts it as
                                // a new row.
                                FeedbackInfo infoSend = info;
                                doDelete(infoSend);
                                infoSend.setSendState("");
                                infoSend.setDate(Util.getCurrentDate());
                                infoSend.setSendTime(System.currentTimeMillis());
                                mAllData.remove(position);//从列表移除之前信息
                                mAdapter.notifyDataSetChanged();
                                feedBackCloudPlatform(infoSend);
                                if (mResendDialog != null) {
                                    mResendDialog.dismiss();
                                }
                            }
                        },
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (mResendDialog != null) {
                                    mResendDialog.dismiss();
                                }
                            }
                        });
                mResendDialog.show();
            }

        });
        mScrollListView.setAdapter(mAdapter);
        // Set before the manual refresh so that onRefresh runs GET_FIRST_PAGE, which reads the
        // local database first; it is cleared once a first page has loaded with rows.
        mIsFirstComeIn = true;
        mScrollListView.startRefreshingManually(null);

        mExtraLayout = (LinearLayout) view.findViewById(R.id.feedback_extra_layout);
        mExtraLayout.findViewById(R.id.feedback_pictures_img).setOnClickListener(this);
        mExtraLayout.findViewById(R.id.feedback_camera_img).setOnClickListener(this);
        mSendButton = (ImageView) view.findViewById(R.id.feedback_send);
        mSendButton.setOnClickListener(this);
        mFeedbackEditText = (EditText) view.findViewById(R.id.feedback_edit);
        mSendButton.setImageResource(R.drawable.feedback_send);
        mFeedbackEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The inserted text is the range start to start+count of the new text; e.g. an
                // emoji typed at index 5 as a surrogate pair gives start 5, count 2. When it
                // contains an emoji, every occurrence of that inserted text is removed and the
                // cursor put back at start; setText fires this watcher again with the whole new
                // text as the inserted range.
                if (!TextUtils.isEmpty(mFeedbackEditText.getText().toString())) {
                    CharSequence insert = s.subSequence(start, start + count);
                    if (EditDeviceNameActivity.containsEmoji(insert)) {
                        mFeedbackEditText.setText(s.toString().replace(insert.toString(), ""));// 是表情符号就将其删除
                        mFeedbackEditText.setSelection(start);// 光标停留在正确位置
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        mDeviceCoverCtrler = DeviceCoverCtrler.getInstance();
        // The picture and camera buttons start hidden.
        showExtraLayout(false);
    }

    /**
     * Builds a fresh file URI for the next picture under a fixed subfolder of external storage, or
     * of the data directory when external storage is not mounted. The name carries the current
     * milliseconds, as tmp_feedback_<millis>.jpg, so each capture gets its own file.
     */
    private void initImageCaptureUri() {
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = Environment.getExternalStorageDirectory();
        } else {
            file = Environment.getDataDirectory();
        }

        File saveDir = new File(file + "/haier/feedback/");
        // Creates the folder and any missing parents the first time.
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        log.i("FeedbackFragment", "path=" + saveDir.getPath());
        mImageCaptureUri = Uri.fromFile(new File(saveDir, "tmp_feedback_"
                + String.valueOf(System.currentTimeMillis()) + ".jpg"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_send: // 发送按钮
                // buildFeedbackInfo returns null for empty text and feedBackCloudPlatform ignores
                // null, so an empty send only shows a toast.
                feedBackCloudPlatform(buildFeedbackInfo(null, null));
                break;
            case R.id.feedback_pictures_img: // 相册反馈图片
                try {
                    // Gallery picks also get a fresh target URI, passed as the output for picker
                    // apps that honour the crop extras.
                    initImageCaptureUri();

                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setDataAndType(Media.INTERNAL_CONTENT_URI, "image/*");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                    intent.putExtra("crop", "true");
                    // aspectX oraspectY 宽高的比例
                    intent.putExtra("aspectX", 1);
                    intent.putExtra("aspectY", 1);
                    // 需要的输出图片大小
                    intent.putExtra("outputX", mCrop);
                    intent.putExtra("outputY", mCrop);
                    // This replaces ACTION_PICK set above, so the intent goes out as
                    // ACTION_GET_CONTENT with the image type and all extras kept.
                    intent.setAction(Intent.ACTION_GET_CONTENT);

                    // If no app can handle the intent, ActivityNotFoundException is caught and the
                    // tap does nothing.
                    startActivityForResult(intent, REQUESTCODE_GALLERY);
                } catch (ActivityNotFoundException e) {

                }

                break;
            case R.id.feedback_camera_img: // 拍照上传照片
                try {
                    // The camera writes the full-size photo to mImageCaptureUri; onActivityResult
                    // then crops that same file.
                    initImageCaptureUri();

                    Intent intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                    startActivityForResult(intent, REQUESTCODE_CAMERA);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 能够点击的地方，都在此处给出处理事件
            default:
                break;
        }
    }

    /**
     * 处理拍照后，图像的裁剪
     */
    protected void doCropPhoto() {
        // Sends the photo at mImageCaptureUri to the system crop action with a 1:1 aspect and
        // mCrop by mCrop output, e.g. a crop size of 300 gives a 300x300 JPEG. return-data false
        // with output set to the same URI makes the cropped image overwrite the photo file instead
        // of coming back in the result intent.
        try {
            Intent in = new Intent("com.android.camera.action.CROP");
            in.setDataAndType(mImageCaptureUri, "image/*");
            in.putExtra("outputX", mCrop);
            in.putExtra("outputY", mCrop);
            in.putExtra("aspectX", 1);
            in.putExtra("aspectY", 1);
            in.putExtra("scale", true);// 去黑边
            in.putExtra("return-data", false);
            in.putExtra("noFaceDetection", true);
            in.putExtra("outputFormat", CompressFormat.JPEG.toString());
            in.putExtra("output", mImageCaptureUri);
            startActivityForResult(in, REQUESTCODE_CROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls to the adapter's count, one past the last index, which brings the entry at the end
     * into view.
     */
    private void scrollToBottom() {
        mScrollListView.smoothScrollToPosition(mAdapter.getCount());
    }

    private void showExtraLayout(boolean show) {
        mExtraLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 添加默认时的数据，固定不变的数据，暂时没有放到数据库中存储
     */
    private void addDafaultData() {

        // 添加一条默认的数据
        FeedbackInfo defaultInfo = new FeedbackInfo();
        // Type 0 and this title are what parserFeedbackJson gives entries whose subjectFlag is not
        // true; this entry is only added when mAllData is empty after a server reply.
        defaultInfo.setType(0);
        defaultInfo.setTitle(getStringText(R.string.feedback_default_msg_title));
        defaultInfo.setContent(getStringText(R.string.feedback_default_msg_content));
        mAllData.add(defaultInfo);
    }

    /**
     * Returns an empty string instead of reading resources when the fragment is not attached,
     * since server replies can arrive after it is detached and getResources on a detached fragment
     * throws.
     */
    private String getStringText(int id) {
        String result = "";
        if (isAdded()) {
            log.i(CLASSNAME, "getStringText - isAdded is true!");
            result = this.getResources().getString(id);
        }
        log.i(CLASSNAME, "getStringText - id :" + id + " ,result :" + result);
        return result;
    }

    /**
     * Builds the entry to send from the typed text, or from mTips when pics[0] is a non-empty URL.
     * Empty text gives a toast and null. Type 1 marks the user's own entry, with the stored user
     * name as title and user id as creator. E.g. typed "  hi  " with no pictures gives content
     * "hi"; typed "" with pics {url} gives content mTips.
     */
    private FeedbackInfo buildFeedbackInfo(String[] pics, String[] picsCache) {
        FeedbackInfo buildInfo = new FeedbackInfo();
        String sgt = mFeedbackEditText.getText().toString().trim();
        if (pics != null && pics.length > 0) {// 有附带的图片
            if (!TextUtils.isEmpty(pics[0])) {
                sgt = mTips;
            }
        }
        if (sgt != null && !TextUtils.isEmpty(sgt)) {
            buildInfo.setType(1);//列表中类型设置
            buildInfo.setTitle(mUtil.getUserName());
            buildInfo.setContent(sgt);
            buildInfo.setPictures(pics);
            buildInfo.setPicCache(picsCache);
            buildInfo.setDate(Util.getCurrentDate());
            buildInfo.setSendTime(System.currentTimeMillis());
            buildInfo.setFeedbackCreator(mUtil.getUserId());
        } else {
            buildInfo = null;
            ToastUtil.showToast(getActivity(), R.string.feedback_not_null);
        }

        return buildInfo;
    }

    /**
     * 通过云平台反馈信息
     */
    private void feedBackCloudPlatform(final FeedbackInfo info) {

        // A null info, from empty input, is ignored.
        if (info != null) {
            log.i(CLASSNAME, "feedBackCloudPlatform info = " + info);
            // The entry is appended and written to the database before the server answers, with
            // whatever send state it has now; mSendMsgHandler later moves it in the list and
            // updates the row.
            mAllData.add(info);
            // Disabled until mSendMsgHandler handles the reply, so the send button cannot start
            // another post while this one is pending.
            mSendButton.setEnabled(false);
            final List<FeedbackInfo> list = new ArrayList<FeedbackInfo>();
            list.add(info);
            doInsert(list);
            // The callback does no UI work itself; it packs the outcome into a message for
            // mSendMsgHandler.
            ServerHelper.postFeedback(info, new ServerHelper.OnRequestCompletedListener() {

                public void onRequestCompleted(int code, ReturnInfo returnInfo, String retString) {

                    log.i("FeedbackFragment_feedBackCloudPlatform", "==feedback result=="
                            + "returnInfo=" + returnInfo + "=retString=" + retString);
                    // HTTP 200 with retCode 0 and a body gives REQUEST_SUCESS with the body under
                    // "data"; HTTP 200 with another retCode or no body gives REQUEST_SERVER_FAIL;
                    // any other HTTP code or no ReturnInfo gives REQUEST_FAIL with the code under
                    // "code". Each message carries the sent entry and ReturnInfo as a Pair.
                    if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
                        if (returnInfo.retCode == 0 && retString != null) {
                            log.i("SendFeedBack", "returnInfo = " + returnInfo + " =retString= "
                                    + retString);
                            Message mes = mSendMsgHandler.obtainMessage(Config.REQUEST_SUCESS);
                            mes.obj = Pair.create(info, returnInfo);
                            Bundle bundle = new Bundle();
                            bundle.putString("data", retString);
                            mes.setData(bundle);
                            mes.sendToTarget();
                        } else {
                            log.i("SendFeedBack", "ReturnInfo -- " + returnInfo);
                            Message mes = mSendMsgHandler
                                    .obtainMessage(Config.REQUEST_SERVER_FAIL);
                            mes.obj = Pair.create(info, returnInfo);
                            mes.sendToTarget();
                        }
                    } else {
                        log.i("SendFeedBack", "code = " + code + " =returnInfo= " + returnInfo);
                        Message mes = mSendMsgHandler.obtainMessage(Config.REQUEST_FAIL);
                        mes.obj = Pair.create(info, returnInfo);
                        Bundle bundle = new Bundle();
                        bundle.putInt("code", code);
                        mes.setData(bundle);
                        mes.sendToTarget();
                    }

                }

            });
        }
    }

    /**
     * Bound to the looper of the thread that creates the fragment, so handleMessage and the
     * runnables posted from uploadImagePic run there and may touch the views and mAllData.
     */
    private Handler mSendMsgHandler = new Handler() {
        public void handleMessage(Message msg) {

            // Runs for every outcome, so the button is re-enabled and the input cleared even on
            // failure; a failed text survives only in its resendable entry.
            mSendButton.setEnabled(true);
            mFeedbackEditText.setText("");// 不管反馈是否成功，将edittext设置为空

            // The message carries the entry feedBackCloudPlatform appended for this request and
            // its ReturnInfo. This handler takes that entry off, updates it and adds it back at the end.
            @SuppressWarnings("unchecked")
            Pair<FeedbackInfo, ReturnInfo> sent = (Pair<FeedbackInfo, ReturnInfo>) msg.obj;
            FeedbackInfo info = sent.first;
            mAllData.remove(info);//移除刚才添加的未发送的信息

            switch (msg.what) {
                case Config.REQUEST_SUCESS:
                    // A reply missing "id" or "createTime" throws JSONException; the entry then
                    // keeps its earlier send state and date.
                    String resultData = msg.getData().getString("data");
                    try {
                        String id = new JSONObject(resultData).getString("id");
                        String date = new JSONObject(resultData).getString("createTime");
                        info.setFeedbackId(id);
                        info.setDate(date);
                        // "1" marks the entry as sent and "0" as failed; doUpdate below stores the
                        // value.
                        info.setSendState("1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case Config.REQUEST_SERVER_FAIL:
                    ReturnInfo returnInfo = sent.second;
                    info.setSendState("0");
                    // returnInfo is non-null here because REQUEST_SERVER_FAIL is only sent after
                    // the null check. A result of -1 means no message is mapped to the code, so a
                    // generic failure text is shown.
                    int resId = Util.getErrStringByErrCode(returnInfo.retCode);
                    if (resId == -1) {
                        ToastUtil.showToast(getActivity(), R.string.feedback_fail);
                    } else {
                        ToastUtil.showToast(getActivity(), resId);
                    }
                    break;
                case Config.REQUEST_FAIL:
                    ReturnInfo returns = sent.second;
                    info.setSendState("0");
                    int code = msg.getData().getInt("code");
                    // Negative codes get the timeout text; otherwise the server's retInfo is
                    // shown, or the server error text with the HTTP code appended, e.g. the text
                    // followed by 500.
                    if (code < 0) {// 服务端请求超时
                        ToastUtil.showToast(getActivity(), R.string.connected_timeout);
                    } else {
                        if (returns != null) {
                            ToastUtil.showToast(getActivity(), returns.retInfo);
                        } else {
                            ToastUtil.showToast(getActivity(), getStringText(R.string.server_error)
                                    + code);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Re-adding at the end makes the answered entry the last row even if other rows were
            // appended while the request was pending.
            mAllData.add(info);
            mAdapter.notifyDataSetChanged();
            // Writes the new state and date to the row doInsert created.
            doUpdate(info);//更新数据库中发送状态以及时间
            scrollToBottom();

            super.handleMessage(msg);
        }
    };

    /**
     * 存储到本地数据库
     */
    private void doInsert(final List<FeedbackInfo> list) {
        // Database work is queued on DatabaseAsyncTask instead of running in the caller; the list
        // is read when the task runs, so callers must not change it afterwards.
        DatabaseAsyncTask.getInstance().addTask(new Runnable() {

            @Override
            public void run() {
                mFeedbackDBMgr.insertFeedbackToDatabase(list);
            }
        });
    }

    /**
     * 更新本地数据库
     */
    private void doUpdate(final FeedbackInfo info) {
        // info is read when the queued task runs, so the row gets the entry's fields as they are
        // at that moment.
        DatabaseAsyncTask.getInstance().addTask(new Runnable() {

            @Override
            public void run() {
                mFeedbackDBMgr.update(info);
            }
        });
    }

    /**
     * 删除本地数据库
     */
    private void doDelete(final FeedbackInfo info) {
        // Queued like doInsert and doUpdate; the resend path calls it before the entry is inserted
        // again as a new row.
        DatabaseAsyncTask.getInstance().addTask(new Runnable() {

            @Override
            public void run() {
                mFeedbackDBMgr.delete(info);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides every device cover view whenever this screen resumes.
        mDeviceCoverCtrler.showUnavailableUIByType(ProgramTypeHelper.DeviceCoverStatus.HIDE_ALL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // Refresh and load more never run together: a load-more request while refreshing just
        // stops the load-more animation. A still-running task is cancelled before a new one
        // starts, and a cancelled AsyncTask does not call onPostExecute, so only the newest task
        // changes mAllData.
        if (mScrollListView.isRefreshing()) {
            mScrollListView.finishLoadingMore();
        } else {
            if (mGetDataTask != null
                    && mGetDataTask.getStatus() != AsyncTask.Status.FINISHED) {
                mGetDataTask.cancel(true);
            }
            mGetDataTask = new GetLoaclDataTask();
            mGetDataTask.execute(LOAD_MORE);
        }
    }

    @Override
    public void onRefresh(Object bizContext) {
        // Mirrors onLoadMore. While mIsFirstComeIn is set the refresh loads the first page from
        // the database instead of the rows before the first entry.
        if (mScrollListView.isLoadingMore()) {
            mScrollListView.finishRefreshing();
        } else {
            if (mGetDataTask != null
                    && mGetDataTask.getStatus() != AsyncTask.Status.FINISHED) {
                mGetDataTask.cancel(true);
            }
            mGetDataTask = new GetLoaclDataTask();
            if (mIsFirstComeIn) {
                mGetDataTask.execute(GET_FIRST_PAGE);
            } else {
                mGetDataTask.execute(REFRESH);
            }
        }
    }


    @Override
    public void onRefreshAnimationEnd() {
    }

    /*****
     * 加载网络数据
     */

    private static final int REQUEST_REFRESH_SUCCESS = 1000;
    /**
     * mRefreshHandler switches on these codes and on Config.REQUEST_FAIL.
     */
    private static final int REQUEST_REFRESH_FAIL = 1001;
    private static final int REQUEST_FIRSTPAGE_FAIL = 1002;

    /**
     * Set from the server's pageNum (kept when absent) and totalCount (0 when absent) on each
     * parsed reply.
     */
    private int mCurrentPage = 0;
    private int mTotalCount = 0;

    /**
     * Tells mRefreshHandler whether a reply answers a load more (true) or a refresh (false).
     */
    private boolean mIsLoadMore = false;

    private Handler mRefreshHandler = new Handler() {
        public void handleMessage(Message msg) {
            // 停止刷新/加载更多动画
            if (mScrollListView.isRefreshing()) {
                // Which animation is running decides mIsLoadMore; if neither is, the previous
                // value is kept.
                mIsLoadMore = false;
                mScrollListView.finishRefreshing();
            }
            if (mScrollListView.isLoadingMore()) {
                mIsLoadMore = true;
                mScrollListView.finishLoadingMore();
            }
            // 重置底部加载更多布局
            mScrollListView.resetLoadMoreFooterView();
            switch (msg.what) {
                case Config.REQUEST_FAIL:
                    // Network failure from getMsgByTime; msg.obj is the ReturnInfo and may be
                    // null, which the check below handles.
                    ReturnInfo returns = (ReturnInfo) msg.obj;
                    int code = msg.getData().getInt("code");
                    if (code < 0) {// 服务端请求超时
                        ToastUtil.showToast(getActivity(), R.string.connected_timeout);
                    } else {
                        if (msg.obj != null) {
                            ToastUtil.showToast(getActivity(), returns.retInfo);
                        } else {
                            ToastUtil.showToast(getActivity(), getStringText(R.string.server_error)
                                    + code);
                        }
                    }
                    break;
                case REQUEST_REFRESH_SUCCESS:
                    String refreshData = msg.getData().getString("data");
                    mDataFromServer = parserFeedbackJson(refreshData);
                    // First entry: server rows go to the front and are cached. mIsFirstComeIn
                    // stays set when the reply is empty, so the next pull-down loads the first
                    // page again.
                    if (mIsFirstComeIn) {//第一次进入界面，并且数据库中为空
                        if (mDataFromServer != null && !mDataFromServer.isEmpty()) {
                            mIsFirstComeIn = false;
                            mAllData.addAll(0, mDataFromServer);//第一次向队列添加一个集合数据
                            doInsert(mDataFromServer);
                        }
                        mAdapter.notifyDataSetChanged();
                        mScrollListView.setSelection(mAdapter.getCount());//显示最后一条信息
                    } else {
                        // Load more: rows are appended and cached; an empty page gives a toast.
                        if (mIsLoadMore) {//点击加载更多
                            if ( mDataFromServer == null || mDataFromServer.isEmpty()) {
                                ToastUtil.showToast(getActivity(), R.string.feedback_no_new);
                            }else {
                                mAllData.addAll(mDataFromServer);
                                doInsert(mDataFromServer);
                            }
                            mAdapter.notifyDataSetChanged();
                            scrollToBottom();
                        } else {//下拉刷新更新数据
                            if (mDataFromServer == null || mDataFromServer.isEmpty()) {
                                ToastUtil.showToast(getActivity(), R.string.feedback_no_history);
                            } else {
                                // Pull-down: rows are prepended and cached; an empty page gives a
                                // toast.
                                mAllData.addAll(0, mDataFromServer);
                                doInsert(mDataFromServer);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case REQUEST_REFRESH_FAIL:// 刷新数据失败处理
                case REQUEST_FIRSTPAGE_FAIL:
                    // retCode is safe to read for REQUEST_REFRESH_FAIL, which getMsgByTime only
                    // sends with a non-null ReturnInfo.
                    ReturnInfo returnInfo = (ReturnInfo) msg.obj;
                    int resId = Util.getErrStringByErrCode(returnInfo.retCode);
                    if (resId == -1) {
                        ToastUtil.showToast(getActivity(), R.string.feedback_get_msg_failed);
                    } else {
                        ToastUtil.showToast(getActivity(), resId);
                    }
                    break;
                default:
                    break;
            }
            // Runs after every server reply, success or failure, so the list is never left empty
            // after one.
            if (mAllData.isEmpty()) {
                addDafaultData();
                mAdapter.notifyDataSetChanged();
            }

            super.handleMessage(msg);
        }
    };


    /**
     * Parses a server page. Each entry is inserted at index 0, so the list is the reverse of the
     * array, e.g. feedbacks [a, b, c] gives [c, b, a]. subjectFlag "true" gives type 1, the stored
     * user name as title and send state "1"; anything else gives type 0 with the default title and
     * no send state. A JSON error part-way returns the entries read so far; invalid JSON returns
     * an empty list.
     */
    private List<FeedbackInfo> parserFeedbackJson(String jsonStr) {
        List<FeedbackInfo> list = new ArrayList<FeedbackInfo>();
        try {
            JSONObject json = new JSONObject(jsonStr);
            mCurrentPage = json.optInt("pageNum", mCurrentPage);
            mTotalCount = json.optInt("totalCount");
            JSONArray feedbackArr = json.optJSONArray("feedbacks");
            if (feedbackArr != null) {
                for (int i = 0; i < feedbackArr.length(); ++i) {
                    FeedbackInfo info = new FeedbackInfo();
                    JSONObject feedbackItem = (JSONObject) feedbackArr.get(i);
                    info.setFeedbackId(feedbackItem.optString("id"));
                    String type = feedbackItem.optString("subjectFlag");
                    if (type.equalsIgnoreCase("true")) {
                        info.setType(1);
                        info.setTitle(mUtil.getUserName());
                    } else {
                        info.setType(0);
                        info.setTitle(getStringText(R.string.feedback_default_msg_title));
                    }
                    info.setContent(feedbackItem.optString("content"));

                    JSONArray picArr = feedbackItem.optJSONArray("pictures");
                    // picStr is replaced for each non-empty URL, so at most one picture, the last
                    // non-empty one, is kept; each URL loses its first and last character, e.g.
                    // "[u]" becomes "u". With no non-empty URL, pictures is null.
                    if (picArr != null && picArr.length() > 0) {
                        String[] picStr = null;
                        for (int j = 0; j < picArr.length(); j++) {
                            String picUrl = picArr.getString(j);
                            if (!TextUtils.isEmpty(picUrl)) {
                                //去掉URLS首尾的"[" 和 "]"
                                picUrl = picUrl.substring(1, picUrl.length() - 1);
                                picStr = new String[]{picUrl};
                            }
                        }
                        info.setPictures(picStr);
                    } else {
                        info.setPictures(null);
                    }
                    info.setFeedbackCreator(feedbackItem.optString("creator"));
                    info.setDate(feedbackItem.optString("createTime"));
                    //存储中已发送的数据标识为成功
                    if (type.equalsIgnoreCase("true")) {
                        info.setSendState("1");
                    }

                    list.add(0, info);
                }
                return list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 按照时间段获取反馈信息
     */
    private void getMsgByTime(final int order, final int pageNumber, final int pageSize,
                              String startTime, String endTime) {
        // Asks the server for one page of the user's feedback between startTime and endTime,
        // either of which may be null. The reply goes to mRefreshHandler split three ways:
        // REQUEST_REFRESH_SUCCESS with the body, REQUEST_REFRESH_FAIL with the ReturnInfo, or
        // Config.REQUEST_FAIL with the HTTP code.
        ServerHelper.getFeedbacksByTime(mUtil.getUserId(), order, pageNumber, pageSize,
                startTime, endTime,
                new ServerHelper.OnRequestCompletedListener() {
                    public void onRequestCompleted(int code, ReturnInfo returnInfo,
                                                   String retString) {

                        log.i(CLASSNAME + "getFeedbacksByTime",
                                "==result==" + "returnInfo=" + returnInfo + "=retString="
                                        + retString);
                        if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
                            if (returnInfo.retCode == 0 && retString != null) {
                                log.i(CLASSNAME, "getFeedbackList - returnInfo = " + returnInfo
                                        + " =retString= " + retString);
                                Message mes = mRefreshHandler
                                        .obtainMessage(REQUEST_REFRESH_SUCCESS);
                                Bundle bundle = new Bundle();
                                bundle.putString("data", retString);
                                mes.setData(bundle);
                                mes.sendToTarget();
                            } else {
                                log.i(CLASSNAME, "getFeedbackList - ReturnInfo -- " + returnInfo);
                                Message mes = mRefreshHandler
                                        .obtainMessage(REQUEST_REFRESH_FAIL);
                                mes.obj = returnInfo;
                                mes.sendToTarget();
                            }
                        } else {// 网络连接异常
                            log.i(CLASSNAME, "getFeedbackList - code = " + code + " =returnInfo= "
                                    + returnInfo);
                            Message mes = mRefreshHandler.obtainMessage(Config.REQUEST_FAIL);
                            mes.obj = returnInfo;
                            Bundle bundle = new Bundle();
                            bundle.putInt("code", code);
                            mes.setData(bundle);
                            mes.sendToTarget();
                        }
                    }
        });
    }

    /**
     * No messages are handled through this hook.
     */
    @Override
    public void sendMessage(Message message) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returns false so key events are never consumed here.
        return false;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        log.i("FeedbackFragment", "requestCode=" + requestCode + ";resultCode=" + resultCode);
        // Only RESULT_OK results are acted on.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_CAMERA:// 拍照
                    // A camera shot is cropped first. The crop writes back into the same
                    // mImageCaptureUri, and its result is then read from there.
                    doCropPhoto();
                    break;
                case REQUESTCODE_GALLERY:// 从相册中选取
                    // The picked image is read from the returned data URI when there is one,
                    // otherwise from mImageCaptureUri, where a picker honouring EXTRA_OUTPUT
                    // writes the cropped picture.
                    uploadImagePic(data != null && data.getData() != null
                            ? data.getData() : mImageCaptureUri);
                    break;
                case REQUESTCODE_CROP:
                    // The crop wrote its output into mImageCaptureUri, as set in doCropPhoto.
                    uploadImagePic(mImageCaptureUri);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the image at sourceUri and uploads it; on success it sends an entry whose pictures
     * hold the upload result and whose picture cache holds the local URI. A null URI, a missing
     * file or an undecodable image does nothing. Both callback branches post to mSendMsgHandler so
     * the entry is built and sent, or the toast shown, on that handler's thread.
     */
    private void uploadImagePic(final Uri sourceUri) {
        if (sourceUri != null) {
            try {
                //do crop photo 之后，这里直接使用
                Bitmap bmp = BitmapFactory.decodeStream(getActivity().getContentResolver()
                        .openInputStream(sourceUri));
                if (bmp != null) {
                    ImageUtil.uploadWashPic(bmp, getString(R.string.feedback_pic_type),
                            FEEDBACK_PIC_EXT, mUtil.getUserId(),
                            new ImageUtil.HttpCallback() {

                                @Override
                                public void onHttpResult(boolean result, Object obj) {
                                    log.i("FeedbackFragment",
                                            "onActivityResult - uploadWashPic ：result = " + result + ",obj = "
                                                    + obj);
                                    //上传成功则发送反馈，失败时 Toast 提示
                                    if (result) {
                                        final String[] pics = {String.valueOf(obj)};
                                        final String[] picsCache = {String.valueOf(sourceUri)};
                                        mSendMsgHandler.post(new Runnable() {

                                            @Override
                                            public void run() {
                                                feedBackCloudPlatform(buildFeedbackInfo(pics, picsCache));
                                            }
                                        });
                                    } else {
                                        mSendMsgHandler.post(new Runnable() {

                                            @Override
                                            public void run() {
                                                ToastUtil.showToast(getActivity(),
                                                        R.string.feedback_pic_upload_fail);
                                            }
                                        });
                                    }
                                }
                            });
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 当下拉刷新的时候，可以检测本地数据,如果没能读取到数据，则连网去获取数据
     */
    private List<FeedbackInfo> doRefresh() {

        // With an empty mAllData the time is null, which checkLocalData turns into "-1", the same
        // query as the first page.
        String startTime = getFeedbackCreateTime(REFRESH);
        return checkLocalData(startTime, PAGE_SIZE);
    }

    /**
     * 上拉加载，不读取本地数据
     */
    private List<FeedbackInfo> doLoadMore() {
        // Returns null, so onPostExecute always fetches load-more rows from the server.
        return null;
    }

    /**
     * 获取第一页的数据，从本地数据库中读取
     */
    private List<FeedbackInfo> getFirstPage() {
        // "-1" is the same marker checkLocalData uses for a null start time.
        return checkLocalData("-1", PAGE_SIZE);
    }

    /**
     * 获取本地数据库中的数据
     */
    private List<FeedbackInfo> checkLocalData(String startTime, int count) {
        List<FeedbackInfo> localData;
        if (startTime == null || startTime.equals("-1")) {
            localData = mFeedbackDBMgr.query("-1", count);
        } else {
            localData = mFeedbackDBMgr.query(startTime, count);
        }
        return localData;
    }

    /**
     * 获取反馈卡片的创建时间
     *
     * @param direction 加载数据的方向（下拉刷新 100 ； 上啦加载 101）
     */
    private String getFeedbackCreateTime(int direction) {
        // Returns null when mAllData is empty or direction is neither REFRESH nor LOAD_MORE; e.g.
        // with entries dated d1 to d5, REFRESH gives d1 and LOAD_MORE gives d5.
        String time = null;
        if (mAllData != null && !mAllData.isEmpty()) {
            int size = mAllData.size();

            switch (direction) {
                case REFRESH:
                    time = mAllData.get(0).getDate();// 下拉刷新获取第一个item位置
                    break;
                case LOAD_MORE:
                    time = mAllData.get(size - 1).getDate();
                    break;
            }
        }
        log.i(CLASSNAME, "getFeedbackCreateTime - time = " + time);
        return time;
    }

    /**
     * 从本地缓存读取数据，读取不到时从网络获取
     */
    private class GetLoaclDataTask extends AsyncTask<Integer, Integer, List<FeedbackInfo>> {
        /**
         * Kept from doInBackground so onPostExecute, which runs after it, knows which operation
         * produced the result.
         */
        int operater = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<FeedbackInfo> doInBackground(Integer... params) {
            // 后台执行具体推送/拉取等操作，使用params[n]来获取相应的值
            List<FeedbackInfo> data = null;
            // Only params[0] is read; every execute call here passes one code, and an unknown code
            // leaves data null.
            operater = params[0];
            switch (operater) {
                case REFRESH:
                    data = doRefresh();
                    break;
                case LOAD_MORE:
                    data = doLoadMore();
                    break;
                case GET_FIRST_PAGE:
                    data = getFirstPage();
                    break;
            }

            return data;
        }

        @Override
        protected void onPostExecute(List<FeedbackInfo> result) {
            // 后台任务的返回值作为参数传进来
            List<FeedbackInfo> localResult = result;

            switch (operater) {
                case REFRESH:
                    // No local rows: the server is asked for the page ending at the first entry's
                    // date, and mRefreshHandler stops the animation. Local rows: they go to the
                    // front and the animation is stopped here.
                    if (localResult == null || localResult.isEmpty()) {
                        // 获取列表第一条数据的时间
                        String time = getFeedbackCreateTime(REFRESH);
                        getMsgByTime(ORDER_DESC, PAGE_NUMBER, PAGE_SIZE, null, time);
                    } else {

                        mScrollListView.finishRefreshing();
                        mAllData.addAll(0, localResult);
                        mAdapter.notifyDataSetChanged();

                    }
                    break;

                case LOAD_MORE:
                    // Always taken, since doLoadMore returns null; the server is asked for rows
                    // from the last entry's date on.
                    if (localResult == null || localResult.isEmpty()) {
                        // 获取列表最后一条数据的时间
                        String time = getFeedbackCreateTime(LOAD_MORE);
                        getMsgByTime(ORDER_DESC, PAGE_NUMBER, PAGE_SIZE, time, null);
                    } else {
                        mScrollListView.finishLoadingMore();
                        mAllData.addAll(localResult);
                        mAdapter.notifyDataSetChanged();
                        scrollToBottom();
                    }
                    break;
                case GET_FIRST_PAGE:
                    if (localResult == null || localResult.isEmpty()) {//进入该界面时获取本地数据库出错，尝试从网络获取
                        getMsgByTime(ORDER_DESC, PAGE_NUMBER, PAGE_SIZE, null, null);
                    } else {
                        // A local first page replaces the list rather than merging into it, and
                        // ends the first-entry mode.
                        mIsFirstComeIn = false;
                        mScrollListView.finishRefreshing();
                        mScrollListView.resetLoadMoreFooterView();
                        mAllData.clear();
                        mAllData.addAll(localResult);
                        mAdapter.notifyDataSetChanged();
                        mScrollListView.setSelection(mAdapter.getCount());
                    }
                    break;
            }
            // Load more is switched on after the first task finishes, whichever operation it ran.
            if (!mScrollListView.isLoadingMoreEnabled()) {
                mScrollListView.enableLoadMore(true);
            }
            super.onPostExecute(result);
        }

    }


}
