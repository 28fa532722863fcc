/*
 * Runs a hold-to-talk voice search for washing programs on the current wash device and acts on
 * what the speech recognizer returns. Pressing the mic button starts recognition and releasing it
 * ends capture. The listener's finish callback passes the first result string through
 * showResourceViewer to parseBaiDuVoiceResult, which reads the intent. A "washing" intent turns
 * the spoken attributes into filters and chains requestVoiceCard, requestVoiceClothInfo and
 * refreshSearchResult; "open", "close" and "start" control the device or launch a program
 * directly. The three adapter lists, the two filter lists, rawText, voiceError and lastClickTime
 * are shared by all these steps, and refreshSearchResult uses the list sizes to choose which
 * result layout to show.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.voicerecognition.android.VoiceRecognitionClient;
import com.baidu.voicerecognition.android.VoiceRecognitionConfig;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfigClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.VoiceQuerryAutoConfigClothingBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.VoiceQueryCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Filter;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.devicebind.ScanSuccessResultActivity;
import com.galdarix.uhome.wash.ui.adapter.VoiceClothCardAdapter;
import com.galdarix.uhome.wash.ui.adapter.VoiceMyCardAdapter;
import com.galdarix.uhome.wash.ui.adapter.VoiceShopCardAdapter;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.ui.fragments.youngman.YoungManProgramDisplayActivity;
import com.galdarix.uhome.wash.ui.view.SeismicWaveView;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音搜索界面
 */
public class YoungManVoiceSearchActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener {

    /**
     * Used as the log tag and as the fragment tag when the power switch dialog is shown.
     */
    private final static String TAG = "VoiceSearchActivity";

    /**
     * Minimum gap in milliseconds between two accepted presses of the mic button; onTouch compares
     * it with lastClickTime.
     */
    public final static int MINCLICKDELAYTIME = 2000;


    /**
     * Obtained in initVoiceRecognitionConfig and used for every start, finish and cancel;
     * onDestroy stops it and then releases the shared instance.
     */
    private VoiceRecognitionClient mRecognitionClient = null;//语音识别client
    private VoiceRecognitionConfig mConfig = null;//语音识别配置

    /**
     * Read once in initView and never refreshed. Later code uses it without a null check for
     * device type, high-end support, standby support, start/pause and power, so a device must be
     * present by the time results or commands arrive.
     */
    private UpWashDevice mCurrentDevice;

    /**
     * mNone, mDefault, mNormal and mOnlyOneCard are the four result panels; showViewBaseType shows
     * one of them and hides the other three.
     */
    private View mNone;//没有搜索到结果
    private View mDefault;//初始状态
    private View mNormal;//默认展示内容

    private View mOnlyOneCard;//只有一张本地保存的 card

    private TextView mBack;

    private TextView mVoiceActionTips;//引导语
    private ImageView mVoiceSearch;//开始监听语音按钮
    private ImageView mVoiceSearchBg;
    /**
     * Shown and started while the button is held, hidden again once capture ends or the button
     * resets.
     */
    private SeismicWaveView mWaveView;
    private TextView mVoiceSearchResultTips;//搜索完成进行推荐
    private TextView mVoiceResult;//搜索或识别内容

    /**
     * These widgets make up the single-card panel and are filled by addDataForOnlyCardView.
     */
    private TextView mOnlyCardName;
    private TextView mOnlyCardUseCount;
    private TextView mOnlyWashingTime;
    private ImageView mOnlyCardPic;
    private Button mOnlyRunStart;
    private Button mOnlyRunCancl;

    private TextView mMultiClothTitle;
    private TextView mMultiShopTitle;
    private TextView mMultiMyTitle;
    /**
     * Shows the whole seconds left on the auto-start countdown; it is updated on each tick.
     */
    private TextView mOnlyStartTimer;
    /**
     * Holds the countdown and the start and cancel buttons. It is hidden when the user cancels or
     * presses the mic again, so no stale countdown stays on screen.
     */
    private View mOnlyRightrl;

    /**
     * Hidden as soon as any of the three result sections is emptied, and never shown again by this
     * code.
     */
    private View mMultiFixSpaceView;

    private RecyclerView mMultiShopRv;
    private RecyclerView mMultiCardRv;
    private RecyclerView mMultiClothRv;

    /**
     * Each data list here is the one handed to its adapter in initView. The code refills these
     * lists with clear and addAll followed by notifyDataSetChanged instead of assigning new lists.
     */
    private VoiceShopCardAdapter mShopAdapter;
    private List<AutoConfiCard> mShopDatas;

    private VoiceMyCardAdapter mMyAdapter;
    private List<AutoConfiCard> mMyDatas;

    private VoiceClothCardAdapter mClothAdapter;
    private List<AutoConfigClothingInfo> mClothDatas;

    /**
     * States of the mic button: idle, held and recording, or released and waiting for a result
     * (disabled and spinning).
     */
    private static final int SEARCH_DEFAULT = 0;
    private static final int SEARCH_PRESSING = 1;
    private static final int SEARCH_WORKING = 2;

    /**
     * Layout modes understood by showViewBaseType.
     */
    private static final int VIEW_TYPE_DEFAULT = 0;
    private static final int VIEW_TYPE_NONE = 1;
    private static final int VIEW_TYPE_ONLY_ONE_LOCALE_CARD = 2;
    private static final int VIEW_TYPE_NORMAL = 3;

    /**
     * Both filter lists are cleared and rebuilt by each parse. Card filters (mode, intensity,
     * object, material) go to the card query, and cloth filters (brand, color) go to the clothing
     * query.
     */
    private List<Filter> cardFilterList = new ArrayList<Filter>();
    private List<Filter> clothFilterList = new ArrayList<Filter>();
    /**
     * Position in mShopDatas of the shop card last tapped; onActivityResult reads it to know which
     * card to move.
     */
    private int selectWhichOne;
    /**
     * Set when a press is rejected by the debounce or when the recognizer reports an error, so the
     * matching ACTION_UP neither switches to the working state nor calls speakFinish.
     */
    private boolean voiceError = false;

