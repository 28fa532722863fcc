/*
 * A row made of an icon and a text, inflated into this LinearLayout and created only from code,
 * since the sole constructor takes just a Context. createViewByType sets both parts from an RFID
 * conflict type, and any type outside the three handled values leaves the row as it was.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.enums.RfidConflictType;

public class RFIDChildView extends LinearLayout {

    private static final String TAG = RFIDChildView.class.getSimpleName();

    private ImageView img;
    private TextView tv;

    public RFIDChildView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.rfid_child_layout, this, true);
        tv = (TextView) findViewById(R.id.rfid_child_tv);
        img = (ImageView) findViewById(R.id.rfid_child_img);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        Log.i(TAG, "    " + "onFinishInflate");
    }

    public void createViewByType(RfidConflictType type) {
        // A null type throws here, before the switch.
        Log.i(TAG, "    " + "createViewByType:" + type.toString());
        switch (type) {
        case CONFLICT_COLOR:
            tv.setText(R.string.rfid_warning_color);
            img.setImageResource(R.drawable.rfid_warning_color);
            break;
        case CONFLICT_NOT_WASH:
            tv.setText(R.string.rfid_warning_wash);
            img.setImageResource(R.drawable.rfid_warning_not_washing);
            break;
        case CONFLICT_MATERIAL:
            tv.setText(R.string.rfid_warning_not_washing);
            img.setImageResource(R.drawable.rfid_warning_wash);
            break;
        default:
            break;
        }
    }
}
