/*
 * Supplies list rows for a user list, each row showing one name picked from the user's mobile,
 * email, username or id. The selection is a list of row positions as strings, set through notify
 * or toggleCheckAll. While drawing each row, getView adds that user to removeList or drops it to
 * match the selection. As a result, getRemoveUserList reflects only the rows drawn since the
 * selection last changed.
 */
package com.galdarix.uhome.wash.activity.devicemgr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.entity.UserInfo;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The constructor replaces this initial empty list with its argument.
	 */
	private ArrayList<UserInfo> userList = new ArrayList<UserInfo>();
	private List<UserInfo> removeList;
	private List<String> selectList = null;

	public UserListAdapter(Context context, ArrayList<UserInfo> mUserList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.userList = mUserList;
		this.removeList = new ArrayList<UserInfo>();
		log.i("UserListAdapter", "UserList size = " + userList.size());
	}

	public List<UserInfo> getRemoveUserList() {
		return removeList;
	}

	@Override
	public int getCount() {
		return userList.size();
	}

	@Override
	public Object getItem(int position) {
		return userList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids are simply row positions.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		UserHolder holder;
		UserInfo mUserInfo = userList.get(position);
		// A row is inflated once; when a row view is recycled, the holder stored in its tag is
		// reused.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.user_list_item, null, false);
			
			holder = new UserHolder();
			holder.userName = (TextView) convertView.findViewById(R.id.userList_userName);
			convertView.setTag(holder);
					 
		} else {
			holder = (UserHolder) convertView.getTag();
		}
		String displayName;
		// The first non-empty value among mobile, email and username wins; userId is the fallback
		// even when it is empty.
		if (!TextUtils.isEmpty(mUserInfo.mobile)) {
			displayName = mUserInfo.mobile;
		} else if (!TextUtils.isEmpty(mUserInfo.email)) {
			displayName = mUserInfo.email;
		} else if (!TextUtils.isEmpty(mUserInfo.username)) {
			displayName = mUserInfo.username;
		} else {
			displayName = mUserInfo.userId;
		}
		holder.userName.setText(displayName);
		String positions = position + "";
		// Until a selection has been set, removeList is left untouched.
		if (selectList != null) {
			if (selectList.contains(positions)) {
				if (!removeList.contains(mUserInfo)) {
					removeList.add(mUserInfo);
				}
				
			} else {
				if (removeList.contains(mUserInfo)) {
					removeList.remove(mUserInfo);
				}
				
			}
		}
		
		return convertView;
	}

	class UserHolder {
		public TextView userName;
	}

	/**
	 * Keeps a reference to the caller's list, not a copy, so later changes made by either side are
	 * seen by the other.
	 */
	public void notify(List<String> list) {
		this.selectList = list;
		this.notifyDataSetChanged();
	}
	
	public void refreshUserList(List<UserInfo> list){
		// The argument must be an ArrayList, or the cast throws ClassCastException.
		userList = (ArrayList<UserInfo>) list;
		this.notifyDataSetChanged();
	}
	
	public void toggleCheckAll() {
        // Selects all rows when none or only some are selected, and otherwise clears the
        // selection; with 3 rows and ["1"], the list becomes ["0","1","2"], and a second call
        // empties it. When a shared list exists, it is changed in place.
        if(selectList == null || selectList.size() != getCount()) {
        	selectList = selectList != null ? selectList : new ArrayList<String>();
        	selectList.clear();
            int max = getCount();
            for(int i = 0; i < max; i++) {
            	selectList.add(Integer.toString(i));
            }
        } else {
        	selectList.clear();
        }
        
        notifyDataSetChanged();
    }
	
}
