/*
 * Holds its own copy of the message list plus a separate list of selected items, and builds each
 * row in code: a check box, then a title and a date. Edit mode only controls whether the check box
 * is visible. Toggling a check box adds or removes that row's item in mSelected. changeMessages,
 * deleteMessage and setAllSelect keep mSelected a subset of mMessages. Callers read the selection
 * through getSelectList, which returns a copy.
 */
package com.galdarix.uhome.wash.activity.info.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.controller.info.MessageController.MessageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息/报警列表. 编辑模式 (initFlag(true)) 下每行带勾选框, 勾选的消息由 getSelectList 取出.
 */
public class InformationAdapter extends BaseAdapter {

	private final Context mContext;
	private final List<MessageItem> mMessages = new ArrayList<MessageItem>();
	private final List<MessageItem> mSelected = new ArrayList<MessageItem>();
	private boolean mHasCheckBox = false;

	public InformationAdapter(Context context) {
		mContext = context;
	}

	public void changeMessages(List<MessageItem> messages) {
		mMessages.clear();
		if (messages != null) {
			mMessages.addAll(messages);
		}
		// Drops selections for items no longer in the new list, matching them by
		// MessageItem.equals.
		mSelected.retainAll(mMessages);
		notifyDataSetChanged();
	}

	/**
	 * Linear search; returns null when no message has the id.
	 */
	public MessageItem getMessage(long id) {
		for (MessageItem item : mMessages) {
			if (item.getId() == id) {
				return item;
			}
		}
		return null;
	}

	/**
	 * 只改列表中的已读状态 (as_read: 1 未读, 0 已读); 数据库由详情页更新
	 */
	public void markMessageAsRead(long id) {
		MessageItem item = getMessage(id);
		if (item != null) {
			item.setReadStatus(0);
			notifyDataSetChanged();
		}
	}

	public void deleteMessage(MessageItem item) {
		mMessages.remove(item);
		mSelected.remove(item);
		notifyDataSetChanged();
	}

	public boolean getHasCheckBox() {
		return mHasCheckBox;
	}

	/**
	 * 进入 (true) 或退出 (false) 编辑模式; 退出时清空勾选
	 */
	public void initFlag(boolean hasCheckBox) {
		mHasCheckBox = hasCheckBox;
		if (!hasCheckBox) {
			mSelected.clear();
		}
		notifyDataSetChanged();
	}

	public void setAllSelect(boolean allSelect) {
		mSelected.clear();
		if (allSelect) {
			mSelected.addAll(mMessages);
		}
		notifyDataSetChanged();
	}

	public boolean getAllSelect() {
		// Returns false for an empty list, so an empty list is never reported as all selected.
		return !mMessages.isEmpty() && mSelected.size() == mMessages.size();
	}

	public List<MessageItem> getSelectList() {
		return new ArrayList<MessageItem>(mSelected);
	}

	@Override
	public int getCount() {
		return mMessages.size();
	}

	@Override
	public MessageItem getItem(int position) {
		return mMessages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return mMessages.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			row = new LinearLayout(mContext);
			row.setOrientation(LinearLayout.HORIZONTAL);
			CheckBox check = new CheckBox(mContext);
			// A focusable check box inside a ListView row would take focus from the row and stop
			// clicks on the row itself.
			check.setFocusable(false);
			row.addView(check);
			LinearLayout texts = new LinearLayout(mContext);
			texts.setOrientation(LinearLayout.VERTICAL);
			texts.addView(new TextView(mContext));
			texts.addView(new TextView(mContext));
			row.addView(texts);
		}
		final MessageItem item = getItem(position);
		CheckBox check = (CheckBox) row.getChildAt(0);
		// The listener is removed before setChecked because a recycled row still carries the
		// listener of the item it showed before. Without this, setting the new state would add or
		// remove that old item.
		check.setOnCheckedChangeListener(null);
		check.setVisibility(mHasCheckBox ? View.VISIBLE : View.GONE);
		check.setChecked(mSelected.contains(item));
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					if (!mSelected.contains(item)) {
						mSelected.add(item);
					}
				} else {
					mSelected.remove(item);
				}
			}
		});
		LinearLayout texts = (LinearLayout) row.getChildAt(1);
		TextView title = (TextView) texts.getChildAt(0);
		title.setText(item.getTitle());
		// Any non-zero read status draws the title bold; markMessageAsRead sets 0, which makes it
		// normal.
		title.setTypeface(null, item.getReadStatus() != 0 ? Typeface.BOLD : Typeface.NORMAL);
		((TextView) texts.getChildAt(1)).setText(item.getDateString());
		return row;
	}
}
