/*
 * Shows either alarm warnings or push messages in one row layout. The constructor's messageType
 * decides which list is used: "warning" picks mWarningBusiness, and any other value picks
 * mOriginalMessages. In normal mode, tapping a row marks it read through MessageManager and opens
 * the detail screen. In check mode, rows show checkboxes, and checked row positions collect in
 * mChoosedItems, which selectAll, cancelAll and deleteSelectedItems work on and which are reported
 * to the listener. A ContentObserver registered in the constructor reloads the active list on
 * table changes and posts to mHandler, which refreshes the view and reports the new count until
 * cancelObserver unregisters it.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.DOriginalMessage;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.WarningBusiness;
import com.galdarix.uhome.wash.ui.activity.informationcenter.AlertMessageDetailActivity;
import com.galdarix.uhome.wash.ui.commons.L;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MultiChoiceAdapter extends BaseAdapter {

	private static final String TAG = MultiChoiceAdapter.class.getSimpleName();

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Shared singleton that does all status updates, deletes and reloads for both list kinds.
     */
    private final  MessageManager mMessageManager = MessageManager.getInstance();
    private OnCheckChangedListener mListener;
    /**
     * Holds row positions, not message ids. They stay valid only while the backing list keeps its
     * order; a reload in mContentObserver clears them.
     */
    private final List<Integer> mChoosedItems = new ArrayList<Integer>();
    /**
     * -1 means not captured yet. The first inflated row records the layout's own left padding so
     * normal mode can restore it after check mode sets it to zero.
     */
    private int mPaddingLeft = -1;
    private boolean isCheckMode;    //标识是否处于多选模式
    /**
     * Always overwritten by the constructor, so this default only matters for comparisons made
     * before that.
     */
    private String mMessageType = "message";
    /**
     * Only the list that matches mMessageType is read. The observer replaces the reference on
     * reload, so a list passed in by the caller stops being used after the first change.
     */
    public List<WarningBusiness> mWarningBusiness;
    public List<DOriginalMessage> mOriginalMessages;

    /**
     * Either list may be null; getCount and the observer's count treat null as empty.
     */
    public MultiChoiceAdapter(Context context, List<WarningBusiness> warningBusiness,
                              List<DOriginalMessage> originalMessages, String messageType) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mWarningBusiness = warningBusiness;
        this.mOriginalMessages = originalMessages;
        this.mMessageType = messageType;

        //注册 ContentObserver for DB
        Uri contentUri = "warning".equals(mMessageType)
                ? HaierWashConstract.WarningBusinessTable.CONTENT_URI
                : HaierWashConstract.OriginalMessageTable.CONTENT_URI;
        // Field initializers run before this body, so mHandler and mContentObserver already exist
        // here. Passing true also reports changes to descendant URIs of the table.
        mContext.getContentResolver().registerContentObserver(contentUri, true, mContentObserver);
    }

    /**
     * 回调接口
     */
    public interface OnCheckChangedListener {
        /**
         * Called with true when every row is checked and false when none is. Partial selections go
         * to onCheckChanged instead.
         */
        public void onAllSelected(boolean isAllChecked);
        /**
         * Receives the adapter's live selection list, not a copy, together with the total row
         * count.
         */
        public void onCheckChanged(List<Integer> chosenItems, int itemsCount);
        /**
         * Fired after the rows are removed from memory and the storage delete has returned, before
         * the selection is cleared.
         */
        public void onDeleteComplete();
        /**
         * Receives the row count of the list the observer has just reloaded, carried in
         * Message.arg1.
         */
        public void onUpdateResult(int updateResult);
    }

    public void setCheckChangeListener(OnCheckChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view can be created before any data exists.
        List<?> items = "warning".equals(mMessageType) ? mWarningBusiness : mOriginalMessages;
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {
        // Indexes only the list selected by mMessageType.
        return "warning".equals(mMessageType)
                ? (Serializable)mWarningBusiness.get(index)
                : (Serializable)mOriginalMessages.get(index);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable across deletes or reloads.
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
	public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final String typeId, id, title, content, timestamp, status;

         // Each shown field is read null-safely, so a null item or a missing nested part shows
         // empty text rather than throwing. For example, a timestamp ending in "08:15:30" is cut
         // at its last colon to "08:15".
         if ("warning".equals(mMessageType)) {
             final WarningBusiness warningBusiness = mWarningBusiness.get(position);
             typeId = warningBusiness==null ? null : warningBusiness.typeId;
             id = warningBusiness==null ? null : warningBusiness.id;
             title = warningBusiness==null ? null : warningBusiness.title;
             content = warningBusiness==null ? null : warningBusiness.content;
             //去掉秒，只显示年月日时分
             timestamp = warningBusiness==null ? null
                     : warningBusiness.timestamp == null ? null
                     : warningBusiness.timestamp.substring(0, warningBusiness.timestamp.lastIndexOf(":"));
             status = warningBusiness==null ? null : warningBusiness.status;
        }else {
             final DOriginalMessage message = mOriginalMessages.get(position);
             // Messages carry no type id; only the warning path passes typeId to
             // updateAlarmStatus.
             typeId = null;
             id = message==null ? null : message.head==null ? null : message.head.messageId;
             title = message==null ? null : message.body==null ? null : message.body.messageContent==null
                     ? null : message.body.messageContent.title==null ? null : message.body.messageContent.title.text;
             content = message==null ? null : message.body==null ? null : message.body.messageContent==null
                     ? null : message.body.messageContent.content==null ? null : message.body.messageContent.content.text;
             //去掉秒，只显示年月日时分
             timestamp = message==null ? null : message.head==null ? null : message.head.messageDate==null ? null
                     : message.head.messageDate.substring(0, message.head.messageDate.lastIndexOf(":"));
             status = message==null ? null : message.status==null ? null : message.status;
         }

        // Recycled views reuse the holder stored in their tag, so the findViewById lookups run
        // once per inflated row.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.list_item_information, null);
            //多选状态下显示的选择框布局
            holder.checkboxLinearLayout = (LinearLayout) convertView.findViewById(R.id.message_checkbox_linearlayout);
            holder.messageParentLinearLayout = (LinearLayout) convertView.findViewById(R.id.message_parent_linearlayout);
            //未读标记
            holder.unreadLinearLayout = (LinearLayout) convertView.findViewById(R.id.message_badger_linearlayout);
            holder.title = (TextView) convertView.findViewById(R.id.message_title_textview);
            holder.content = (TextView) convertView.findViewById(R.id.message_content_textview);
            holder.time = (TextView) convertView.findViewById(R.id.message_time_textview);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.message_checkbox);
            // Read only once, from a freshly inflated row, before any check-mode padding change
            // can alter it.
            if(mPaddingLeft < 0) {
                mPaddingLeft = holder.messageParentLinearLayout.getPaddingLeft();
            }
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(title);
        holder.content.setText(content);

        L.d(TAG, "timestamp is: "+timestamp);

        holder.time.setText(timestamp);

        // Check mode drops the left padding to make room for the checkbox and hides the unread
        // badge.
        if (isCheckMode) {
            holder.messageParentLinearLayout.setPadding(0, holder.messageParentLinearLayout.getPaddingTop()
                                                        , holder.messageParentLinearLayout.getPaddingRight()
                                                        , holder.messageParentLinearLayout.getPaddingBottom());
            holder.unreadLinearLayout.setVisibility(View.GONE);
            holder.checkboxLinearLayout.setVisibility(View.VISIBLE);
            // Set again on every bind because a recycled checkbox would otherwise still report its
            // old position. It is set before the setChecked call below so that call reaches the
            // current position.
            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    boolean addOrRemove = false;
                    if (isChecked) {
                        // The contains checks make repeated callbacks harmless. A setChecked that
                        // only mirrors mChoosedItems changes nothing, but the listener is still
                        // told.
                        if (!mChoosedItems.contains(position)) {
                            addOrRemove = mChoosedItems.add(position);
                        }
                    }else {
                        if (mChoosedItems.contains(position)) {
                            // The Object cast selects remove(Object), which removes the value;
                            // remove(int) would remove by index.
                            addOrRemove = mChoosedItems.remove((Object)position);
                        }
                    }
                    Log.e(TAG, "CheckMode onCheckedChanged # addOrRemove:"+addOrRemove);

                    final int totalSize = "warning".equals(mMessageType)
                                          ? (mWarningBusiness==null ? 0 : mWarningBusiness.size())
                                          : mOriginalMessages==null ? 0 : mOriginalMessages.size();

                    if (mListener != null) {
                        // With 3 rows: 3 checked gives onAllSelected(true), 0 gives
                        // onAllSelected(false), and 1 gives onCheckChanged(list, 3).
                        if (!mChoosedItems.isEmpty() && totalSize == mChoosedItems.size()) {
                            mListener.onAllSelected(true);
                        }else if (mChoosedItems.isEmpty()) {
                            mListener.onAllSelected(false);
                        }else {
                            mListener.onCheckChanged(mChoosedItems, totalSize);
                        }
                    }

                }
            });
            //点击item时切换CheckBox的选中状态
            convertView.setClickable(false);
            // A row tap only flips the checkbox, which then runs the checkbox listener above to
            // update the selection.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.checkbox.setChecked(!holder.checkbox.isChecked());
                }
            });

            //Right status
            holder.checkbox.setChecked(!mChoosedItems.isEmpty() && mChoosedItems.contains(position));
        }else {
            // Restores the padding captured at first inflation, so a row recycled from check mode
            // lines up again.
            holder.messageParentLinearLayout.setPadding(mPaddingLeft, holder.messageParentLinearLayout.getPaddingTop()
                                                        , holder.messageParentLinearLayout.getPaddingRight()
                                                        , holder.messageParentLinearLayout.getPaddingBottom());
            // The badge shows only for the exact, case-sensitive status "UnRead".
            holder.unreadLinearLayout.setVisibility("UnRead".equals(status) ? View.VISIBLE : View.GONE);
            holder.checkboxLinearLayout.setVisibility(View.GONE);
            // The status change is written to storage only; the in-memory item keeps its old
            // status until a reload replaces the list.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final long row = "warning".equals(mMessageType)
                                     ? mMessageManager.updateAlarmStatus(typeId, id, "Read")
                                     : mMessageManager.updateMessageStatus(id, "Read");
                    Log.e(TAG, "View item onClick # update "+mMessageType+" status, row:"+row);
                    notifyDataSetChanged();

                    //跳转至告警消息详情界面
                    final Intent intent = new Intent(mContext, AlertMessageDetailActivity.class);
                    final Bundle bundle = new Bundle();
                    // The detail screen receives the already trimmed time and the same title and
                    // content shown in the row.
                    bundle.putString("type", mMessageType);
                    bundle.putString("title", title);
                    bundle.putString("content", content);
                    bundle.putString("time", timestamp);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    /**
     * 此处配置索引时，传递的item index也必须是从大到小排列的！
     */
    private class SortByIndex implements Comparator<Integer> {    //降序排列
		@Override
        public int compare(Integer lhs, Integer rhs) {
			// Reversing the operands sorts descending, for example [1, 4, 2] becomes [4, 2, 1].
			return rhs.compareTo(lhs);
        }
    }

    /**
     * 删除选中的item
     */
    public final void deleteSelectedItems() {
        // Positions are removed from the largest down, because each removal shifts later rows.
        // Selecting {1, 3} in five rows removes 3 and then 1. Removing 1 first would move the old
        // row 3 to index 2.
        if (!mChoosedItems.isEmpty()) {
            Collections.sort(mChoosedItems, new SortByIndex());
            if ("warning".equals(mMessageType)) {
                ArrayList<WarningBusiness> deletedWarnings = new ArrayList<WarningBusiness>();
                for (int i = 0; i < mChoosedItems.size(); i++) {
                    // intValue() forces remove(int), which removes by index and returns the item
                    // to pass on for the storage delete.
                    deletedWarnings.add(mWarningBusiness.remove(mChoosedItems.get(i).intValue()));
                }
                // Storage is deleted after the in-memory removal. Items the manager reports as
                // failed are only logged and stay out of the list.
                List<WarningBusiness> faileds = mMessageManager.deleteAlarmList(deletedWarnings);
                Log.e(TAG, "Warning faileds="+(faileds == null ? null : (faileds.size()+":"+faileds.toString())));
            }else {
                ArrayList<DOriginalMessage> deletedMessages = new ArrayList<DOriginalMessage>();
                for (int i = 0; i < mChoosedItems.size(); i++) {
                    deletedMessages.add(mOriginalMessages.remove(mChoosedItems.get(i).intValue()));
                }
                List<DOriginalMessage> faileds = mMessageManager.deleteMessages(deletedMessages);
                Log.e(TAG, "Message faileds="+(faileds == null ? null : (faileds.size()+":"+faileds.toString())));
            }
            if (mListener != null) {
                mListener.onDeleteComplete();
            }
            // Cleared because the stored positions referred to rows that no longer exist.
            mChoosedItems.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 选择所有item
     */
	public final void selectAll() {
		// Selects positions 0 to n-1 of the active list. The listener is told only when rebinding
		// in check mode changes checkbox states.
		mChoosedItems.clear();
        if ("warning".equals(mMessageType)) {
            if (mWarningBusiness!=null && !mWarningBusiness.isEmpty()) {
                for (int i = 0; i < mWarningBusiness.size(); i++) {
                    mChoosedItems.add(i);
                }
            }
        }else {
            if (mOriginalMessages!=null && !mOriginalMessages.isEmpty()) {
                for (int i = 0; i < mOriginalMessages.size(); i++) {
                    mChoosedItems.add(i);
                }
            }
        }
        notifyDataSetChanged();
	}

    /**
     * 取消所有item
     */
	public final void cancelAll() {
        // Re-binding unchecks the boxes; in check mode each change runs the checkbox listener.
        mChoosedItems.clear();
        notifyDataSetChanged();
	}

    /**
     * This inner class shadows the package-level ViewHolder inside this adapter.
     */
    private final class ViewHolder {
        public LinearLayout messageParentLinearLayout;
        public LinearLayout unreadLinearLayout;
        public LinearLayout checkboxLinearLayout;
        public TextView title;
        public TextView content;
        public TextView time;
        public CheckBox checkbox;
    }

    /**
     * 设置Adapter的多选模式
     * @param status
     */
    public final void setCheckMode(boolean status) {
        // The current selection is kept, so switching modes does not clear mChoosedItems.
        this.isCheckMode = status;
        this.notifyDataSetChanged();
    }

    /**
     * 解绑 ContentObserver
     */
    public final void cancelObserver() {
        // Must be called when the adapter is no longer used, because the resolver keeps the
        // registered observer, and with it this adapter, until it is unregistered.
        mContext.getContentResolver().unregisterContentObserver(mContentObserver);
    }

    /**
     * 用于更新 Adapter 的 Handler
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the Looper thread that created mHandler, so the refresh happens on that
            // thread even though the message was posted.
            MultiChoiceAdapter.this.notifyDataSetChanged();
            //更新有效数据数目
            if (mListener != null) {
                mListener.onUpdateResult(msg.arg1);
            }
        }

    };

    /**
     * ContentObserver for Message DB
     */
    private final ContentObserver mContentObserver = new ContentObserver(mHandler) {

        // Because mHandler was passed to the constructor, onChange is delivered through it rather
        // than on the thread that changed the data.
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // A reload may reorder or resize the list, so stored positions no longer apply.
            mChoosedItems.clear();
            final int resultCnt;
            if ("warning".equals(mMessageType)) {
                // Replaces the list reference instead of filling the old list in place.
                mWarningBusiness = mMessageManager.getAllAlarmsMessage();
                resultCnt = mWarningBusiness == null ? 0 : mWarningBusiness.size();
            } else {
                mOriginalMessages = mMessageManager.getAllPushMessage();
                resultCnt = mOriginalMessages == null ? 0 : mOriginalMessages.size();
            }
            // Uses what 0 and puts the count in both arg1 and arg2; handleMessage reads only arg1.
            mHandler.obtainMessage(0, resultCnt, resultCnt).sendToTarget();
        }

    };

}
