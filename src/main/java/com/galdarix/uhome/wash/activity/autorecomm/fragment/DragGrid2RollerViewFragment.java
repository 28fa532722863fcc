/*
 * Shows a grid of either washing materials or special stains, with an icon and a name for each,
 * for the upper or lower roller. The roller picks which material list is loaded, and the tab picks
 * whether materials or stains are shown. Both values are kept in the saved state, and when the
 * system re-creates the fragment the lists are queried again with the "local_position" argument.
 * onCreateView inflates the grid, hands it the stored change listener, and then fills the rows
 * through initData.
 */
package com.galdarix.uhome.wash.activity.autorecomm.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.autorecomm.view.DragGridView;
import com.galdarix.uhome.wash.helper.RecommendProgramHelper;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.recommend.entity.MaterialInfo;
import com.galdarix.uhome.wash.recommend.entity.SpecialStainsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DragGrid2RollerViewFragment extends Fragment {
	private static final String TAG = "DragGrid2RollerViewFragment";
	private static final String KEY_UP_ROLLER = "isUpRoller";
	private static final String KEY_TAB_INDEX = "tabIndex";

	/**
	 * Package-private; it is set only in onCreateView.
	 */
	DragGridView mDragGridView;
	private OnChanageListener mOnChanageListener;
	/**
	 * Rows for the SimpleAdapter: each map holds a drawable id under "item_image" and a display
	 * string under "item_text".
	 */
	private List<HashMap<String, Object>> dataSourceList = new ArrayList<HashMap<String, Object>>();

	/**
	 * 0 selects materials; any other value selects special stains.
	 */
	private int mTabIndex;

	private boolean mIsUpRoller;

	private List<MaterialInfo> mListMaterialInfo;

	private List<SpecialStainsInfo> mListSpecialStainsInfo;

	/**
	 * 公有的无参构造函数，系统重建时使用；筒和页签在 onCreate 中从保存的状态取回
	 */
	public DragGrid2RollerViewFragment() {
	}

	/**
	 * The roller and tab given here are the ones onSaveInstanceState later stores.
	 */
	public DragGrid2RollerViewFragment(boolean isUpRoller, int tabIndex) {
		mTabIndex = tabIndex;
		mIsUpRoller = isUpRoller;
		if (isUpRoller) {
			mListMaterialInfo = RecommendProgramHelper.getUpMaterialInfo(getActivity(),
					"local_position");
		} else {
			mListMaterialInfo = RecommendProgramHelper.getDownMaterialInfo(getActivity(),
					"local_position");
		}
		// 查询所有特殊污渍的类型列表
		mListSpecialStainsInfo = RecommendProgramHelper.getAllSpecialStains(getActivity(),
				"local_position");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fragment re-created by the system loads its lists again for the roller and tab saved with it.
		if (savedInstanceState != null) {
			// Missing keys give false and 0, meaning the lower roller and the materials tab.
			mIsUpRoller = savedInstanceState.getBoolean(KEY_UP_ROLLER);
			mTabIndex = savedInstanceState.getInt(KEY_TAB_INDEX);
			mListMaterialInfo = mIsUpRoller ? RecommendProgramHelper.getUpMaterialInfo(getActivity(), "local_position")
					: RecommendProgramHelper.getDownMaterialInfo(getActivity(), "local_position");
			mListSpecialStainsInfo = RecommendProgramHelper.getAllSpecialStains(getActivity(), "local_position");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(KEY_UP_ROLLER, mIsUpRoller);
		outState.putInt(KEY_TAB_INDEX, mTabIndex);
	}

	/**
	 * The listener is only stored here; it reaches the grid in onCreateView, so it must be set
	 * before the view is created to take effect on that grid.
	 */
	public void setOnChangeListener(OnChanageListener onChangeListener) {
		mOnChanageListener = onChangeListener;
	}

	/**
	 * 初始化数据源
	 */
	private void initData() {
		// The adapter maps the two keys of each row map onto the image and text views of
		// grid_item.
		SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(), dataSourceList,
				R.layout.grid_item, new String[] { "item_image", "item_text" }, new int[] { R.id.item_image,
						R.id.item_text });
		// 绑定适配器
		mDragGridView.setAdapter(simpleAdapter);
		// A view made again (e.g. back from the back stack) fills the list anew, not on top of the old rows.
		dataSourceList.clear();
		// For tab 0 each material type is turned into resource names via NameHelper and resolved
		// to a drawable id and a string; the stain branch does the same with stain types.
		if (mTabIndex == 0) {
			int count = mListMaterialInfo.size();
			for (int i = 0; i < count; i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				String iconId = NameHelper.getMaterialsIconId(mListMaterialInfo.get(i).getMaterial_type());
				map.put("item_image", getResourcesdrawable(iconId));
				iconId = NameHelper.getMaterialsNameId(mListMaterialInfo.get(i).getMaterial_type());
				map.put("item_text", getResourcesString(iconId));
				dataSourceList.add(map);
			}
		} else {
			int count = mListSpecialStainsInfo.size();
			for (int i = 0; i < count; i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				String iconId = NameHelper.getSpecialStainsIconId(mListSpecialStainsInfo.get(i)
						.getSpecial_stains_type());
				map.put("item_image", getResourcesdrawable(iconId));
				iconId = NameHelper.getSpecialStainsNameId(mListSpecialStainsInfo.get(i).getSpecial_stains_type());
				map.put("item_text", getResourcesString(iconId));
				dataSourceList.add(map);
			}
		}
	}

	/**
	 * getIdentifier returns 0 when no drawable has that name in the app package.
	 */
	private int getResourcesdrawable(String name) {
		return getResources().getIdentifier(name,
				"drawable", getActivity().getPackageName());
	}

	/**
	 * When no string resource has that name, getIdentifier yields 0, and getString(0) throws
	 * Resources.NotFoundException.
	 */
	private String getResourcesString(String name) {
		return getResources().getString(
				getResources().getIdentifier(name,
						"string", getActivity().getPackageName()));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 返回Fragment显示界面
		View Gridview = inflater.inflate(R.layout.fragment_draggridview,
				null);
		mDragGridView = (DragGridView) Gridview.findViewById(R.id.dragGridView);
		// The listener is passed on before initData so the grid has it from its first display.
		mDragGridView.setOnChangeListener(mOnChanageListener);
		initData();
		return Gridview;
	}
}
