/*
 * Shows the first-launch guide as a ViewPager of full-screen images built from GUIDE_IMAGES. The
 * enter button appears only on the last page, and the skip text is there on every page. Both
 * clicks reach onClick, which stores false for the first-in flag through SPUtils, opens
 * LoginActivity and finishes this screen, so back does not return to the guide.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.adapter.NewsViewPagerAdapter;
import com.galdarix.uhome.wash.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次启动时的引导页：左右滑动的几张引导图，最后一页的按钮（或任意页的“跳过”）结束引导，
 * 记下已不是第一次启动，进入登录界面
 */
public class WelcomeGuideActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The page count comes from this array, so the index of the last page, which shows the enter
     * button, is its length minus one (2 for three images).
     */
    private static final int[] GUIDE_IMAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    private Button btnEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_guide);
        btnEnter = (Button) findViewById(R.id.btn_guide_enter);
        btnEnter.setOnClickListener(this);
        findViewById(R.id.tv_guide_skip).setOnClickListener(this);

        // Each image becomes its own ImageView page, and the adapter adds these ready-made views
        // to the pager instead of inflating them.
        List<View> pages = new ArrayList<View>();
        for (int image : GUIDE_IMAGES) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(image);
            pages.add(imageView);
        }
        viewPager.setAdapter(new NewsViewPagerAdapter(this, pages));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three images only position 2 shows the button; GONE on every other page
                // means swiping back from the last page hides it again.
                btnEnter.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // The pager does not report the first page through onPageSelected, so the starting
        // visibility is set here; it is visible from the start only when there is a single image.
        btnEnter.setVisibility(GUIDE_IMAGES.length == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        SPUtils.getInstance().saveIsFirstIn(false);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
