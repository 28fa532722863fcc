/*
 * Drives a grid where the user picks cards to delete, pairing each AutoConfiCard with a Boolean in
 * a parallel selection list the caller supplies. getView fills the name, use count, washing time
 * and image, then wires the row's CheckBox so that toggles write into that list and notify the
 * screen's CheckStatusChangeListener. canDelete locks the checkbox for the card that the current
 * device's current cylinder is running, unless that cylinder is in standby. Scale-in animations,
 * delayed per pair of positions if isDelayAnim is set, play while isStartAnim is true. A single
 * flag sets the enabled state of every row.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManCardDeleteActivity;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.SPUtils;

import java.util.List;

public class YoungManDeleteCardGridAdapter extends BaseAdapter {


    Context context;
    /**
     * Parallel to cardList: index i holds the checked state of card i, so both lists must keep the
     * same size and order. The adapter writes into it directly.
     */
    List<Boolean> itemSelected;
    List<AutoConfiCard> cardList;
    /**
     * A single switch read by both areAllItemsEnabled and isEnabled, so it enables or disables
     * every row at once.
     */
    private boolean isItemCanClick = true;
    private YouthSkinManager manager;
    private boolean isDelayAnim = false;
    private boolean isStartAnim = true;
    private Typeface typeFace;
    private YoungManCardDeleteActivity.CheckStatusChangeListener mCheckStatusChangeListener;
    private DeviceManager deviceManager;


    public YoungManDeleteCardGridAdapter(Context context, List<AutoConfiCard> cardList, List<Boolean> defaultSelected) {
        this.context = context;
        this.itemSelected = defaultSelected;
        this.cardList = cardList;
        manager = YouthSkinManager.getInstance();
        // Loaded once per adapter and applied to the count and time labels on each bind.
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/youman.ttf");
        if (deviceManager == null){
            deviceManager = DeviceManager.getInstance();
        }
    }

    @Override
    public int getCount() {
        return cardList.size();
    }

    @Override
    public AutoConfiCard getItem(int position) {
        return cardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_youth_delete_card_layout, null);
            viewHolder.cardName = (TextView) convertView.findViewById(R.id.card_name);
            viewHolder.washUnit = (TextView) convertView.findViewById(R.id.card_unit);
            viewHolder.washCount = (TextView) convertView.findViewById(R.id.card_count);
            viewHolder.washingTime = (TextView) convertView.findViewById(R.id.card_washing_time);
            viewHolder.cardPic = (ImageView) convertView.findViewById(R.id.card_pic);
            viewHolder.isDelete = (CheckBox) convertView.findViewById(R.id.item_seleted);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind so the checkbox follows the current skin resource from
        // YouthSkinManager.
        viewHolder.isDelete.setBackgroundResource(manager.getDeleteCheckSelectedResId());
        AutoConfiCard card = getItem(position);
        if (card != null) {
            viewHolder.cardName.setText(card.cardName);
            viewHolder.washCount.setText("使用次数" + card.cardDownloadCount);
            // A time of zero or less hides the time and its unit but keeps their space, because
            // INVISIBLE does not collapse the layout. Both are made visible again otherwise, since
            // rows are recycled.
            if (card.cardWashingTime <= 0) {
                viewHolder.washUnit.setVisibility(View.INVISIBLE);
                viewHolder.washingTime.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.washUnit.setVisibility(View.VISIBLE);
                viewHolder.washingTime.setVisibility(View.VISIBLE);
            }
            viewHolder.washingTime.setText(card.cardWashingTime + "");
            viewHolder.washCount.setTypeface(typeFace);
            viewHolder.washingTime.setTypeface(typeFace);
            // Any exception thrown while building the url or starting the load is only logged, and
            // the rest of getView still runs.
            try {
                GlideUtil.displayImageWithHeaders(context, UrlWashServerConst.requestPicApi(card.cardImage), viewHolder.cardPic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Computed once per bind and captured by the listener below, so the lock reflects the
        // device state at bind time, not at tap time.
        final boolean isCanDelete = canDelete(card);
        if (!isCanDelete) {
            viewHolder.isDelete.setEnabled(false);
            viewHolder.isDelete.setClickable(false);
        } else {
            viewHolder.isDelete.setEnabled(true);
            viewHolder.isDelete.setClickable(true);
        }

        // The listener is replaced before setChecked runs, so the state change triggered at the
        // end of binding uses this row's position. If the old listener were still in place, a
        // recycled view would write this card's state into the slot of the card it last showed.
        viewHolder.isDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isCanDelete) {
                    itemSelected.set(position, isChecked);
                    if (mCheckStatusChangeListener != null) {
                        mCheckStatusChangeListener.statusChanged(position, isChecked);
                    }
                } else {
                    // For a locked card, any attempt to check is undone at once, and neither
                    // itemSelected nor the screen listener is touched.
                    if (isChecked) {
                        buttonView.setChecked(false);
                    }
                }
            }
        });
        // Restores the saved state for this position. If it differs from the recycled view's
        // state, the listener above fires with the same value.
        viewHolder.isDelete.setChecked(itemSelected.get(position));
        if (isStartAnim()) {
            // Even and odd positions get the same 0.7-to-1 scale about the centre over 300 ms.
            // With the delay on, the offset is counted per pair of positions: positions 4 and 5
            // both give 2 * 300 = 600 ms because of integer division.
            if (position % 2 == 0) {
                ScaleAnimation animation = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(300);
                if (isDelayAnim()) {
                    animation.setStartOffset(position / 2 * 300);
                }
                convertView.startAnimation(animation);
            } else {
                ScaleAnimation animation = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(300);
                if (isDelayAnim()) {
                    animation.setStartOffset((position - 1) / 2 * 300);
                }
                convertView.startAnimation(animation);
            }
        }

        return convertView;
    }


    /**
     * 事件是否可以点击
     */
    @Override
    public boolean areAllItemsEnabled() {
        // Reports the same flag as isEnabled, so the list never sees a mix of enabled and disabled
        // rows.
        return isItemCanClick();

    }

    /**
     * Item是否可以点击
     */
    @Override
    public boolean isEnabled(int position) {
        return isItemCanClick();
    }

    public boolean isItemCanClick() {
        return isItemCanClick;
    }

    public void setItemCanClick(boolean isItemCanClick) {
        this.isItemCanClick = isItemCanClick;
    }

    public boolean isDelayAnim() {
        return isDelayAnim;
    }

    public void setDelayAnim(boolean isDelayAnim) {
        this.isDelayAnim = isDelayAnim;
    }

    class ViewHolder {

        public TextView cardName;
        public TextView washUnit;
        public TextView washCount;
        public TextView washingTime;
        public CheckBox isDelete;
        public ImageView cardPic;
    }

    public YoungManCardDeleteActivity.CheckStatusChangeListener getmCheckStatusChangeListener() {
        return mCheckStatusChangeListener;
    }

    public void setmCheckStatusChangeListener(YoungManCardDeleteActivity.CheckStatusChangeListener mCheckStatusChangeListener) {
        this.mCheckStatusChangeListener = mCheckStatusChangeListener;
    }

    public boolean isStartAnim() {
        return isStartAnim;
    }

    public void setStartAnim(boolean isStartAnim) {
        this.isStartAnim = isStartAnim;
    }

    /**
     * Returns false only when all of these hold: a current device exists, the card id saved for
     * that device and its current cylinder is non-empty, that id matches card.cardId ignoring
     * case, and that cylinder's program stage is anything but WASH_STANDBY. Every other case,
     * including a null card or no current device, allows deletion.
     */
    private boolean canDelete(AutoConfiCard card) {
        if (deviceManager != null && deviceManager.getCurrentWashDevice() != null){
            UpWashDevice mWashDevice = deviceManager.getCurrentWashDevice();
            String cardId = SPUtils.getInstance().getCurrentWashingCardId(mWashDevice.getDeviceId(), mWashDevice.getCurrentCylinder().getId());
            if (!TextUtils.isEmpty(cardId) && card != null && cardId.equalsIgnoreCase(card.cardId)){
                if (mWashDevice.getCurrentCylinder().getProgramRunningStage() != UpWashProgramRunningStage.WASH_STANDBY){
                    return false;
                }
            }
        }
        return true;
    }
}
