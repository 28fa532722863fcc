/*
 * Lets the user build a new card of the GEEKCARD type for the current washing machine from a
 * picture, a name, a description and a wash program, then upload it. The picture starts as a
 * downsampled drawable in mBitmap and can be replaced by a gallery or camera image that is sent
 * through a crop activity and decoded back into mBitmap. The name is edited in a dialog and
 * checked by isStringOk, while the description and the program come back from two child activities
 * through onActivityResult into mCard and mWashCardProgram. The confirm button checks these parts,
 * writes mBitmap to a PNG file, adjusts the program's changeable flags and sends the card with
 * CardManager.addGeekCard. Back and title-bar back both go through finishWithNotice.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineCommand;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YoungManUIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.youngman.enumeration.CardType;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.GeekEditbleDialogFragment;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VanclSceneSettingActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = VanclSceneSettingActivity.class.getSimpleName();
    /**
     * Each request code is distinct so onActivityResult can route the result; 0 and 1 start the
     * picture flow, 2 is the crop step that both of them lead to.
     */
    private static final int IMAGE_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int RESIZE_REQUEST_CODE = 2;
    private static final int REQCODE_EDIT_SCENE_DESC = 16;
    private static final int REQCODE_EDIT_SCENE_WASH_PARAMS = 17;
    /**
     * The picture that is saved on confirm; it holds the downsampled default drawable until a
     * cropped picture replaces it.
     */
    private Bitmap mBitmap;
    private String imageUrl;
    private TextView mSwitchPicTv;
    private Dialog mPushDialog;
    private ImageView mVanclScenePic;
    private YouthTitleBar mYouthTitlebar;
    private RelativeLayout editSceneName, editSceneDesc, editSceneWashParams;
    private TextView cardNameTv, cardDescTv, cardProgarmParmsTv;

    /**
     * Set only by resizeImage, so showResizeImage does nothing before a crop has been started.
     */
    private Uri imageUri;
    private static final String IMAGE_FILE_NAME = "pic.jpg";

    private GeekEditbleDialogFragment editableDialog;
    /**
     * The card being built; its name, description and image path are filled in as the user edits
     * and confirms.
     */
    private AutoConfiCard mCard;
    /**
     * Program returned by the wash-parameter screen; it stays null until that screen returns
     * RESULT_OK, and confirm refuses to save while it is null.
     */
    private WashingMachineProgramme mWashCardProgram;
    private CardManager cardManager;
    /**
     * Kept so the upload callbacks can re-enable the confirm button after a failure.
     */
    private View mConfirmView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vancl_sene_setting);
        // The card type is fixed here, before any editing, so every card saved from this screen is
        // a GEEKCARD.
        mCard = new AutoConfiCard();
        mCard.cardType = CardType.GEEKCARD.cardType;
        cardManager = CardManager.getInstance();
        bindViews();
        registListeners();
    }

    private void bindViews() {
        mSwitchPicTv = (TextView) findViewById(R.id.tv_switchImg);
        mVanclScenePic = (ImageView) findViewById(R.id.mVanclScenePic);
        mYouthTitlebar = (YouthTitleBar) findViewById(R.id.youth_title_bar);
        mYouthTitlebar.setBackIndicatorResId(YouthSkinManager.getInstance()
                .getBackIndicatorResId());
        editSceneName = (RelativeLayout) findViewById(R.id.rl_edit_scene_name);
        editSceneDesc = (RelativeLayout) findViewById(R.id.rl_edit_scene_desc);
        editSceneWashParams = (RelativeLayout) findViewById(R.id.rl_edit_scene_wash_params);
        cardNameTv = (TextView) findViewById(R.id.tv_card_name);
        cardDescTv = (TextView) findViewById(R.id.tv_card_desc);
        cardProgarmParmsTv = (TextView) findViewById(R.id.tv_program_params);

        // The default picture is decoded for the full screen width and a third of its height,
        // about the area it fills.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        // mBitmap is null on first creation, so this always decodes the default drawable here.
        if (mBitmap == null) {
            mBitmap = decodeSampledBitmapFromResource(getResources(), R.drawable.bg_vancl_scene, width, height/3);
        }
    }

    /**
     * Returns the largest power of two that keeps both half-dimensions above the request, so the
     * decoded image stays at least as big as asked. Example: a 4000x3000 image with a request of
     * 1000x500 gives halves 2000x1500; at 1, 1500>500 and 2000>1000, so it becomes 2; at 2,
     * 1000>1000 fails and 2 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // An image already within the requested size on both sides keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight&& (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Two passes: the first only reads the image size into options without allocating pixels, the
     * second decodes the pixels at the computed sample size.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res,int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
    private void registListeners() {
        mYouthTitlebar.setOnBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finishWithNotice();
            }
        });

        mYouthTitlebar.setOnConfirmClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The name is checked again here because isStringOk is the same rule the name
                // dialog uses; a failing name shows one message, while missing description or
                // program each show their own and stop.
                if(!TextUtils.isEmpty(mCard.cardName) && isStringOk(mCard.cardName)){
                    if(TextUtils.isEmpty(mCard.cardDesc)){
                        showToast(getString(R.string.vancl_string13));
                        return;
                    } else if (mWashCardProgram == null) {
                        showToast(getString(R.string.vancl_string14));
                        return;
                    }
                    // saveCardImage returns null if the file cannot be written, and that value is
                    // stored on the card unchanged.
                    imageUrl = saveCardImage(mBitmap);
                    mCard.cardImage = imageUrl;
                    // makeWashCardProgram updates the flags of mWashCardProgram in place from an
                    // asynchronous query callback.
                    makeWashCardProgram();
                    mConfirmView = v;
                    // The button is disabled before the upload so a second tap cannot send the
                    // card twice; each failure path in saveNewVanclCard turns it back on.
                    v.setClickable(false);
                    saveNewVanclCard();
                } else {
                    showToast(getString(R.string.vancl_string12));
                }
            }
        });

        mSwitchPicTv.setOnClickListener(this);
        editSceneName.setOnClickListener(this);
        editSceneDesc.setOnClickListener(this);
        editSceneWashParams.setOnClickListener(this);
    }

    private void saveNewVanclCard() {
        // Without a network the card is not sent and the button is enabled again so the user can
        // retry.
        if (!AppUtil.isNetWorkAvailable()) {
            showToast(getString(R.string.vancl_string15));
            mConfirmView.setClickable(true);
        } else {
            // A new one-element list is made on each attempt, so retries after a failure do not
            // pile up copies of the program.
            mCard.program = new ArrayList<>();
            mCard.program.add(mWashCardProgram);
            DialogHelper dh = new DialogHelper(this);
            final Dialog dialog = dh.showLoading(getString(R.string.vancl_string16));
            // The loading dialog cannot be dismissed by the user, so the screen stays blocked
            // until addGeekCard reports back.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            CardManager.getInstance().addGeekCard(mCard.cardImage, mCard, new ResultCallBack<BaseBean>() {

                @Override
                public void onSuccess(BaseBean result) {
                    // On success the activity closes directly, skipping the finishWithNotice
                    // prompt.
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    dialog.dismiss();
                    showToast(getString(R.string.vancl_string17));
                    mConfirmView.setClickable(true);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_switchImg:
                showDialog();
                break;

            // The gallery result is a content URI in data, which onActivityResult passes to the
            // crop step.
            case R.id.tv_choose_pic:
                hideDialog();
                // 打开本地图库
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,null);
                galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(galleryIntent, IMAGE_REQUEST_CODE);
                break;

            case R.id.tv_take_photo:
                hideDialog();
                // 照相获取图片
                if (isSdcardAvailable()) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri());
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                } else {
                    showToast(getString(R.string.vancl_string11));
                }
                break;

            case R.id.tv_cancel:
                hideDialog();
                break;
            case R.id.rl_edit_scene_name:
                modifyVanclSceneName();
                break;
            case R.id.rl_edit_scene_desc:
                Intent intent = new Intent(this, VanleSceneDescEditActivity.class);
                // 如果原来有设置过场景描述，传入原先的场景描述，以供修改
                if (mCard.cardDesc != null && !mCard.cardDesc.isEmpty()) {
                    intent.putExtra("cardDesc", mCard.cardDesc);
                }
                startActivityForResult(intent, REQCODE_EDIT_SCENE_DESC);
                break;
            case R.id.rl_edit_scene_wash_params:
                // The program screen is started without the current program; its result replaces
                // mWashCardProgram.
                Intent washParamsIntent = new Intent(this, VanclSceneEditWashParamsActivity.class);
                startActivityForResult(washParamsIntent, REQCODE_EDIT_SCENE_WASH_PARAMS);
                break;
            default:
                break;
        }
    }

    private void modifyVanclSceneName() {
        // An empty string is passed when there is no name yet, so the dialog opens blank.
        String arg = "";
        if (mCard.cardName != null && !mCard.cardName.isEmpty()) {
            arg = mCard.cardName;
        }

        editableDialog = GeekEditbleDialogFragment.newInstance(1, getResources().getString(R.string.hint_edit_vancl_scene_name),
                getString(R.string.vancl_string06), arg, 10);
        editableDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

            @Override
            public void onClicked() {
                String contentValue = editableDialog.getContent().trim();
                // The input is trimmed first, so text made only of spaces counts as empty.
                if (contentValue.length() < 1) {
                    showToast(getString(R.string.vancl_string07));
                    return;
                }
                // 只允许汉字、字母和数字，且汉字不超过5个
                if (!isStringOk(contentValue)) {
                    showToast(getString(R.string.vancl_string08));
                } else {
                    // The stored and shown name is whatever getAdviceNameIfExist returns for the
                    // input, which need not be the text the user typed.
                    String advise = CardManager.getInstance().getAdviceNameIfExist(contentValue);
                    if (cardNameTv != null) {
                        cardNameTv.setText(advise);
                        cardNameTv.setTextColor(YouthSkinManager.getInstance().getRoleColor());
                    }
                    mCard.cardName = advise;
                    editableDialog.dismiss();
                }
            }

        });
        editableDialog.show(getSupportFragmentManager(), TAG);
    }
    @SuppressLint("InflateParams")
    private void showDialog() {
        // A new dialog is built on every call; hideDialog dismisses it and drops the reference.
        mPushDialog = new Dialog(this, R.style.dialog);
        Window window = mPushDialog.getWindow();
        View v = getLayoutInflater().inflate(R.layout.dialog_select_pic_vancl,
                null);
        mPushDialog.setContentView(v);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.slideUpAnim);

        TextView takePhotoTv = (TextView) v.findViewById(R.id.tv_take_photo);
        TextView choosePicTv = (TextView) v.findViewById(R.id.tv_choose_pic);
        TextView cancelDialogTv = (TextView) v.findViewById(R.id.tv_cancel);
        cancelDialogTv.setTextColor(YouthSkinManager.getInstance()
                .getRoleColor());
        takePhotoTv.setOnClickListener(this);
        choosePicTv.setOnClickListener(this);
        cancelDialogTv.setOnClickListener(this);
        mPushDialog.setCanceledOnTouchOutside(true);
        mPushDialog.show();

        // 设置对话框大小
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mPushDialog.getWindow()
                .getAttributes();
        // The width is set from the display after show(), so the sheet spans the whole screen
        // width.
        lp.width = display.getWidth(); // 设置宽度
        mPushDialog.getWindow().setAttributes(lp);
    }

    private void hideDialog() {
        // Safe to call when no dialog was opened, since a null reference is skipped.
        if (mPushDialog != null) {
            if (mPushDialog.isShowing()) {
                mPushDialog.dismiss();
            }
            mPushDialog = null;
        }
    }

    private boolean isSdcardAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Always the same file, so every camera shot and every crop overwrites the previous one.
     */
    private Uri getImageUri() {
        return Uri.fromFile(new File(Environment
                .getExternalStorageDirectory(), IMAGE_FILE_NAME));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored as a whole, including the call to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // Gallery and camera both feed the crop step, whose result arrives later under
                    // RESIZE_REQUEST_CODE.
                    resizeImage(data.getData());
                    break;

                case CAMERA_REQUEST_CODE:
                    if (isSdcardAvailable()) {
                        // The crop reads the photo from this file and writes its output back to
                        // the same file.
                        resizeImage(getImageUri());
                    } else {
                        showToast("请插入sd卡");
                    }
                    break;

                case RESIZE_REQUEST_CODE:
                    showResizeImage();
                    break;
                case REQCODE_EDIT_SCENE_DESC:
                    // Assumes the description screen always returns an Intent on RESULT_OK; an
                    // empty extra stores null, and confirm then rejects the card.
                    String cardDesc = data.getStringExtra("cardDesc");
                    mCard.cardDesc = cardDesc;
                    if (cardDescTv != null) {
                        cardDescTv.setText(cardDesc);
                        cardDescTv.setTextColor(YouthSkinManager.getInstance().getRoleColor());
                    }
                    break;
                case REQCODE_EDIT_SCENE_WASH_PARAMS:
                    mWashCardProgram = (WashingMachineProgramme) data.getExtras().getSerializable("washCardProgram");
                    // Only a non-null program updates the label, but the field is still
                    // overwritten, so a null result clears an earlier program.
                    if (mWashCardProgram != null) {
                        cardProgarmParmsTv.setTextColor(YouthSkinManager.getInstance().getRoleColor());
                        cardProgarmParmsTv.setText(getString(R.string.vancl_string09, getWashTime(mWashCardProgram)));
                    }
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // Copies the changeable flags from the first local user card's program; if there is none,
    // the main wash speed/stop time segments are locked.
    private void makeWashCardProgram() {
        // A program without commands is left as it is and no query runs.
        if (mWashCardProgram != null && mWashCardProgram.getCommands()!= null && mWashCardProgram.getCommands().size() > 0) {
            String typeID = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();
            CardManager.getInstance().queryLocaCardList(typeID, CardType.USER, new YoungManUIResultCallBack<List<AutoConfiCard>>() {
                @Override
                public void onSuccess(List<AutoConfiCard> result) {
                    // Flags are copied only for command numbers found in the first user card's
                    // first program; commands without a match keep their own flag.
                    if (result.size() > 0) {
                        AutoConfiCard tempcard = result.get(0);
                        for(WashingMachineCommand command : mWashCardProgram.getCommands()){
                            for(WashingMachineCommand cmd : tempcard.program.get(0).getCommands()){
                                if(command.getNumber().equals(cmd.getNumber())){
                                    command.setChangeable(cmd.isChangeable());
                                }
                            }
                        }
                    } else {
                        for(WashingMachineCommand command : mWashCardProgram.getCommands()){
                            UpWashSegmentId id = UpWashSegmentId.findSegmentByValue(command.getNumber());
                            // With no local user card, only these four segment ids are locked and
                            // every other command keeps its flag.
                            if(id == UpWashSegmentId.MAIN_WASH_SPEED_TIME_BOLUN || id == UpWashSegmentId.MAIN_WASH_STOP_TIME_BOLUN
                                    || id == UpWashSegmentId.MAIN_WASH_SPEED_TIME || id == UpWashSegmentId.MAIN_WASH_STOP_TIME){
                                command.setChangeable(false);
                            }
                        }
                    }
                }

                @Override
                public void onFailed() {
                }
            });
        }
    }

    /**
     * Returns the default value of the main wash time segment as text, for the program label; a
     * program without that segment gives "0".
     */
    private String getWashTime(WashingMachineProgramme washCardProgram) {
        List<WashingMachineCommand> commands = washCardProgram.getCommands();
        for(WashingMachineCommand command : commands){
            if(command.getNumber().equals(UpWashSegmentId.MAIN_WASH_TIME_SET.getId())){
                return command.getDefaultValue();
            }
        }

        return "0";
    }

    private void showResizeImage() {
        // imageUri is null until resizeImage has run, so a crop result cannot arrive before it is
        // set.
        if (imageUri != null) {
            Log.d(TAG, "showResizeImage");
            // If the stream cannot be opened or decodes to null, the previous bitmap and the
            // picture on screen are kept.
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeStream(getContentResolver()
                        .openInputStream(imageUri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                mBitmap = bitmap;
                // The picture is set as the view background, so it is stretched to the view's
                // bounds.
                mVanclScenePic.setBackgroundDrawable(new BitmapDrawable(mBitmap));
            }
        }
    }

    public void resizeImage(Uri uri) {
        // The URI argument is the crop input, while the output always goes to the fixed file from
        // getImageUri.
        this.imageUri = getImageUri();
        // The crop result is written to the fixed file from getImageUri, and return-data is false, so
        // showResizeImage reads the picture from imageUri and not from the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // A 3:2 aspect with 600x400 output matches the card picture proportions.
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX",600);
        intent.putExtra("outputY", 400);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, RESIZE_REQUEST_CODE);
    }
    @Override
    public void onBackPressed() {
        finishWithNotice();
    }

    private void finishWithNotice() {
        // 内容尚未设置完整
        boolean notReady2Save = !(!TextUtils.isEmpty(mCard.cardName) && !TextUtils.isEmpty(mCard.cardDesc)
                && (mWashCardProgram != null) && mBitmap != null);
        // In the incomplete case the cancel action discards the card and closes the screen, while
        // the confirm action only closes the dialog and keeps the user on the page.
        if (notReady2Save) {

            final CommonDialogFragment cdf = CommonDialogFragment.newInstance(
                    getString(R.string.vancl_string02),
                    getString(R.string.vancl_string03),
                    getString(R.string.vancl_string04));

            cdf.setBtnColor((YouthSkinManager.getInstance().getRoleColor()));
            cdf.show(getSupportFragmentManager(), TAG);
            cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

                @Override
                public void onCanceled() {
                    // 放弃操作
                    finish();
                }
            });
            cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {

                @Override
                public void onClicked() {
                    cdf.dismiss();
                }
            });
        } else {
            // With everything set, the single button closes the screen without saving, since
            // saving happens only through the confirm button.
            CommonDialogFragment cdf = CommonDialogFragment.newInstance(getString(R.string.vancl_string05));
            cdf.setBtnColor(YouthSkinManager.getInstance().getRoleColor());
            cdf.show(getSupportFragmentManager(), TAG);
            cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {

                @Override
                public void onClicked() {
                    finish();
                }
            });
        }
    }
    /**
     * Writes the bitmap as a PNG named by the current time in milliseconds under a fixed folder in
     * external storage, and returns that path or null if writing fails.
     */
    private static String saveCardImage(Bitmap bitmap) {
        Log.e(TAG, "保存图片");
        String pathDic = "/Haier/Images/";
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(Environment.getExternalStorageDirectory()
                .getPath() + pathDic + fileName);
        File dir = new File(Environment.getExternalStorageDirectory()
                .getPath() + pathDic);
        // mkdirs creates any missing parent folders as well; its result is not checked.
        if (!dir.exists()) {// 检查目录
            dir.mkdirs();
        }
        // A failure to create the file is only logged; opening the stream below then fails and the
        // method returns null.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is a lossless format, so the quality value 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            Log.i(TAG, "已经保存");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is rebuilt from the same parts as the file above, so it names the file just
        // written.
        return  Environment.getExternalStorageDirectory().getPath() + pathDic + fileName; // 已经保存在本地，返回文件路径
    }
    /**
     * Two rules: the whole text may contain only ASCII letters, digits and characters in the range
     * U+4E00 to U+9FA5, and at most five of them may be from that range. Example: "ab" followed by
     * six such characters passes the pattern but counts 6, so it fails; "ab12" followed by five of
     * them passes.
     */
    private boolean isStringOk(String content) {
        String regx = "^[a-zA-Z0-9\u4E00-\u9FA5]+$"; // 只能输入汉字、字母与数字

        // The pattern is compiled on every call.
        Pattern p = Pattern.compile(regx);

        Matcher m = p.matcher(content);
        boolean restult = m.matches();

        // 如果匹配成功，判断汉字个数是否超出限制
        if (restult) {
            int ncount = 0;// 非字母数字的字符个数，最多允许5个
            // Every character that passed the pattern but is not an ASCII letter or digit must
            // come from the Chinese range, so this loop counts exactly those.
            for (int i = 0; i < content.length(); i++) {
                char ch = content.charAt(i);
                if (!(ch >= '0' && ch <= '9' || (ch >= 'a' && ch <= 'z')
                        || ch >= 'A' && ch <= 'Z') // 只有字母和数字是合格的
                ) {
                    ncount++;// 是汉字，就加一
                }
            }
            if (ncount <= 5) {
                return true;
            }
        }

        return false;
    }
}