    /**
     * A five-second countdown with one-second ticks; when it finishes it launches the first of the
     * user's cards.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * The recognized text from the last parse; refreshSearchResult shows it quoted.
     */
    private String rawText;

    /**
     * The views, adapters and countdown timer are built before the recognizer is configured. No
     * touch can reach onTouch before onCreate returns, so the client exists before the first
     * press.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_man_voice_search);
        initView();
        initVoiceRecognitionConfig();//初始化语音识别SDK
    }

    /**
     * Binds the views, attaches three horizontal lists to their adapters, sets the tap handlers
     * and the countdown, and then starts in the default layout.
     */
    private void initView(){
        mCurrentDevice= DeviceManager.getInstance().getCurrentWashDevice();
        mBack = (TextView) findViewById(R.id.voice_back_tv);

        mVoiceActionTips = (TextView) findViewById(R.id.voice_search_tips);//语音提示（按住说话、松开识别...）
        mVoiceSearchResultTips = (TextView) findViewById(R.id.voice_search_result_tip_tv);//搜索结果提示语
        mVoiceResult = (TextView) findViewById(R.id.voice_result_tv);//搜索内容展示
        mVoiceSearch = (ImageView) findViewById(R.id.voice_search_iv);//开始搜索按钮
        mVoiceSearchBg = (ImageView) findViewById(R.id.voice_search_anim);
        mWaveView = (SeismicWaveView) findViewById(R.id.voice_wave_anim_view);

        mOnlyStartTimer = (TextView) findViewById(R.id.voice_start_timer);
        mOnlyRunStart = (Button) findViewById(R.id.voice_run_start);
        mOnlyRunCancl = (Button) findViewById(R.id.voice_run_cancle);
        mOnlyCardName = (TextView) findViewById(R.id.voice_only_card_name);
        mOnlyCardUseCount = (TextView) findViewById(R.id.voice_only_card_count);
        mOnlyWashingTime = (TextView) findViewById(R.id.voice_only_card_washing_time);
        mOnlyCardPic = (ImageView) findViewById(R.id.voice_only_card_pic);

        mOnlyRightrl = findViewById(R.id.voice_only_right);


        mMultiCardRv= (RecyclerView) findViewById(R.id.voice_my_card);
        mMultiShopRv= (RecyclerView) findViewById(R.id.voice_shop_card);
        mMultiClothRv= (RecyclerView) findViewById(R.id.voice_my_cloths);

        mMultiClothTitle= (TextView) findViewById(R.id.voice_normal_cloth_title);
        mMultiShopTitle= (TextView) findViewById(R.id.voice_normal_shop_title);
        mMultiMyTitle= (TextView) findViewById(R.id.voice_normal_my_title);

        mMultiFixSpaceView= findViewById(R.id.voice_fix_space);


        // Each list scrolls horizontally and gets its own layout manager, because one manager
        // cannot serve two RecyclerViews.
        final LinearLayoutManager multiCardRM = new LinearLayoutManager(this);
        final LinearLayoutManager multiShopRM = new LinearLayoutManager(this);
        final LinearLayoutManager multiClothRM = new LinearLayoutManager(this);

        multiCardRM.setOrientation(LinearLayoutManager.HORIZONTAL);
        multiShopRM.setOrientation(LinearLayoutManager.HORIZONTAL);
        multiClothRM.setOrientation(LinearLayoutManager.HORIZONTAL);

        mMultiCardRv.setLayoutManager(multiCardRM);
        mMultiShopRv.setLayoutManager(multiShopRM);
        mMultiClothRv.setLayoutManager(multiClothRM);




        mNone = findViewById(R.id.voice_none_ly);
        mDefault = findViewById(R.id.voice_default_ly);
        mOnlyOneCard = findViewById(R.id.voice_only_one_card_rl);
        mNormal = findViewById(R.id.voice_normal_sv);

        mBack.setOnClickListener(this);
        mOnlyRunStart.setOnClickListener(this);
        mOnlyRunCancl.setOnClickListener(this);
        mVoiceSearch.setOnTouchListener(this);


        mOnlyStartTimer.setTypeface(YouthSkinManager.getInstance().mYoungmanTypeface);

        mShopDatas=new ArrayList<AutoConfiCard>();
        mMyDatas=new ArrayList<AutoConfiCard>();
        mClothDatas=new ArrayList<AutoConfigClothingInfo>();

        mMyAdapter = new VoiceMyCardAdapter(this,mMyDatas);
        mShopAdapter=new VoiceShopCardAdapter(this,mShopDatas);
        mClothAdapter= new VoiceClothCardAdapter(this,mClothDatas);

        mMultiCardRv.setAdapter(mMyAdapter);
        mMultiShopRv.setAdapter(mShopAdapter);
        mMultiClothRv.setAdapter(mClothAdapter);


        // Integer division truncates the remaining time: with 3400 ms left the text shows 3.
        // onFinish starts the program without a further tap.
        mCountDownTimer=new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mOnlyStartTimer.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                startLocalProgram();
            }
        };
        // Opens the chosen card's program screen without the start extra, so the program is only
        // displayed, and closes this screen.
        mMyAdapter.setOnItemClickLitener(new VoiceMyCardAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(YoungManVoiceSearchActivity.this,YoungManProgramDisplayActivity.class);
                intent.putExtra("card", (Serializable) mMyDatas.get(position));
                startActivity(intent);
                finish();
            }
        });
        // Stores the position before the detail screen opens for a result with request code 10, so
        // the card can be moved to the user's list if the detail screen returns RESULT_OK.
        mShopAdapter.setOnItemClickLitener(new VoiceShopCardAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                selectWhichOne=position;
                Intent intent = new Intent(YoungManVoiceSearchActivity.this,YoungManSceneMallCardDetail.class);
                AutoConfiCard card=mShopDatas.get(position);
                intent.putExtra("cardName",card.cardName);
                intent.putExtra("cardDesc",card.cardDesc);
                intent.putExtra("cardDownloadCount",card.cardDownloadCount);
                intent.putExtra("cardExistForUser",card.cardExistForUser);
                intent.putExtra("cardImage",card.cardImage);
                intent.putExtra("cardId",card.cardId);

                startActivityForResult(intent,10);
            }
        });




        mClothAdapter.setOnItemClickLitener(new VoiceClothCardAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                    // Program info is loaded lazily by clothing id only when the item does not
                    // already carry it. The loaded list is written back onto the list item, so a
                    // second tap reuses it. This screen stays open.
                    AutoConfigClothingInfo userClothingInfo = mClothDatas.get(position);
                    if (userClothingInfo.programInfos == null) {
                        userClothingInfo.programInfos = HighEndWashManager.getInstance(YoungManVoiceSearchActivity.this).queryProgramList(userClothingInfo.cloId);
                    }
                    Intent intent = new Intent();
                    intent.setClass(YoungManVoiceSearchActivity.this, ScanSuccessResultActivity.class);
                    intent.putExtra("ProgramData", userClothingInfo);
                    intent.putExtra("DataFromType", "history");
                    startActivity(intent);
            }
        });

        showViewBaseType(VIEW_TYPE_DEFAULT);
    }



    /**
     * The back and cancel buttons stop the countdown first so that onFinish cannot launch a
     * program afterwards. The run button skips the wait and starts at once.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.voice_back_tv:
                mCountDownTimer.cancel();
                finish();
                break;
            case R.id.voice_run_start:
                startLocalProgram();
                break;
            case R.id.voice_run_cancle:
                mCountDownTimer.cancel();
                mOnlyRightrl.setVisibility(View.INVISIBLE);
                mVoiceSearchResultTips.setText(R.string.young_string38);
                break;
            default:break;
        }

    }

    /**
     * Stops the countdown so that a pending auto-start cannot open a program after the user has
     * left.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mCountDownTimer.cancel();
        finish();
    }

    /**
     * Touches on the mic button are always consumed, so no click is delivered for it. Example:
     * with lastClickTime 0, a press at time 10000 is accepted; a second press at 11500 differs by
     * 1500, which is not over 2000, so it is rejected with a toast and voiceError is set.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consume = false;
        if(v.getId() == R.id.voice_search_iv){
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    // Any new press cancels a pending auto-start and hides its panel, whether or
                    // not the press is accepted.
                    mCountDownTimer.cancel();
                    mOnlyRightrl.setVisibility(View.INVISIBLE);
                    voiceError=false;
                    long currentTime = Calendar.getInstance().getTimeInMillis();

                    if(currentTime-lastClickTime>MINCLICKDELAYTIME){
                        lastClickTime=currentTime;
                        changSearchBtnStatus(SEARCH_PRESSING);
                        doStartVoiceRecognition();
                    }else{
                        voiceError=true;
                        ToastUtil.makeText(HaierWashApplication.context,getString(R.string.young_string39));
                    }


                    break;
                case MotionEvent.ACTION_UP:
                    // A rejected press or a recognizer error leaves the flag set, so this release
                    // does nothing. The flag is then cleared for the next press.
                    if(!voiceError){
                        changSearchBtnStatus(SEARCH_WORKING);
                        doStopVoiceRecognition();
                    }
                    voiceError=false;

                    break;
                default:
                    break;
            }
            consume = true;
        }

        return consume;
    }

    /**
     * Any RESULT_OK moves the shop card at selectWhichOne into the user's cards, whatever the
     * request code. If the shop list becomes empty, its section is hidden. Then the normal layout
     * is forced with the user's section visible.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e(TAG, "<> -=== onActivityResult ==--->>");

        if(RESULT_OK == resultCode){
            L.e(TAG,"<<<===  onActivityResult  ==>>>>>");
            // The card is read before it is removed, because removal by the same index would shift
            // the list and lose it.
            mMyDatas.add(mShopDatas.get(selectWhichOne));
            mMyAdapter.notifyDataSetChanged();
            mShopDatas.remove(selectWhichOne);
            if(mShopDatas.size()==0){
                addDataForShopCardView(null);
            }
            mShopAdapter.notifyDataSetChanged();
            showViewBaseType(VIEW_TYPE_NORMAL);
            mMultiMyTitle.setVisibility(View.VISIBLE);
            mMultiCardRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts at 0, so the first press always passes the check, since the current time in
     * milliseconds is far above 2000.
     */
    private long lastClickTime=0;
    /**
     * Cancels any recognition still running before releasing the shared client, because the stop
     * call needs the client that is released afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        doCancelVoiceRecognition();
        VoiceRecognitionClient.releaseInstance();
    }

    /**
     * Besides switching panels, the single-card mode also sets the tip text, shows the right-hand
     * panel and starts the countdown. Any call with that mode therefore schedules an automatic
     * program start.
     */
    private void showViewBaseType(int type){
        switch (type) {
            case VIEW_TYPE_DEFAULT:
                mNone.setVisibility(View.GONE);
                mOnlyOneCard.setVisibility(View.GONE);
                mDefault.setVisibility(View.VISIBLE);
                mNormal.setVisibility(View.GONE);
                mVoiceResult.setVisibility(View.GONE);
                mVoiceSearchResultTips.setVisibility(View.GONE);
                break;
            case VIEW_TYPE_NONE:
                mNone.setVisibility(View.VISIBLE);
                mOnlyOneCard.setVisibility(View.GONE);
                mDefault.setVisibility(View.GONE);
                mNormal.setVisibility(View.GONE);
                mVoiceResult.setVisibility(View.VISIBLE);
                mVoiceSearchResultTips.setVisibility(View.GONE);
                break;
            case VIEW_TYPE_ONLY_ONE_LOCALE_CARD:
                mNone.setVisibility(View.GONE);
                mOnlyOneCard.setVisibility(View.VISIBLE);
                mDefault.setVisibility(View.GONE);
                mNormal.setVisibility(View.GONE);
                mVoiceResult.setVisibility(View.VISIBLE);
                mVoiceSearchResultTips.setVisibility(View.VISIBLE);
                mVoiceSearchResultTips.setText("将在5秒后启动洗衣...");
                mOnlyRightrl.setVisibility(View.VISIBLE);
                mCountDownTimer.start();
                break;
            case VIEW_TYPE_NORMAL:
                mNone.setVisibility(View.GONE);
                mOnlyOneCard.setVisibility(View.GONE);
                mDefault.setVisibility(View.GONE);
                mNormal.setVisibility(View.VISIBLE);
                mVoiceResult.setVisibility(View.VISIBLE);
                mVoiceSearchResultTips.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * SEARCH_DEFAULT is the only state that re-enables the button. Every path that ends a search
     * (refreshSearchResult, onError and the intent branches) must call it, or the button stays
     * disabled.
     */
    private void changSearchBtnStatus(int type){

        switch (type) {
            case SEARCH_DEFAULT:
                mVoiceSearch.setEnabled(true);
                mVoiceSearchBg.setVisibility(View.INVISIBLE);
                // Removes the spinning animation that SEARCH_WORKING starts.
                mVoiceSearch.clearAnimation();
                mVoiceSearch.setImageResource(R.drawable.bg_voice_search_normal);
                mWaveView.setVisibility(View.GONE);
                mVoiceActionTips.setText(R.string.young_string35);
                break;
            case SEARCH_PRESSING:
                mVoiceSearchBg.setVisibility(View.VISIBLE);
                mWaveView.start();
                mWaveView.setVisibility(View.VISIBLE);
                mVoiceSearch.setImageResource(R.drawable.bg_voice_search_pressed);
                mVoiceActionTips.setText(R.string.young_string36);
                break;
            case SEARCH_WORKING:
                mVoiceSearchBg.setVisibility(View.VISIBLE);
                mVoiceSearchBg.setImageResource(R.drawable.bg_voice_search_pressed);
                mVoiceSearch.setImageResource(R.drawable.bg_voice_searching);
                mWaveView.setVisibility(View.GONE);
                // The button is disabled while the result is pending, so a new recording cannot
                // start over one being processed.
                mVoiceSearch.setEnabled(false);
                rotateAnimation();
                mVoiceActionTips.setText(R.string.young_string37);
                break;
            default:break;
        }
    }

    /**
     * The linear interpolator keeps the spin at a constant speed instead of easing in and out.
     */
    private void rotateAnimation(){
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_voice_search);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (mVoiceSearch != null) {
            mVoiceSearch.startAnimation(operatingAnim);
        }
    }

    /**
     * Wraps the text in quotes. When AppUtil.isNull reports the content as empty, a fixed resource
     * string is shown instead.
     */
    private void changeVoiceResult(String content) {

        if (AppUtil.isNull(content)) {
            mVoiceResult.setText("\"" + getString(R.string.young_string34) + "\"");
        } else {
            mVoiceResult.setText("\"" + content + "\"");
        }
    }

    private void addDataForOnlyCardView(final AutoConfiCard card){
        // A null card leaves every view as it was and starts no countdown.
        if(card != null){
            showViewBaseType(VIEW_TYPE_ONLY_ONE_LOCALE_CARD);

            mOnlyCardName.setText(card.cardName);
            mOnlyCardUseCount.setText(card.cardWashingCount + "");
            mOnlyWashingTime.setText(card.cardWashingTime + "");
            if (!AppUtil.isNull(card.cardImage)) {
                // A card image held as a local file is shown from that path; any other value is
                // turned into a server address with requestPicApi first.
                GlideUtil.displayImageWithHeaders(this, !AppUtil.isLocalImageFile(card.cardImage) ?
                        UrlWashServerConst.requestPicApi(card.cardImage) : card.cardImage, mOnlyCardPic);
            }
        }
    }

    private void startLocalProgram(){
        // The countdown is cancelled first, because this method also runs from the run button
        // while the timer may still be counting. The first entry of mMyDatas must exist: the
        // countdown only starts in single-card mode, where that list holds exactly one card.
        mCountDownTimer.cancel();
        Intent intent = new Intent(YoungManVoiceSearchActivity.this,YoungManProgramDisplayActivity.class);
        intent.putExtra("card", mMyDatas.get(0));
        intent.putExtra("start", 1);
        startActivity(intent);
        finish();
    }

    //更换商城卡片
    private void addDataForShopCardView(List<AutoConfiCard> cardList) {
        // A non-empty list replaces the shop cards and shows the section. Null or empty clears the
        // data and hides the section and the spacer; onActivityResult relies on this after moving
        // the last shop card.
        if (cardList != null && cardList.size() > 0) {
            if(mShopDatas==null){
                mShopDatas=new ArrayList<AutoConfiCard>();
            }
            mShopDatas.clear();
            mShopDatas.addAll(cardList); //数据更新
            mShopAdapter.notifyDataSetChanged();
            mMultiShopTitle.setVisibility(View.VISIBLE);
            mMultiShopRv.setVisibility(View.VISIBLE);
        } else {
            if(mShopDatas!=null){
                mShopDatas.clear();
            }
            mMultiShopTitle.setVisibility(View.GONE);
            mMultiShopRv.setVisibility(View.GONE);
            mMultiFixSpaceView.setVisibility(View.GONE);
        }
    }

    //更换衣服卡片
    private void addDataForClothCardView(List<AutoConfigClothingInfo> userClothingInfoList) {
        // The clothing data is stored even when the device lacks high-end support. Only the
        // section's visibility depends on that support, and refreshSearchResult still checks this
        // list's size when choosing a layout.
        if (userClothingInfoList != null && userClothingInfoList.size() > 0) {
            if(mClothDatas==null){
                mClothDatas=new ArrayList<AutoConfigClothingInfo>();
            }
            mClothDatas.clear();
            mClothDatas.addAll(userClothingInfoList); //数据更新
            mClothAdapter.notifyDataSetChanged();//通知
            if(mCurrentDevice.isSupportHighEnd()) {
                mMultiClothTitle.setVisibility(View.VISIBLE);
                mMultiClothRv.setVisibility(View.VISIBLE);
            }
        } else {
            if(mClothDatas!=null){
                mClothDatas.clear();
            }
            mMultiClothTitle.setVisibility(View.GONE);
            mMultiClothRv.setVisibility(View.GONE);
            mMultiFixSpaceView.setVisibility(View.GONE);
        }
    }

    //更换我的卡片
    private void addDataForMyLocalCardiew(List<AutoConfiCard> cardList) {
        // Replaces the user's own cards and shows their section, or clears them and hides it on
        // null or empty input.
        if (cardList != null && cardList.size() > 0) {
            if(mMyDatas==null){
                mMyDatas=new ArrayList<AutoConfiCard>();
            }
            mMyDatas.clear();
            mMyDatas.addAll(cardList); //数据更新
            mMyAdapter.notifyDataSetChanged();//通知
            mMultiMyTitle.setVisibility(View.VISIBLE);
            mMultiCardRv.setVisibility(View.VISIBLE);
        } else {
            if(mMyDatas!=null) {
                mMyDatas.clear();
            }
            mMultiMyTitle.setVisibility(View.GONE);
            mMultiCardRv.setVisibility(View.GONE);
            mMultiFixSpaceView.setVisibility(View.GONE);
        }
    }

    private void requestVoiceCard(List<Filter> tempList) {

        // Queries cards with the card filters and fixed arguments 0 and 5. Owned cards
        // (cardExistForUser) go to the user's list and the rest to the shop list; for example, 3
        // cards of which 2 are owned give 2 and 1. Both success and failure go on to the clothing
        // query, so the layout is chosen only after both requests finish.
        CardManager.getInstance().requestVoiceCard(0, 5, tempList, new ResultCallBack<VoiceQueryCardBeanResult>() {
            @Override
            public void onSuccess(VoiceQueryCardBeanResult result) {

                if (result != null && result.cards != null) {

                    if (result.cards.size() > 0) {
                        List<AutoConfiCard> tempShopCard = new ArrayList<>();
                        List<AutoConfiCard> tempMyCard = new ArrayList<>();
                        mShopDatas.clear();
                        mMyDatas.clear();
                        for (AutoConfiCard item : result.cards) {
                            if (item.cardExistForUser) {
                                tempMyCard.add(item);
                            } else {
                                tempShopCard.add(item);
                            }
                        }
                        addDataForMyLocalCardiew(tempMyCard);
                        addDataForShopCardView(tempShopCard);

                    } else {
                        addDataForMyLocalCardiew(null);
                        addDataForShopCardView(null);
                    }


                } else {
                    addDataForMyLocalCardiew(null);
                    addDataForShopCardView(null);
                }
                // The clothing query reads clothFilterList, which the parse filled before the card
                // request started.
                requestVoiceClothInfo(clothFilterList);
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                addDataForMyLocalCardiew(null);
                addDataForShopCardView(null);
                requestVoiceClothInfo(clothFilterList);
            }
        });
    }

    private void requestVoiceClothInfo(List<Filter> mList) {

        // Queries clothing with the cloth filters, passing 5 and 0 in the opposite order from the
        // card request. On any outcome it ends by calling refreshSearchResult, the last step of
        // the chain.
        CardManager.getInstance().requestVoiceClothInfo(mList, 5, 0, new ResultCallBack<VoiceQuerryAutoConfigClothingBeanResult>() {
            @Override
            public void onSuccess(VoiceQuerryAutoConfigClothingBeanResult result) {

                if (result != null && result.clothings != null) {
                    mClothDatas.clear();

                    if (result.clothings.size() > 0) {
                        addDataForClothCardView(result.clothings);
                    } else {
                        addDataForClothCardView(null);
                    }
                } else {
                    addDataForClothCardView(null);
                }
                refreshSearchResult();

            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                addDataForClothCardView(null);
                refreshSearchResult();

            }
        });
    }


    /**
     * 语音识别监听事件
     */
    private final VoiceRecognitionClient.VoiceClientStatusChangeListener mVoiceCSCListener = new VoiceRecognitionClient.VoiceClientStatusChangeListener() {

        // Only the finish status acts. When the payload is a list of strings, its first entry, the
        // top candidate, is handed to showResourceViewer. The other statuses are only logged, and
        // a finish with no usable list leaves the button in its working state.
        @Override
        public void onClientStatusChange(int status, Object obj) {

            switch (status) {
                case VoiceRecognitionClient.CLIENT_STATUS_START_RECORDING://开始录音
                    Log.e(TAG,"VoiceRecognitionClient.CLIENT_STATUS_START_RECORDING -->");
                    break;
                case VoiceRecognitionClient.CLIENT_STATUS_SPEECH_START://检测到开始说话
                    Log.e(TAG,"VoiceRecognitionClient.CLIENT_STATUS_SPEECH_START -->");
                    break;
                case VoiceRecognitionClient.CLIENT_STATUS_SPEECH_END://说话结束
                    L.e(TAG,"VoiceRecognitionClient.CLIENT_STATUS_SPEECH_END-->");
                    break;
                case VoiceRecognitionClient.CLIENT_STATUS_FINISH://识别完成
                    L.e(TAG,"VoiceRecognitionClient.CLIENT_STATUS_FINISH-->");
                    if (obj != null && obj instanceof List) {
                        L.e(TAG,"result=====>" + obj.toString());
                        List<String> results = (List<String>) obj;
                        for (int i = 0; i < results.size(); ++i) {

                            Log.e(TAG,"tag==>>" + i + "<--====>" + results.get(i).toString());
                        }
                        if (results.size() > 0) {

                            final String mResults = results.get(0).toString();

                            showResourceViewer(mResults);
                        }
                        break;
                    }
                    L.e(TAG, "result == null === --- === >>> ");
                    break;
                case 10:
                case 61440:
                    break;
                case 11://音频数据
                    Log.e(TAG,"VoiceRecognitionClient.CLIENT_STATUS_AUDIO_DATA -->");
                    break;
                default:

                    L.e(TAG,"VoiceRecognitionClient---default-->");
                    break;
            }
        }

        @Override
        public void onError(int error, int subError) {

            // Setting the flag here means that a release arriving after the error neither calls
            // speakFinish nor puts the button back into the working state it was just reset from.
            voiceError=true;
            changSearchBtnStatus(SEARCH_DEFAULT);
            ToastUtil.makeText(HaierWashApplication.context,"没有正确识别，请重新来过");

        }

        @Override
        public void onNetworkStatusChange(int status, Object obj) {
        }
    };

    private void initVoiceRecognitionConfig() {
        // Builds the client and the one config that every doStartVoiceRecognition call reuses:
        // token keys, input address, sound effects for the start and end of speech, resource type,
        // and semantic results.
        mRecognitionClient = VoiceRecognitionClient.getInstance(YoungManVoiceSearchActivity.this);
        mRecognitionClient.setTokenApis("YOUR_API_KEY", "YOUR_SECRET_KEY");
        mConfig = new VoiceRecognitionConfig();
        mConfig.setInputUrl("http://audiotest.baidu.com:8187/echo.fcgi");
        mConfig.enableBeginSoundEffect(R.raw.bdspeech_recognition_start);
        mConfig.enableEndSoundEffect(R.raw.bdspeech_speech_end);

        mConfig.setResourceType(3);
        mConfig.enableNLU();//给出语义解析结果
        mConfig.getClass().getTypeParameters().toString();
    }


    /**
     * 开始录音
     */
    private void doStartVoiceRecognition() {
        // Passes the shared listener, so every result and error from this session arrives in
        // mVoiceCSCListener.
        mRecognitionClient.startVoiceRecognition(mVoiceCSCListener, mConfig);

    }

    /**
     * 说话结束
     */
    private void doStopVoiceRecognition() {

        // Ends audio capture only. The recognized text arrives later through the listener's finish
        // status.
        mRecognitionClient.speakFinish();
    }

    /**
     * 取消本次录音
     */
    private void doCancelVoiceRecognition() {
        // Aborts any running session; onDestroy calls it before releasing the client.
        mRecognitionClient.stopVoiceRecognition();
    }



    private void showResourceViewer(String result) {

        String temp_str = null;
        JSONObject tempJson = null;
        JSONArray commands=null;
        String settingType=null;
        String value=null;

        // The result must be a JSON object whose "json_res" field is a string holding a second
        // JSON object. When the result or that field is empty, the view is refreshed with whatever
        // the lists already hold.
        if(!TextUtils.isEmpty(result)){

            try {
                tempJson = new JSONObject(result);
                temp_str = tempJson.optString("json_res");

                if(!TextUtils.isEmpty(temp_str)){

                    tempJson = new JSONObject(temp_str);
                    if (tempJson != null) {
                        parseBaiDuVoiceResult(tempJson, temp_str, commands, settingType, value);
                    }
                } else {
                    refreshSearchResult();
                }

            } catch (JSONException e) {
                Log.w(TAG,e);

            }
        }else{
           refreshSearchResult();
        }

    }


    /**
     * Clears both filter lists and keeps raw_text for display. The "results" string must be longer
     * than 2 characters: "[]" has length 2 and goes to the else branch, which empties all three
     * lists so refreshSearchResult falls back to a default card or to the no-result panel.
     */
    private void parseBaiDuVoiceResult(JSONObject tempJson,String temp_str,JSONArray commands,String settingType,String value){
        cardFilterList.clear();
        clothFilterList.clear();
        rawText = tempJson.optString("raw_text");
         String s= tempJson.optString("results");
        if (s!=null
                 && s.length()>2) {
            Log.e(TAG,"<--temp_str-->"+s);
            try {
                    commands = new JSONArray(s);

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (commands == null) {
                    Log.e(TAG,"< *&^*&^  commands == null ^$%(&^*&=== >");
                } else {
                    Log.e(TAG,"< *&^*&^  commands.length() === >" + commands.length());
                    try {
                        // Only the first command in the array is used, and its "intent" value
                        // picks the branch.
                        JSONObject jsonObject = commands.getJSONObject(0);
                        String tempIntent = jsonObject.getString("intent");
                        if (tempIntent != null) {
                            if ("washing".equals(tempIntent)) {
                                String string = jsonObject.getString("object");
                                JSONObject tempJson1 = new JSONObject(string);
                                Log.e(TAG, "< --===  tempJson == -- >" + tempJson1.toString() + "==  tempJson.length()==>" + tempJson1.length());
                                // isNull is true both when a key is missing and when it holds JSON
                                // null, so only attributes that are present become filters. The
                                // first four go to the card filters; brand and color below go to
                                // the cloth filters.
                                if (!tempJson1.isNull("washing_mode")) {
                                    String strValue = tempJson1.getString("washing_mode");
                                    Filter filter = new Filter("washing_mode", strValue);
                                    cardFilterList.add(filter);
                                } else {
                                    Log.e(TAG, "tempJson == washing_mode is null");
                                }
                                if (!tempJson1.isNull("washing_intensity")) {
                                    String strValue = tempJson1.getString("washing_intensity");
                                    Filter filter = new Filter("washing_intensity", strValue);
                                    cardFilterList.add(filter);
                                } else {
                                    Log.e(TAG, "tempJson == washing_intensity is null");
                                }
                                if (!tempJson1.isNull("washing_object")) {
                                    String strValue = tempJson1.getString("washing_object");
                                    Filter filter = new Filter("washing_object", strValue);
                                    cardFilterList.add(filter);
                                } else {
                                    Log.e(TAG, "tempJson == washing_object is null");
                                }
                                if (!tempJson1.isNull("cloth_material")) {
                                    String strValue = tempJson1.getString("cloth_material");
                                    Filter filter = new Filter("cloth_material", strValue);
                                    cardFilterList.add(filter);
                                } else {
                                    Log.e(TAG, "tempJson == cloth_material is null");
                                }

                                if (!tempJson1.isNull("brand")) {
                                    String strValue = tempJson1.getString("brand");
                                    Filter filter = new Filter("brand", strValue);
                                    clothFilterList.add(filter);
                                } else {
                                    Log.e(TAG, "tempJson == brand is null");
                                }
                                if (!tempJson1.isNull("color")) {
                                    String strValue = tempJson1.getString("color");
                                    Filter filter = new Filter("color", strValue);
                                    clothFilterList.add(filter);
                                } else {
                                    Log.e(TAG, "tempJson == color is null");
                                }

                                // Only the card request starts here. The clothing request is
                                // chained from its callback and reads clothFilterList, so both
                                // lists must be complete before this call.
                                requestVoiceCard(cardFilterList);

                            } else if ("open".equals(tempIntent)) {
                                L.e(TAG, "<<<<<===start.equals(tempIntent)===>>>");
                                // Sends a start/continue command for the current cylinder; on
                                // success that path closes this screen.
                                startOrPause(true);
                                changSearchBtnStatus(SEARCH_DEFAULT);
                            } else if ("close".equals(tempIntent)) {

                                // Asks for confirmation before turning the machine off, then
                                // resets the button while the dialog is open.
                                shutDownMachine();
                                changSearchBtnStatus(SEARCH_DEFAULT);
                            } else if ("start".equals(tempIntent)) {
                                // A voice "start" runs a fixed local card found by name and passes
                                // start=1, just like the countdown does. If there is no such card,
                                // a toast is shown and the button is reset.
                                AutoConfiCard mCard = CardManager.getInstance().queryLocalCardByCardName(getString(R.string.young_string40));
                                if (mCard != null) {
                                    Intent intent = new Intent(YoungManVoiceSearchActivity.this, YoungManProgramDisplayActivity.class);
                                    intent.putExtra("card", mCard);
                                    intent.putExtra("start", 1);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    ToastUtil.makeText(YoungManVoiceSearchActivity.this, getString(R.string.young_string41));
                                    changSearchBtnStatus(SEARCH_DEFAULT);
                                }
                            } else {
                                L.e(TAG, "<<<<<====  else  ====>>>>");
                                changSearchBtnStatus(SEARCH_DEFAULT);
                            }

                        }

                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        changSearchBtnStatus(SEARCH_DEFAULT);
                    }

            }
        } else {
            Log.e(TAG, "<<--==--results == null ---  >>>");
            mMyDatas.clear();
            mClothDatas.clear();
            mShopDatas.clear();

            refreshSearchResult();
        }
    }



    /**
     * Picks the layout from the list sizes. All empty: a fallback local card chosen by device type
     * is shown, or the no-result panel if no such card exists. Exactly one user card and nothing
     * else: the single-card countdown starts. Otherwise the tip gives a count; for example, 2 user
     * cards, 3 shop cards and 4 clothes give 5, or 9 on a high-end device.
     */
    private void refreshSearchResult() {
        changeVoiceResult(rawText);
        if (mMyDatas.size() == 0 && mClothDatas.size() == 0 && mShopDatas.size() == 0) {

            AutoConfiCard mCard;
            // Wave-wheel and double-wheel washers look up one fallback card name; every other
            // device type looks up another.
            if(mCurrentDevice.getWashDeviceType().equals(UpWashDeviceType.WAVE_WHEEL_WASH)
                    ||mCurrentDevice.getWashDeviceType().equals(UpWashDeviceType.DOUBLE_WHEEL_WASH)){
                mCard=CardManager.getInstance().queryLocalCardByCardName(getString(R.string.young_string42));
            }else{
                mCard=CardManager.getInstance().queryLocalCardByCardName(getString(R.string.young_string43));
            }
            if(mCard!=null){
                mMultiMyTitle.setVisibility(View.GONE);
                mVoiceSearchResultTips.setText(R.string.young_string45);
                // The fallback card is placed in the user's list and the other two sections are
                // cleared, so it shows in the normal layout rather than starting the single-card
                // countdown.
                List<AutoConfiCard> temp= new ArrayList<AutoConfiCard>();
                temp.add(mCard);
                addDataForMyLocalCardiew(temp);
                addDataForShopCardView(null);
                addDataForClothCardView(null);
                showViewBaseType(VIEW_TYPE_NORMAL);

            }else{
                showViewBaseType(VIEW_TYPE_NONE);
            }

        } else if (1 == mMyDatas.size() && mClothDatas.size() == 0 && mShopDatas.size() == 0) {
            addDataForOnlyCardView(mMyDatas.get(0));
            showViewBaseType(VIEW_TYPE_ONLY_ONE_LOCALE_CARD);
        } else {
            int count = mMyDatas.size()+mShopDatas.size();
            if(mCurrentDevice.isSupportHighEnd()) {
                count+=mClothDatas.size();
            }
            mVoiceSearchResultTips.setText(getString(R.string.young_string46,count));
            showViewBaseType(VIEW_TYPE_NORMAL);

        }
        // Every outcome returns the mic button to idle, which also ends the spin animation.
        changSearchBtnStatus(SEARCH_DEFAULT);

    }
    private void shutDownMachine(){
        // Devices that support standby get the shared power switch dialog over a blurred
        // background. Others get a plain confirm dialog that powers off directly.
        if (mCurrentDevice.isSupportStandby()) {

            PowerSwitchDialog psd=PowerSwitchDialog.getSingleInstance();
            psd.setBackground(EffectUtil.getInstance().getBluredDialogBackgroud(this));
            psd.setUpWashDevice(mCurrentDevice);
            psd.show(getSupportFragmentManager(), TAG);

        } else {
            showShutDownDialog();
        }
    }

    private void showShutDownDialog() {
        // Confirming dismisses the dialog and sends power-off; cancelling only dismisses it.
        final Dialog dialog = new Dialog(YoungManVoiceSearchActivity.this,
                R.style.dialog);
        dialog.setContentView(R.layout.tipshutdown_dialog);
        Button btnSure = (Button) dialog.findViewById(R.id.mrightBtn);
        Button btnNo = (Button) dialog.findViewById(R.id.mleftBtn);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.mTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.mContent);

        btnSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                switchPower(false);
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvTitle.setText("您是否关闭洗衣机?");
        tvContent.setVisibility(View.GONE);
        btnSure.setText("确定");
        btnNo.setText("取消");

        dialog.show();
    }
    /**
     * 关机重试提示
     *
     */
    private void showShutDownRetryDialog() {
        // Shown after a failed power-off. It uses the same layout and title as the first dialog,
        // and its right button sends power-off again.
        final Dialog dialog = new Dialog(YoungManVoiceSearchActivity.this,
                R.style.dialog);
        dialog.setContentView(R.layout.tipshutdown_dialog);
        Button btnSure = (Button) dialog.findViewById(R.id.mrightBtn);
        Button btnNo = (Button) dialog.findViewById(R.id.mleftBtn);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.mTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.mContent);
        btnSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                switchPower(false);

            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvTitle.setText("您是否关闭洗衣机?");
        tvContent.setVisibility(View.GONE);
        btnSure.setText("重试");
        btnNo.setText("取消");

        dialog.show();
    }
    /**
     * 是否继续洗衣程序
     *
     */
    private void startOrPause(final boolean action) {
        // Shows a loading dialog, logs an analytics event and sends the command for the current
        // cylinder. On success the screen closes. On failure a retry dialog calls this method
        // again with the same action, so the retries can repeat as long as the user keeps choosing
        // retry.
        UpCylinder cylinder = mCurrentDevice.getCurrentCylinder();
        showLoadingDialog("正在执行");
        MobclickAgent.onEvent(this, "HW_Smart_StartPause");
        mCurrentDevice.startOrPauseCylinder(action, cylinder,
                new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst errorConst) {
                        switch (errorConst.getErrorConst()) {
                            case RET_USDK_OK:
                                dismissDialog();
                                if (action) {
                                    L.d("洗衣程序启动继续指令发送成功");
                                }else{
                                    L.d("洗衣程序启动暂停指令发送成功");
                                }
                                finish();
                                break;
                            default:
                                dismissDialog();
                                L.d("洗衣程序继续/暂停指令发送失败:"
                                        + errorConst.toString());
                                showRetryDialog(
                                        getString(R.string.operate_fail_content),
                                        new BaseDialogFragment.DialogClickListener() {
                                            @Override
                                            public void onClicked() {
                                                startOrPause(action);
                                                dismissRetryDialog();
                                            }
                                        },
                                        new BaseDialogFragment.OnCancelListener() {
                                            @Override
                                            public void onCanceled() {
                                                dismissRetryDialog();
                                            }
                                        });
                                break;
                        }
                    }
                });
    }


    private void switchPower(final boolean powerOn) {
        // The loading dialog cannot be cancelled by the user, so it stays up until the device
        // callback dismisses it.
        final Dialog dialog = new DialogHelper(
                YoungManVoiceSearchActivity.this).showLoading("正在执行");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        if (mCurrentDevice != null) {
            MobclickAgent.onEvent(this, "HW_YoungMain_powerOff");
            mCurrentDevice.switchPower(powerOn, new WashResultCallback() {
                @Override
                public void onCallback(UWSDKErrorConst errorConst) {
                    // Success closes the screen. A failure shows the retry prompt only for
                    // power-off; a failed power-on just dismisses the loading dialog.
                    switch (errorConst.getErrorConst()) {
                        case RET_USDK_OK:
                            dialog.dismiss();
                            L.d("开关机指令发送成功");
                            finish();
                            break;
                        default:
                            dialog.dismiss();
                            if (!powerOn) {
                                showShutDownRetryDialog();
                            }
                            break;
                    }
                }
            });
        }
    }
}
