/*
 * Lets the user pick a Vancl from a list supplied by the server, binds it to the account, and then
 * moves on to SlidingActivity. onCreate builds the views and calls vanclDateShow, which loads the
 * list behind a progress dialog, reorders it with sortVancl and hands it to the list adapter.
 * Tapping a row runs onItemClick, which fills the choice panel and, through changedViewStatus,
 * fades the list out and slides the panel in. The choice image or the back key returns to the
 * list. The open button binds the row tapped last, and mCurrentVanclStatus records which of the
 * two views is showing.
 */
package com.galdarix.uhome.wash.ui.fragments.youngman;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.BindUserStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.VanclBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Vancl;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.adapter.VanclDetailAdapter;
import com.galdarix.uhome.wash.ui.adapter.VanclListAdapter;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.GlideUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vancl选择页
 */

public class YoungManVanclListActivity2 extends BaseActivity implements View.OnClickListener, Animation.AnimationListener, AdapterView.OnItemClickListener {
    private static final String TAG = YoungManVanclListActivity2.class.getSimpleName();
    private ListView mVanclLv, mVanclDetailLv;// ListView.控件对应
    /**
     * Set by onItemClick and read by bindVancl and initVanclDetail; it stays null until a row has
     * been tapped.
     */
    private Vancl mVancl;       // 选中的Vancl
    private LinearLayout mVanclListLy, mVanclChoiceLy;// 头布局,控件对应
    private TextView mVanclNameTv, mOtherTv;       // vancl名称,附加说明,控件对应
    private ImageView mVanclChoiceIv;      //Vancl图片
    private Button mOpenNewWorld;                  // 开启新世界
    private VanclListAdapter mVanclListAdapter;     // Vancl列表适配器
    private VanclDetailAdapter mVanclDetailAdapter; // Vancl详情适配器
    private DialogHelper dh;
    /**
     * The one progress dialog at a time: non-null from showProgressDialog until disMissDialog
     * clears it.
     */
    private Dialog dialog;
    /**
     * Zero marks the list state. Any other value is the chosen vanclId and means the choice panel
     * is showing.
     */
    private static final int NO_CHOICE_VANCL = 0;
    private int mCurrentVanclStatus = NO_CHOICE_VANCL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_vancl_list2);
        initView();
        vanclDateShow();
    }

    private void initView() {
        // 实例化
        mVanclListLy = (LinearLayout) findViewById(R.id.vancl_list_ly);
        mVanclLv = (ListView) findViewById(R.id.vancl_list_view);
        mOpenNewWorld = (Button) findViewById(R.id.vancl_open_btn);
        mVanclChoiceLy = (LinearLayout) findViewById(R.id.vancl_choice_status_ly);
        mVanclChoiceIv = (ImageView) findViewById(R.id.vancl_choice_statue_iv);
        mVanclDetailLv = (ListView) findViewById(R.id.vancl_detail_list_view);
        mVanclNameTv = (TextView) findViewById(R.id.vancl_choice_name_tv);
        mOtherTv = (TextView) findViewById(R.id.vancl_some_words);
        //设置监听器
        mOpenNewWorld.setOnClickListener(this);
        mVanclChoiceIv.setOnClickListener(this);
        //屏蔽listView累计滑动事件
        mVanclDetailLv.setEnabled(false);
        mVanclLv.setOnItemClickListener(this);
    }

    /**
     * 通过服务器,获取Vancl数据,并展示给用户
     */
    private void vanclDateShow() {
        // The progress dialog cannot be cancelled, so the screen stays blocked until onSuccess or
        // onFailed dismisses it. If queryVancl throws ParameterException, this path only prints
        // the trace and does not dismiss it.
        showProgressDialog(R.string.vancl_update_tips);
        try {
            UserManager.getInstance().queryVancl(new ResultCallBack<VanclBeanResult>() {
                @Override
                public void onSuccess(VanclBeanResult result) {
                    // sortVancl returns an empty list for null or empty input, so the adapter
                    // never receives null from here.
                    mVanclListAdapter = new VanclListAdapter(YoungManVanclListActivity2.this, sortVancl(result.vancls));
                    mVanclLv.setAdapter(mVanclListAdapter);

                    disMissDialog();
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    // The progress dialog is closed, and the next attempt waits until the user
                    // confirms.
                    disMissDialog();
                    new AlertDialog.Builder(YoungManVanclListActivity2.this)
                            .setMessage(R.string.tip_get_user_vancl_title)
                            .setCancelable(false)
                            .setPositiveButton(R.string.tip_get_user_vancl_try, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    // The retry re-enters vanclDateShow, which shows a new
                                    // progress dialog because the previous one was dismissed
                                    // above.
                                    vanclDateShow();
                                }
                            })
                            .show();
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new list in which each of the four literal names is inserted at a fixed index: 0,
     * 1, 2 or 3 in the order checked. A name is inserted at its index only when the list already
     * holds more items than that index; otherwise it is appended, and all other names are
     * appended. Example: input [二人世界, 单身女士, 单身男士] gives [二人世界], then [单身女士, 二人世界] by inserting at
     * 0, then [单身女士, 单身男士, 二人世界] by inserting at 1 because the size is 2. Other names that arrive
     * first can stay ahead of the known ones: [X, 单身男士] stays as it is.
     */
    private List<Vancl> sortVancl(List<Vancl> vancls) {
        List<Vancl> temp = new ArrayList<Vancl>();
        if (vancls != null && vancls.size() > 0) {
            for (int i = 0; i < vancls.size(); i++) {
                if (vancls.get(i).vanclName.equals("单身女士")) {
                    temp.add(0, vancls.get(i));
                } else if (vancls.get(i).vanclName.equals("单身男士")) {
                    if (temp.size() > 0)
                        temp.add(1, vancls.get(i));
                    else
                        temp.add(vancls.get(i));
                } else if (vancls.get(i).vanclName.equals("二人世界")) {
                    if (temp.size() > 1)
                        temp.add(2, vancls.get(i));
                    else
                        temp.add(vancls.get(i));
                } else if (vancls.get(i).vanclName.equals("三口之家")) {
                    if (temp.size() > 2)
                        temp.add(3, vancls.get(i));
                    else
                        temp.add(vancls.get(i));
                } else {
                    temp.add(vancls.get(i));
                }
            }
        }
        return temp;
    }

    /**
     * 为用户绑定所选的Vancl
     */
    private void bindVancl(Vancl vancl) {
        if (!isConnected()) {
            Toast.makeText(this, R.string.young_string30, Toast.LENGTH_SHORT).show();
        } else {
            showProgressDialog(R.string.vancl_open_new_tips);
            try {
                UserManager.getInstance().bindUserStatus(vancl, new ResultCallBack<BindUserStatusBeanResult>() {
                    @Override
                    public void onSuccess(BindUserStatusBeanResult result) {
                        disMissDialog();
                        gotoMainActivity();
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        disMissDialog();
                        // Result code "20006" is handled exactly like success.
                        if ("20006".equalsIgnoreCase(resultCode)) {
                            gotoMainActivity();
                        } else
                            Toast.makeText(YoungManVanclListActivity2.this, R.string.young_string31, Toast.LENGTH_LONG).show();
                    }
                });
            } catch (ParameterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this activity. From the choice panel it returns to the list; on the
        // list it does nothing.
        if (mCurrentVanclStatus != NO_CHOICE_VANCL) {
            mCurrentVanclStatus = NO_CHOICE_VANCL;
            changedViewStatus(mCurrentVanclStatus, null, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vancl_choice_statue_iv:
                mCurrentVanclStatus = NO_CHOICE_VANCL;
                // The image view and the duration 0 are passed along, but the NO_CHOICE_VANCL
                // branch uses neither.
                changedViewStatus(mCurrentVanclStatus, v, 0);
                break;
            case R.id.vancl_open_btn:
                // Binds mVancl, the row tapped last in onItemClick.
                bindVancl(mVancl);
                break;
            default:
                break;
        }
    }

    /**
     * 进入主页
     */
    private void gotoMainActivity() {
        Intent intent = new Intent(YoungManVanclListActivity2.this, SlidingActivity.class);
        startActivity(intent);
        // Finishing removes this page, so going back from the main screen does not return to the
        // choice list.
        finish();

    }

    /**
     * Only startTweenAnim assigns this. It requires the ImageView's drawable to be an
     * AnimationDrawable; otherwise the cast throws.
     */
    private AnimationDrawable mAnimationDrawable;  // 自定义帧动画对象

    private AnimationDrawable getAnimationDrawable(ImageView iv) {
        return (AnimationDrawable) iv.getDrawable();
    }

    private void startTweenAnim(ImageView iv) {
        mAnimationDrawable = getAnimationDrawable(iv);
        mAnimationDrawable.stop();
        mAnimationDrawable.start();
    }

    /**
     * 开启位移动画
     *
     * @param view
     */
    private void startTranslateAnim(View view, int duration) {
        // The choice panel is animated, not the passed view. It starts offset downward by the
        // passed view's screen Y and ends at its own laid-out position, so it appears to rise from
        // the tapped row. Example: a row at screen y 900 with duration 1600 moves the panel 900 px
        // up into place over 1.6 s.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];
        TranslateAnimation anim = new TranslateAnimation(0, 0, y, 0);
        anim.setDuration(duration);
        anim.setInterpolator(new LinearInterpolator());
        // Leaving fillAfter off does not move the panel, because the slide ends at offset 0.
        anim.setFillAfter(false);
        anim.setAnimationListener(this);// 添加事件监听
        mVanclChoiceLy.startAnimation(anim);
    }

    /**
     * 开启一个变淡动画
     */
    public void startAlphAnim(View view, final View translateViewY, final int duration) {
        // The fade always lasts 200 ms; the duration parameter applies only to the slide that
        // follows.
        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
        alphaAnim.setDuration(200);
        alphaAnim.setFillAfter(false);
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束时开启第二个动画
                // The panel becomes visible only after the fade ends, so the list and the panel
                // never show together. This is the only place in the class that enables the open
                // button.
                mVanclListLy.setVisibility(View.GONE);
                mVanclChoiceLy.setVisibility(View.VISIBLE);
                mOtherTv.setVisibility(View.VISIBLE);
                mOpenNewWorld.setTextColor(Color.WHITE);
                mOpenNewWorld.setEnabled(true);
                startTranslateAnim(translateViewY, duration);// 开启第二个动画
            }
        });
        view.startAnimation(alphaAnim);
    }

    /**
     * NO_CHOICE_VANCL resets to the list straight away. Any other status starts the
     * fade-then-slide chain with the given view and duration.
     */
    private void changedViewStatus(int currentStatus, View view, int duration) {
        switch (currentStatus) {
            case NO_CHOICE_VANCL:
                mVanclListLy.setVisibility(View.VISIBLE);
                // clearAnimation stops a slide that is still running when the user goes back
                // partway through. The open button is then disabled, with the grey text and the
                // disabled background.
                mVanclChoiceLy.clearAnimation();
                mVanclChoiceLy.setVisibility(View.GONE);
                mOtherTv.setVisibility(View.GONE);
                mOpenNewWorld.setEnabled(false);
                mOpenNewWorld.setBackgroundResource(R.drawable.bg_vancl_enable);
                mOpenNewWorld.setTextColor(Color.parseColor("#666666"));
                break;

            default:
                startAlphAnim(mVanclListLy, view, duration);
                break;
        }
    }

    /**
     * 初始化vancl_detail_listView,并通过<br>来实现换行
     */
    private void initVanclDetail(int dely) {
        List<String> items = new ArrayList<>();
        items.addAll(Arrays.asList(mVancl.vanclDesc.split("<br>")));
        mVanclDetailAdapter = new VanclDetailAdapter(this, items, dely);
        mVanclDetailLv.setAdapter(mVanclDetailAdapter);
    }

    /**
     * These three callbacks belong to the slide started in startTranslateAnim. All are empty, so
     * the end of the slide triggers nothing further.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private void showProgressDialog(int resID) {
        // A new dialog is created only when none is showing, so repeated calls do not stack
        // dialogs. The user cannot cancel it by touching outside or pressing back.
        if (this.dialog == null || !this.dialog.isShowing()) {
            this.dh = new DialogHelper(this);
            this.dialog = this.dh.showLoading(resID);
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setCancelable(false);
            this.dialog.show();
        }
    }

    private void disMissDialog() {
        // Does nothing if no dialog is showing. Clearing the field after dismissing lets the next
        // showProgressDialog create a fresh dialog.
        if (this.dialog == null || !this.dialog.isShowing()) {
            return;
        }
        this.dialog.dismiss();
        this.dialog = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mVancl = mVanclListAdapter.getItem(position);
        String name = mVancl.vanclName;
        // The slide lasts longer for lower rows: position 2 gives 2*300+1000 = 1600 ms.
        // initVanclDetail receives position*300, which is 600 here.
        int animDurationTime = position * 300 + 1000;
        // For the four literal names, the server description is replaced with a fixed local HTML
        // text, and a matching image and button background are set. Any other name keeps the
        // server's vanclDesc; it sets ic_single_man first and then requests vanclImage through
        // Glide, and a failure there is only printed.
        switch (name) {
            case "二人世界":
                mVancl.vanclDesc = "<big><font color=\"#ffffff\">你可以无害</font></big><br><big><font color=\"#ffffff\">但是你不能缺少<big><big>爱</big></big></font></big><br><big><font color=\"#ffffff\">爱健康爱家人爱洁净清新</font></big><br><big><font color=\"#ffffff\">爱洒脱爱真诚爱让你开怀</font></big><br><big><font color=\"#ffffff\">爱态度爱生活爱是<big><big>一生一世</big></big></font></big><br><big><font color=\"#00c0be\">健身运动洗</font></big><br><big><font color=\"#00c0be\">牛仔洗</font></big><br><big><font color=\"#00c0be\">床上用品洗</font></big><br><big><font color=\"#00c0be\">春秋混合洗</font></big><br><big><font color=\"#00c0be\">冬季混合洗</font></big>";
                mVanclChoiceIv.setImageResource(R.drawable.ic_couple);
                mOpenNewWorld.setBackgroundResource(R.drawable.bg_vancl_couple);
                break;
            case "三口之家":
                mVancl.vanclDesc = "<big><font color=\"#ffffff\">你可以不乖</font></big><br><big><font color=\"#ffffff\">但是你要拥抱这新奇的一切</font></big><br><big><font color=\"#ffffff\">调皮捣蛋<big><big>小霸王</big></big></font></big><br><big><font color=\"#ffffff\">卖萌萝莉小可爱</font></big><br><big><font color=\"#ffffff\">我<big><big>酷</big></big>我<big><big>帅</big></big>我<big><big>萌</big></big>我<big><big>嗨</big></big>我的世界</font></big><br><big><font color=\"#f4a754\">宝宝呵护洗</font></big><br><big><font color=\"#f4a754\">儿童顽渍洗</font></big><br><big><font color=\"#f4a754\">毛绒玩具洗</font></big><br><big><font color=\"#f4a754\">春秋混合洗</font></big><br><big><font color=\"#f4a754\">冬季混合洗</font></big>";
                mVanclChoiceIv.setImageResource(R.drawable.ic_family);
                mOpenNewWorld.setBackgroundResource(R.drawable.bg_vancl_family);
                break;
            case "单身女士":
                mVancl.vanclDesc = "<big><font color=\"#ffffff\">你可以不美</font></big><br><big><font color=\"#ffffff\">但是你不能拒绝美丽的衣服</font></big><br><big><font color=\"#ffffff\">高贵冷艳<big><big>御姐范</big></big></font></big><br><big><font color=\"#ffffff\">清新文艺萝莉风</font></big><br><big><font color=\"#ffffff\">爱装扮穿花衣才是<big><big>王道</big></big></font></big><br><big><font color=\"#d83b61\">彩彩不掉色</font></big><br><big><font color=\"#d83b61\">毛绒玩具洗</font></big><br><big><font color=\"#d83b61\">浅棉洗</font></big><br><big><font color=\"#d83b61\">健身运动洗</font></big><br><big><font color=\"#d83b61\">冬季混合洗</font></big>";
                mVanclChoiceIv.setImageResource(R.drawable.ic_single_woman);
                mOpenNewWorld.setBackgroundResource(R.drawable.bg_vancl_woman);
                break;
            case "单身男士":
                mVancl.vanclDesc = "<big><font size=60 color=\"#ffffff\">你可以不帅</font></big><br><big><font size=60 color=\"#ffffff\">但是你不能甘愿做<big><big>屌丝</big></big></font></big><br><big><font size=60 color=\"#ffffff\">潇洒倜傥霸道总裁</font></big><br><big><font size=60 color=\"#ffffff\">干净贴心小鲜肉</font></big><br><big><font size=60 color=\"#ffffff\">凹造型扮酷耍帅才能<big><big>逆袭</big></big>女神</font></big><br><big><font size=60 color=\"#03a6e8\">臭袜子兄弟</font></big><br><big><font size=60 color=\"#03a6e8\">衬衫洗</font></big><br><big><font size=60 color=\"#03a6e8\">健身运动洗</font></big><br><big><font size=60 color=\"#03a6e8\">牛仔洗</font></big><br><big><font size=60 color=\"#03a6e8\">春秋混合洗</font></big>";
                mVanclChoiceIv.setImageResource(R.drawable.ic_single_man);
                mOpenNewWorld.setBackgroundResource(R.drawable.bg_vancl_man);
                break;

            default:
                mVanclChoiceIv.setImageResource(R.drawable.ic_single_man);
                mOpenNewWorld.setBackgroundResource(R.drawable.bg_vancl_man);
                try {
                    GlideUtil.displayImageWithHeaders(this, UrlWashServerConst.requestPicApi(mVancl.vanclImage), mVanclChoiceIv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        mVanclNameTv.setText(mVancl.vanclName);
        mOtherTv.setText(mVancl.remark);
        // The chosen vanclId becomes the status. An id of 0 equals NO_CHOICE_VANCL, so
        // changedViewStatus would reset to the list instead of animating.
        mCurrentVanclStatus = mVancl.vanclId;
        // This must run after the switch, because the switch may replace vanclDesc, which
        // initVanclDetail splits.
        initVanclDetail(position * 300);
        changedViewStatus(mCurrentVanclStatus, view, animDurationTime);
    }

}
