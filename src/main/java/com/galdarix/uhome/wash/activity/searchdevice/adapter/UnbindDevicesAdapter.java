/*
 * Backs a list of discovered devices in which each row is an editable name field with a checkbox.
 * setDevices copies the given devices, records each original name in mNames and marks every row
 * selected. getView binds each row so that the text watcher writes edits back into the DeviceInfos
 * at that row's position, and the checkbox writes into itemSelected. getSelectedDevices then
 * collects the checked devices and puts back the original name wherever an edited name was left
 * empty. With zero or one device the checkbox is hidden, and selection is never reported as
 * all-unchecked.
 */
package com.galdarix.uhome.wash.activity.searchdevice.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnbindDevicesAdapter extends BaseAdapter
{
    private static final Pattern TEXT_PATTERN = Pattern.compile("[^0-9a-zA-Z_\\u4e00-\\u9fa5]");
    private Context mContext;
    private LayoutInflater inflater;
    private List<DeviceInfos> mDeviceInfos;
    private boolean justOneItem;
    private OnCheckBoxSelectListener mOnCheckBoxSelectListener;
    /**
     * One flag per device, parallel to mDeviceInfos by index; it is rebuilt with every entry true
     * on each setDevices call.
     */
    private Boolean[] itemSelected;
    /**
     * Device names as they stood when setDevices ran; they serve as the row hint and refill any
     * name the user cleared.
     */
    private List<String> mNames;
    
    public UnbindDevicesAdapter(Context context, List<DeviceInfos> lists)
    {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        setDevices(lists);
    }
    
    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen here; names and selection flags are rebuilt on every call, which checks every row
     * again.
     */
    public void setDevices(List<DeviceInfos> lists)
    {
        if (mDeviceInfos == null)
        {
            mDeviceInfos = new ArrayList<DeviceInfos>();
        }
        mDeviceInfos.clear();
        mDeviceInfos.addAll(lists);
        recordName();
        initStates();
    }
    
    private void recordName()
    {
        if (mNames == null)
        {
            mNames = new ArrayList<String>();
        }
        mNames.clear();
        for (DeviceInfos device : mDeviceInfos)
        {
            mNames.add(device.getDeviceName());
        }
    }
    
    private void initStates()
    {
        // A size of 0 or 1 counts as one item: the checkbox is then hidden and isAllUnchecked
        // reports false.
        justOneItem = (mDeviceInfos.size() <= 1);
        itemSelected = new Boolean[mDeviceInfos.size()];
        for (int i = 0; i < mDeviceInfos.size(); i++)
        {
            itemSelected[i] = true;
        }
    }
    
    public void setOnCheckBoxSelectListener(OnCheckBoxSelectListener onCheckBoxSelectListener)
    {
        this.mOnCheckBoxSelectListener = onCheckBoxSelectListener;
    }
    
    @Override
    public int getCount()
    {
        return (mDeviceInfos == null) ? 0 : mDeviceInfos.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        return (mDeviceInfos == null) ? null : mDeviceInfos.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(final int pos, View view, ViewGroup parent)
    {
        ViewHolder viewholder = null;
        DeviceInfos deviceInfo = mDeviceInfos.get(pos);
        if (view == null)
        {
            viewholder = new ViewHolder();
            view = inflater.inflate(R.layout.item_binddevice_unbind_devices, null);
            viewholder.name = (EditText)view.findViewById(R.id.item_binddevice_unbind_device_ed_name);
            // The tag holds the position this row currently shows; the watcher reads it so that
            // edits reach the right device even after the view is recycled for another position.
            viewholder.name.setTag(pos);
            viewholder.name.setFilters(new InputFilter[] {new DeviceNameInputFilter(), new DeviceNameLengthInputFilter(32)});
            viewholder.name.addTextChangedListener(new ListEditTextTextWatch(viewholder));
            viewholder.checkbox = (CheckBox)view.findViewById(R.id.item_binddevice_unbind_device_cb_ischecked);
            view.setTag(viewholder);
        }
        else
        {
            viewholder = (ViewHolder)view.getTag();
            // The tag must be refreshed before the setText below, because setText fires the
            // watcher and the watcher must write to this position, not the one the recycled view
            // showed before.
            viewholder.name.setTag(pos);
        }
        viewholder.name.setText(deviceInfo.getDeviceName());
        // The hint is the original name, so a field the user empties still displays it.
        viewholder.name.setHint(mNames.get(pos));
        // The listener is replaced before setChecked further down, so on a recycled view any state
        // change is recorded under this pos rather than under the position the view showed before.
        viewholder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                log.writeLog("select devices : pos = " + pos + " checked = " + isChecked);
                itemSelected[pos] = isChecked;
                if (UnbindDevicesAdapter.this.mOnCheckBoxSelectListener != null)
                {
                    mOnCheckBoxSelectListener.onSelect(isAllUnchecked(), pos, isChecked);
                }
            }
        });
        if (justOneItem)
        {
            viewholder.checkbox.setVisibility(View.GONE);
            viewholder.name.setBackgroundResource(R.drawable.edittext_unbinded_device_middle_selector);
            // The hidden checkbox is forced checked; the only row's flag is already true from
            // initStates.
            viewholder.checkbox.setChecked(true);
        }
        else
        {
            // The last-row check comes first, so with two rows pos 0 gets the first background and
            // pos 1 the last; with three rows they are first, middle and last.
            if ((getCount() - 1) == pos)
            {
                viewholder.name.setBackgroundResource(R.drawable.edittext_unbinded_device_last_selector);
            }
            else if (pos == 0)
            {
                viewholder.name.setBackgroundResource(R.drawable.edittext_unbinded_device_first_selector);
            }
            else
            {
                viewholder.name.setBackgroundResource(R.drawable.edittext_unbinded_device_middle_selector);
            }
            viewholder.checkbox.setVisibility(View.VISIBLE);
            viewholder.checkbox.setChecked(itemSelected[pos]);
        }
        return view;
    }
    
    /**
     * Returns true only when there are at least two rows and every flag is false: [false, false]
     * gives true, [false, true] gives false, and a single row always gives false.
     */
    private boolean isAllUnchecked()
    {
        boolean allUnchecked = false;
        if (!justOneItem)
        {
            for (boolean selected : itemSelected)
            {
                if (selected)
                {
                    return false;
                }
            }
            return true;
        }
        return allUnchecked;
    }
    
    /**
     * Writes straight into the DeviceInfos object held in the list, so getSelectedDevices returns
     * the edited names.
     */
    private void modifyDeviceName(int pos, String newName)
    {
        DeviceInfos deviceInfo = mDeviceInfos.get(pos);
        deviceInfo.setDeviceName(newName);
    }
    
    private class ListEditTextTextWatch implements TextWatcher
    {
        private ViewHolder holderView;
        
        public ListEditTextTextWatch(ViewHolder viewHolder)
        {
            this.holderView = viewHolder;
        }
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            
        }
        
        @Override
        public void afterTextChanged(Editable s)
        {
            // Runs on every change, including the setText in getView; the position comes from the
            // field's tag.
            modifyDeviceName((Integer)holderView.name.getTag(), s.toString());
        }
        
    }
    
    /**
     * Builds a new list of the checked devices in index order and fills empty names from mNames.
     * If anything throws along the way, every empty name in the whole list is refilled and the
     * adapter's own internal list, holding all devices, is returned instead.
     */
    public List<DeviceInfos> getSelectedDevices()
    {
        List<DeviceInfos> selectedDevices = new ArrayList<DeviceInfos>();
        try
        {
            for (int i = 0; i < itemSelected.length; i++)
            {
                if (itemSelected[i])
                {
                    DeviceInfos deviceInfos = mDeviceInfos.get(i);
                    checkDeviceName(deviceInfos, i);
                    selectedDevices.add(deviceInfos);
                }
            }
        }
        catch (Exception e)
        {
            checkDeviceName(null, -1);
            selectedDevices = mDeviceInfos;
        }
        return selectedDevices;
    }
    
    /**
     * With a null device or pos -1, sweeps every device and restores empty names from mNames by
     * index; otherwise it restores only the given device from mNames.get(pos). A null name or a
     * name of length 0 counts as empty.
     */
    private void checkDeviceName(DeviceInfos device, int pos)
    {
        if (device == null || -1 == pos)
        {
            if (mDeviceInfos == null)
                return;
            int index = 0;
            for (DeviceInfos deviceTmp : mDeviceInfos)
            {
                String name = deviceTmp.getDeviceName();
                if (name == null || name.length() < 1)
                {
                    deviceTmp.setDeviceName(mNames.get(index));
                }
                index++;
            }
        }
        else
        {
            if (device != null && -1 != pos)
            {
                String name = device.getDeviceName();
                if (name == null || name.length() < 1)
                {
                    device.setDeviceName(mNames.get(pos));
                }
            }
        }
    }
    
    private class ViewHolder
    {
        EditText name;
        CheckBox checkbox;
    }
    
    private class DeviceNameInputFilter implements InputFilter
    {
        
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            Matcher emoji = TEXT_PATTERN.matcher(source);
            if (emoji.find())
            {
                // For a pure insertion (dstart == dend) the whole inserted text is dropped; for a
                // replacement the replaced slice of dest is returned, so the old text stays
                // unchanged.
                if (dstart == dend)
                {
                    return "";
                }
                source = dest.subSequence(dstart, dend);
            }
            return source;
        }
        
    }
    
    private class DeviceNameLengthInputFilter extends InputFilter.LengthFilter
    {
        
        /**
         * Caps the name at max UTF-16 chars (32 as used in getView), which LengthFilter enforces
         * by trimming the input.
         */
        public DeviceNameLengthInputFilter(int max)
        {
            super(max);
        }
        
    }
    
    public interface OnCheckBoxSelectListener
    {
        /**
         * isAllUnchecked comes from isAllUnchecked(), so it is false whenever the list has at most
         * one row; pos and checked describe the row that changed.
         */
        void onSelect(boolean isAllUnchecked, int pos, boolean checked);
    }
}
