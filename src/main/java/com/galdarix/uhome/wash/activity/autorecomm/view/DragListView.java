/*
 * A sortable list page that shows either cloth materials or special stains, chosen by the static
 * mTabIndex when the view is built. Long-pressing a row starts a drag, and each move swaps the
 * dragged row with the row under the finger. The swap is applied to both the display names and the
 * backing info list, which are kept index-aligned. saveClothStainsSort writes the resulting order
 * to RecommendDBMgr and clears the helper's cached lists.
 */
package com.galdarix.uhome.wash.activity.autorecomm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galdarix.uhome.wash.activity.autorecomm.activity.RecommSortActivity;
import com.galdarix.uhome.wash.data.mgr.RecommendDBMgr;
import com.galdarix.uhome.wash.helper.RecommendProgramHelper;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.recommend.entity.MaterialInfo;
import com.galdarix.uhome.wash.recommend.entity.SpecialStainsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 排序页的一页: 布料 (mTabIndex 0) 或特殊污渍 (mTabIndex 1) 列表, 创建时按 mTabIndex 取内容.
 * 长按一项后上下拖动改变顺序, saveClothStainsSort 把新顺序存为本地排序 (local_position).
 */
public class DragListView extends ListView {

	/**
	 * 当前页签, 0 布料, 1 特殊污渍
	 */
	public static int mTabIndex = 0;

	/**
	 * Copies the static mTabIndex once; a caller must set mTabIndex before creating each page, and
	 * later changes do not affect pages already built.
	 */
	private final int mTab;
	/**
	 * Only one of mMaterials and mStains is non-null, depending on mTab; move and
	 * saveClothStainsSort rely on that.
	 */
	private List<MaterialInfo> mMaterials;
	private List<SpecialStainsInfo> mStains;
	/**
	 * Index-aligned with the active info list: name i is shown for item i, and the adapter
	 * displays this list directly.
	 */
	private final List<String> mNames = new ArrayList<String>();
	private ArrayAdapter<String> mAdapter;
	/**
	 * INVALID_POSITION means no drag is in progress.
	 */
	private int mDragPosition = INVALID_POSITION;

	public DragListView(Context context) {
		this(context, null);
	}

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTab = mTabIndex;
		if (mTab == 0) {
			// Copied into a new ArrayList, so swaps reorder this copy rather than the list the
			// helper returned; the roller flag selects upper or lower materials.
			mMaterials = new ArrayList<MaterialInfo>(RecommSortActivity.mIsUpRoller
					? RecommendProgramHelper.getUpMaterialInfo(context, "local_position")
					: RecommendProgramHelper.getDownMaterialInfo(context, "local_position"));
			for (MaterialInfo info : mMaterials) {
				mNames.add(getName(NameHelper.getMaterialsNameId(info.getMaterial_type())));
			}
		} else {
			mStains = new ArrayList<SpecialStainsInfo>(RecommendProgramHelper.getAllSpecialStains(context,
					"local_position"));
			for (SpecialStainsInfo info : mStains) {
				mNames.add(getName(NameHelper.getSpecialStainsNameId(info.getSpecial_stains_type())));
			}
		}
		mAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mNames);
		setAdapter(mAdapter);
		setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// A long press only records the starting row; returning true consumes the long
				// click.
				mDragPosition = position;
				return true;
			}
		});
	}

	private String getName(String resName) {
		// A null name, or a name with no matching string resource, gives id 0, so the raw name is
		// shown instead, or "null" when the name is null.
		int id = resName == null ? 0
				: getResources().getIdentifier(resName, "string", getContext().getPackageName());
		return id != 0 ? getResources().getString(id) : String.valueOf(resName);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Touches are intercepted only while a drag is active; otherwise the ListView scrolls and
		// clicks as usual.
		if (mDragPosition != INVALID_POSITION) {
			int action = ev.getAction();
			if (action == MotionEvent.ACTION_MOVE) {
				// Dragging from row 2 over row 3 swaps them and moves the drag to 3; if one move
				// event jumps from 2 straight to 5, rows 2 and 5 swap and rows 3 and 4 stay where
				// they were.
				int target = pointToPosition((int) ev.getX(), (int) ev.getY());
				if (target != INVALID_POSITION && target != mDragPosition) {
					move(mDragPosition, target);
					mDragPosition = target;
				}
				// Move events are consumed even over no row, so the list does not scroll during a
				// drag.
				return true;
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				// Lifting or cancelling ends the drag; the order reached so far stays in memory
				// until it is saved.
				mDragPosition = INVALID_POSITION;
				return true;
			}
		}
		return super.onTouchEvent(ev);
	}

	private void move(int from, int to) {
		// Names and the active info list are swapped with the same indices, which keeps them
		// aligned.
		Collections.swap(mNames, from, to);
		if (mMaterials != null) {
			Collections.swap(mMaterials, from, to);
		}
		if (mStains != null) {
			Collections.swap(mStains, from, to);
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 保存本页顺序并清空缓存, 下次读取时按新顺序
	 */
	public void saveClothStainsSort() {
		// Saves whichever list this page owns.
		RecommendDBMgr dbMgr = RecommendDBMgr.getInstance(getContext());
		if (mTab == 0) {
			// The roller flag is read again here, so it must still match the value used when the
			// page was built.
			dbMgr.sortMaterials(mMaterials, true, RecommSortActivity.mIsUpRoller);
		} else {
			dbMgr.sortSpecialStains(mStains, true);
		}
		RecommendProgramHelper.clearListData();
	}
}
