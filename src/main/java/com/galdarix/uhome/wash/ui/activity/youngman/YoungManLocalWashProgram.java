/*
 * Shows machine cards in a grid and opens YoungManProgramDisplayActivity for the card that is
 * tapped. The cards are requested once, in onCreate, through CardManager. programList is the one
 * shared store. The request callback appends results to it and refreshes the adapter. The inner
 * GridAdapter reads its count, items and row contents straight from programList, and the click
 * listener indexes into it by position to choose the Card it passes on. On creation the activity
 * also registers itself with the application as a temporary activity.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.UrlConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YoungManUIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.youngman.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.YouthSkinManager;
import com.galdarix.uhome.wash.businesslogic.youngman.youngmandatamanager.YoungManDataManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.utils.imageloader.GlideWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YoungManLocalWashProgram extends BaseActivity {
    private static final String TAG = "LocalWashProgram";

    /**
     * Starts empty, so the grid shows no cells until a request succeeds and the list is filled.
     */
    private final List<Card> programList = new ArrayList<Card>();
    private YoungManDataManager youngManDataManager;

    private YouthTitleBar mYouthTitleBar;
    private GridView mGridView;
    private GridAdapter adapter;

    /**
     * With offset 0, this limit asks for every card, starting from the first, in a single request.
     */
    private final int pageLimit = Integer.MAX_VALUE;
    private final int offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_local_program);
        ((HaierWashApplication)getApplicationContext()).addTempActivity(this);
        youngManDataManager = YoungManDataManager.getInstance(this);
        mYouthTitleBar = (YouthTitleBar) findViewById(R.id.youth_title_bar);
        mYouthTitleBar.setBackIndicatorResId(YouthSkinManager.getInstance().getBackIndicatorResId());

        mGridView = (GridView) findViewById(R.id.mGridView);
        mYouthTitleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is attached before the request is sent, so the callback's
        // notifyDataSetChanged always has a grid to refresh.
        adapter = new GridAdapter();
        mGridView.setAdapter(adapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(YoungManLocalWashProgram.this, YoungManProgramDisplayActivity.class);
                // The grid position maps one-to-one onto programList, because getCount and getItem
                // read the same list. The cast selects the Serializable overload of putExtra under
                // the key "card".
                intent.putExtra("card", (Serializable) programList.get(position));
                startActivity(intent);
            }
        });

        initCardDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initCardDate() {

        CardManager.getInstance(this).requestMachineCardList(offset, pageLimit, new YoungManUIResultCallBack<List<Card>>() {
            @Override
            public void onSuccess(List<Card> result) {
                // A null result adds nothing. Each success appends to the list instead of
                // replacing it, so items already present stay.
                if (result != null) {
                    L.e(TAG,"result.size()="+result.size());
                    programList.addAll(result);
                }
                // Runs even for a null result, which leaves the grid showing whatever the list
                // already holds.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Adapts programList to grid cells. The ids are simply positions, and each bind fills a cell
     * from the Card at that index.
     */
    public class GridAdapter extends BaseAdapter {

        private int color;

        public GridAdapter() {
        }


        @Override
        public int getCount() {
            return programList.size();
        }

        @Override
        public Object getItem(int position) {
            return programList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Card card = programList.get(position);
            ViewHolder holder;
            // A new cell is inflated and its child views are found once and cached in a ViewHolder
            // kept as the view's tag. A recycled cell reuses that holder and skips the lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.grid_item_local_program, null);
                holder = new ViewHolder();
                holder.container = (FrameLayout) convertView.findViewById(R.id.grid_item_container);
                holder.programName = (TextView) convertView.findViewById(R.id.programName);
                holder.programWashTime = (TextView) convertView.findViewById(R.id.programTime);
                holder.programWashTimes = (TextView) convertView.findViewById(R.id.usedTimes);
                holder.programTimeUnit = (TextView) convertView.findViewById(R.id.timeUnit);
                holder.programBg = (ImageView) convertView.findViewById(R.id.programBg);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every bind, including one on a recycled cell, plays a 300 ms scale from 70% to full
            // size around the cell's centre.
            final ScaleAnimation animation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            convertView.startAnimation(animation);

            // The image address is built from card.cardImage by UrlConstants.requestPicApi and
            // loaded through GlideWrapper with request headers.
            GlideWrapper.displayImageWithHeaders(YoungManLocalWashProgram.this, UrlConstants.requestPicApi(card.cardImage), holder.programBg);

            // The wash count is formatted into the young_string05 string resource.
            holder.programWashTimes.setText(YoungManLocalWashProgram.this.getString(R.string.young_string05, card.cardWashingCount));
            // Concatenating with an empty string turns the value into text, so setText never
            // receives a bare int that it would treat as a resource id.
            holder.programWashTime.setText("" + (card.cardWashingTime));
            holder.programName.setText(card.cardName);

            return convertView;
        }

        public void setColor(int color) {
            this.color = color;
            notifyDataSetChanged();
        }

        /**
         * Holds the child views found once per inflated cell, so recycled cells skip findViewById.
         */
        public class ViewHolder {

            public FrameLayout container;
            public TextView programName;
            public TextView programWashTime;
            public TextView programWashTimes;
            public TextView programTimeUnit;
            public ImageView programBg;
        }
    }
}
