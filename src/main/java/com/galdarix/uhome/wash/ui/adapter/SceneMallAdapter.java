package com.galdarix.uhome.wash.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Topic;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.utils.GlideUtil;

import java.util.List;

/**
 * 青杏场景商城使用的Adapter
 */
public class SceneMallAdapter extends BaseAdapter{
    
    /**
     * RANK and LABEL share ALL's card layout and binding, and only TOPIC switches to the topic
     * layout.
     */
    public static final int MODE_ALL   = 0;
    public static final int MODE_RANK  = 1;
    public static final int MODE_TOPIC = 2;
    public static final int MODE_LABEL = 3;
    
    private List<Object> dataList; // 存数据的列表，用列表的形式进行填充，其中模式又是ALL的时候，用泛型，MODE_RANK和MODE_LABEL强转成Card，MODE_TOPIC强转成Topic
    private Context mContext; 
    private LayoutInflater mInflater;
    private int mode = MODE_ALL; // 0: 全部 1:排行 2:专题 3: 标签  每个mode做一些处理针对上面的强转
    
    public SceneMallAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only the reference is replaced and no notifyDataSetChanged is called, so the caller has to
     * trigger the redraw itself.
     */
    public void setData(List<Object> data) {
        dataList = data;
    }
    
    @Override
    public int getCount() {
        // A list that has not been set yet counts as empty, so the grid can be attached before any
        // data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView = convertView;
        // Read before the switch. dataList is non-null here whenever getCount has reported at
        // least one element.
        Object obj = dataList.get(position);
        // Scales both axes from 0.7 to 1.0 around the cell's centre (0.5 of its own width and
        // height). A new animation is made for each call, so every cell runs its own.
        ScaleAnimation anim = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        switch (mode) {
            case MODE_ALL:
            case MODE_RANK:
            case MODE_LABEL:
                resultView = convertView;
                CustomHolder crholder = null;
                if(convertView == null){
                    resultView = mInflater.inflate(R.layout.grid_item_scene_mall_custom, null);
                    crholder = getCustomHolder(resultView);
                    resultView.setTag(crholder);
                } else if (convertView.getTag() instanceof CustomHolder) {
                    crholder = (CustomHolder) convertView.getTag();
                } else {
                    resultView = mInflater.inflate(R.layout.grid_item_scene_mall_custom, null);
                    crholder = getCustomHolder(resultView);
                    resultView.setTag(crholder);
                }
                setCustomData(mode, obj, crholder);
                break;
            case MODE_TOPIC:
                resultView = convertView;
                TopicHolder topicHolder = null;
                if(convertView == null){
                    resultView = mInflater.inflate(R.layout.grid_item_scene_mall_topic, null);
                    topicHolder = getTopicHolder(resultView);
                    resultView.setTag(topicHolder);
                } else if (convertView.getTag() instanceof TopicHolder) {
                    topicHolder = (TopicHolder) convertView.getTag();
                } else {
                    resultView = mInflater.inflate(R.layout.grid_item_scene_mall_topic, null);
                    topicHolder = getTopicHolder(resultView);
                    resultView.setTag(topicHolder);
                }
                setTopicData(mode, obj, topicHolder);
                break;
            // For any other mode value nothing is bound, and the recycled view is returned as it
            // was given.
            default:
                break;
        }
        // Runs on every getView call, so cells also animate when they are rebound while scrolling.
        resultView.startAnimation(anim);
        return resultView;
    }
    
    private CustomHolder getCustomHolder(View view) {
        CustomHolder holder = new CustomHolder();
        holder.sceneBackground = (ImageView) view.findViewById(R.id.scene_background);
        holder.cornorIcon = (ImageView) view.findViewById(R.id.right_top_cornor_icon);
        holder.downloadedMark = (TextView) view.findViewById(R.id.scene_downloaded_mark);
        holder.sceneName = (TextView) view.findViewById(R.id.scene_name);
        holder.washTime = (TextView) view.findViewById(R.id.scene_wash_time);
        // The typeface comes from the YouthSkinManager singleton. It is set only when the holder
        // is created, because the holder and its view are reused afterwards.
        holder.washTime.setTypeface(YouthSkinManager.getInstance().mYoungmanTypeface);
        holder.washTimeUnit = (TextView) view.findViewById(R.id.scene_wash_time_unit);
        holder.downloadedTimes = (TextView) view.findViewById(R.id.scene_downloaded_times);
        return holder;
    }
    
    private TopicHolder getTopicHolder(View view) {
        TopicHolder holder = new TopicHolder();
        holder.sceneBackground = (ImageView) view.findViewById(R.id.topic_background);
        holder.topicName = (TextView) view.findViewById(R.id.topic_name);
        return holder;
    }
    
    private void setCustomData(int mode, Object obj, CustomHolder holder) {
        AutoConfiCard theCard;
        switch (mode) {
            case MODE_ALL:
            case MODE_RANK:
            case MODE_LABEL:
                theCard = (AutoConfiCard) obj;
                holder.sceneName.setText(theCard.cardName);
                // The downloaded mark is shown only when the card already exists for the user;
                // otherwise it is removed from layout.
                holder.downloadedMark.setVisibility(theCard.cardExistForUser ? View.VISIBLE : View.GONE);
                // The download count is placed inside the fixed text, for example a count of 12
                // yields the phrase with 12 in the middle.
                holder.downloadedTimes.setText("已下载" + theCard.cardDownloadCount + "次");
                holder.washTime.setText(String.valueOf(theCard.cardWashingTime));
                holder.washTimeUnit.setText("分");
                // The server image value is turned into a full URL by requestPicApi and loaded
                // with request headers into the background image.
                GlideUtil.displayImageWithHeaders(mContext, UrlWashServerConst.requestPicApi(theCard.cardImage), holder.sceneBackground);
                // Calling equals on the literal means a null status simply hides the corner icon;
                // only an exact "Y" shows it.
                holder.cornorIcon.setVisibility("Y".equals(theCard.cardStatus) ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }
    
    /**
     * The mode parameter repeats the field, and only MODE_TOPIC binds anything.
     */
    private void setTopicData(int mode, Object obj, TopicHolder holder) {
        Topic theTopic;
        switch (mode) {
            case MODE_TOPIC:
                theTopic = (Topic) obj;
                holder.topicName.setText(theTopic.topicName);
                GlideUtil.displayTopicImageWithHeaders(mContext, UrlWashServerConst.requestPicApi(theTopic.topicImage), holder.sceneBackground);
                break;
            default:
                break;
        }
    }
    
    /**
     * Does not notify the grid. On the next redraw, recycled views of the other layout are
     * replaced through the instanceof checks in getView.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
    
    public int getMode() {
        return this.mode;
    }

    private final static class TopicHolder {
        public ImageView sceneBackground;
        public TextView  topicName;
    }
    
    /**
     * Holds the card layout's views so one lookup per inflated cell serves every later bind.
     */
    private final static class CustomHolder {
        public ImageView sceneBackground;
        public ImageView cornorIcon;
        public TextView  downloadedMark;
        public TextView  sceneName;
        public TextView  washTime;
        public TextView  washTimeUnit;
        public TextView  downloadedTimes;
    }
}
