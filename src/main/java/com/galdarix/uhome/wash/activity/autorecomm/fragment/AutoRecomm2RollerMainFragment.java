/*
 * Lets the user build a load for one roller of a two-roller washer, upper or lower as set by the
 * ROLLER_TYPE argument, by tapping materials and stains on two ViewPager tabs. Each pick is
 * gathered into a horizontal grid, and the selection is turned into a recommended program that is
 * shown in a popup and then sent to the device. Picks arrive through ChangeListener, which updates
 * the grid source list and a set of parallel selection lists; a removal maps a grid position back
 * to a slot in those lists. Pressing start runs mix-wash and weight checks, any of which may stop
 * the flow with a dialog, then shows a placeholder popup and posts RecommProgramRunnable, whose
 * result the handler renders after temperature and time checks. Lifecycle order matters: onCreate
 * reads the roller flag, onCreateView inflates views and loads the material and stain catalogues,
 * and onActivityCreated wires the views before building the grid data.
 */
package com.galdarix.uhome.wash.activity.autorecomm.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.BaseFragment;
import com.galdarix.uhome.wash.activity.autorecomm.activity.RecommSortActivity;
import com.galdarix.uhome.wash.activity.autorecomm.view.DragGridDownView;
import com.galdarix.uhome.wash.activity.autorecomm.view.DragGridView;
import com.galdarix.uhome.wash.activity.detergent.adapter.HorizonAdapter;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.activity.washctrl.view.NumberView;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.RemindRecord;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.data.mgr.RecommendDBMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.RecommendProgramHelper;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.RecommendHelper;
import com.galdarix.uhome.wash.recommend.entity.MaterialInfo;
import com.galdarix.uhome.wash.recommend.entity.SpecialStainsInfo;
import com.galdarix.uhome.wash.usdk.AlarmModeInfo;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AutoRecomm2RollerMainFragment extends BaseFragment implements View.OnClickListener, DeviceCoverCtrler.PowerOffResetListener {
	public static final String TAG = "AutoRecommUpFragment";
	public static final String TAG_DOWN = "AutoRecommDownFragment";
	private static final String MATERIAL_TYPE_CODE_A3 = "A3";
	private static final String MATERIAL_TYPE_CODE_A4 = "A4";
	private static final String MATERIAL_TYPE_CODE_A5 = "A5";
	private static final String MATERIAL_TYPE_CODE_C = "C";
	private static final String MATERIAL_TYPE_CODE_D = "D";
	private static final String MATERIAL_TYPE_CODE_D4 = "D4";
	private static final String MATERIAL_TYPE_CODE_E = "E";
	private static final String MATERIAL_TYPE_CODE_A6 = "A6";
	public final String ARGUMENTS_NAME = "args";
	public static final String ROLLER_TYPE = "roller_type";
	public final int MAX_TAB_SIZE = 2;
	private ArrayList<DragGrid2RollerViewFragment> mDragGrid2RollerViewFragment;
	/**
	 * Added to every stain item_id so stain entries in the shared grid list never collide with
	 * material ids, which start at 0; the third stain gets id 10002.
	 */
	private static final int SPECIAL_START_INDEX = 10000;// 奇葩索引值
	/**
	 * Tab positions in the ViewPager: 0 is the cloth tab and 1 the stain tab, also compared
	 * against mTabIndex.
	 */
	public static final int ROLLER_CLOTH_TYPE = 0;
	public static final int ROLLER_STAINS_TYPE = 1;
	private WindowManager mWindowManager;
	private TabFragmentPagerAdapter mAdapter;
	private ViewPager mViewPager;
	private TextView mTextViewCloth;
	private TextView mTextViewStain;
	private ChangeListener mChangeListener;
	private DialogHelper mDialogHelper;
	private DialogOnClickListener mDialogOnClickListener;
	private DialogOnchangedListener mDialogOnchangedListener;
	private List<HashMap<String, Object>> dataMaterialSourceList = new ArrayList<HashMap<String, Object>>();
	private List<HashMap<String, Object>> dataSpecialSourceList = new ArrayList<HashMap<String, Object>>();
	private List<HashMap<String, Object>> horizonDataSourceList = new ArrayList<HashMap<String, Object>>();
	private List<MaterialInfo> mListALLMaterialInfo;// 所有的材质信息
	private List<SpecialStainsInfo> mListALLSpecialStainsInfo;// 所有的特殊污渍信息
	private List<MaterialInfo> mListMaterialInfo = new ArrayList<MaterialInfo>();// 选中的材质信息（用来获取推荐程序）
	private List<SpecialStainsInfo> mListSpecialStainsInfo = new ArrayList<SpecialStainsInfo>();// 选中的特殊污渍信息
	/**
	 * mListSelectMaterialInfo and mListSelectSpecialStainsInfo stay the same length and
	 * newest-first: every pick inserts at index 0 in both, with null in the list that does not
	 * match the pick, so one index addresses one pick in either list.
	 */
	private List<MaterialInfo> mListSelectMaterialInfo = new ArrayList<MaterialInfo>();// 当前所选的材质类型
	private List<SpecialStainsInfo> mListSelectSpecialStainsInfo = new ArrayList<SpecialStainsInfo>();// 当前所选的特殊污渍类型
	/**
	 * checkClothType sorts material picks into one of these six lists, and checkSuitMixCloth
	 * compares their sizes with mListMaterialInfo to decide which warning to show.
	 */
	private List<MaterialInfo> mListSuitMixWashA3Index = new ArrayList<MaterialInfo>();// 不适合混洗的A3材质索引
	private List<MaterialInfo> mListSuitMixWashA4Index = new ArrayList<MaterialInfo>();// 不适合混洗的A4材质索引
	private List<MaterialInfo> mListSuitMixWashCIndex = new ArrayList<MaterialInfo>();// 不适合混洗的C材质索引
	private List<MaterialInfo> mListSuitMixWashDIndex = new ArrayList<MaterialInfo>();// 不适合混洗的D材质索引
	private List<MaterialInfo> mListSuitMixWashA6Index = new ArrayList<MaterialInfo>();// 不适合混洗的A6材质索引
	private List<MaterialInfo> mListSuitMixWashEIndex = new ArrayList<MaterialInfo>();// 不适合混洗的E材质索引
	private DragGridDownView mSelectDownGridView;
	private DragGridView mSelectGridView;
	private HorizonAdapter mHorizonAdapter;
	private Button mSortBtn;
	private Button mStartBtn;
	private View mView;
	private View mPopupWindowView;// 选择排序方式View
	private View mRecommProgramPopupWindowView;// 推荐程序View
	private PopupWindow mSortPopupWindow;
	private PopupWindow mRecommProgramPopupWindow;
	/**
	 * True from the moment the recommendation popup is shown until 200 ms after it is dismissed;
	 * the start button uses it to choose between starting the wash and computing a recommendation.
	 */
	private boolean mRecommProgramFlag = false;
	/**
	 * Set once the temperature or time warning has been offered, so a re-run of the check skips
	 * that warning; initNotSuitDialogData clears both.
	 */
	private boolean mTimeOutIsContinue, mTempOutIsContinue;
	/**
	 * Updated only by onPageSelected; ChangeListener reads it to know which catalogue a tapped
	 * position indexes.
	 */
	private int mTabIndex;// 衣物污渍TAB索引
	private Program mProgram;
	private ProgramTypeHelper.RecommendProgramType mRecommendProgramType;
	private View mSelectClothOrStainView;// 底部选择衣物或污渍区域View
	private RecommendHelper mRecommendHelper;// 推荐关系处理类
	private RecommendHelper.FinalProgramType mFinalProgramType;
	private WashDataMgr mDataMgr;
	private View mProgramRemindTextInfo;
	private TextView mTVProgramName;
	private View mProgramRemindInfo;
	private TextView mTextViewAttributeRinseTimes;
	private TextView mTextViewAttributeWashTime;
	private TextView mTextViewAttributeDehydrateTime;
	private TextView mTextViewAttributeTemperature;
	private TextView mTextViewAttributeSpeed;
	private TextView mTextViewAttributeAutoDrying;// 自动风干时间
	private TextView mTextViewAttributeDrying;// 烘干时间
	private String mAttributeWashTime;// 洗涤时间
	private String mAttributeRinseTimes;// 漂洗次数
	private String mAttributeDehydrateTime;// 脱水时间
	private String mAttributeTemperature;// 洗涤温度
	private String mAttributeSpeed;// 脱水速度
	private String mAttributeAutoDrying;// 自动风干
	private String mAttributeDrying;// 烘干时间
	private NumberView mNumberView;

	/**
	 * Created as a field, so it is bound to the Looper of the thread that constructs the fragment;
	 * RecommProgramRunnable is posted to it and then sends it the message that renders the
	 * recommendation.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Sent by RecommProgramRunnable after mFinalProgramType is filled in; switches the
			// popup from its statistics text to the program details.
			case UPDATE_RECOMM_PROGRAM_STATISTICAL:
				mTextViewStatistial.setText(R.string.wash_2roller_recomm_program_statistical);
				mProgramRemindTextInfo.setVisibility(View.GONE);
				mProgramRemindInfo.setVisibility(View.VISIBLE);
				updateRecommProgramPopUpWindow();
				break;
			}
		}

	};
	/**
	 * Usable in the handler above its declaration because it is a compile-time constant.
	 */
	private static final int UPDATE_RECOMM_PROGRAM_STATISTICAL = 1;
	private ImageView mIVClothIconImageview;
	private TextView mTextViewStatistial;
	private Dialog mNotSuitMixDialog = null;
	/**
	 * Sum of getMaterial_weight over the picked materials: checkClothType adds to it,
	 * removeClothType subtracts from it and clearAllList resets it to 0.
	 */
	private float clothSumWeight = 0.0f;// 所选衣物总重量
	/**
	 * Per-roller load limits compared against clothSumWeight: above 4 on the upper roller or above
	 * 8 on the lower one, the weight dialog is prepared.
	 */
	private static final int DEVICE_2ROLLER_UP_WEIGHT = 4;
	private static final int DEVICE_2ROLLER_DOWN_WEIGHT = 8;

	private boolean mIsUpRoller;
	private SharePreferenceUtil mSharePreferenceUtil;
	public static final AutoRecomm2RollerMainFragment creatFragment(boolean isUpRoller, Bundle exBundle) {
		// Copies exBundle so the caller's bundle is left as it was, then stores the roller flag
		// under ROLLER_TYPE, replacing any value the caller put under that key; onCreate reads the
		// flag back from these arguments.
		AutoRecomm2RollerMainFragment fragment = new AutoRecomm2RollerMainFragment();

		Bundle bundle = null;
		if (exBundle != null) {
			bundle = new Bundle(exBundle);
		} else {
			bundle = new Bundle();
		}
		bundle.putBoolean(ROLLER_TYPE, isUpRoller);
		fragment.setArguments(bundle);

		return fragment;
	}

	/**
	 * Marks the cloth tab as selected (tab colour text on white) and the stain tab as unselected;
	 * changeStainView is its mirror.
	 */
	private void changeClothView() {
		mTextViewCloth.setTextColor(getResources().getColor(R.color.wash_2roller_tab_text_color));
		mTextViewCloth.setBackgroundColor(Color.WHITE);
		mTextViewStain.setTextColor(Color.WHITE);
		mTextViewStain.setBackgroundColor(Color.TRANSPARENT);
	}

	private void changeStainView() {
		mTextViewStain.setTextColor(getResources().getColor(R.color.wash_2roller_tab_text_color));
		mTextViewStain.setBackgroundColor(Color.WHITE);
		mTextViewCloth.setTextColor(Color.WHITE);
		mTextViewCloth.setBackgroundColor(Color.TRANSPARENT);
	}

	private void resetStatusLayoutHeight() {
		int type = 0;
		DeviceCoverCtrler.getInstance().reSetCoverStatusHeight(type);
	}

	/**
	 * init the data about gridView
	 */
	private float density;
	/**
	 * length is the grid item width in dp; initData converts it to pixels with the screen density.
	 */
	private int length;
	private int itemWidth;
	private int gridviewWidth;

	private void initData() {
		// Needs mWindowManager, so initView must already have run; at density 2.0 the 80 dp item
		// becomes 160 px.
		length = 80;
		DisplayMetrics metrics = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(metrics);

		density = metrics.density;
		itemWidth = (int) (length * density);
	}

	/**
	 * map array about gridViews
	 */
	private void initHashMap() {
		// Builds one map per catalogue entry with the keys item_id, item_image and item_text,
		// which the horizontal grid adapter and ChangeListener rely on, so the catalogue lists
		// loaded in onCreateView must exist first. Both lists are cleared before filling so a
		// repeat call does not duplicate entries.
		dataMaterialSourceList.clear();
		dataSpecialSourceList.clear();

		int i = 0;
		String name;
		String stringText;
		int mListALLMaterialInfoSize = mListALLMaterialInfo.size();
		for (i = 0; i < mListALLMaterialInfoSize; i++) {
			HashMap<String, Object> itemMapMaterial = new HashMap<String, Object>();

			name = NameHelper.getMaterialsIconId(mListALLMaterialInfo.get(i).getMaterial_type());

			// Material ids equal their catalogue index, so ChangeListener can use a tapped
			// position directly.
			itemMapMaterial.put("item_id", i);

			itemMapMaterial.put("item_image", getResourcesdrawable(name));// 添加图像资源的ID

			name = NameHelper.getMaterialsNameId(mListALLMaterialInfo.get(i).getMaterial_type());
			stringText = getResourcesString(name);

			itemMapMaterial.put("item_text", stringText);// 按序号添加ItemText
			dataMaterialSourceList.add(itemMapMaterial);// 添加项目
		}
		int mListALLSpecialStainsInfoSize = mListALLSpecialStainsInfo.size();
		for (i = 0; i < mListALLSpecialStainsInfoSize; i++) {
			HashMap<String, Object> itemMapSpecialStains = new HashMap<String, Object>();
			name = NameHelper.getSpecialStainsIconId(mListALLSpecialStainsInfo.get(i).getSpecial_stains_type());
			itemMapSpecialStains.put("item_id", i + SPECIAL_START_INDEX);
			itemMapSpecialStains.put("item_image", getResourcesdrawable(name));// 添加图像资源的ID

			name = NameHelper.getSpecialStainsNameId(mListALLSpecialStainsInfo.get(i).getSpecial_stains_type());

			stringText = getResourcesString(name);
			itemMapSpecialStains.put("item_text", stringText);// 按序号添加ItemText

			dataSpecialSourceList.add(itemMapSpecialStains);// 添加项目
		}

	}

	/**
	 * Looks a drawable up by name in the app package; getIdentifier returns 0 when no resource has
	 * that name.
	 */
	private int getResourcesdrawable(String name) {
		return getResources().getIdentifier(name, "drawable", getActivity().getPackageName());
	}

	/**
	 * Same name lookup for strings; an unknown name gives id 0, and getString then throws
	 * Resources.NotFoundException.
	 */
	private String getResourcesString(String name) {
		return getResources().getString(getResources().getIdentifier(name, "string", getActivity().getPackageName()));
	}

	/**
	 * Must run after onCreateView, because it reads child views of the two popup layouts inflated
	 * there, and after mChangeListener exists, because the selection grid receives it here.
	 */
	private void initView(View view) {
		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

		mTextViewCloth = (TextView) view.findViewById(R.id.tab_cloth_view);
		mTextViewStain = (TextView) view.findViewById(R.id.tab_stain_view);

		mTextViewStatistial = (TextView) mRecommProgramPopupWindowView.findViewById(R.id.program_remind_info_textview);
		mProgramRemindTextInfo = mRecommProgramPopupWindowView.findViewById(R.id.program_remind_info_layout_text);// 画面中推荐程序统计文字显示
		mProgramRemindInfo = mRecommProgramPopupWindowView.findViewById(R.id.recomm_program_info_layout);// 推荐程序详细信息
		mTVProgramName = (TextView) mRecommProgramPopupWindowView.findViewById(R.id.program_name_text);
		mIVClothIconImageview = (ImageView) mRecommProgramPopupWindowView.findViewById(R.id.cloth_icon_imageview);
		mTextViewAttributeWashTime = (TextView) mRecommProgramPopupWindowView.findViewById(R.id.wash_time_textview);
		mTextViewAttributeRinseTimes = (TextView) mRecommProgramPopupWindowView.findViewById(R.id.rinse_times_textview);
		mTextViewAttributeDehydrateTime = (TextView) mRecommProgramPopupWindowView
				.findViewById(R.id.dehydrate_time_textview);
		mTextViewAttributeTemperature = (TextView) mRecommProgramPopupWindowView
				.findViewById(R.id.temperature_textview);
		mTextViewAttributeSpeed = (TextView) mRecommProgramPopupWindowView.findViewById(R.id.speed_textview);

		mTextViewAttributeAutoDrying = (TextView) mRecommProgramPopupWindowView
				.findViewById(R.id.auto_drying_textview);
		mTextViewAttributeDrying = (TextView) mRecommProgramPopupWindowView.findViewById(R.id.drying_textview);

		mNumberView = new NumberView(mRecommProgramPopupWindowView, getActivity(), 0);

		mTextViewCloth.setOnClickListener(this);
		mTextViewStain.setOnClickListener(this);

		mHorizonAdapter = new HorizonAdapter(getActivity(), horizonDataSourceList);

		// The same id is cast to DragGridView for the upper roller and to DragGridDownView for the
		// lower one, matching the layout inflated in onCreateView.
		if (mIsUpRoller) {
			mSelectGridView = (DragGridView) view.findViewById(R.id.selectGridView);
			mSelectGridView.setHorizontalScrollBarEnabled(false);
			mSelectGridView.setOnChangeListener(mChangeListener);
		} else {
			mSelectDownGridView = (DragGridDownView) view.findViewById(R.id.selectGridView);
			mSelectDownGridView.setHorizontalScrollBarEnabled(false);
			mSelectDownGridView.setOnChangeListener(mChangeListener);
		}

		// 开始按钮画面排版
		mStartBtn = (Button) view.findViewById(R.id.start_btn);
		mStartBtn.setOnClickListener(this);

		mSortBtn = (Button) mPopupWindowView.findViewById(R.id.sort_btn);
		mSortBtn.setOnClickListener(this);

		// Uses the child fragment manager because the tab fragments live inside this fragment;
		// onDetach clears that manager again.
		mAdapter = new TabFragmentPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(mAdapter);

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int index) {
				// Keeps mTabIndex in step with swipes as well as tab taps, since onClick only
				// moves the pager and this callback records the index.
				mTabIndex = index;
				if (index == ROLLER_CLOTH_TYPE) {
					changeClothView();
				} else {
					changeStainView();
				}
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	/**
	 * Sizes the grid so every selected item has its own column in one row: width = items × (80 +
	 * 4) dp in pixels, so 3 items at density 2.0 give 3 × 84 × 2 = 504 px. It must be called
	 * whenever the grid list changes size.
	 */
	private void setGridView() {
		int size = horizonDataSourceList.size();
		gridviewWidth = (int) ((size) * (length + 4) * density);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
		if (mIsUpRoller) {
			mSelectGridView.setLayoutParams(params);
			mSelectGridView.setColumnWidth(itemWidth);
			mSelectGridView.setStretchMode(GridView.NO_STRETCH);
			mSelectGridView.setNumColumns(size);
			mSelectGridView.setAdapter(mHorizonAdapter);
		} else {
			mSelectDownGridView.setLayoutParams(params);
			mSelectDownGridView.setColumnWidth(itemWidth);
			mSelectDownGridView.setStretchMode(GridView.NO_STRETCH);
			mSelectDownGridView.setNumColumns(size);
			mSelectDownGridView.setAdapter(mHorizonAdapter);
		}

	}

	private void updateRecommProgramPopUpWindow() {
		// Takes the result stored by RecommProgramRunnable; the details are filled in only when
		// checkTempOrTimeIsOut shows no dialog, otherwise the popup is closed and the user answers
		// the dialog instead.
		mProgram = mFinalProgramType.washProgram;
		mRecommendProgramType = mFinalProgramType.rProgramType;
		boolean tempAndTimeIsOut = checkTempOrTimeIsOut();
		if (tempAndTimeIsOut) {
			// Program name and icon resources are found through the names NameHelper derives from
			// the program type.
			mTVProgramName.setText(getResourcesString(NameHelper.getProgramNameId(mProgram.getProgramType())));
			// Clears the continue flags once the checks pass, so the next recommendation asks
			// about temperature and time again.
			initNotSuitDialogData();

			mIVClothIconImageview
					.setBackgroundResource(getResourcesdrawable(NameHelper.getProgramIconId(mProgram.getProgramType())));
			mNumberView.setNumber(mProgram.getTotalWashTime());

			int operatSize = mProgram.getOperateList().size();
			// Each operation in the program fills and reveals its own text view; the wash time
			// comes from the program's default added time, the others from the operation's default
			// value.
			for (int index = 0; index < operatSize; index++) {// 推荐程序中的操作流程信息排版
				ProgramTypeHelper.OperateType operateType = mProgram.getOperateList().get(index).getOperateType();
				switch (operateType) {
				case Washing:// 洗涤
					mAttributeWashTime = String.valueOf(mProgram.getDefaultAddWashTime());
					mTextViewAttributeWashTime.setText(String.format(
							getString(R.string.wash_2roller_recomm_program_wash_info), mAttributeWashTime));
					mTextViewAttributeWashTime.setVisibility(View.VISIBLE);
					break;

				case Rinse:// 漂洗
					mAttributeRinseTimes = mProgram.getOperateList().get(index).getDefValue();
					mTextViewAttributeRinseTimes.setText(String.format(
							getString(R.string.wash_2roller_recomm_program_rinse_info), mAttributeRinseTimes));
					mTextViewAttributeRinseTimes.setVisibility(View.VISIBLE);
					break;

				case Dehydration:// 脱水
					mAttributeDehydrateTime = mProgram.getOperateList().get(index).getDefValue();
					mTextViewAttributeDehydrateTime.setText(String.format(
							getString(R.string.wash_2roller_recomm_program_dehydrate_info), mAttributeDehydrateTime));
					mTextViewAttributeDehydrateTime.setVisibility(View.VISIBLE);
					break;

				case Drying:// 烘干
					mAttributeDrying = mProgram.getOperateList().get(index).getDefValue();
					mTextViewAttributeDrying.setText(String.format(
							getString(R.string.wash_2roller_recomm_program_drying_info), mAttributeDrying));
					mTextViewAttributeDrying.setVisibility(View.VISIBLE);
					break;

				case Temperature:// 洗涤温度
					mAttributeTemperature = mProgram.getOperateList().get(index).getDefValue();
					mTextViewAttributeTemperature.setText(String.format(
							getString(R.string.wash_2roller_recomm_program_temperature_info), mAttributeTemperature));
					mTextViewAttributeTemperature.setVisibility(View.VISIBLE);
					break;

				case Speed:// 脱水速度
					mAttributeSpeed = mProgram.getOperateList().get(index).getDefValue();
					mTextViewAttributeSpeed.setText(String.format(
							getString(R.string.wash_2roller_recomm_program_speed_info), mAttributeSpeed));
					mTextViewAttributeSpeed.setVisibility(View.VISIBLE);
					break;

				// Any operation type not listed above is shown in the auto-drying view.
				default:// 自动风干
					mAttributeAutoDrying = mProgram.getOperateList().get(index).getDefValue();
					mTextViewAttributeAutoDrying.setText(String.format(
							getString(R.string.wash_2roller_recomm_program_auto_drying_info), mAttributeAutoDrying));
					mTextViewAttributeAutoDrying.setVisibility(View.VISIBLE);
					break;
				}
			}
		} else {
			dismissRecommProgramPopUpWindow();
		}
	}

	/**
	 * @Title: checkTempOrTimeIsOut
	 * @Description:检查所设置洗衣温度与洗衣时间是否超出范围
	 * @return boolean false 表示弹出了提醒dialog
	 */
	private boolean checkTempOrTimeIsOut() {
		// Temperature is checked before time, and at most one dialog is prepared per call. The
		// continue flag set with it makes the next call skip that check, so when the flow is
		// re-run after the temperature dialog, the time check comes next. Returns true when no
		// dialog was shown, which lets the caller go on.
		mNotSuitMixDialog = null;
		if (!mTempOutIsContinue && mRecommendHelper.getTempCheck()) {
			mTempOutIsContinue = true;
			mNotSuitMixDialog = mDialogHelper.showDialogForMixWash(R.string.wash_2roller_recomm_program_info_temp_out,
					R.string.wash_2roller_recomm_program_dialog_btn_cancel_stains,
					R.string.wash_continue, mDialogOnClickListener,
					mDialogOnClickListener, mDialogOnchangedListener);
		} else if (!mTimeOutIsContinue && mRecommendHelper.getTimeCheck()) {
			mTimeOutIsContinue = true;
			mNotSuitMixDialog = mDialogHelper.showDialogForMixWash(R.string.wash_2roller_recomm_program_info_time_out,
					R.string.wash_2roller_recomm_program_dialog_btn_cancel_stains,
					R.string.wash_continue, mDialogOnClickListener,
					mDialogOnClickListener, mDialogOnchangedListener);
		}
		return showNotSuitMixDialog();
	}

	/**
	 * @Title: check2rollerWashWeight
	 * @Description:检查所选衣物总重量
	 * @return void
	 */
	private void check2rollerWashWeight() {
		// Shows the weight dialog only when the summed weight of the selected materials exceeds
		// the limit of this roller.
		if (clothSumWeight > (mIsUpRoller ? DEVICE_2ROLLER_UP_WEIGHT : DEVICE_2ROLLER_DOWN_WEIGHT)) {
			// Example: picks weighing 1.5 and 3.0 sum to 4.5, above the upper-roller limit of 4,
			// so the dialog is prepared; a sum of exactly 4 passes. The dialog is only shown
			// later, by showNotSuitMixDialog.
			mNotSuitMixDialog = mDialogHelper.showDialogForMixWash(R.string.wash_2roller_recomm_program_info_weight,
					R.string.wash_2roller_recomm_program_dialog_btn_ok, R.string.wash_2roller_recomm_program_dialog_btn_always,
					mDialogOnClickListener, mDialogOnClickListener, mDialogOnchangedListener);
		}
	}

	// 弹出推荐程序的方法
	private void showRecommProgramPopUpWindow() {
		// Shows an empty popup at once as a placeholder while the recommendation is computed.
		mRecommProgramFlag = true;
		int[] location = new int[2];
		mSelectClothOrStainView.getLocationOnScreen(location);
		mRecommProgramPopupWindow = new PopupWindow(mRecommProgramPopupWindowView, LinearLayout.LayoutParams.MATCH_PARENT,
				(int) getResources().getDimension(R.dimen.wash_2roller_recomm_program_bg_add_height));
		mRecommProgramPopupWindow.setOutsideTouchable(true);
		mRecommProgramPopupWindow.setFocusable(false);
		mRecommProgramPopupWindow.update();
		mRecommProgramPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Places the popup directly above the selection area: with the area's top at y = 1200 and
		// a popup height of 300 px, it opens at y = 900.
		mRecommProgramPopupWindow.showAtLocation(mSelectClothOrStainView, Gravity.NO_GRAVITY, location[0], location[1]
				- mRecommProgramPopupWindow.getHeight());
		// Resets mRecommProgramFlag 200 ms after dismissal on a separate thread, so a start-button
		// click handled within that time still takes the start-wash branch.
		mRecommProgramPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				new Thread() {
					@Override
					public void run() {
						try {
							Thread.sleep(200);
							mRecommProgramFlag = false;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}.start();
			}
		});
	}

	private void dismissRecommProgramPopUpWindow() {
		if (mRecommProgramPopupWindow != null) {
			mRecommProgramPopupWindow.dismiss();
		}
	}

	// 弹出排序菜单的方法
	private void showSortPopUpWindow() {

		// A new window is built on each call; being focusable and outside-touchable, it closes
		// when the user touches outside it, and it is anchored at the bottom centre of
		// layout_main.
		mSortPopupWindow = new PopupWindow(mPopupWindowView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mSortPopupWindow.setOutsideTouchable(true);
		mSortPopupWindow.setFocusable(true);
		mSortPopupWindow.update();
		mSortPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mSortPopupWindow.showAtLocation((View) mView.findViewById(R.id.layout_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	private void dismissSortPopupWindow() {
		if (mSortPopupWindow != null) {
			mSortPopupWindow.dismiss();
		}
	}

	private void dissmissNotSuitDialog() {
		if (mNotSuitMixDialog != null) {
			mNotSuitMixDialog.dismiss();
		}
	}

	@Override
	public String getLogTag() {
		return TAG;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Order matters here: the listener must exist before initView hands it to the grid, and
		// initView must set mWindowManager before initData reads it.
		super.onActivityCreated(savedInstanceState);
		mChangeListener = new ChangeListener();
		initView(mView);
		initHashMap();
		initData();

		// Tells the shared data manager that this roller is not on its running page; onResume does
		// the same each time the fragment returns.
		if (mIsUpRoller) {
			mDataMgr.setInWashRunningPage(false);
		} else {
			mDataMgr.setInWashRunningPageDownRoller(false);
		}

		// Requests the device attribute status from the SDK cache for the current device.
		WashSDKCmdProxy.getInstance().querySDKStatusFromCache(mDataMgr.getCurrentuSDKDevice(), WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);
		resetStatusLayoutHeight();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Tab taps update the colours at once and move the pager; onPageSelected then records the
		// new mTabIndex.
		case R.id.tab_cloth_view:
			changeClothView();
			mViewPager.setCurrentItem(ROLLER_CLOTH_TYPE);
			break;
		case R.id.tab_stain_view:
			changeStainView();
			mViewPager.setCurrentItem(ROLLER_STAINS_TYPE);
			break;

		// Closes the sort menu and opens the sort screen, telling it which roller the selection
		// belongs to.
		case R.id.sort_btn:
			dismissSortPopupWindow();
			Intent intent = new Intent(getActivity(), RecommSortActivity.class);
			intent.putExtra("mIsUpRoller", mIsUpRoller);
			startActivity(intent);
			break;

		case R.id.start_btn:
			// Clears any dialog left from an earlier check, so showNotSuitMixDialog sees only one
			// prepared during this click.
			mNotSuitMixDialog = null;
			initNotSuitDialogData();
			// With the recommendation popup open, a second press starts washing with the program
			// shown in it.
			if (mRecommProgramFlag) {// 当推荐程序面板被打开时
				mDataMgr.setCurrentProgram(mProgram);
				sendStartWashCMD();
			} else {
				// Otherwise the selection is validated: an empty grid or a grid holding only
				// stains is refused with a toast, and the recommendation is requested only when
				// checkSuitMixCloth shows no dialog.
				int size = horizonDataSourceList.size();
				if (size > 0) {
					if (mListMaterialInfo.size() <= 0) {
						ToastUtil
								.showToast(getActivity().getApplicationContext(),
										R.string.wash_2roller_no_cloth);
						break;
					}
					if (checkSuitMixCloth()) {
						showPopupWindowAndGetRecommProgram();
					}
				} else {
					ToastUtil.showToast(getActivity().getApplicationContext(),
							R.string.wash_2roller_no_clothorstain);
				}
			}
			break;
		default:
			break;
		}
	}

	private void sendStartWashCMD() {
		// Clears this device's remind records and cached alarms by MAC before the start command is
		// sent, after flagging the wash as user-started for this roller.
		dismissRecommProgramPopUpWindow();
		ProgramTypeHelper.WashDeviceType mDeviceType = UsdkDeviceCtrler.getInstance().getCurrentDeviceType();
		log.i(getLogTag(),"onClick Start Washing" + " " + "组命令" + " " + "点击开始洗涤");
		if (mIsUpRoller) {
			mDataMgr.setWashProcessStartingFromUser(true);
		} else {
			mDataMgr.setWashProcessStartingFromUserDownRoller(true);
		}
		
		String currentMac = mDataMgr.getCurrentDevice().getMac();
		RemindRecord.deleteDeviceRecord(currentMac);
		AlarmModeInfo.removeAlarmMacFromCache(currentMac);
		log.i(getLogTag(), "clear device [" + currentMac + "] history"+" -- 点击开始洗涤_RemindHistory");
		
		log.i(getLogTag(), "normal washing");
		sendWashStartCMD(mDeviceType);
		go2RunningPage();
	}

	/**
	 * @Title: checkSuitMixCloth
	 * @Description:检查所选材质的适合混洗情况
	 * @return boolean false 表示不适合混洗，弹出不适合混洗dialog。
	 */
	private boolean checkSuitMixCloth() {
		// A group warns only when it is mixed with other materials: it must be non-empty and
		// smaller than the full list of picked materials. Example: 2 C items among 3 materials
		// gives 2 < 3 and the C dialog, while 3 C items out of 3 give no dialog. Groups are tested
		// in the order C, A3, A4, A6, E, D and the first match wins; the weight is checked only
		// when none matches.
		if ((mListSuitMixWashCIndex.size() > 0) && (mListSuitMixWashCIndex.size() < mListMaterialInfo.size())) {
			// The C dialog has a single button, passing -1 and a null listener for the second one.
			mNotSuitMixDialog = mDialogHelper.showDialogForMixWash(R.string.wash_2roller_recomm_program_info_c,
					R.string.wash_2roller_recomm_program_dialog_btn_iknow, -1, mDialogOnClickListener,
					null, mDialogOnchangedListener);
		} else if ((mListSuitMixWashA3Index.size() > 0) && (mListSuitMixWashA3Index.size() < mListMaterialInfo.size())) {
			mNotSuitMixDialog = mDialogHelper.showDialogForMixWash(R.string.wash_2roller_recomm_program_info_a3,
					R.string.wash_2roller_recomm_program_dialog_btn_ok,
					R.string.wash_2roller_recomm_program_dialog_btn_together, mDialogOnClickListener,
					mDialogOnClickListener, mDialogOnchangedListener);
		} else if ((mListSuitMixWashA4Index.size() > 0) && (mListSuitMixWashA4Index.size() < mListMaterialInfo.size())) {
			mNotSuitMixDialog = mDialogHelper.showDialogForMixWash(R.string.wash_2roller_recomm_program_info_a4,
					R.string.wash_2roller_recomm_program_dialog_btn_ok,
					R.string.wash_2roller_recomm_program_dialog_btn_together, mDialogOnClickListener,
					mDialogOnClickListener, mDialogOnchangedListener);
		} else if ((mListSuitMixWashA6Index.size() > 0) && (mListSuitMixWashA6Index.size() < mListMaterialInfo.size())) {
			mNotSuitMixDialog = mDialogHelper.showDialogForMixWash(R.string.wash_2roller_recomm_program_info_a6,
					R.string.wash_2roller_recomm_program_dialog_btn_ok,
					R.string.wash_2roller_recomm_program_dialog_btn_together, mDialogOnClickListener,
					mDialogOnClickListener, mDialogOnchangedListener);// A6材质混洗提醒
		} else if ((mListSuitMixWashEIndex.size() > 0) && (mListSuitMixWashEIndex.size() < mListMaterialInfo.size())) {
			mNotSuitMixDialog = mDialogHelper.showDialogForMixWash(R.string.wash_2roller_recomm_program_info_d,
					R.string.wash_2roller_recomm_program_dialog_btn_ok,
					R.string.wash_2roller_recomm_program_dialog_btn_together, mDialogOnClickListener,
					mDialogOnClickListener, mDialogOnchangedListener);// E材质不适合混洗提示

		} else if ((mListSuitMixWashDIndex.size() > 0) && (mListSuitMixWashDIndex.size() < mListMaterialInfo.size())) {
			// The D warning text differs between the upper and the lower roller.
			int showDialogId = (mIsUpRoller) ? R.string.wash_2roller_recomm_program_info_d
					: R.string.wash_2roller_recomm_program_info_d_down;
			mNotSuitMixDialog = mDialogHelper.showDialogForMixWash(showDialogId,
					R.string.wash_2roller_recomm_program_dialog_btn_ok,
					R.string.wash_2roller_recomm_program_dialog_btn_together, mDialogOnClickListener,
					mDialogOnClickListener, mDialogOnchangedListener);// D材质不适合混洗提示
		} else {// 检查单次所选衣物重量
			check2rollerWashWeight();
		}
		return showNotSuitMixDialog();
	}

	private boolean showNotSuitMixDialog() {
		// Returns true (go on) when no dialog was prepared or when the stored preference value is
		// true; the dialog's checkbox writes that value through DialogOnchangedListener.
		boolean pass = true;
		// 判断"不再提醒"的sp值是否已经勾选
		if (mNotSuitMixDialog != null && !mSharePreferenceUtil.getISRemind()) {
			mNotSuitMixDialog.show();
			pass = false;
		}
		return pass;
	}

	private void initNotSuitDialogData() {
		mTempOutIsContinue = false;
		mTimeOutIsContinue = false;
	}

	/**
	 * @Title: showPopupWindowAndGetRecommProgram
	 * @return void
	 */
	private void showPopupWindowAndGetRecommProgram() {
		// The runnable is posted rather than run inline, so it starts after the current event
		// finishes, when the placeholder popup is already on screen.
		showRecommProgramPopUpWindow();// 只是无数据的框，用来占位
		mHandler.post(new RecommProgramRunnable());
	}

	/**
	 * @Title: checkClothType
	 * @Description:检查被点入衣物中一些类型是否为不适合混洗类型材质，并添加入各自类型集合
	 * @return void
	 */
	private void checkClothType(MaterialInfo materialInfo, int selectIndex) {
		// Sorts a picked material into at most one group, and branch order decides which: A5
		// matches the first test and goes to the A3 list, and any code containing D, D4 included,
		// reaches the D list before the E test.
		if (materialInfo != null) {
			String clothMaterialTypeCode = materialInfo.getMaterial_code();
			if ((clothMaterialTypeCode.equals(MATERIAL_TYPE_CODE_A3))
					|| (clothMaterialTypeCode.equals(MATERIAL_TYPE_CODE_A5))) {
				mListSuitMixWashA3Index.add(materialInfo);
			} else if ((clothMaterialTypeCode.equals(MATERIAL_TYPE_CODE_A4))
					|| (clothMaterialTypeCode.equals(MATERIAL_TYPE_CODE_A5))) {
				mListSuitMixWashA4Index.add(materialInfo);
			} else if (clothMaterialTypeCode.contains(MATERIAL_TYPE_CODE_C)) {
				mListSuitMixWashCIndex.add(materialInfo);
			} else if (clothMaterialTypeCode.contains(MATERIAL_TYPE_CODE_D)) {
				mListSuitMixWashDIndex.add(materialInfo);
			} else if (clothMaterialTypeCode.contains(MATERIAL_TYPE_CODE_A6)) {// A6材质类型，适合平放混洗
				mListSuitMixWashA6Index.add(materialInfo);
			} else if (clothMaterialTypeCode.contains(MATERIAL_TYPE_CODE_E)
					|| clothMaterialTypeCode.equals(MATERIAL_TYPE_CODE_D4)) {
				mListSuitMixWashEIndex.add(materialInfo);
			}
			// Every material, grouped or not, counts toward the mix-check total and the weight.
			mListMaterialInfo.add(materialInfo);
			clothSumWeight += materialInfo.getMaterial_weight();
		}
		// Runs for stain picks too, inserting null, so this list stays index-aligned with
		// mListSelectSpecialStainsInfo.
		mListSelectMaterialInfo.add(0, materialInfo);
	}

	/**
	 * @Title: removeClothType
	 * @return void
	 */
	private void removeClothType(int removeMaterialIndex) {
		// removeMaterialIndex is a slot in the two parallel selection lists, as computed by
		// checkRemoveItemIndex. The material in that slot, if any, is taken out of its group, the
		// material list and the weight, and the slot is then dropped from both parallel lists.
		MaterialInfo materialInfo = mListSelectMaterialInfo.get(removeMaterialIndex);

		if (materialInfo != null) {
			clothSumWeight -= materialInfo.getMaterial_weight();
			String clothMaterialTypeCode = materialInfo.getMaterial_code();
			log.i(TAG, "remove cloth type:" + clothMaterialTypeCode + ",index:" + removeMaterialIndex);
			if ((clothMaterialTypeCode.equals(MATERIAL_TYPE_CODE_A3))
					|| (clothMaterialTypeCode.equals(MATERIAL_TYPE_CODE_A5))) {
				if (mListSuitMixWashA3Index.size() > 0) {
					mListSuitMixWashA3Index.remove(materialInfo);
				}
			} else if ((clothMaterialTypeCode.equals(MATERIAL_TYPE_CODE_A4))
					|| (clothMaterialTypeCode.equals(MATERIAL_TYPE_CODE_A5))) {
				if (mListSuitMixWashA4Index.size() > 0) {
					mListSuitMixWashA4Index.remove(materialInfo);
				}
			} else if (clothMaterialTypeCode.contains(MATERIAL_TYPE_CODE_C)) {
				if (mListSuitMixWashCIndex.size() > 0) {
					mListSuitMixWashCIndex.remove(materialInfo);
				}
			} else if (clothMaterialTypeCode.contains(MATERIAL_TYPE_CODE_D)) {
				if (mListSuitMixWashDIndex.size() > 0) {
					mListSuitMixWashDIndex.remove(materialInfo);
				}
			} else if (clothMaterialTypeCode.contains(MATERIAL_TYPE_CODE_A6)) {// A6材质类型，适合平放混洗
				if (mListSuitMixWashA6Index.size() > 0) {
					mListSuitMixWashA6Index.remove(materialInfo);
				}
			} else if (clothMaterialTypeCode.contains(MATERIAL_TYPE_CODE_E)
					|| clothMaterialTypeCode.equals(MATERIAL_TYPE_CODE_D4)) {
				if (mListSuitMixWashEIndex.size() > 0) {
					mListSuitMixWashEIndex.remove(materialInfo);
				}
			}
			if (mListMaterialInfo.size() > 0) {
				// List.remove(Object) drops the first equal entry, so only one of several
				// identical picks is removed.
				mListMaterialInfo.remove(materialInfo);
			}
		}
		if (mListSelectSpecialStainsInfo.size() > 0) {
			// A null here means the slot held a material pick, so no stain is removed.
			SpecialStainsInfo spStain = mListSelectSpecialStainsInfo.remove(removeMaterialIndex);
			if (spStain != null) {
				mListSpecialStainsInfo.remove(spStain);
			}
		}
		if (mListSelectMaterialInfo.size() > 0) {
			mListSelectMaterialInfo.remove(removeMaterialIndex);
		}
	}

	/**
	 * Resets every selection list and the weight; used when the grid is emptied by a power-off
	 * reset or clearUi.
	 */
	private void clearAllList() {
		mListSuitMixWashA3Index.clear();
		mListSuitMixWashA4Index.clear();
		mListSuitMixWashCIndex.clear();
		mListSuitMixWashDIndex.clear();
		mListSuitMixWashA6Index.clear();
		mListSuitMixWashEIndex.clear();

		mListMaterialInfo.clear();
		mListSpecialStainsInfo.clear();
		mListSelectMaterialInfo.clear();
		mListSelectSpecialStainsInfo.clear();
		clothSumWeight = 0.0f;
	}

	private void sendWashStartCMD(ProgramTypeHelper.WashDeviceType deviceType) {
		// The second argument selects the roller, "1" for upper and "2" for lower, and mProgram
		// must already hold the program to run.
		WashSDKCmdProxy.getInstance().sendCommand(mProgram, mIsUpRoller ? "1" : "2", mIsUpRoller, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mIsUpRoller) {
			mDataMgr.setInWashRunningPage(false);
		} else {
			mDataMgr.setInWashRunningPageDownRoller(false);
		}
		// Rebuilds the tab fragment list when RecommendProgramHelper reports its list data status
		// as set.
		if (RecommendProgramHelper.getListDataStatus()) {
			getDragGrid2RollerViewFragment();
		}

		// Registered here and removed in onDestroy.
		DeviceCoverCtrler.getInstance().setPowerOffResetListener(this);
		checkGoToRunningFragment();
		MainActivity.uIHandler.sendEmptyMessage(MainActivity.UIHandler.UPDATE_COVER_DEVICE);
	}

	private void checkGoToRunningFragment() {
		// Consumes the sync flag before navigating, so each request from the data manager causes a
		// single jump to the running page.
		if (mIsUpRoller && mDataMgr.needSyncToRunningPage()) {
			log.i(getLogTag(), "======checkGoToRunningFragment==>>>Up Start Working!!!");
			mDataMgr.setNeedSyncToRunningPage(false);
			go2RunningPage();
		} else if (!mIsUpRoller && mDataMgr.needSyncToRunningPageDownRoller()) {
			log.i(getLogTag(), "======checkGoToRunningFragment==>>>Down Start Working!!!");
			mDataMgr.setNeedSyncToRunningPageDownRoller(false);
			go2RunningPage();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		DeviceCoverCtrler.getInstance().removePowerOffResetListener(this);
	}

	private void go2RunningPage() {
		// Asks MainActivity's handler to show the running page for this roller.
		MainActivity.mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, Integer.valueOf(mIsUpRoller ? MainActivity.ROLLER_UP_RUNNING : MainActivity.ROLLER_DOWN_RUNNING)).sendToTarget();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the roller flag from saved state after recreation; otherwise it must come from
		// the arguments set by creatFragment, since getArguments is read without a null check.
		if (savedInstanceState != null) {
			mIsUpRoller = savedInstanceState.getBoolean(ROLLER_TYPE);
		} else {
			mIsUpRoller = getArguments().getBoolean(ROLLER_TYPE);
		}

		mDialogHelper = new DialogHelper(getActivity());
		mDialogOnClickListener = new DialogOnClickListener();
		mDialogOnchangedListener = new DialogOnchangedListener();
		mSharePreferenceUtil = new SharePreferenceUtil(getActivity());

		// The tab fragments are built here, before any view exists, and handed out by the pager
		// adapter created in initView.
		mDragGrid2RollerViewFragment = new ArrayList<DragGrid2RollerViewFragment>();

		mRecommendHelper = new RecommendHelper(RecommendDBMgr.getInstance(getActivity()), WashDataMgrFactory
				.getWashDataMgr(getActivity()));
		mDataMgr = WashDataMgrFactory.getWashDataMgr(getActivity());
		getDragGrid2RollerViewFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (mIsUpRoller) {
			// Loads the material catalogue for this roller, while the stain catalogue is shared by
			// both rollers; these lists must exist before initHashMap runs in onActivityCreated.
			mView = inflater.inflate(R.layout.layout_auto_recomm, null);
			mListALLMaterialInfo = RecommendProgramHelper
					.getUpMaterialInfo(getActivity(), "local_position");
		} else {
			mView = inflater.inflate(R.layout.layout_auto_down_recomm, null);
			mListALLMaterialInfo = RecommendProgramHelper.getDownMaterialInfo(getActivity(),
					"local_position");
		}

		mListALLSpecialStainsInfo = RecommendProgramHelper.getAllSpecialStains(getActivity(),
				"local_position");
		// Both popup layouts are inflated without a parent; initView looks up their child views,
		// and the show methods wrap them in PopupWindows.
		mPopupWindowView = inflater.inflate(R.layout.fragment_recomm_popupwindow, null);
		mRecommProgramPopupWindowView = inflater.inflate(R.layout.fragment_recomm_program_popupwindow, null);
		mSelectClothOrStainView = mView.findViewById(R.id.select_clothorstain_layout);
		return mView;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// 清除子FragmentManager，避免重新attach后出错
		try {
			// Reaches the support Fragment's private child manager field by reflection; if the
			// field does not exist, detaching fails with a RuntimeException.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saved so onCreate can restore the roller from saved state after recreation.
		outState.putBoolean(ROLLER_TYPE, mIsUpRoller);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void sendMessage(Message message) {

	}

	/**
	 * Receives taps and removals from the tab grids and the selection grid, and keeps the grid
	 * list and the parallel selection lists in step.
	 */
	class ChangeListener implements OnChanageListener {

		@Override
		public void onChange(int position) {
			// position indexes the catalogue of the current tab: materials on the cloth tab,
			// stains on the stain tab.
			if (mTabIndex == ROLLER_CLOTH_TYPE) {
				addDataSelectSource(dataMaterialSourceList.get(position), true);
				checkClothType(mListALLMaterialInfo.get(position), position);
				// Keeps the stain list aligned with the material list for a cloth pick; the stain
				// branch does the reverse through checkClothType(null).
				mListSelectSpecialStainsInfo.add(0, null);
			} else {
				addDataSelectSource(dataSpecialSourceList.get(position), false);
				mListSelectSpecialStainsInfo.add(0, mListALLSpecialStainsInfo.get(position));
				// mListSpecialStainsInfo is the stain input of the recommendation, newest first.
				mListSpecialStainsInfo.add(0, mListALLSpecialStainsInfo.get(position));
				checkClothType(null, position);
			}
			setGridView();
			mHorizonAdapter.notifyDataSetChanged();
		}

		@Override
		public void remove(int position) {
			// An entry with a count above 1 only loses one from its count; at a count of 1 the
			// entry is removed and the grid is re-sized. The slot is then found from the entries
			// before position, which neither change touches.
			HashMap<String, Object> data = (HashMap<String, Object>) mHorizonAdapter.getItem(position);
			int itemCount = (Integer) data.get("item_count");
			if (itemCount == 1) {
				horizonDataSourceList.remove(position);
				setGridView();
			} else {
				data.put("item_count", itemCount - 1);
			}

			int clothIndex = checkRemoveItemIndex(position);
			removeClothType(clothIndex);// 要减去前面衣物的个数
			mHorizonAdapter.notifyDataSetChanged();
		}

		@Override
		public void showPopupWindow() {
			showSortPopUpWindow();
		}
	}

	/**
	 * @param data
	 * @param needCount
	 *            每列数据公用一个map
	 */
	private void addDataSelectSource(HashMap<String, Object> data, boolean needCount) {
		// Inserts the catalogue map itself, not a copy, so item_count is written into the shared
		// catalogue entry, and a re-added entry starts again at 1. Existing entries are matched by
		// item_id: a repeated cloth pick raises the count, while a repeated stain pick leaves it
		// unchanged. Example: picking material id 3 twice leaves one entry at the front with
		// item_count 2.
		int size = horizonDataSourceList.size();
		int dataId = (Integer) data.get("item_id");
		boolean isExist = false;
		for (int i = 0; i < size; i++) {
			HashMap<String, Object> itemData = horizonDataSourceList.get(i);
			int itemId = (Integer) itemData.get("item_id");
			if (dataId == itemId) {
				isExist = true;
				if (needCount) {
					itemData.put("item_count", (Integer) itemData.get("item_count") + 1);
				}
				break;
			}
		}

		if (!isExist) {
			data.put("item_count", 1);
			horizonDataSourceList.add(0, data);
		}
	}

	private int checkRemoveItemIndex(int position) {
		// Sums item_count over the entries before position to find the slot in the parallel
		// selection lists; counts [2, 1, 1] and position 2 give slot 3.
		int cal_index = 0;
		for (int i = 0; i < position; i++) {
			HashMap<String, Object> data = horizonDataSourceList.get(i);
			int itemcount = (Integer) data.get("item_count");
			cal_index += itemcount;
		}

		return cal_index;
	}

	class DialogOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// A click on the view with id dialog_btn2_together re-runs the recommendation despite
			// the warning; every click closes the prepared dialog.
			if (v.getId() == R.id.dialog_btn2_together) {
				showPopupWindowAndGetRecommProgram();
			}
			if (mNotSuitMixDialog != null) {
				mNotSuitMixDialog.dismiss();
			}
		}
	}

	class DialogOnchangedListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Stores the checkbox state that showNotSuitMixDialog reads before showing any of
			// these dialogs.
			mSharePreferenceUtil.setISRemind(isChecked);
		}
	}

	class RecommProgramRunnable implements Runnable {

		@Override
		public void run() {
			// Runs on the handler's thread; the result is kept in mFinalProgramType and read back
			// when UPDATE_RECOMM_PROGRAM_STATISTICAL is handled.
			mFinalProgramType = mRecommendHelper.getRecommendProgram(mListMaterialInfo, mListSpecialStainsInfo,
					mIsUpRoller);
			mHandler.sendEmptyMessage(UPDATE_RECOMM_PROGRAM_STATISTICAL);
		}

	}

	/**
	 * Builds three tab fragments: index 0 has the upper flag and type 0 (0/2 = 0), index 1 the
	 * upper flag and type 1 (1/2 = 0), and index 2 the lower flag and type 0 (2/2 = 1).
	 * TabFragmentPagerAdapter picks 0 or 2 for the cloth tab and 1 for the stain tab.
	 */
	private void getDragGrid2RollerViewFragment() {
		mDragGrid2RollerViewFragment.clear();
		for (int i = 0; i < 3; i++) {
			boolean isShangTong = (i / 2) < 1;
			DragGrid2RollerViewFragment viewTabFragment = new DragGrid2RollerViewFragment(isShangTong, i % 2);
			Bundle args = new Bundle();
			args.putString(ARGUMENTS_NAME, "TAB" + (i + 1));
			viewTabFragment.setArguments(args);
			mDragGrid2RollerViewFragment.add(viewTabFragment);
		}
	}

	private void quitApp() {
		// Clears the recommendation list data, asks MainActivity to quit while the fragment is
		// still attached, and clears all remind history.
		MainActivity mActivity = (MainActivity) getActivity();
		RecommendProgramHelper.clearListData();
		if (mActivity != null) {
			mActivity.quitApp();
			log.i(getLogTag(),"=====>>>>==QuitApp===!!!");
		}

		RemindRecord.clearAllHistory();
	}
	public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

		public TabFragmentPagerAdapter(FragmentManager fm) {
			super(fm);

		}

		@Override
		public int getCount() {

			return MAX_TAB_SIZE;
		}

		@Override
		public Fragment getItem(int position) {
			switch (position) {
			case ROLLER_CLOTH_TYPE:
				// Maps the two pager positions onto the three built fragments; the change listener
				// is set again each time a fragment is handed out.
				position = mIsUpRoller ? 0 : 2;
				break;
			case ROLLER_STAINS_TYPE:
				position = 1;
				break;
			}

			mDragGrid2RollerViewFragment.get(position).setOnChangeListener(mChangeListener);
			return mDragGrid2RollerViewFragment.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return "TAB " + (position + 1);
		}
	}

	@Override
	public void onResetStatusAfterPowerOff() {
		// Closes both popups and any dialog, empties the grid and clears all selection state, the
		// same work as clearUi.
		dismissRecommProgramPopUpWindow();
		dismissSortPopupWindow();
		dissmissNotSuitDialog();
		if (horizonDataSourceList != null) {
			horizonDataSourceList.clear();
			mHorizonAdapter.notifyDataSetChanged();
		}

		clearAllList();
	}

	public void clearUi() {
		dismissRecommProgramPopUpWindow();
		dismissSortPopupWindow();
		dissmissNotSuitDialog();
		if (horizonDataSourceList != null) {
			horizonDataSourceList.clear();
			mHorizonAdapter.notifyDataSetChanged();
		}
		clearAllList();
	}

	@Override
	public void refreshWashTimeUnavailableStatus(boolean timeout) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the recommendation popup and reports the key as handled; otherwise it
		// returns false and the caller handles the key.
		boolean consumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (null != mRecommProgramPopupWindow && mRecommProgramPopupWindow.isShowing()) {
				mRecommProgramPopupWindow.dismiss();
				consumed = true;
			}
		}
		return consumed;
	}

}
