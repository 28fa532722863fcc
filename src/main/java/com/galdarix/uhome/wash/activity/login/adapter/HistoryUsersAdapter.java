/*
 * Lists saved user accounts by username, reusing row views through a ViewHolder kept as each row's
 * tag. Tapping a row's remove icon does four things: it notifies the OnDeleteUserListener, deletes
 * the account through AccountDao, removes the entry from the list and refreshes the view.
 * changeUserList replaces the whole list.
 */
package com.galdarix.uhome.wash.activity.login.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.data.db.AccountDao;
import com.galdarix.uhome.wash.entity.UserInfo;
import com.galdarix.uhome.wash.utils.log;

import java.util.List;

public class HistoryUsersAdapter extends BaseAdapter
{
    Context context;

    /**
     * The list is stored by reference, so a removal made here also changes the list object the
     * caller passed in.
     */
    List<UserInfo> list = null;

    AccountDao mAccountDao = null;

    class ViewHolder
    {
        TextView userName;

        ImageView removeImg;
    }

    OnDeleteUserListener mOnDeleteUserListener = null;

    public void setOnDeleteUserListener(OnDeleteUserListener l)
    {
        mOnDeleteUserListener = l;
    }

    public HistoryUsersAdapter(Context context, List<UserInfo> list)
    {
        this.context = context;
        this.list = list;
        mAccountDao = new AccountDao(context);
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is just the position, so ids shift after a deletion.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // child views are cached in a holder. Otherwise the cached holder is read back from the
        // tag.
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.history_user_list_item,
                    null);
            holder.userName = (TextView) convertView
                    .findViewById(R.id.historyUserName);
            holder.removeImg = (ImageView) convertView.findViewById(R.id.removeHistoryUser);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.userName.setText(list.get(position).username);
        holder.userName.setTextColor(Color.GRAY);
        // The click handler is set again on every bind, so the captured position matches the row
        // currently shown.
        holder.removeImg.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The listener and the DAO must get the entry before list.remove shifts later
                // items down. setOnDeleteUserListener must have been called first.
                mOnDeleteUserListener.deleteUser(list.get(position));
                mAccountDao.removeUser(list.get(position).username);
                list.remove(position);
                // This refresh makes the ListView redraw. For example, deleting position 1 of
                // three users leaves two rows, and the former third user is now at position 1.
                notifyDataSetChanged();

                log.i("listview","listview");
            }
        });
        return convertView;
    }

    public interface OnDeleteUserListener
    {
        public void deleteUser(UserInfo user);
    }

    public void changeUserList(List<UserInfo> list)
    {
        this.list = list;
        // This refresh makes the ListView redraw from the new list.
        this.notifyDataSetChanged();
    }
}
