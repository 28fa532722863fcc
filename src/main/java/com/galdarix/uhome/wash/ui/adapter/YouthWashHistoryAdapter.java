/*
 * Renders a wash-history list whose first row is a summary header and whose other rows are history
 * entries. Each entry row slides in from the right, and its start can be staggered by position or,
 * after a notify, by distance from a remembered position. A static helper reformats the entry's
 * compact date into a dashed date. No row is clickable.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.History;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class YouthWashHistoryAdapter extends BaseAdapter {
    private final List<History> items;
    private final Context context;
    private Typeface typeFace;
    /**
     * When true, every entry row's slide-in is delayed by its position; this is the default.
     */
    private boolean delayAnimStartTime = true;
    private int mRoleColore;
    /**
     * This applies only when delayAnimStartTime is false and staggers the rows after oldPosition.
     */
    private boolean delayAnimForNotify = false;
    private int oldPosition;

    public YouthWashHistoryAdapter(Context context, List<History> items ) {
        this.context = context;
        this.items = items;
        // The role colour is read from the skin manager once and used to highlight the header
        // numbers.
        this.mRoleColore = YouthSkinManager.getInstance().getRoleColor();
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/youman.ttf");
    }

    public void setDelayAnimStartTime(boolean delayAnimStartTime) {
        this.delayAnimStartTime = delayAnimStartTime;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public History getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams","NewApi"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        History history = getItem(position);
        View view;

        // Row 0 reads washingDate as a day count and washingTime as a wash count, not as a date
        // and duration.
        if (position == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_youth_wash_history_top, null);
            String str1 = "新生活洗护已服务" + history.washingDate + "天";
            String str2 = "累计洗衣" + history.washingTime + "次";
            SpannableString spannableString1 = new SpannableString(str1);
            SpannableString spannableString2 = new SpannableString(str2);
            // The prefix of str1 is 8 characters long, so the span runs from index 8 up to but not
            // including the final unit character, which enlarges and colours only the number. The
            // same applies to the 4-character prefix of str2.
            spannableString1.setSpan(new RelativeSizeSpan(1.4f), 8, str1.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new ForegroundColorSpan(mRoleColore), 8, str1.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new RelativeSizeSpan(1.4f), 4, str2.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new ForegroundColorSpan(mRoleColore), 4, str2.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) view.findViewById(R.id.service_day)).setTypeface(typeFace);
            ((TextView) view.findViewById(R.id.service_count)).setTypeface(typeFace);
            ((TextView) view.findViewById(R.id.service_day)).setText(spannableString1);
            ((TextView) view.findViewById(R.id.service_count)).setText(spannableString2);
        } else {
            // Each call inflates a fresh view and never reuses convertView, because row 0 uses a
            // different layout from the entry rows.
            view = LayoutInflater.from(context).inflate(R.layout.item_youth_wash_history_content, null);
            // The last entry hides its connecting line, so the list ends without a trailing
            // divider.
            if (position == getCount() - 1) {
                view.findViewById(R.id.item_youth_history_line).setVisibility(View.GONE);
            }

            Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_activity_slide_in_from_right);
            if (delayAnimStartTime) {
                // Position 3 starts after 3 * 350 = 1050 ms.
                anim.setStartOffset((position) * 350);
            }
            // Rows at or before oldPosition start at once; for example, with oldPosition 6,
            // position 9 waits (9-6)*350 = 1050 ms.
            if (delayAnimForNotify && !delayAnimStartTime) {
                Log.e("time", "oldPosition=" + oldPosition + ",position=" + position);
                if (position > oldPosition) {
                    anim.setStartOffset((position - oldPosition) * 350);
                }
            }
            RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.item_youth_right_rl);
            // setAnimation attaches the animation so it runs when the row is first drawn, not at
            // the moment of this call.
            rl.setAnimation(anim);

            // The first eight characters of washingDate are passed to getTime as a yyyyMMdd date.
            if (history != null) {
                ((TextView) view.findViewById(R.id.history_card_name)).setText(history.cardName);
                ((TextView) view.findViewById(R.id.history_card_used_date)).setText(getTime(history.washingDate.substring(0, 8)));
                // 洗衣时长
                ((TextView) view.findViewById(R.id.history_card_washing_time)).setText(history.washingTime);
                ((TextView) view.findViewById(R.id.history_card_washing_time)).setTypeface(typeFace);
                ImageView imageView = (ImageView) view.findViewById(R.id.background_img);
                GlideUtil.displayImageWithHeaders(context,UrlWashServerConst.requestPicApi(history.cardImage),imageView);
            }
        }

        return view;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // All rows report disabled, so list clicks are never delivered for this adapter.
        return false;
    }

    /**
     * The input is parsed as yyyyMMdd in the default time zone and reformatted as yyyy-MM-dd. If
     * parsing fails, the input is returned unchanged.
     */
    public static String getTime(String userTime) {

        String reTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            long time = sdf.parse(userTime).getTime();
            // Keeping the first 10 digits of the epoch milliseconds turns a 13-digit value into
            // whole seconds, which are then multiplied back by 1000 below.
            reTime = String.valueOf(time).substring(0, 10);

        } catch (ParseException e) {
            e.printStackTrace();
            return userTime;
        }
        //输出yyyy-MM-dd格式
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        int i = Integer.parseInt(reTime);
        return sdr.format(new Date(i * 1000L));

    }


    public void setDelayAnimForNotify(boolean delayAnimForNotify,int oldPosition) {
        // The remembered position is moved back by 4 and floored at 0, so an oldPosition of 10
        // becomes 6 and any value up to 4 becomes 0.
        oldPosition = oldPosition <=4 ?0:oldPosition-4;
        this.oldPosition = oldPosition;
        this.delayAnimForNotify = delayAnimForNotify;
    }

}
