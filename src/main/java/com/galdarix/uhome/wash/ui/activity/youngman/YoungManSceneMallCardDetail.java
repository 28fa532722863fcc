/*
 * Shows one mall card from intent extras and lets the user download it to the current device. A
 * click moves the screen into the downloading state, calls CardManager.downloadCard and starts a
 * Handler loop that animates a progress bar while the request runs. The callback either stores the
 * downloaded card and lets the loop finish into the downloaded state, or resets to the start state
 * with a toast. downloadStatus, mirrored on screen by updateStatus, decides which of the download
 * button, progress layout and downloaded label is visible and whether clicks are taken. Going back
 * reports RESULT_OK only after a download succeeded here.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.DownloadAutoConfigCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.fragments.youngman.YoungManProgramDisplayActivity;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.ui.widget.RoundCornerProgressBar;
import com.galdarix.uhome.wash.utils.GlideUtil;

public class YoungManSceneMallCardDetail extends BaseActivity {
    /**
     * The three states handled by updateStatus and the click handler; any other value leaves the
     * views unchanged.
     */
    private final static int STATUS_NOT_DOWNLOADED = 1;
    private final static int STATUS_DOWNLOADING = 2;
    private final static int STATUS_ALREADY_DOWNLOADED = 3;

    private String cardId;

    //下载阶段使用
    private CardManager cardManager;
    private AutoConfiCard mCard;

    private YouthTitleBar mYouthTitleBar;
    private FrameLayout downloadingLayout;
    private RoundCornerProgressBar mRcProgressBar;
    private Button downloadBtn;
    private TextView alreadyDownLoaded;
    private TextView cardDownloadedTimes;
    private TextView cardDescTv;
    private ImageView cardImageView;

    /**
     * durationDelay is the tick count the bar must reach and delyMins the ticks done; while the
     * request is pending both grow together, so the bar creeps upward without finishing.
     */
    private int durationDelay = 30;
    private int delyMins = 0;
    private int downloadStatus = STATUS_NOT_DOWNLOADED;
    /**
     * Set only by the download callback; it lets the progress loop end and makes goBack report
     * RESULT_OK.
     */
    private boolean isDownloadSuccess = false;
    private static final int MSG_DOWNLOAD_PROGRESS = 4;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_DOWNLOAD_PROGRESS:    //下载时主动发送的进度消息
                    // A message still queued after a failure reset is ignored here.
                    if (downloadStatus == STATUS_NOT_DOWNLOADED) {
                        break;
                    }
                    if (delyMins < durationDelay) {
                        delyMins++;
                        // Progress is delyMins·100/(durationDelay+1): the first tick gives 100/31
                        // = 3 and the second 200/32 = 6, and the gap stays while the request is
                        // pending. Once the request succeeds, durationDelay stops growing,
                        // delyMins catches up and the else branch fills the bar.
                        mRcProgressBar.setProgress(delyMins * 100 / (durationDelay + 1));
                        Message message = obtainMessage(MSG_DOWNLOAD_PROGRESS);
                        // Ticks every 50 ms, re-posting itself until the else branch ends the loop
                        // or onDownloadFailed removes the message.
                        sendMessageDelayed(message, 50);
                        if (!isDownloadSuccess) {
                            durationDelay++;
                        }
                    } else {//进度结束
                        mRcProgressBar.setProgress(100.0f);
                        // Reaching the end is what switches to the downloaded state; the success
                        // callback alone never does.
                        updateStatus(STATUS_ALREADY_DOWNLOADED);
                    }
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_mall_card_detail);
        cardManager = CardManager.getInstance();
        bindViews();
        addListeners();
        initIntentUri();

    }

    /**
     * Reads the card fields passed by the caller. A card already owned is loaded from local
     * storage, keyed by the current device's uplusId and cardId, so the downloaded label can open
     * it. Any exception here is printed, and the rest of the setup, including the image load, is
     * skipped.
     */
    private void initIntentUri() {
        try {
            String cardName = getIntent().getStringExtra("cardName");
            String cardDesc = getIntent().getStringExtra("cardDesc");
            int cardDownloadCount = getIntent().getIntExtra("cardDownloadCount", 0);
            boolean cardExistForUser = getIntent().getBooleanExtra("cardExistForUser", false);
            String cardImage = getIntent().getStringExtra("cardImage");
            cardId = getIntent().getStringExtra("cardId");
            cardDownloadedTimes.setText(getString(R.string.young_string26, cardDownloadCount));
            mYouthTitleBar.setTitle(cardName);
            cardDescTv.setText(cardDesc);
            if (cardExistForUser) {
                //查询数据库
                mCard = CardManager.getInstance().queryLocalCardByCardID(
                        DeviceManager.getInstance().getCurrentWashDevice().getUplusId(), cardId);
                downloadStatus = STATUS_ALREADY_DOWNLOADED;
                updateStatus(downloadStatus);

            } else {
                downloadStatus = STATUS_NOT_DOWNLOADED;
                updateStatus(downloadStatus);
            }
            GlideUtil.displayImageWithHeaders(this, UrlWashServerConst.requestPicApi(cardImage), cardImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        mYouthTitleBar = getYouthTitleBar();
        mYouthTitleBar.setBackIndicatorResId(YouthSkinManager.getInstance().getBackIndicatorResId());
        downloadingLayout = (FrameLayout) findViewById(R.id.downloadContainer);
        mRcProgressBar = (RoundCornerProgressBar) findViewById(R.id.rc_progressbar);
        downloadBtn = (Button) findViewById(R.id.download);
        alreadyDownLoaded = (TextView) findViewById(R.id.already_downloade);
        cardDownloadedTimes = (TextView) findViewById(R.id.downloaded_times);
        cardDescTv = (TextView) findViewById(R.id.desc);
        cardImageView = (ImageView) findViewById(R.id.card_img);
        alreadyDownLoaded.setBackgroundResource(YouthSkinManager.getInstance().getSeekBarThumbResId());

    }

    private void addListeners() {
        mYouthTitleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        alreadyDownLoaded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(YoungManSceneMallCardDetail.this, YoungManProgramDisplayActivity.class);
                // mCard is the card loaded at start or the one returned by the last successful
                // download.
                intent.putExtra("card", mCard);
                startActivity(intent);
            }
        });

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks while downloading or already downloaded are ignored, so only one request
                // runs at a time.
                switch (downloadStatus) {
                    case STATUS_ALREADY_DOWNLOADED:
                    case STATUS_DOWNLOADING:
                        break;
                    default:
                        // A missing connection or an empty cardId shows a toast and keeps the
                        // start state.
                        if (isConnected()) {
                            if (cardId.isEmpty()) {
                                showToast(getString(R.string.young_string25));
                            } else {
                                // The state is switched before the request so a second click is
                                // ignored, and the first progress tick comes after 100 ms.
                                downloadStatus = STATUS_DOWNLOADING;
                                updateStatus(STATUS_DOWNLOADING);
                                downloadCard();
                                Message message = mHandler.obtainMessage(MSG_DOWNLOAD_PROGRESS);
                                mHandler.sendMessageDelayed(message, 100);
                            }

                        } else {
                            showToast(getString(R.string.young_string24));
                        }

                        break;
                }

            }
        });

    }

    private void downloadCard() {
        cardManager.downloadCard(cardId, new ResultCallBack<DownloadAutoConfigCardBeanResult>() {
            @Override
            public void onSuccess(DownloadAutoConfigCardBeanResult result) {
                // Only the first returned card is kept; an empty or missing list counts as a
                // failure with an empty code, which takes the generic branch in onDownloadFailed.
                if (result != null && result.cards != null && result.cards.size() > 0) {
                    mCard = result.cards.get(0);
                    isDownloadSuccess = true;
                } else {
                    isDownloadSuccess = false;
                    onDownloadFailed("");// default error.
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                isDownloadSuccess = false;
                L.d("下载卡片失败：resultCode／resultMessage：" + resultCode + "/" + resultMessage);
                YoungManSceneMallCardDetail.this.onDownloadFailed(resultCode);
            }
        });
    }

    /**
     * Shows a message for the result code, then stops the progress loop and returns to the start
     * state so the user can retry. Code 20004 has its own message; every other code shows a
     * generic error when online or the no-network message when offline.
     */
    private void onDownloadFailed(String resultCode) {
        switch (resultCode) {
            case "20004":
                showToast(getString(R.string.tip_download_card_mall_unsupport));
                break;
            default:
                if (isConnected()) {
                    showToast(getString(R.string.tip_download_card_mall_error));
                } else {
                    showToast(getString(R.string.young_string24));

                }
                break;
        }
        mHandler.removeMessages(MSG_DOWNLOAD_PROGRESS);
        downloadStatus = STATUS_NOT_DOWNLOADED;
        updateStatus(downloadStatus);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows exactly one of the download button, progress layout and downloaded label for the given
     * state.
     */
    private void updateStatus(int status) {
        switch (status) {
            case STATUS_NOT_DOWNLOADED:
                downloadBtn.setVisibility(View.VISIBLE);
                alreadyDownLoaded.setVisibility(View.GONE);
                downloadingLayout.setVisibility(View.GONE);
                break;
            case STATUS_DOWNLOADING:
                downloadingLayout.setVisibility(View.VISIBLE);
                alreadyDownLoaded.setVisibility(View.GONE);
                downloadBtn.setVisibility(View.GONE);
                break;
            case STATUS_ALREADY_DOWNLOADED:
                alreadyDownLoaded.setVisibility(View.VISIBLE);
                downloadingLayout.setVisibility(View.GONE);
                downloadBtn.setVisibility(View.GONE);
                break;

        }

    }


    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * A card that was already owned when the screen opened still returns RESULT_CANCELED, since
     * only a download in this session sets isDownloadSuccess.
     */
    private void goBack() {
        if (isDownloadSuccess) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

}
