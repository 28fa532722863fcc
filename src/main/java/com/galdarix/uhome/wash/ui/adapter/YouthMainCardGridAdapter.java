/*
 * Backs a card grid for the current wash device, building each cell as either a user card or one
 * of the fixed action tiles at the end of the list. The constructor reads the device's geek and
 * high-end support and the saved location once. getView uses those flags to decide how many
 * trailing positions are tiles instead of cards. Callers can switch on a scale-in animation with
 * setStartAnim, stagger it with setDelayAnim, and turn all cell clicks on or off with
 * setItemCanClick.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.youngman.enumeration.CardType;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.SPUtils;

import java.util.List;

public class YouthMainCardGridAdapter extends BaseAdapter {
    Context context;
    List<AutoConfiCard> items;
    private Typeface typeFace;
    private boolean isStartAnim = false;
    // 是否支持极客、高端
    boolean isSupportGeek;
    boolean isSupportHighEnd;
    private boolean isItemCanClick = true;
    private boolean isDelayAnim = false;
    //设备的位置
    private String location = "未设置";

    public YouthMainCardGridAdapter(Context context, List<AutoConfiCard> items) {
        this.context = context;
        this.items = items;
        // The font is loaded from assets once per adapter, and every row's count and time text
        // share the same Typeface.
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/youman.ttf");
        // Support flags are read only here, so later changes to the current device are not
        // reflected until a new adapter is created; getView relies on them to place the trailing
        // tiles.
        isSupportHighEnd = DeviceManager.getInstance().getCurrentWashDevice().isSupportHighEnd();
        isSupportGeek = DeviceManager.getInstance().getCurrentWashDevice().isSupportGeek();
        // The county saved for the device's MAC is shown on every normal card, and an empty value
        // falls back to the "not set" label.
        location = SPUtils.getInstance().getCountyByMAC().county;
        if (TextUtils.isEmpty(location)){
            location = "未设置";
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AutoConfiCard getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @SuppressLint({ "ViewHolder", "InflateParams" })
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled through a ViewHolder stored as the view's tag, so the findViewById
        // lookups run only when a row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_youth_main_grid_layout, null);
            viewHolder.washUnit=(TextView) convertView.findViewById(R.id.card_unit);
            viewHolder.cardName=(TextView)convertView.findViewById(R.id.card_name);
            viewHolder.cardLocation=(TextView)convertView.findViewById(R.id.card_locate);
            viewHolder.washCount=(TextView)convertView.findViewById(R.id.card_count);
            viewHolder.washingTime=(TextView)convertView.findViewById(R.id.card_washing_time);;
            viewHolder.cardPic=(ImageView)convertView.findViewById(R.id.card_pic);
            viewHolder.cardGeekIcon=(ImageView)convertView.findViewById(R.id.geek_icon);
            // The geek corner icon is loaded only at inflation time; recycled rows keep that
            // image, and later binds change only its visibility.
            GlideUtil.displayImage(context,YouthSkinManager.getInstance().getGeekCardCornerIconId(),viewHolder.cardGeekIcon);
            viewHolder.smartWashCard = (RelativeLayout)convertView.findViewById(R.id.add_smart_wash);
            viewHolder.addCard = (RelativeLayout)convertView.findViewById(R.id.add_card);
            viewHolder.geekCard = (RelativeLayout)convertView.findViewById(R.id.geek_card);
            viewHolder.normalCard = (RelativeLayout) convertView.findViewById(R.id.normal_card);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The item is fetched for every position, including the trailing tile positions whose data
        // is ignored, so the list must hold entries for those slots too.
        AutoConfiCard card = getItem(position);
        // Trailing slots are counted back from the end. With 6 items and both flags set, position
        // 5 is the geek tile, 4 is the add-card tile, 3 is the smart-wash tile, and 0 to 2 are
        // normal cards.
        if (position == getCount()-1 && isSupportGeek) {
            viewHolder.normalCard.setVisibility(View.GONE);
            viewHolder.geekCard.setVisibility(View.VISIBLE);
            viewHolder.addCard.setVisibility(View.GONE);
            viewHolder.geekCard.setBackgroundResource(R.drawable.bg_add_geek);
            viewHolder.smartWashCard.setVisibility(View.GONE);
        } else if((position == getCount()-2 && isSupportGeek) ||(position == getCount()-1 && !isSupportGeek)){
            viewHolder.normalCard.setVisibility(View.GONE);
            viewHolder.geekCard.setVisibility(View.GONE);
            viewHolder.addCard.setVisibility(View.VISIBLE);
            viewHolder.addCard.setBackgroundResource(R.drawable.bg_vancle_add_new_card);
            viewHolder.smartWashCard.setVisibility(View.GONE);
        } else if((position == getCount()-3 && isSupportHighEnd && isSupportGeek) || (position == getCount()-2 && isSupportHighEnd && !isSupportGeek)){
            viewHolder.normalCard.setVisibility(View.GONE);
            viewHolder.geekCard.setVisibility(View.GONE);
            viewHolder.smartWashCard.setVisibility(View.VISIBLE);
            viewHolder.smartWashCard.setBackgroundResource(R.drawable.bg_vancle_add_new_card);
            viewHolder.addCard.setVisibility(View.GONE);
        }else{
            // Each branch sets the visibility of all four containers because a recycled row may
            // still show whichever container its previous position used.
            viewHolder.normalCard.setVisibility(View.VISIBLE);
            viewHolder.smartWashCard.setVisibility(View.GONE);
            viewHolder.geekCard.setVisibility(View.GONE);
            viewHolder.addCard.setVisibility(View.GONE);
            viewHolder.cardName.setText(card.cardName);
            viewHolder.cardLocation.setText(location);
            viewHolder.washCount.setText("使用次数"+card.cardWashingCount);

            // INVISIBLE rather than GONE keeps the time and unit's layout space, so cards with no
            // washing time stay aligned with the others.
            if(card.cardWashingTime<=0){
                viewHolder.washUnit.setVisibility(View.INVISIBLE);
                viewHolder.washingTime.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.washUnit.setVisibility(View.VISIBLE);
                viewHolder.washingTime.setVisibility(View.VISIBLE);
            }
            viewHolder.washingTime.setText(""+card.cardWashingTime);
            viewHolder.washCount.setTypeface(typeFace);
            viewHolder.washingTime.setTypeface(typeFace);
            // The geek corner mark appears only when the card type matches the geek type, ignoring
            // case.
            if (!card.cardType.equalsIgnoreCase(CardType.GEEKCARD.cardType)) {
                viewHolder.cardGeekIcon.setVisibility(View.GONE);
            } else {
                viewHolder.cardGeekIcon.setVisibility(View.VISIBLE);
            }
            // Local image paths are passed to Glide unchanged, while any other value is treated as
            // a server image name and turned into a request URL.
            String bgUrl = AppUtil.isLocalImageFile(card.cardImage) ? card.cardImage : UrlWashServerConst.requestPicApi(card.cardImage);
            GlideUtil.displayImageWithHeaders(context, bgUrl, viewHolder.cardPic);
        }

        // Positions 2k and 2k+1 always get the same start offset, so each pair of cells scales in
        // together from 70% around its centre.
        if (isStartAnim()) {
            if (position % 2 == 0) {
                ScaleAnimation animation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(300);
                if (isDelayAnim()) {
                    // With delay on, position 4 starts after 4/2*300 = 600 ms.
                    animation.setStartOffset(position / 2 * 300);
                }
                // Clearing first replaces any animation still attached to a recycled view before
                // the new one starts.
                convertView.clearAnimation();
                convertView.startAnimation(animation);
            } else {
                ScaleAnimation animation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(300);
                if (isDelayAnim()) {
                    // Position 5 gives (5-1)/2*300 = 600 ms, the same as its partner at position
                    // 4.
                    animation.setStartOffset((position - 1) / 2 * 300);
                }
                convertView.clearAnimation();
                convertView.startAnimation(animation);
            }
        }
        return convertView;
    }

    public boolean isStartAnim() {
        return isStartAnim;
    }

    public void setStartAnim(boolean isStartAnim) {
        this.isStartAnim = isStartAnim;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return isItemCanClick();
    }

    /**
     * Every position reports the same shared flag, so one setItemCanClick call enables or disables
     * clicks on the whole grid.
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

    class ViewHolder{
         public RelativeLayout geekCard;
         public RelativeLayout smartWashCard;
         public ImageView cardGeekIcon;//极客情分
         public RelativeLayout  normalCard;
         public RelativeLayout addCard;
         public  TextView washUnit;//次/分
         public TextView cardName;
         public  TextView cardLocation;
         public  TextView washCount;
         public  TextView washingTime;
         public ImageView cardPic;
    }
}
