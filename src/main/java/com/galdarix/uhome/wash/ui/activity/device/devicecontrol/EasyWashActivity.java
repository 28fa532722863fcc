/*
 * Lets the user build a wash load by tapping clothing and stain tiles, then asks the smart model
 * for a program for one cylinder and stores it before closing. onCreate loads that cylinder's
 * clothes and stain lists from the DataUtil singleton and sorts them. It puts each list in a
 * three-column grid on one of two ViewPager pages, kept in step with a RadioGroup, and mirrors the
 * picks in a horizontal RecyclerView. The shared list selectedClothes holds UpClothes and UpStain
 * entries together: grid taps add to it, strip taps take away, and onClothesCountChange greys out
 * confirm unless a garment is picked. On confirm, generateSmartProgram returns a result whose
 * constant decides whether to save at once or after a tip dialog; saving updates use counts,
 * stores the program and runs the exit animation.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicecontrol;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpClothes;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpSmartModelResult;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpStain;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.ChoosedClothAdapter;
import com.galdarix.uhome.wash.ui.adapter.ClothGridAdapter;
import com.galdarix.uhome.wash.ui.adapter.ClothHolder;
import com.galdarix.uhome.wash.ui.adapter.StainGridAdapter;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.commons.SmartWashFragmentDialog;
import com.galdarix.uhome.wash.ui.commons.SmartWashTipFragment;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.galdarix.uhome.wash.utils.PreferenceService;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键洗
 */
