/*
 * Shows the cards of one topic in a three-column grid whose header holds the topic's image and
 * description, all taken from the launching intent. Cards are fetched from CardManager in pages of
 * PAGE_SIZE, and offSet tracks how many are already loaded, so each load-more asks for the next
 * page. Tapping a card opens its detail screen for a result. An OK result clears the list and
 * reloads it from offset 0, and it also makes the back path return RESULT_OK to this screen's
 * caller. The header must be built before the intent is read, and topicId must be stored before
 * the first fetch.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryCardListAutoConfigBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.WashHistoryRefreshLayout;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview.PullableHeaderGridView;
import com.galdarix.uhome.wash.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class YoungManSceneTopicActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		WashHistoryRefreshLayout.OnRefreshListener {
	private int topicId;
	private PullableHeaderGridView mHeaderGridView;
	private TopicAdapter mAdapter;

	private LinearLayout loadingLayout;
	private LinearLayout errorLayout;

	/**
	 * Cards per request; a page shorter than this is taken as the last one and triggers the
	 * end-of-list toast.
	 */
	private static final int PAGE_SIZE  = 18;

	private static final int REQ_CARD_DOWNLOAD = 0x10;

	/**
	 * Backing list for TopicAdapter, shared by the fetch callback, the click handler and
	 * onActivityResult.
	 */
	private List<AutoConfiCard> topicCardList = new ArrayList<AutoConfiCard>();
	/**
	 * Count of cards already loaded, sent as the request offset; 0 means the next fetch is a first
	 * load that drives the full-screen loading and error layouts.
	 */
	private int offSet = 0;
	private ImageView topicImg;
	private TextView topicDescTv;

	private WashHistoryRefreshLayout mWashHistoryLayout;
	private YouthTitleBar mYouthTitleBar;

	private CardManager cardManager;

	/**
	 * Set once a detail screen returns OK, so goBack reports RESULT_OK to whoever opened this
	 * screen.
	 */
	private boolean hasDownloadedCard=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scene_mall_topic);

		mYouthTitleBar = getYouthTitleBar();
		mYouthTitleBar.setBackIndicatorResId(YouthSkinManager.getInstance().getBackIndicatorResId());

		cardManager = CardManager.getInstance();

		mHeaderGridView = (PullableHeaderGridView) findViewById(R.id.topic_header_grid_view);
		mWashHistoryLayout = (WashHistoryRefreshLayout) findViewById(R.id.topic_refresh_view);

		loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
		errorLayout = (LinearLayout) findViewById(R.id.error_layout);

		mAdapter = new TopicAdapter();
		mHeaderGridView.setNumColumns(3);
		// Must run before setUpIntentUri, which writes into the header's topicImg and topicDescTv.
		addHeaderView();

		mHeaderGridView.setAdapter(mAdapter);
		addListeners();

		setUpIntentUri();

		// Runs after setUpIntentUri so the request carries the topicId from the intent.
		fetchCardList();
	}

	private void setUpIntentUri() {
		// Any exception is printed and swallowed so onCreate still fetches; if one is thrown
		// before topicId is stored, the request goes out with topicId 0, which is also the default
		// when the extra is missing.
		try {
			Intent intent = getIntent();
			int topicId = intent.getIntExtra("topicId", 0);
			String topicName = intent.getStringExtra("topicName");
			String topicDesc = intent.getStringExtra("topicDesc");
			intent.getStringExtra("topicStatus");
			String topicImage = intent.getStringExtra("topicImage");

			mYouthTitleBar.setTitle(topicName);
			this.topicId = topicId;
			topicDescTv.setText(topicDesc);
			GlideUtil.displayImageWithHeaders(this, UrlWashServerConst.requestPicApi(topicImage), topicImg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void fetchCardList(){
		// Only a first load swaps in the loading view; load-more relies on the refresh layout's
		// own footer instead.
		if (offSet == 0){
			loadingLayout.setVisibility(View.VISIBLE);
			errorLayout.setVisibility(View.GONE);
		}
		cardManager.requestTopicCardList(String.valueOf(topicId), offSet, PAGE_SIZE, new ResultCallBack<QuerryCardListAutoConfigBeanResult>() {
			@Override
			public void onSuccess(QuerryCardListAutoConfigBeanResult result) {
				if (result != null){
					loadingLayout.setVisibility(View.GONE);
					errorLayout.setVisibility(View.GONE);
					// An empty page ends loading with the same toast as a short page and returns
					// before offSet changes, so a later load-more asks for the same offset again.
					if(result.cards.isEmpty()){
						mWashHistoryLayout.loadmoreFinish(0);
						showToast(getString(R.string.young_string27));
						return;
					}
					// A first load replaces the list, while a later page is appended and closes
					// the load-more footer with 0; 1 is passed on the failure path.
					if (offSet == 0 ){
						topicCardList.clear();
						topicCardList.addAll(result.cards);
						mAdapter.notifyDataSetChanged();
					} else {
						topicCardList.addAll(result.cards);
						mWashHistoryLayout.loadmoreFinish(0);
						mAdapter.notifyDataSetChanged();
					}
					if (result.cards.size()!=PAGE_SIZE){
						showToast(getString(R.string.young_string27));
					}

					// Derived from the list size rather than added to: after a full first page
					// offSet is 18, and if the next page holds 5 cards the list and offSet become
					// 23 and the short-page toast is shown.
					offSet = topicCardList.size();
					L.d("加载“专题”成功，OffSet=" + offSet);

					L.d("current request: size="+result.cards.size()+","+result.cards);
					L.d("topicCardList:"+topicCardList.toString());

					mAdapter.notifyDataSetChanged();
				}

			}

			@Override
			public void onFailed(String resultCode, String resultMessage) {
				L.d("加载商城“专题”失败，offset=" + offSet);
				// A failed load-more only closes the footer and keeps the loaded cards, while a
				// failed first load swaps the loading view for the error layout.
				if (offSet != 0 ){
					mWashHistoryLayout.loadmoreFinish(1);
				} else {
					loadingLayout.setVisibility(View.GONE);
					errorLayout.setVisibility(View.VISIBLE);
				}

			}
		});
	}

	private void addListeners(){
		mWashHistoryLayout.setOnRefreshListener(this);
		mHeaderGridView.setOnItemClickListener(this);
		mYouthTitleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				goBack();
			}
		});
	}

	private void addHeaderView(){
		View gridHeader = getLayoutInflater().inflate(R.layout.grid_header_scene_topic, null);
		topicImg = (ImageView) gridHeader.findViewById(R.id.scene_topic_background);
		topicDescTv = (TextView) gridHeader.findViewById(R.id.topic_desc);
		mHeaderGridView.addHeaderView(gridHeader, null, false);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mWashHistoryLayout!=null){
			mWashHistoryLayout.destroy();
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// The item is read through parent's adapter, and the header was added as not selectable,
		// so the click listener only receives card items.
		AutoConfiCard card = (AutoConfiCard) parent.getAdapter().getItem(position);
		L.d("专题卡片点击"+card.toString());
		intent.putExtra("cardName",card.cardName);
		intent.putExtra("cardDesc",card.cardDesc);
		intent.putExtra("cardDownloadCount",card.cardDownloadCount);
		intent.putExtra("cardExistForUser",card.cardExistForUser);
		intent.putExtra("cardImage",card.cardImage);
		intent.putExtra("cardId",card.cardId);
		intent.setClass(YoungManSceneTopicActivity.this,YoungManSceneMallCardDetail.class);
		// The result comes back in onActivityResult, keyed by REQ_CARD_DOWNLOAD.
		startActivityForResult(intent, REQ_CARD_DOWNLOAD);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK){
			if (requestCode == REQ_CARD_DOWNLOAD){
				// Resetting offSet to 0 makes fetchCardList treat this as a first load, showing
				// the loading view and replacing the list, so downloaded marks and counts are
				// refreshed.
				offSet = 0 ;
				topicCardList.clear();
				mAdapter.notifyDataSetChanged();
				fetchCardList();
				hasDownloadedCard=true;
			}
		}
	}

	@Override
	public void onRefresh(WashHistoryRefreshLayout pullToRefreshLayout) {
	}

	@Override
	public void onLoadMore(WashHistoryRefreshLayout pullToRefreshLayout) {
		fetchCardList();
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	/**
	 * Shared by the title bar's back button and the system back key, so both report a download the
	 * same way.
	 */
	private void goBack(){
		if(hasDownloadedCard){
			setResult(RESULT_OK);
		}
		finish();
	}

	public class TopicAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return topicCardList == null ? 0 : topicCardList.size();
		}

		@Override
		public AutoConfiCard getItem(int position) {
			return topicCardList == null ? null : topicCardList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CustomHolder customHolder;

			AutoConfiCard data = topicCardList.get(position);

			// A new scale animation from 70% to full size about the item's centre runs for 300 ms
			// on every bind, including recycled views as the grid scrolls.
			ScaleAnimation animation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(300);

			// Views are inflated once and reused; the holder stored in the tag saves the
			// findViewById lookups on each rebind.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.grid_item_scene_mall_custom, null);
				customHolder = getCustomHolder(convertView);
				convertView.setTag(customHolder);
			} else {
				customHolder = (CustomHolder) convertView.getTag();
			}

			setCustomData(data, customHolder);

			convertView.startAnimation(animation);
			return convertView;
		}

		private CustomHolder getCustomHolder(View convertView) {
			CustomHolder holder = new CustomHolder();
			holder.sceneBackground = (ImageView) convertView.findViewById(R.id.scene_background);
			holder.cornorIcon = (ImageView) convertView.findViewById(R.id.right_top_cornor_icon);
			holder.downloadedMark = (TextView) convertView.findViewById(R.id.scene_downloaded_mark);
			holder.sceneName = (TextView) convertView.findViewById(R.id.scene_name);
			holder.washTime = (TextView) convertView.findViewById(R.id.scene_wash_time);
			holder.washTimeUnit = (TextView) convertView.findViewById(R.id.scene_wash_time_unit);
			holder.downloadedTimes = (TextView) convertView.findViewById(R.id.scene_downloaded_times);
			return holder;
		}

		private void setCustomData(AutoConfiCard data, CustomHolder holder) {
			holder.sceneName.setText(data.cardName);

			// The downloaded mark is visible only when the current user already has the card.
			holder.downloadedMark.setVisibility(data.cardExistForUser ? View.VISIBLE : View.GONE);
			holder.downloadedTimes.setText(getString(R.string.young_string26, data.cardDownloadCount));
			holder.washTime.setText(String.valueOf(data.cardWashingTime));
			holder.washTimeUnit.setText(R.string.young_string29);

			GlideUtil.displayImageWithHeaders(YoungManSceneTopicActivity.this, UrlWashServerConst.requestPicApi(data.cardImage), holder.sceneBackground);

			// The corner icon appears only when cardStatus is exactly "Y"; calling equals on the
			// literal also handles a null status.
			holder.cornorIcon.setVisibility("Y".equals(data.cardStatus) ? View.VISIBLE : View.GONE);

		}

		private final class CustomHolder {
			public ImageView sceneBackground;
			public ImageView cornorIcon;
			public TextView downloadedMark;
			public TextView sceneName;
			public TextView washTime;
			public TextView washTimeUnit;
			public TextView downloadedTimes;
		}
	}
}
