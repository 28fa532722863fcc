/*
 * Feeds a list view with a water and electricity usage summary followed by one row per period. The
 * constructor keeps the first UIWaterElecResult, or builds an all-"0" placeholder when given null
 * or an empty list, and takes that result's WaterElec list as the row source. Both getCount and
 * getView index into that list, so it must not be null. The summary row rounds electricity figures
 * with BigDecimal, while the period rows print the stored strings unchanged.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.WaterElec;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.result.UIWaterElecResult;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Summary adapter for water and electricity usage. Position 0 shows latest and total figures; every
 * other position shows one entry of wlist at position - 1.
 */
public class WaterElectricManageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Only element 0 is ever read, so any later elements of a passed list are ignored.
     */
    private List<UIWaterElecResult> mlist = new ArrayList<>();
    private List<WaterElec> wlist = new ArrayList<>();

    public WaterElectricManageAdapter(Context con, List<UIWaterElecResult> list) {
        this.mContext = con;
        if (this.mContext != null) {
            this.mInflater = LayoutInflater.from(this.mContext);
        }
        // For a null or empty list the placeholder holds a zero latest value, a zero total and one
        // zero entry. The view then still shows a summary and one period row, for a count of 2.
        if (null != list && list.size() > 0) {
            this.mlist = list;
        } else {
            WaterElec we1 = new WaterElec("0", "0", "0");
            WaterElec we2 = new WaterElec("0", "0", "0");
            WaterElec we3 = new WaterElec("0", "0", "0");
            List<WaterElec> wlist1 = new ArrayList<>();
            wlist1.add(we3);
            UIWaterElecResult uwe = new UIWaterElecResult(we1, we2, wlist1);
            this.mlist.add(uwe);
        }
        if (null != mlist && mlist.size() > 0) {
            wlist = mlist.get(0).getWaterElecList();
        } else {
            WaterElec we = new WaterElec("0", "0", "0");
            wlist.add(we);
        }
    }

    @Override
    public int getCount() {
        // The summary at position 0, then one row per month of wlist.
        return wlist.size() + 1;
    }

    /**
     * No data object is exposed per row; getView reads the fields directly.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        if (position == 0) {
            view = mInflater.inflate(R.layout.waterelectricmanage_listview_firstitem_layout, null);


            WaterElec elec = mlist.get(0).getWaterElecList().isEmpty() ? null : mlist.get(0).getWaterElecList().get(0);

            TextView tvlastwatermount = (TextView) view.findViewById(R.id.tv_lastwaterused);
            // A missing latest record or water value shows "0.0" instead of throwing.
            if (mlist.get(0).getLatest() != null && mlist.get(0).getLatest().useWater != null) {
                tvlastwatermount.setText(mlist.get(0).getLatest().useWater);
            } else {
                tvlastwatermount.setText("0.0");
            }

            TextView tvallwatermount = (TextView) view.findViewById(R.id.tv_allwaterused);
            String totalwatermount;
            if (mlist.get(0).getTotal() != null && mlist.get(0).getTotal().useWater != null) {
                totalwatermount = mlist.get(0).getTotal().useWater;
            } else {
                totalwatermount = "0.00";
            }
            tvallwatermount.setText("累计使用" + totalwatermount + "升");

            TextView tvlastelectricused = (TextView) view.findViewById(R.id.tv_lastelectricused);
            // A non-blank latest electricity string is rounded half-up to two places, so "3.456"
            // becomes "3.46" and "2.5" becomes "2.50". A value the BigDecimal constructor cannot
            // parse throws NumberFormatException.
            if (mlist.get(0).getLatest() != null && mlist.get(0).getLatest().useElec != null) {
                if (!AppUtil.isNull(mlist.get(0).getLatest().useElec)) {
                    tvlastelectricused.setText(String.valueOf(new BigDecimal(mlist.get(0).getLatest().useElec).setScale(2, BigDecimal.ROUND_HALF_UP)));
                } else {
                    tvlastelectricused.setText("0.00");
                }
            } else {
                tvlastelectricused.setText("0.00");
            }

            TextView tvallelectricused = (TextView) view.findViewById(R.id.tv_allelectricused);

            String totalelectricmount;
            // The total is trimmed before parsing. Null or blank falls back to "0.0", which
            // setScale turns into "0.00", and " 12.345 " is shown as 12.35.
            if (mlist.get(0).getTotal() != null && mlist.get(0).getTotal().useElec != null
                    && !mlist.get(0).getTotal().useElec.trim().isEmpty()) {
                totalelectricmount = mlist.get(0).getTotal().useElec.trim();
            } else {
                totalelectricmount = "0.0";
            }

            BigDecimal bd = new BigDecimal(totalelectricmount).setScale(2, BigDecimal.ROUND_HALF_UP);

            tvallelectricused.setText("累计使用" + bd + "度");
        } else {
            view = mInflater.inflate(R.layout.waterelectricmanage_listview_thirditem_layout, null);

            TextView tvtime = (TextView) view.findViewById(R.id.tv_time);

            // The first four characters of time are shown as the year and the next two as the
            // month. A shorter value is replaced by the current year and month from AppUtil, which
            // must itself have at least six characters.
            if (wlist.get(position - 1).time.length() >= 6) {

                tvtime.setText(wlist.get(position - 1).time.substring(0, 4) + "年" + wlist.get(position - 1).time.substring(4, 6) + "月");
            } else {
                tvtime.setText(AppUtil.getCurrentYearMonth().subSequence(0, 4) + "年"
                        + AppUtil.getCurrentYearMonth().subSequence(4, 6) + "月");
            }

            TextView tvwateramount = (TextView) view.findViewById(R.id.tv_wateramount);
            // Period figures are shown as stored, without the rounding or zero fallbacks used in
            // the summary row.
            tvwateramount.setText(wlist.get(position - 1).useWater);

            TextView tvelectricamount = (TextView) view.findViewById(R.id.tv_electricamount);
            tvelectricamount.setText(wlist.get(position - 1).useElec);
        }
        return view;
    }
}
