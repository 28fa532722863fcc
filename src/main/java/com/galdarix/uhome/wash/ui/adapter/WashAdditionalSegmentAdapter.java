/*
 * Shows a wash program's extra segments in a ListView, one row per UpWashSegment, with the segment
 * alias as the title and a value plus a bracketed unit. getView reuses rows through a ViewHolder
 * kept in the view tag. It picks the value text by segment type: step values (which may be
 * switched off), on/off switches, or list entries resolved from a stored code to a display name.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;

import java.util.List;

public class WashAdditionalSegmentAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<UpWashSegment> washSegmentList;

    public WashAdditionalSegmentAdapter(Context context, List<UpWashSegment> washSegmentList) {
        this.washSegmentList = washSegmentList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return washSegmentList.size();
    }

    @Override
    public Object getItem(int position) {
        return washSegmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than segment identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a fresh row looks up its three TextViews; recycled rows get them back from the tag
        // set here.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_wash_additional_segment, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.value = (TextView) convertView.findViewById(R.id.value);
            viewHolder.unit = (TextView) convertView.findViewById(R.id.unit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        UpWashSegment segment = washSegmentList.get(position);
        viewHolder.title.setText(segment.getAlise());

        switch (segment.getValueType()) {
            case STEP: {
                if (segment.isCanCheckedInStepStyle()) {
                    String value = segment.getValue();
                    // For a step segment that can be checked, an empty value or "0" counts as off:
                    // the fixed off label is shown and the unit is blanked with a single space.
                    // Any other value, such as "40" with unit "min", shows 40 and (min).
                    if (TextUtils.isEmpty(value) || "0".equalsIgnoreCase(value)) {
                        viewHolder.value.setText("关");
                        viewHolder.unit.setText(" ");
                    } else {
                        viewHolder.value.setText(segment.getValue());
                        if (!TextUtils.isEmpty(segment.getUnit())) {
                            viewHolder.unit.setText("(" + segment.getUnit() + ")");
                        }
                    }
                } else {
                    viewHolder.value.setText(segment.getValue());
                    if (!TextUtils.isEmpty(segment.getUnit())) {
                        viewHolder.unit.setText("(" + segment.getUnit() + ")");
                    }
                }
                break;
            }
            case SWITCH: {
                // Switch segments ignore the stored value and show the on or off label from
                // isChecked, with a blank unit.
                viewHolder.value.setText(segment.isChecked() ? "开" : "关");
                viewHolder.unit.setText(" ");
                break;
            }
            case LIST: {
                // The stored value is a code. The matching value unit supplies the name shown, and
                // the segment's own unit is bracketed after it.
                UpWashSegmentValueUnit unit = segment.findSegmentValueUnitByCode(segment.getValue());
                viewHolder.value.setText(unit.getName());
                if (!TextUtils.isEmpty(segment.getUnit())) {
                    viewHolder.unit.setText("(" + segment.getUnit() + ")");
                }
            }
        }

        return convertView;
    }

    public class ViewHolder {
        private TextView title;
        private TextView value;
        private TextView unit;
    }
}
