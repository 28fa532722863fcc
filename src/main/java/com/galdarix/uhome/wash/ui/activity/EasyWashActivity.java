/*
 * Lets the user pick clothes and stains from two swipeable grids, collects them in a horizontal
 * strip, and turns that selection into a wash program for the current device's current cylinder.
 * onCreate loads the clothes and stain lists from the smart-model protocol, builds the two grid
 * pages and the strip adapter, then wires the listeners. Grid taps add entries to selectedClothes
 * with a fly-down animation, and strip taps remove them with a drop animation. The confirm button
 * sends the selected stains and clothes to generateSmartProgram. An OK result is applied at once,
 * while each tip result first shows a dialog and applies the program only from that dialog's
 * cancel callback.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpClothes;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpSmartModelResult;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpStain;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.adapter.ChoosedClothAdapter;
import com.galdarix.uhome.wash.ui.adapter.ClothGridAdapter;
import com.galdarix.uhome.wash.ui.adapter.ClothHolder;
import com.galdarix.uhome.wash.ui.adapter.StainGridAdapter;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.SmartWashFragmentDialog;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 轻松洗
 */
public class EasyWashActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = EasyWashActivity.class.getSimpleName();
	/**
	 * Length in milliseconds of the fly-to-strip animation, and also the delay before the strip
	 * scrolls, so the scroll starts as the flying image lands. The drop animation runs 530 + 470 =
	 * 1000 ms.
	 */
	private static final int ANIM_DURATION = 530;
    private SmartWashFragmentDialog dialog;
    /**
     * Static and replaced on each onCreate; it is used only to post the delayed strip scrolls
     * after a cloth tap.
     */
    private static Handler mHandler;
    /**
     * Taken from DeviceManager at creation. Its current cylinder is the one that the clothes and
     * stain lists, the use counts and the resulting program all refer to.
     */
    private UpWashDevice mWashDevice;
    private int cylinderIndex;
    @Bind(R.id.dropDownButt)
    ImageView dropDownButt;
    @Bind(R.id.fl_close)
    FrameLayout flClose;
    @Bind(R.id.clothRb)
    RadioButton clothRb;
    @Bind(R.id.teZiRb)
    RadioButton teZiRb;
    @Bind(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @Bind(R.id.mViewPager)
    ViewPager mViewPager;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.confirm)
    Button confirm;
    @Bind(R.id.bottomView)
    LinearLayout bottomView;
    @Bind(R.id.mRoot)
    RelativeLayout mRoot;
    /**
     * Strip contents, mixing UpClothes and UpStain entries with the newest at index 0. A cloth
     * appears once and carries its own count; a stain appears once with no count. This list object
     * is handed to ChoosedClothAdapter, and each change to it is followed by notifyDataSetChanged.
     */
    private List<Object> selectedClothes = new ArrayList<Object>();
    private ChoosedClothAdapter recyclerAdapter;
    private LinearLayoutManager lManager;
    private GridView leftGridView;
    private GridView rightGridView;
    /**
     * Stays null when there is no protocol or no current cylinder, or when the protocol returns
     * null; it is passed to its grid adapter as it is.
     */
    private List<UpClothes> clothLists;
    private List<UpStain> stainLists;
    private View leftView;
    private View rightView;
    private ClothGridAdapter leftAdapter;
    private StainGridAdapter rightAdapter;
    /**
     * Read from the display in onCreate and used as the bottom edge for the fly and drop
     * animations and the default end point.
     */
    private int screenHeight;
    private int screenWith;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easywash_layout);
        // Must come right after setContentView so the @Bind fields are filled before initView, the
        // adapters and the listeners use them.
        ButterKnife.bind(this);
        mHandler = new Handler();
        mWashDevice = DeviceManager.getInstance().getCurrentWashDevice();
        cylinderIndex = DataUtil.getInstance().getCurIndex();
        // Creates the two grid pages that fetchViews and addListener below depend on.
        initView();
        // The blur resource is set first as a fallback; when EffectUtil holds a bitmap, that
        // bitmap replaces it as the background.
        mRoot.setBackgroundResource(DataUtil.getInstance().getBlurResId());
        if (EffectUtil.getInstance().getBitmap() != null) {
			mRoot.setBackgroundDrawable(new BitmapDrawable(EffectUtil.getInstance().getBitmap()));
		}
        // Both lists are loaded only when a protocol and a current cylinder exist. Each is sorted
        // in place by AppUtil before fetchViews builds the grid adapters from it.
        if (DataUtil.getInstance().getUpSmartModelProtocol() != null && mWashDevice.getCurrentCylinder() != null) {
            if (DataUtil.getInstance().getUpSmartModelProtocol().getClothesList(mWashDevice, mWashDevice.getCurrentCylinder()) != null) {
                clothLists = DataUtil.getInstance().getUpSmartModelProtocol().getClothesList(mWashDevice, mWashDevice.getCurrentCylinder());
                AppUtil.sortClothes(clothLists);
            }
            if (DataUtil.getInstance().getUpSmartModelProtocol().getStainList(mWashDevice.getCurrentCylinder()) != null) {
                stainLists = DataUtil.getInstance().getUpSmartModelProtocol().getStainList(mWashDevice.getCurrentCylinder());
                AppUtil.sortStains(stainLists);
            }
        }
        // Read before any tap can start an animation, since screenHeight fixes where the flying
        // and dropping images end.
        screenWith = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        // fetchViews also creates the grid adapters, so the lists must be loaded before this call.
        mViewPager.setAdapter(new MyViewPagerAdapter(fetchViews()));
        lManager = new LinearLayoutManager(EasyWashActivity.this);
        // The strip scrolls sideways, and index 0 is its first position, which is where new
        // entries go.
        lManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(lManager);
        recyclerAdapter = new ChoosedClothAdapter(EasyWashActivity.this, selectedClothes);
        mRecyclerView.setAdapter(recyclerAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Runs last because the listeners reference recyclerAdapter, lManager and the grid views,
        // all created above.
        addListener();
    }

    /**
     * Inflates the same cloth_container layout twice, giving two separate pages that each have
     * their own GridView: the left one for clothes, the right one for stains.
     */
    private void initView() {
        leftView = getLayoutInflater().inflate(R.layout.cloth_container, null);
        leftGridView = (GridView) leftView.findViewById(R.id.mGridView);
        rightView = getLayoutInflater().inflate(R.layout.cloth_container, null);
        rightGridView = (GridView) rightView.findViewById(R.id.mGridView);
    }

    private void addListener() {
        confirm.setOnClickListener(this);
        dropDownButt.setOnClickListener(this);
        flClose.setOnClickListener(this);
        // Keeps the radio buttons and the pager in step: clothRb selects page 0 and teZiRb page 1,
        // and the page listener further down checks the matching button when the user swipes
        // instead.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.clothRb:
                        mViewPager.setCurrentItem(0, true);
                        break;
                    case R.id.teZiRb:
                        mViewPager.setCurrentItem(1, true);
                        break;
                }
            }
        });
        leftGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A cloth already in the selection, as judged by contains, only has its count
                // raised. A new one starts at count 1 and goes to the front. For example, tapping
                // the same cloth three times leaves one strip entry with count 3.
                final UpClothes c = leftAdapter.getItem(position);
                if (!selectedClothes.contains(c)) {
                    c.setCount(1);
                    selectedClothes.add(0, c);
                    onClothesCountChange();
                    // Delayed by ANIM_DURATION so the strip moves after the flying copy arrives
                    // rather than under it.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            lManager.smoothScrollToPosition(
                                    mRecyclerView, null, 0);
                        }
                    }, ANIM_DURATION);
                } else {
                    c.setCount(c.getCount() + 1);
                    // For a repeated cloth the strip scrolls to wherever that entry already sits,
                    // found by indexOf when the delayed task runs.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            lManager.smoothScrollToPosition(
                                    mRecyclerView, null, selectedClothes.indexOf(c));
                        }
                    }, ANIM_DURATION);
                }
                recyclerAdapter.notifyDataSetChanged();
                // The tapped cell's image position on screen becomes the start point of the flying
                // copy.
                ImageView image = (ImageView) view.findViewById(R.id.clothImg);
                int[] locations = new int[2];
                image.getLocationOnScreen(locations);// 子View在全局的坐标
                // getEndLocations looks up the holder at the item's current index and falls back
                // to a point near the bottom left if none is bound.
                int[] endLocation = getEndLocations(selectedClothes.indexOf(c));
				startGridItemAnimi(image, locations, endLocation);
            }
        });
        rightGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final UpStain c = rightAdapter.getItem(position);
                // Stains are added only once. Tapping an already selected stain does nothing: no
                // count, no scroll, no animation. Unlike clothes, the strip scrolls to the front
                // at once rather than after a delay.
                if (!selectedClothes.contains(c)) {
                    selectedClothes.add(0, c);
                    onClothesCountChange();
                    lManager.smoothScrollToPosition(
                            mRecyclerView, null, 0);
                    recyclerAdapter.notifyDataSetChanged();
                    ImageView image = (ImageView) view.findViewById(R.id.clothImg);
                    int[] locations = new int[2];
                    image.getLocationOnScreen(locations);// 子View在全局的坐标
                    int[] endLocation = getEndLocations(selectedClothes.indexOf(c));
					startGridItemAnimi(image, locations, endLocation);
				}
            }
        });
        recyclerAdapter.setItemClickListener(new ClothHolder.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // Each strip tap undoes one unit. A cloth with a count above 1 loses one and
                // stays; a cloth at count 1, or any stain, is removed. For example, a count of 3
                // goes to 2, then 1, and is removed on the third tap.
                final Object obj = selectedClothes.get(position);
                if (obj instanceof UpClothes) {
                    UpClothes cloth = (UpClothes) obj;
                    if (cloth.getCount() > 1) {
                        cloth.setCount(cloth.getCount() - 1);
                        startRemoveAnimi(position);
                    } else {
                        selectedClothes.remove(position);
                        // Called after the removal so the confirm button reflects whether any
                        // cloth is left.
                        onClothesCountChange();
                        startRemoveAnimi(position);
                    }
                } else {
                    selectedClothes.remove(position);
                    onClothesCountChange();
                    startRemoveAnimi(position);
                }
                // Notified only after startRemoveAnimi has started, so the holder lookup happens
                // before the adapter learns of the change.
                recyclerAdapter.notifyDataSetChanged();
            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the radio group listener so a swipe also updates the checked tab;
                // positions other than 0 and 1 are ignored.
                if (position == 0) {
                    clothRb.setChecked(true);
                } else if (position == 1) {
                    teZiRb.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    //选中的污渍
    private List<UpStain> getSelectedStainClothes() {
        // Filters the mixed selection down to stains, keeping strip order with the newest first.
        // It returns a new list each time, empty when nothing matches.
        List<UpStain> list = new ArrayList<>();
        if (selectedClothes.size() > 0) {
            for (Object obj : selectedClothes) {
                if (obj instanceof UpStain) {
                    list.add((UpStain) obj);
                }
            }
        }
        return list;
    }
    //选中的衣物
    private List<UpClothes> getSelectedClothes() {
        // Same filter for clothes. Each UpClothes carries the count set by grid and strip taps,
        // and an empty result is what blocks a recommendation.
        List<UpClothes> list = new ArrayList<>();
        if (selectedClothes.size() > 0) {
            for (Object obj : selectedClothes) {
                if (obj instanceof UpClothes) {
                    list.add((UpClothes) obj);
                }
            }
        }
        return list;
    }

	/**
	 * 衣物item弹出的动画
	 *
	 * @param startLocations
	 * @param endLocations
	 */
	private void startGridItemAnimi(final ImageView image, int[] startLocations,
									int[] endLocations) {
		// A fresh ImageView showing the tapped item's drawable is added to mRoot and animated, so
		// the grid cell itself stays in place.
		final ImageView tempView = new ImageView(this);
		tempView.setImageDrawable(image.getDrawable());
		attachToWindow(tempView, image.getWidth(), image.getHeight(), startLocations);
		// TranslateAnimation takes offsets from the view's own position. x runs from the start x
		// to 10, and y from the start y to screenHeight minus the image height minus 5. For
		// example, a 1920-px screen and a 150-px image give a final y offset of 1765.
		TranslateAnimation anim = new TranslateAnimation(startLocations[0], 10, startLocations[1], screenHeight - (image.getHeight() + 5));
		anim.setDuration(ANIM_DURATION);
		anim.setInterpolator(new AccelerateDecelerateInterpolator());
		anim.setFillAfter(false);
		tempView.startAnimation(anim);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				tempView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// With fill-after off the copy would jump back when the animation ends, so it is
				// hidden here and its drawable released.
				tempView.setImageDrawable(null);
				tempView.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	/**
	 * Returns an {x, y} point. By default x is 0 and y is screenHeight - 50, which is 1870 on a
	 * 1920-px display. When the strip is non-empty and a holder is bound at the position, its
	 * image's window position overwrites both values.
	 */
	private int[] getEndLocations(int position) {
		int[] locations = new int[2];
		locations[0] = 0;
		locations[1] = screenHeight - 50;
		if (selectedClothes != null && selectedClothes.size() > 0) {
			ClothHolder holder = (ClothHolder) mRecyclerView.findViewHolderForPosition(position);
			if (holder != null) {
				holder.clothImg.getLocationInWindow(locations);
			}
		}
		return locations;
	}

	/**
	 * Puts the temporary image into mRoot with the tapped image's width and height so the copy
	 * matches the original size.
	 */
	private void attachToWindow(ImageView v, int width, int height, int[] locations) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		params.leftMargin = locations[0];
		params.topMargin = locations[1];
		mRoot.addView(v, width, height);
	}

    /**
     * 衣物item "下落"动画
     *
     * @param position
     */
    private void startRemoveAnimi(int position) {
        // Moves the holder's image straight down, x unchanged, from its window position to
        // screenHeight minus its own height over 1000 ms. It does nothing if mRecyclerView is not
        // bound.
        if (mRecyclerView != null) {
            ClothHolder holder = (ClothHolder) mRecyclerView.findViewHolderForPosition(position);
            int[] locations = new int[2];
            holder.clothImg.getLocationInWindow(locations);// 子View在全局的坐标
            TranslateAnimation anim = new TranslateAnimation(locations[0], locations[0], locations[1], screenHeight - holder.clothImg.getHeight());
            anim.setDuration(ANIM_DURATION + 470);
            holder.clothImg.startAnimation(anim);
        }
    }

    /**
     * Sets both grids to three columns, attaches their adapters and returns the pages in order:
     * index 0 clothes and index 1 stains, matching the radio button mapping.
     */
    private List<View> fetchViews() {
        List<View> list = new ArrayList<>();
        leftGridView.setNumColumns(3);
        rightGridView.setNumColumns(3);
        setGridAdapter();
        list.add(leftView);
        list.add(rightView);
        return list;
    }

    /**
     * Builds the adapters from clothLists and stainLists as they stand at this point, so both
     * lists must already be loaded or be null.
     */
    private void setGridAdapter() {
        leftAdapter = new ClothGridAdapter(this, clothLists);
        rightAdapter = new StainGridAdapter(this, stainLists);
        leftGridView.setAdapter(leftAdapter);
        rightGridView.setAdapter(rightAdapter);
    }

    @Override
    public void onClick(View view) {
        // Confirm asks for a program; the drop-down arrow and the close frame both leave through
        // startFinishAnim.
        switch (view.getId()) {
            case R.id.confirm:
                recommendSmartProgram();
                break;
            case R.id.dropDownButt:
            case R.id.fl_close:
                startFinishAnim();
                break;
        }
    }

    private void recommendSmartProgram() {
        // Records an analytics event on every confirm tap, even when nothing is selected.
        MobclickAgent.onEvent(EasyWashActivity.this, "HW_Wisdom_commit");//友盟
        // At least one cloth is required. A selection made only of stains shows the no-cloth toast
        // instead.
        if (getSelectedClothes() != null && !getSelectedClothes().isEmpty()) {
            // The protocol receives the device, its current cylinder, and the stains and clothes
            // as two separate lists.
            final UpSmartModelResult result = DataUtil.getInstance().getUpSmartModelProtocol().generateSmartProgram(mWashDevice,
                    mWashDevice.getCurrentCylinder(), getSelectedStainClothes(), getSelectedClothes());
            L.d(TAG + "selectedClothes" + getSelectedClothes() + "......." + result);
            // A null result changes nothing and shows nothing. A result without a program shows a
            // not-found toast.
            if (result != null) {
                if (result.getProgram() != null) {
                    // OK applies the program at once. Each tip constant shows a
                    // SmartWashFragmentDialog with its own message; the dialog's button only
                    // dismisses it, and the program is applied only in its cancel callback. Result
                    // constants not listed here leave the screen as it is.
                    switch (result.getResultConst()) {
                        case OK:
                            // Use counts are updated before saveResult, so they are recorded even
                            // when the device then turns out to be offline.
                            setCountData();
                            saveResult(result.getProgram());
                            break;
                        case TIP_MSG_1_OVER_WEIGHT:
                            dialog = SmartWashFragmentDialog.newInstance(getString(R.string.easywashactivity_string01),
                                    getString(R.string.tip_smartwash_level8));
                            dialog.show(getSupportFragmentManager(), EasyWashActivity.class.getSimpleName());
                            dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

                                @Override
                                public void onClicked() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

                                @Override
                                public void onCanceled() {
                                    setCountData();
                                    saveResult(result.getProgram());
                                }
                            });
                            break;
                        case TIP_MSG_2_CLOTHES_TYPE:
                            dialog = SmartWashFragmentDialog.newInstance(getString(R.string.easywashactivity_string01),
                                    getString(R.string.tip_smartwash_level2));
                            dialog.show(getSupportFragmentManager(), EasyWashActivity.class.getSimpleName());
                            dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

                                @Override
                                public void onClicked() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

                                @Override
                                public void onCanceled() {
                                    setCountData();
                                    saveResult(result.getProgram());
                                }
                            });
                            break;
                        case TIP_MSG_3_CLOTHES_TYPE:
                            dialog = SmartWashFragmentDialog.newInstance(getString(R.string.easywashactivity_string01),
                                    getString(R.string.tip_smartwash_level3));
                            dialog.show(getSupportFragmentManager(), EasyWashActivity.class.getSimpleName());
                            dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

                                @Override
                                public void onClicked() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

                                @Override
                                public void onCanceled() {
                                    setCountData();
                                    saveResult(result.getProgram());
                                }
                            });
                            break;
                        case TIP_MSG_4_CLOTHES_TYPE:
                            dialog = SmartWashFragmentDialog.newInstance(getString(R.string.easywashactivity_string01),
                                    getString(R.string.tip_smartwash_level1));
                            dialog.show(getSupportFragmentManager(), EasyWashActivity.class.getSimpleName());
                            dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

                                @Override
                                public void onClicked() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

                                @Override
                                public void onCanceled() {
                                    setCountData();
                                    saveResult(result.getProgram());
                                }
                            });
                            break;
                        case TIP_MSG_5_CLOTHES_TYPE:
                            dialog = SmartWashFragmentDialog.newInstance(getString(R.string.easywashactivity_string01),
                                    getString(R.string.tip_smartwash_level5));
                            dialog.show(getSupportFragmentManager(), EasyWashActivity.class.getSimpleName());
                            dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

                                @Override
                                public void onClicked() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

                                @Override
                                public void onCanceled() {
                                    setCountData();
                                    saveResult(result.getProgram());
                                }
                            });
                            break;
                        case TIP_MSG_6_CLOTHES_TYPE:
                            dialog = SmartWashFragmentDialog.newInstance(getString(R.string.easywashactivity_string01),
                                    getString(R.string.tip_smartwash_level4));
                            dialog.show(getSupportFragmentManager(), EasyWashActivity.class.getSimpleName());
                            dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

                                @Override
                                public void onClicked() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

                                @Override
                                public void onCanceled() {
                                    setCountData();
                                    saveResult(result.getProgram());
                                }
                            });
                            break;
                        // The wash-time and temperature tips use the four-string dialog form,
                        // which adds two extra labels to the title and message.
                        case TIP_MSG_8_WASH_TIME:
                            dialog = SmartWashFragmentDialog
                                    .newInstance(
                                            getString(R.string.easywashactivity_string01),
                                            getString(R.string.tip_smartwash_level7),
                                            getString(R.string.easywashactivity_string02),
                                            getString(R.string.easywashactivity_string03));
                            dialog.show(getSupportFragmentManager(), EasyWashActivity.class.getSimpleName());
                            dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

                                @Override
                                public void onClicked() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

                                @Override
                                public void onCanceled() {
                                    setCountData();
                                    saveResult(result.getProgram());
                                }
                            });
                            break;
                        case TIP_MSG_7_TEMPERATURE:
                            dialog = SmartWashFragmentDialog
                                    .newInstance(
                                            getString(R.string.easywashactivity_string01),
                                            getString(R.string.tip_smartwash_level6),
                                            getString(R.string.easywashactivity_string02),
                                            getString(R.string.easywashactivity_string03));
                            dialog.show(getSupportFragmentManager(), EasyWashActivity.class.getSimpleName());
                            dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

                                @Override
                                public void onClicked() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

                                @Override
                                public void onCanceled() {
                                    setCountData();
                                    saveResult(result.getProgram());
                                }
                            });
                            break;
                    }
                } else {
                	showToast("未找到程序");
                }
            }
        } else {
            showToast(getString(R.string.tip_intelli_wash_noCloth_selected));
        }
    }

    /**
     * Each path ends with setResult(RESULT_OK) and startFinishAnim. The program is set on the
     * current cylinder only when the device is connected or ready, powered on and in WASH_STANDBY.
     */
    private void saveResult(UpWashProgram program) {
        switch (mWashDevice.getDeviceStatus()) {
            case STATUS_OFFLINE:
            case STATUS_UNCONNECT:
                // After the toast, break leads to the common ending at the bottom, so the screen
                // still closes with RESULT_OK.
                showToast("设备离线，请稍后再试");
                break;
            case STATUS_CONNECTED:
            case STATUS_READY:
                switch (mWashDevice.getPowerStatus()) {
                    case ON:
                        // Any stage other than standby leaves the cylinder's program unchanged and
                        // only shows a toast.
                        switch (mWashDevice.getCurrentCylinder().getProgramRunningStage()) {
                            case WASH_STANDBY://设备待机
                                mWashDevice.getCurrentCylinder().setCurrentWashProgram(program);
                                setResult(RESULT_OK);
                                startFinishAnim();
                                return;
                            default://设备运行中或有预约设置
                                showToast("洗衣机正在洗涤……");
                                setResult(RESULT_OK);
                                startFinishAnim();
                                return;
                        }
                    case OFF:
                        showToast("设备处于关机状态……");
                        setResult(RESULT_OK);
                        startFinishAnim();
                        return;
                    // Power states other than ON and OFF finish without a toast and without
                    // setting the program.
                    default:
                        setResult(RESULT_OK);
                        startFinishAnim();
                        return;
                }
            case STATUS_CONNECTING:
            	showToast("设备在线未就绪，请稍后再试");
        }
        // Reached by the offline, unconnected and connecting states and by any status not listed
        // above.
        setResult(RESULT_OK);
        startFinishAnim();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same finish animation as the close controls instead of the default
        // immediate finish.
        startFinishAnim();
    }

    /**
     * Updates use counts for the current cylinder from the same filtered stain and cloth lists
     * that the program request used.
     */
    private void setCountData() {
        DataUtil.getInstance().getUpSmartModelProtocol().updateUseCountOfClothesAndStain(mWashDevice.getCurrentCylinder(),
                getSelectedStainClothes(), getSelectedClothes());
    }

    /**
     * Sets the confirm button's look from whether any cloth is selected. The selector background
     * is used when at least one UpClothes is present, and the plain bg_smartwash_butt color
     * otherwise, for example after the last cloth is removed even if stains remain.
     */
    private void onClothesCountChange() {
        if (selectedClothes != null && getSelectedClothes() != null && !getSelectedClothes().isEmpty()) {
            confirm.setClickable(true);
            confirm.setBackgroundResource(R.drawable.bg_clothbutt_selector);
        }else {
            confirm.setBackgroundColor(getResources().getColor(R.color.bg_smartwash_butt));
        }
    }

    /**
     * Serves a fixed list of pre-built page views. The page object returned is the view itself, so
     * isViewFromObject compares by identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;

        public MyViewPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same inflated view is added back each time its page comes into range and removed
            // in destroyItem, so the grid keeps its adapter and state across swipes.
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