public class EasyWashActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Used as the log prefix and as the fragment tag for every dialog shown here.
	 */
	private static final String TAG = "EasyWashActivity";
	/**
	 * Length in milliseconds of the fly-in animation, and also the delay before a cloth tap
	 * scrolls the strip, so the scroll starts about when the flying copy lands.
	 */
	private static final int ANIM_DURATION = 530;
	private ImageView dropDownButt;
	private RelativeLayout mRootLayout;
	private FrameLayout closeFl;
	private Button confirmButt;
	private LinearLayoutManager lManager;
	private RecyclerView mRecyclerView;
	private List<UpClothes> clothLists;
	private List<UpStain> stainLists;
	private ViewPager mViewPager;
	private RadioGroup mRadioGroup;
	private View leftView;
	private View rightView;
	private ImageView hasMoreView;
	private RadioButton clothRb;
	private RadioButton teziRb;
	private GridView leftGridView;
	private GridView rightGridView;
	/**
	 * Mixed list of UpClothes and UpStain, newest at index 0; the same instance is handed to
	 * ChoosedClothAdapter, so every change here must be followed by notifyDataSetChanged.
	 */
	private List<Object> selectedClothes = new ArrayList<Object>();
	private ChoosedClothAdapter recyclerAdapter;
	private ClothGridAdapter leftAdapter;
	private StainGridAdapter rightAdapter;
	private int screenWith;
	/**
	 * Display height in pixels, used as the bottom target for both the fly-in and the removal
	 * animations.
	 */
	private int screenHeight;
	private SmartWashFragmentDialog dialog;

	/**
	 * Captured once in onCreate from DataUtil's current index; it selects the cylinder whose lists
	 * are loaded, for which the program is generated and under which it is saved.
	 */
	private int cylinderIndex;
	/**
	 * Reassigned on every onCreate; it only posts the delayed strip scrolls after a cloth tap.
	 */
	private static Handler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.easywash_layout);
		mHandler = new Handler();
		// Read before the lists are loaded because both lookups below are keyed by this cylinder.
		cylinderIndex = DataUtil.getInstance().getCurIndex();
		// Must run first: every later step, including the background and the adapters, uses the
		// views it looks up.
		initView();
		is_first_usr();
		// The blur resource is a fallback background; a bitmap held by EffectUtil replaces it when
		// present.
		mRootLayout.setBackgroundResource(DataUtil.getInstance().getBlurResId());

		if (EffectUtil.getInstance().getBitmap() != null) {
			mRootLayout.setBackgroundDrawable(new BitmapDrawable(EffectUtil.getInstance().getBitmap()));
		}
		
		// If the protocol or the cylinder is missing, clothLists and stainLists stay null and the
		// grid adapters are built with null.
		if (DataUtil.getInstance().getUpSmartModelProtocol() != null &&
				DataUtil.getInstance().getCylinder(cylinderIndex) != null) {
			if (DataUtil.getInstance().getUpSmartModelProtocol().getClothesList(DataUtil.getInstance().getCylinder(cylinderIndex)) != null) {
				// Sorted through AppUtil before fetchViews builds the grid adapters, so the grid
				// order follows that sort.
				clothLists = DataUtil.getInstance().getUpSmartModelProtocol().getClothesList(DataUtil.getInstance().getCylinder(cylinderIndex));
				 AppUtil.sortClothes(clothLists);
			}

			if (DataUtil.getInstance().getUpSmartModelProtocol().getStainList(DataUtil.getInstance().getCylinder(cylinderIndex)) != null) {
				stainLists = DataUtil.getInstance().getUpSmartModelProtocol().getStainList(DataUtil.getInstance().getCylinder(cylinderIndex));
				AppUtil.sortStains(stainLists);
			}
		}
		

		// The width is read alongside the height; the animations below use the height only.
		screenWith = this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = this.getWindow().getWindowManager().getDefaultDisplay().getHeight();
		
		// fetchViews creates the grid adapters, so it has to come after the lists are loaded
		// above.
		mViewPager.setAdapter(new MyViewPagerAdapter(fetchViews()));
		lManager = new LinearLayoutManager(this);
		lManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView.setLayoutManager(lManager);
		// The adapter is given selectedClothes itself rather than a copy made here, so the strip
		// shows whatever that list holds.
		recyclerAdapter = new ChoosedClothAdapter(this, selectedClothes);
		mRecyclerView.setAdapter(recyclerAdapter);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Comes last because it registers a listener on recyclerAdapter, which is null until the
		// line above.
		addListener();

	}

	/**
	 * Shows the tip fragment half a second after the first visit; the flag is saved right after
	 * posting, so later visits skip the tip.
	 */
	private void is_first_usr() {
		if (!new PreferenceService(this).getIsnotFirstEasyWash()) {
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					SmartWashTipFragment swf = SmartWashTipFragment.newInstance();
					swf.show(getSupportFragmentManager(), TAG);
				}

			}, 500);
			new PreferenceService(this).saveIsnotFirstEasyWash(true);
		}
	}

	private void initView() {
		mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
		confirmButt = (Button) findViewById(R.id.confirm);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		// Both pages inflate the same layout with no parent, so each has its own GridView with the
		// same id; the grid is found through leftView or rightView to tell them apart.
		leftView = getLayoutInflater().inflate(R.layout.cloth_container, null);
		leftGridView = (GridView) leftView.findViewById(R.id.mGridView);
		rightView = getLayoutInflater().inflate(R.layout.cloth_container, null);
		rightGridView = (GridView) rightView.findViewById(R.id.mGridView);
		clothRb = (RadioButton) findViewById(R.id.clothRb);
		teziRb = (RadioButton) findViewById(R.id.teZiRb);
		mRootLayout = (RelativeLayout) findViewById(R.id.mRoot);
		hasMoreView = (ImageView) findViewById(R.id.viewMore);
		dropDownButt = (ImageView) findViewById(R.id.dropDownButt);
		closeFl = (FrameLayout) findViewById(R.id.fl_close);
	}

	private void addListener() {
		confirmButt.setOnClickListener(this);
		dropDownButt.setOnClickListener(this);
		closeFl.setOnClickListener(this);
		// Radio buttons drive the pager here and the pager drives the buttons in onPageSelected;
		// checking a button that is already checked does not fire onCheckedChanged, which stops
		// the loop.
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
				// A new garment gets count 1, goes to the front and the strip scrolls to 0; a
				// garment already picked keeps its place and its count grows. Example: picking A
				// then B gives [B, A]; tapping A again sets A's count to 2 at index 1 and scrolls
				// to 1.
				final UpClothes c = leftAdapter.getItem(position);
				if (selectedClothes.contains(c) == false) {
					c.setCount(1);
					selectedClothes.add(0, c);
					onClothesCountChange();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							lManager.smoothScrollToPosition(mRecyclerView, null, 0);
						}
					}, ANIM_DURATION);
				} else {
					c.setCount(c.getCount() + 1);
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							lManager.smoothScrollToPosition(mRecyclerView, null, selectedClothes.indexOf(c));
						}
					}, ANIM_DURATION);
				}
				// The strip is refreshed in both branches, since even a count change has to be
				// redrawn.
				recyclerAdapter.notifyDataSetChanged();
				// The tapped grid image is the source of the flying copy; its screen position is
				// where the animation starts.
				ImageView image = (ImageView) view.findViewById(R.id.clothImg);
				int[] locations = new int[2];
				image.getLocationOnScreen(locations);
				int[] endLocation = getEndLocations(selectedClothes.indexOf(c));
				startGridItemAnimi(image, locations, endLocation);
			}
		});
		rightGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stains carry no count: the first tap adds one at the front, and a second tap on
				// a picked stain does nothing at all.
				final UpStain c = rightAdapter.getItem(position);
				if (selectedClothes.contains(c) == false) {
					selectedClothes.add(0, c);
					onClothesCountChange();
					// Unlike the cloth branch, this scroll runs at once rather than after
					// ANIM_DURATION.
					lManager.smoothScrollToPosition(mRecyclerView, null, 0);
					recyclerAdapter.notifyDataSetChanged();
					ImageView image = (ImageView) view.findViewById(R.id.clothImg);
					int[] locations = new int[2];
					image.getLocationOnScreen(locations);
					int[] endLocation = getEndLocations(selectedClothes.indexOf(c));
					startGridItemAnimi(image, locations, endLocation);
				}
			}
		});
		recyclerAdapter.setItemClickListener(new ClothHolder.ItemClickListener() {
			@Override
			public void onItemClicked(View view, int position) {
				// A garment with count above 1 only loses one and stays in the strip; a garment at
				// 1 or any stain is removed and the confirm button state is refreshed. Example: a
				// shirt at count 3 becomes 2 and keeps its position.
				Object obj = selectedClothes.get(position);
				if (obj instanceof UpClothes) {
					UpClothes cloth = (UpClothes) obj;
					if (cloth.getCount() > 1) {
						cloth.setCount(cloth.getCount() - 1);
						startRemoveAnimi(position);
					} else {
						selectedClothes.remove(position);
						onClothesCountChange();
						startRemoveAnimi(position);
					}
				} else {
					selectedClothes.remove(position);
					onClothesCountChange();
					startRemoveAnimi(position);
				}

				recyclerAdapter.notifyDataSetChanged();
			}
		});

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					clothRb.setChecked(true);
				} else if (position == 1) {
					teziRb.setChecked(true);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

	/**
	 * Returns a new list of the picked stains in selection order, newest first; it is never null
	 * and is empty when none is picked.
	 */
	private List<UpStain> getSelectedStainClothes() {
		List<UpStain> tempLists = new ArrayList<UpStain>();
		if (selectedClothes.size() > 0) {
			for (Object c : selectedClothes) {
				if (c instanceof UpStain) {
					tempLists.add((UpStain) c);
				}
			}
		}
		return tempLists;
	}

	/**
	 * Returns a new list of the picked garments in the same order; never null, empty when none is
	 * picked. Confirm and the button state both test this list, so stains alone never count as a
	 * selection.
	 */
	private List<UpClothes> getSelectedClothes() {
		List<UpClothes> tempLists = new ArrayList<UpClothes>();
		if (selectedClothes.size() > 0) {
			for (Object c : selectedClothes) {
				if (c instanceof UpClothes) {
					tempLists.add((UpClothes) c);
				}
			}
		}
		return tempLists;
	}

	/**
	 * Flies a copy of the tapped image toward the lower left: a new ImageView with the same
	 * drawable is added to the root layout and translated over ANIM_DURATION with easing.
	 */
	private void startGridItemAnimi(final ImageView image, int[] locations, int[] endLocations) {
		final ImageView tempView = new ImageView(this);
		tempView.setImageDrawable(image.getDrawable());
		attachToWindow(tempView, image.getWidth(), image.getHeight(), locations);
		// TranslateAnimation takes offsets from the copy's own layout position: from the tapped
		// spot to x 10 and to 5 px above the bottom. Example: a 100 px image on a 1920 px screen
		// ends at y offset 1815.
		Animation translateAnimation = new TranslateAnimation(locations[0], 10, locations[1], screenHeight - (image.getHeight() + 5));
		translateAnimation.setDuration(ANIM_DURATION);
		translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		// Without fill-after the copy would snap back at the end, which is why onAnimationEnd
		// hides it.
		translateAnimation.setFillAfter(false);
		tempView.startAnimation(translateAnimation);
		translateAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				tempView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The copy is hidden and its drawable released once it lands.
				tempView.setImageDrawable(null);
				tempView.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Default target is the left edge, 50 px above the bottom (1870 on a 1920 px screen); it is
	 * replaced by the window position of the strip image at that index when its view holder can be
	 * found.
	 */
	private int[] getEndLocations(int position) {
		int[] locations = new int[] { 0, screenHeight - 50 };

		if (selectedClothes != null && selectedClothes.size() > 0) {
			ClothHolder holder = (ClothHolder) mRecyclerView.findViewHolderForPosition(position);
			if (holder != null) {
				holder.clothImg.getLocationInWindow(locations);
			}
		}
		return locations;
	}

	/**
	 * Adds the flying copy to the root layout at the tapped image's width and height.
	 */
	private void attachToWindow(ImageView v, int width, int height, int[] locations) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		params.leftMargin = locations[0];
		params.topMargin = locations[1];
		mRootLayout.addView(v, width, height);
	}

	/**
	 * Slides the strip image at this position straight down over one second: x stays fixed and y
	 * moves from its window position to screenHeight minus its height.
	 */
	private void startRemoveAnimi(final int position) {
		if (mRecyclerView != null) {
			ClothHolder holder = (ClothHolder) mRecyclerView.findViewHolderForPosition(position);
			int[] locations = new int[2];
			holder.clothImg.getLocationInWindow(locations);
			Animation translateAnimation = new TranslateAnimation(locations[0], locations[0], locations[1], screenHeight - holder.clothImg.getHeight());
			translateAnimation.setDuration(1000);
			holder.clothImg.startAnimation(translateAnimation);
		}

	}

	/**
	 * Page 0 is the clothes grid and page 1 the stain grid, matching the indices the radio
	 * listener and onPageSelected use.
	 */
	private List<View> fetchViews() {
		List<View> list = new ArrayList<View>();
		leftGridView.setNumColumns(3);
		rightGridView.setNumColumns(3);
		setGridAdapter();
		list.add(leftView);
		list.add(rightView);
		return list;
	}

	private void setGridAdapter() {
		leftAdapter = new ClothGridAdapter(this, clothLists);
		rightAdapter = new StainGridAdapter(this, stainLists);
		leftGridView.setAdapter(leftAdapter);
		rightGridView.setAdapter(rightAdapter);
	}

	/**
	 * Serves the fixed list of pre-built pages; each page view is also its key object, so
	 * isViewFromObject is a plain identity test.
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
			// The view is inserted as the container's first child; ViewPager places pages by its
			// own layout, not child order.
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

	}

	@Override
	public void onClick(View v) {
		// Close and drop-down both leave through the exit animation without setting a result.
		switch (v.getId()) {
			case R.id.fl_close: {
				startFinishAnim(mRootLayout);				
			}
				break;
			case R.id.dropDownButt: {
				startFinishAnim(mRootLayout);
			}
				break;

			case R.id.confirm: {
				// At least one garment is required; stains alone only give a toast.
				if (getSelectedClothes() != null && !getSelectedClothes().isEmpty()) {
				// OK saves immediately; every tip constant shows a dialog with its own message
				// whose click listener only dismisses, while the program is saved from the cancel
				// listener. A null result or an unlisted constant leaves the screen unchanged.
				final UpSmartModelResult result = DataUtil.getInstance().getUpSmartModelProtocol()
						.generateSmartProgram(DataUtil.getInstance().getCylinder(cylinderIndex), getSelectedStainClothes(),
								getSelectedClothes());
				L.d(TAG + "selectedClothes" + getSelectedClothes() + "......." + result);
				if (result != null) {
					switch (result.getResultConst()) {
						case OK:
							// Use counts are updated before the program is saved, the same order
							// used in every dialog's cancel listener.
							setCountData();
							saveResult(result.getProgram());
							break;
						case TIP_MSG_5_CLOTHES_TYPE:
							dialog = SmartWashFragmentDialog.newInstance(getString(R.string.easywashactivity_string01),
									getString(R.string.tip_smartwash_level5));
							dialog.show(getSupportFragmentManager(), TAG);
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
						case TIP_MSG_1_OVER_WEIGHT:
							dialog = SmartWashFragmentDialog.newInstance(getString(R.string.easywashactivity_string01),
									getString(R.string.tip_smartwash_level8));
							dialog.show(getSupportFragmentManager(), TAG);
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
							dialog.show(getSupportFragmentManager(), TAG);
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
							dialog.show(getSupportFragmentManager(), TAG);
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
							dialog.show(getSupportFragmentManager(), TAG);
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
							dialog.show(getSupportFragmentManager(), TAG);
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
							// The temperature and wash-time tips use the four-argument form,
							// passing two extra button labels.
							dialog = SmartWashFragmentDialog.newInstance(getString(R.string.easywashactivity_string01),
									getString(R.string.tip_smartwash_level6), getString(R.string.easywashactivity_string02),
									getString(R.string.easywashactivity_string03));
							dialog.show(getSupportFragmentManager(), TAG);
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
						case TIP_MSG_8_WASH_TIME:
							dialog = SmartWashFragmentDialog.newInstance(getString(R.string.easywashactivity_string01),
									getString(R.string.tip_smartwash_level7), getString(R.string.easywashactivity_string02),
									getString(R.string.easywashactivity_string03));
							dialog.show(getSupportFragmentManager(), TAG);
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
						// Any other constant ends here without saving or showing anything.
						default:
							break;
					}
				}
				}else{
					MToast.showToastMsg(this, getString(R.string.tip_intelli_wash_noCloth_selected));
				}
			}
		}
	}

	/**
	 * Stores the program under cylinderIndex, reports RESULT_OK to the caller, then starts the
	 * exit animation.
	 */
	private void saveResult(UpWashProgram program) {
		DataUtil.getInstance().setWashProgram(program,cylinderIndex);
		setResult(RESULT_OK);
		startFinishAnim(mRootLayout);
	}

	/**
	 * Back goes through the same exit animation as the close buttons instead of the default
	 * handling.
	 */
	@Override
	public void onBackPressed() {
		startFinishAnim(mRootLayout);
	}

	/**
	 * 更新所选衣物和污渍的使用次数
	 */
	private void setCountData() {
		// The cylinder is looked up from DataUtil's current index at call time, not from the
		// cylinderIndex captured in onCreate.
		DataUtil.getInstance().getUpSmartModelProtocol()
				.updateUseCountOfClothesAndStain(DataUtil.getInstance().getCylinder(DataUtil.getInstance().getCurIndex()), getSelectedStainClothes(),  getSelectedClothes());
	}

	/**
	 * Only garments make confirm clickable with its selector background; an empty or stain-only
	 * selection gets the plain colour. It runs when an entry is added or removed, not when only a
	 * count changes.
	 */
	private void onClothesCountChange() {
		if (selectedClothes != null) {
			if(getSelectedClothes() != null && !getSelectedClothes().isEmpty()){
				confirmButt.setClickable(true);
				confirmButt.setBackgroundResource(R.drawable.bg_clothbutt_selector);
			}else{
				confirmButt.setClickable(false);
				confirmButt.setBackgroundColor(getResources().getColor(R.color.bg_smartwash_butt));
			}
		} else {
			confirmButt.setClickable(false);
			confirmButt.setBackgroundColor(getResources().getColor(R.color.bg_smartwash_butt));
		}
	}
}
