/*
 * Holds the reusable image, text and delete views for each ScanHistoryGridViewAdapter grid cell.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    public ImageView imageCloth;
    public TextView clothName;
    public TextView careWater;
    public TextView lastWashTime;
    public TextView washTime;
    public TextView washCount;
    public ImageView imageDelete;
}
