/*
 * Shows a card mall in a header grid with three tabs: all cards (optionally narrowed by selected
 * labels), a ranking, and topics. Each tab has its own backing list and its own paging offset.
 * onCreate wires the views and starts the label request and the first all-cards request.
 * onCheckedChanged swaps the adapter's mode and list, and fetches only when that list is empty.
 * Each fetch asks for PAGE_SIZE items from its offset, replaces the list at offset 0 or appends
 * otherwise, then sets the offset to the list size, and drops responses whose mode no longer
 * matches the adapter. Load-more dispatches by adapter mode, and an OK result from a detail screen
 * resets offsets so lists are refetched or cleared.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryCardListAutoConfigBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.LabelBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.TopicsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Label;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Topic;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.ShopManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.SceneMallAdapter;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.WashHistoryRefreshLayout;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview.PullableHeaderGridView;
import com.galdarix.uhome.wash.ui.view.widget.LabelContainerView;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class YoungManSceneMallActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemClickListener, WashHistoryRefreshLayout.OnRefreshListener {


    /**
     * Distinct tags for dataType, compared only with each other; onActivityResult reads dataType
     * to decide which list to reload after a card detail screen returns.
     */
    private static final int DATA_TYPE_ALL = 16;
    private static final int DATA_TYPE_RANK = 17;
    private static final int DATA_TYPE_TOPIC = 18;
    private static final int DATA_TYPE_FILTER = 19;
    /**
     * One backing list per tab. Fetch callbacks fill these lists in place and then call
     * notifyDataSetChanged without calling setData again. topicCardList holds Topic items, while
     * the others hold AutoConfiCard items, matching the casts in onItemClick.
     */
    private List<Object> allCardList = new ArrayList<>();
    private List<Object> rankCardList = new ArrayList<>();
    private List<Object> topicCardList = new ArrayList<>();
    private List<Object> filterCardList = new ArrayList<>();


    /**
     * Items requested per page. A response with fewer items than this (for example 7 of 18) is
     * treated as the last page and triggers the no-more toast.
     */
    private static final int PAGE_SIZE = 18;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int REQ_CARD_DOWNLOAD = 32;
    private static final int REQ_TOPIC = 33;

    /**
     * Overlay states accepted by updateShadow; values outside these fall to its default branch,
     * which behaves like SHADOW_CLEAR.
     */
    private static final int SHADOW_ERROR = 1;
    private static final int SHADOW_LOADING = 2;
    private static final int SHADOW_NO_CARDS = 3;
    private static final int SHADOW_CLEAR = 4;

    private PullableHeaderGridView mHeaderGridView;
    private WashHistoryRefreshLayout mWashHistoryLayout;

    private YouthTitleBar mYouthTitleBar;
    private RadioGroup mRadioGroup;
    private RadioButton radionSceneAll, radionSceneRank, radionSceneTopic;
    private SceneMallAdapter mSceneAdapter;

    private LabelBeanResult labelResult;
    private LabelContainerView labelContainerView;
    private List<Label> filters;

    private int radioSelection;

    private CardManager cardManager;

    /**
     * Per-tab paging offsets. A value of 0 means the next response replaces the list and the
     * loading overlay is shown. After each non-empty response the offset equals the list size, for
     * example 36 after two full pages of 18.
     */
    private int allCardOffSet;
    private int rankOffSet;
    private int topicOffSet;
    private int filterOffSet;

    /**
     * Tab last put on screen. It is set on tab change and on label selection, and read only in
     * onActivityResult.
     */
    private int dataType = DATA_TYPE_ALL;


    private LinearLayout loadingLayout;
    private LinearLayout errorLayout;
    private LinearLayout noCardsFoundLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_man_scene_mall);
        // Shared card manager used by the all, rank and filter fetches; topics and labels go
        // through ShopManager instead.
        cardManager = CardManager.getInstance();
        bindViews();
        mYouthTitleBar.setBackEnable(this);
        // Must run after bindViews, because it adds its header view to mHeaderGridView, which
        // bindViews looks up.
        initGridHeader();
        mHeaderGridView.setNumColumns(3);
        mSceneAdapter = new SceneMallAdapter(this);
        // The adapter starts on allCardList in MODE_ALL, which matches the initial dataType of
        // DATA_TYPE_ALL.
        mSceneAdapter.setData(allCardList);
        mSceneAdapter.setMode(SceneMallAdapter.MODE_ALL);
        mHeaderGridView.setAdapter(mSceneAdapter);
        mHeaderGridView.setOnItemClickListener(this);
        registListeners();
        // Labels arrive asynchronously. Until their callback succeeds, the label container has no
        // selection listener, so no filtered fetch can start.
        fetchLabels();
        // First page of all cards, requested with allCardOffSet still 0, so the loading overlay
        // shows.
        fetchAllVanclCards();
    }

    /**
     * Only load-more does work; onRefresh has an empty body.
     */
    private void registListeners() {
        mWashHistoryLayout.setOnRefreshListener(this);
    }

    /**
     * Finds the overlay layouts used by updateShadow, so it must run before any fetch method is
     * called.
     */
    private void bindViews() {
        mYouthTitleBar = getYouthTitleBar();
        // Back indicator and role color come from YouthSkinManager, so the title bar and the
        // selected tab follow the current skin.
        mYouthTitleBar.setBackIndicatorResId(YouthSkinManager.getInstance().getBackIndicatorResId());
        mWashHistoryLayout = (WashHistoryRefreshLayout) findViewById(R.id.refresh_view);
        mHeaderGridView = (PullableHeaderGridView) findViewById(R.id.header_grid_view);
        noCardsFoundLayout = (LinearLayout) findViewById(R.id.no_filter_cards);
        loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        errorLayout = (LinearLayout) findViewById(R.id.error_layout);
    }

    /**
     * Inflates the tab and label header with no parent and adds it to the grid as a header view,
     * so the tabs and labels sit inside the grid's scrolling content.
     */
    private void initGridHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.grid_header_scene_mall, null);
        labelContainerView = (LabelContainerView) headerView.findViewById(R.id.label_container);
        mRadioGroup = (RadioGroup) headerView.findViewById(R.id.radio_group);
        radionSceneAll = (RadioButton) headerView.findViewById(R.id.rb_mall_all);
        radionSceneRank = (RadioButton) headerView.findViewById(R.id.rb_mall_rank);
        radionSceneTopic = (RadioButton) headerView.findViewById(R.id.rb_mall_topic);
        // The all tab starts in the role color to match the initial MODE_ALL. onCheckedChanged
        // recolors all three buttons on every switch.
        radionSceneAll.setTextColor(YouthSkinManager.getInstance().getRoleColor());
        mRadioGroup.setOnCheckedChangeListener(this);
        radionSceneAll.setOnClickListener(this);
        mHeaderGridView.addHeaderView(headerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the refresh layout when the activity is destroyed.
        mWashHistoryLayout.destroy();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every branch clears the overlay and ends any pending load-more with 0 before switching.
        // Each branch fetches only when the target list is empty, so returning to a tab keeps its
        // loaded pages and its offset.
        switch (checkedId) {
            case R.id.rb_mall_all:
                updateShadow(SHADOW_CLEAR);
                radioSelection = 0;
                mWashHistoryLayout.loadmoreFinish(0);
                labelContainerView.setVisibility(View.VISIBLE);
                // Card tabs use three columns; the topic tab below uses one.
                mHeaderGridView.setNumColumns(3);

                // While labels are still selected, the all tab reopens the filtered list rather
                // than the full list. For example, pick labels, move to rank, then back to all,
                // and filterCardList with its filterOffSet is shown again.
                if (filters != null && !filters.isEmpty()) {
                    dataType = DATA_TYPE_FILTER;
                    mSceneAdapter.setMode(SceneMallAdapter.MODE_LABEL);
                    mSceneAdapter.setData(filterCardList);
                    if (filterCardList.isEmpty() && filters != null) {
                        fetchFilteredCards(filters);
                    }
                } else {
                    dataType = DATA_TYPE_ALL;
                    mSceneAdapter.setMode(SceneMallAdapter.MODE_ALL);
                    mSceneAdapter.setData(allCardList);
                    if (allCardList.isEmpty()) {
                        fetchAllVanclCards();
                    }
                }

                mSceneAdapter.notifyDataSetChanged();
                radionSceneRank.setTextColor(getResources().getColor(R.color.radio_color_scene_mall_selector));
                radionSceneTopic.setTextColor(getResources().getColor(R.color.radio_color_scene_mall_selector));
                radionSceneAll.setTextColor(YouthSkinManager.getInstance().getRoleColor());
                break;
            case R.id.rb_mall_rank:
                // dataType is set first, so a card detail opened from this tab reloads the ranking
                // on return.
                dataType = DATA_TYPE_RANK;
                updateShadow(SHADOW_CLEAR);
                mWashHistoryLayout.loadmoreFinish(0);
                labelContainerView.setVisibility(View.GONE);
                mHeaderGridView.setNumColumns(3);
                mSceneAdapter.setMode(SceneMallAdapter.MODE_RANK);
                mSceneAdapter.setData(rankCardList);
                mSceneAdapter.notifyDataSetChanged();
                if (rankCardList.isEmpty()) {
                    fetchRankCards();
                }
                radionSceneRank.setTextColor(YouthSkinManager.getInstance().getRoleColor());
                radionSceneTopic.setTextColor(getResources().getColor(R.color.radio_color_scene_mall_selector));
                radionSceneAll.setTextColor(getResources().getColor(R.color.radio_color_scene_mall_selector));
                break;
            case R.id.rb_mall_topic:
                dataType = DATA_TYPE_TOPIC;
                updateShadow(SHADOW_CLEAR);
                mWashHistoryLayout.loadmoreFinish(0);
                labelContainerView.setVisibility(View.GONE);
                // Topics are laid out one per row, and their items are Topic objects rather than
                // cards.
                mHeaderGridView.setNumColumns(1);
                mSceneAdapter.setMode(SceneMallAdapter.MODE_TOPIC);
                mSceneAdapter.setData(topicCardList);
                mSceneAdapter.notifyDataSetChanged();
                if (topicCardList.isEmpty()) {
                    fetchTopicCards();
                }
                radionSceneRank.setTextColor(getResources().getColor(R.color.radio_color_scene_mall_selector));
                radionSceneTopic.setTextColor(YouthSkinManager.getInstance().getRoleColor());
                radionSceneAll.setTextColor(getResources().getColor(R.color.radio_color_scene_mall_selector));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The all button registers this as a click listener, but no view id is handled here; tab
        // changes go through onCheckedChanged.
        switch (v.getId()) {
        }
    }

    @Override
    public void onRefresh(WashHistoryRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadMore(WashHistoryRefreshLayout pullToRefreshLayout) {

        if (mSceneAdapter != null) {
            // Dispatches on the adapter's mode rather than dataType, and each fetch continues from
            // its own offset.
            switch (mSceneAdapter.getMode()) {
                case SceneMallAdapter.MODE_ALL:
                    fetchAllVanclCards();
                    break;
                case SceneMallAdapter.MODE_RANK:
                    fetchRankCards();
                    break;
                case SceneMallAdapter.MODE_TOPIC:
                    fetchTopicCards();
                    break;
                case SceneMallAdapter.MODE_LABEL:
                    // Label mode pages only while a non-empty selection exists; otherwise the pull
                    // finishes with nothing requested.
                    if (filters != null && !filters.isEmpty()) {
                        fetchFilteredCards(filters);
                    }
                default:
                    break;
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item type depends on the mode: topic mode lists Topic objects, and every other mode
        // lists AutoConfiCard objects. The cast is correct only while the adapter's mode matches
        // the list it was given.
        Intent intent = new Intent();
        switch (mSceneAdapter.getMode()) {
            case SceneMallAdapter.MODE_TOPIC:
                intent.setClass(this, YoungManSceneTopicActivity.class);
                Topic topic = (Topic) parent.getAdapter().getItem(position);
                // Extra keys are read back by the topic screen by these exact names.
                intent.putExtra("topicId", topic.topicId);
                intent.putExtra("topicName", topic.topicName);
                intent.putExtra("topicDesc", topic.topicDesc);
                intent.putExtra("topicStatus", topic.topicStatus);
                intent.putExtra("topicImage", topic.topicImage);
                startActivityForResult(intent, REQ_TOPIC);
                break;
            default:
                AutoConfiCard card = (AutoConfiCard) parent.getAdapter().getItem(position);
                // Extra keys are read back by the card detail screen by these exact names. A
                // RESULT_OK reply reloads the current tab in onActivityResult.
                intent.putExtra("cardName", card.cardName);
                intent.putExtra("cardDesc", card.cardDesc);
                intent.putExtra("cardDownloadCount", card.cardDownloadCount);
                intent.putExtra("cardExistForUser", card.cardExistForUser);
                intent.putExtra("cardImage", card.cardImage);
                intent.putExtra("cardId", card.cardId);
                intent.setClass(this, YoungManSceneMallCardDetail.class);
                startActivityForResult(intent, REQ_CARD_DOWNLOAD);
                break;
        }
    }

    /**
     * 没有网络时显示Toast
     *
     * @return
     */
    public boolean showNetUnavailableToast() {
        // Returns true after showing the toast when there is no network. Every fetch then skips
        // its request entirely, so the offsets stay unchanged and no overlay appears.
        if (!AppUtil.isNetWorkAvailable()) {
            showToast(getString(R.string.baseactivity_string0));
            return true;
        }

        return false;
    }

    /**
     * 加载   商场--全部
     */
    private void fetchAllVanclCards() {
        if (!showNetUnavailableToast()) {

            // Loads the all-cards list. It passes a null label list to the same request that
            // fetchFilteredCards calls with the user's selection.
            L.d("加载商城“全部”，offset=" + allCardOffSet);
            // The loading overlay appears only for the first page; later pages rely on the pull
            // layout's load-more state.
            if (allCardOffSet == 0) {
                updateShadow(SHADOW_LOADING);
            }

            cardManager.requestLabelCardList(null, allCardOffSet, PAGE_SIZE, new ResultCallBack<QuerryCardListAutoConfigBeanResult>() {
                @Override
                public void onSuccess(QuerryCardListAutoConfigBeanResult result) {
                    // A response arriving after the user has switched tabs is dropped. The list
                    // and offset stay as they were, and the tab refetches on return only if its
                    // list is still empty.
                    if (mSceneAdapter.getMode() == SceneMallAdapter.MODE_ALL && result != null) {
                        updateShadow(SHADOW_CLEAR);
                        if (!result.cards.isEmpty()) {
                            // At offset 0 the page replaces the list, which also covers reloads
                            // triggered from onActivityResult. Later pages are appended, and the
                            // pull is finished with 0.
                            if (allCardOffSet == 0) {
                                allCardList.clear();
                                allCardList.addAll(result.cards);
                                mSceneAdapter.notifyDataSetChanged();
                            } else {
                                allCardList.addAll(result.cards);
                                mWashHistoryLayout.loadmoreFinish(0);
                                mSceneAdapter.notifyDataSetChanged();
                            }
                            // A short page means nothing further to load. For example, 18 items
                            // show no toast and 5 items show it. A later pull still asks again
                            // from the new offset.
                            if (result.cards.size() != PAGE_SIZE) {
                                showToast(getString(R.string.young_string22));
                            }
                            // The offset is taken from the list size, not the old offset plus the
                            // count. After a reload at 0 with 18 items it becomes 18, whatever it
                            // was before.
                            allCardOffSet = allCardList.size();
                            L.d("加载商城“全部”成功，allCardOffSet=" + allCardOffSet);
                            L.d("current request: size=" + result.cards.size() + "," + result.cards);
                            L.d("allCardList:" + allCardList.toString());
                            mSceneAdapter.notifyDataSetChanged();
                        } else {
                            mWashHistoryLayout.loadmoreFinish(0);
                            showToast(getString(R.string.young_string22));
                        }
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    L.d("加载商城“全部”失败，offset=" + allCardOffSet);

                    // Failures are ignored once the mode has changed. On a later page the pull
                    // ends with 1 and the current list stays; on the first page the error state is
                    // shown.
                    if (mSceneAdapter.getMode() == SceneMallAdapter.MODE_ALL) {
                        if (allCardOffSet != 0) {
                            mWashHistoryLayout.loadmoreFinish(1);
                            updateShadow(SHADOW_CLEAR);
                        } else {
                            updateShadow(SHADOW_ERROR);
                        }
                    }
                }
            });
        }
    }

    /**
     * 商城--排行
     */
    private void fetchRankCards() {
        // Same flow as fetchAllVanclCards, using the ranking request, rankCardList and rankOffSet,
        // and guarded by MODE_RANK.
        if (!showNetUnavailableToast()) {
            L.d("加载商城“排行”，offset=" + rankOffSet);

            if (rankOffSet == 0) {
                updateShadow(SHADOW_LOADING);
            }

            cardManager.requestRakingCardList(rankOffSet, PAGE_SIZE, new ResultCallBack<QuerryCardListAutoConfigBeanResult>() {
                @Override
                public void onSuccess(QuerryCardListAutoConfigBeanResult result) {
                    if (mSceneAdapter.getMode() == SceneMallAdapter.MODE_RANK && result != null) {
                        updateShadow(SHADOW_CLEAR);
                        if (!result.cards.isEmpty()) {
                            if (rankOffSet == 0) {
                                rankCardList.clear();
                                rankCardList.addAll(result.cards);
                                mSceneAdapter.notifyDataSetChanged();
                            } else {
                                rankCardList.addAll(result.cards);
                                mWashHistoryLayout.loadmoreFinish(0);
                                mSceneAdapter.notifyDataSetChanged();
                            }
                            if (result.cards.size() != PAGE_SIZE) {
                                showToast(getString(R.string.young_string22));
                            }
                            rankOffSet = rankCardList.size();
                            L.d("加载商城“排行”成功，rankOffSet=" + rankOffSet);
                            L.d("current request:size=" + result.cards.size() + "," + result.cards);
                            L.d("rankCardList:" + rankCardList.toString());
                            mSceneAdapter.notifyDataSetChanged();
                        } else {
                            mWashHistoryLayout.loadmoreFinish(0);
                            showToast(getString(R.string.young_string22));
                        }
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    L.d("加载商城“排行”失败，offset=" + rankOffSet);

                    if (mSceneAdapter.getMode() == SceneMallAdapter.MODE_RANK) {
                        if (rankOffSet != 0) {
                            mWashHistoryLayout.loadmoreFinish(1);
                            updateShadow(SHADOW_CLEAR);
                        } else {
                            updateShadow(SHADOW_ERROR);
                        }
                    }
                }
            });
        }
    }

    /**
     * 加载   商场--专题
     */
    private void fetchTopicCards() {
        // Same flow for topics, through ShopManager, filling topicCardList with Topic items under
        // the MODE_TOPIC guard.
        if (!showNetUnavailableToast()) {
            L.d("加载商城“专题”，offset=" + topicOffSet);
            if (topicOffSet == 0) {
                updateShadow(SHADOW_LOADING);
            }

            try {
                // requestTopics can throw ParameterException before any callback runs; the catch
                // block below handles that case like a failure.
                ShopManager.getInstance(getApplicationContext()).requestTopics(topicOffSet, PAGE_SIZE, new ResultCallBack<TopicsBeanResult>() {
                    @Override
                    public void onSuccess(TopicsBeanResult result) {
                        if (mSceneAdapter.getMode() == SceneMallAdapter.MODE_TOPIC && result != null) {
                            updateShadow(SHADOW_CLEAR);
                            if (!result.topics.isEmpty()) {
                                if (topicOffSet == 0) {
                                    topicCardList.clear();
                                    topicCardList.addAll(result.topics);
                                    mSceneAdapter.notifyDataSetChanged();
                                } else {
                                    topicCardList.addAll(result.topics);
                                    mWashHistoryLayout.loadmoreFinish(0);
                                    mSceneAdapter.notifyDataSetChanged();
                                }
                                if (result.topics.size() != PAGE_SIZE) {
                                    showToast(getString(R.string.young_string22));
                                }
                                topicOffSet = topicCardList.size();
                                L.d("加载商城“专题”成功，topicOffset=" + topicOffSet);
                                L.d("current request:size=" + result.topics.size() + "," + result.topics);
                                L.d("topicCardList:" + topicCardList.toString());
                                mSceneAdapter.notifyDataSetChanged();
                            } else {
                                mWashHistoryLayout.loadmoreFinish(0);
                                showToast(getString(R.string.young_string22));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        L.d("加载商城“排行”失败，offset=" + topicOffSet);

                        if (mSceneAdapter.getMode() == SceneMallAdapter.MODE_TOPIC) {
                            if (topicOffSet != 0) {
                                mWashHistoryLayout.loadmoreFinish(1);
                                updateShadow(SHADOW_CLEAR);
                            } else {
                                updateShadow(SHADOW_ERROR);
                            }
                        }
                    }
                });
            } catch (ParameterException e) {
                e.printStackTrace();
                // Mirrors onFailed for an exception thrown at request time: a later page ends the
                // pull with 1, and the first page shows the error state.
                if (mSceneAdapter.getMode() == SceneMallAdapter.MODE_TOPIC) {
                    if (topicOffSet != 0) {
                        mWashHistoryLayout.loadmoreFinish(1);
                    } else {
                        updateShadow(SHADOW_ERROR);
                    }
                }
            }
        }
    }

    /**
     * 加载   商场--筛选
     */
    private void fetchFilteredCards(final List<Label> list) {
        // Loads cards matching the given labels from filterOffSet. At offset 0 it shows the
        // loading overlay and replaces filterCardList.
        if (!showNetUnavailableToast()) {
            L.d("加载商城“筛选”，offset=" + filterOffSet);
            if (filterOffSet == 0) {
                updateShadow(SHADOW_LOADING);
            }

            cardManager.requestLabelCardList(list, filterOffSet, PAGE_SIZE, new ResultCallBack<QuerryCardListAutoConfigBeanResult>() {
                @Override
                public void onSuccess(QuerryCardListAutoConfigBeanResult result) {
                    // Besides the mode check, the list must be the same object as filters. A
                    // response for an earlier label selection is dropped once a new selection has
                    // replaced filters.
                    if (mSceneAdapter.getMode() == SceneMallAdapter.MODE_LABEL && list == filters && result != null) {
                        updateShadow(SHADOW_CLEAR);
                        if (!result.cards.isEmpty()) {
                            if (filterOffSet == 0) {
                                filterCardList.clear();
                                filterCardList.addAll(result.cards);
                                mSceneAdapter.notifyDataSetChanged();
                            } else {
                                filterCardList.addAll(result.cards);
                                mWashHistoryLayout.loadmoreFinish(0);
                                mSceneAdapter.notifyDataSetChanged();
                            }
                            if (result.cards.size() != PAGE_SIZE) {
                                showToast(getString(R.string.young_string22));
                            }
                            updateShadow(SHADOW_CLEAR);
                            filterOffSet = filterCardList.size();
                            L.d("加载商城“筛选条件”成功，filterOffSet=" + filterOffSet);
                            L.d("current request:size=" + result.cards.size() + "," + result.cards);
                            L.d("rankCardList:" + filterCardList.toString());
                        } else {
                            mWashHistoryLayout.loadmoreFinish(0);
                            // An empty first page clears the list and shows the no-cards overlay,
                            // unlike the other tabs. An empty later page only clears the overlay
                            // and shows the end toast.
                            if (filterOffSet == 0) {
                                filterCardList.clear();
                                mSceneAdapter.notifyDataSetChanged();
                                updateShadow(SHADOW_NO_CARDS);
                            } else {
                                updateShadow(SHADOW_CLEAR);
                                showToast(getString(R.string.young_string22));
                            }

                        }
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    // Failures here skip the mode check: they always end the pull with 1, clear
                    // the overlay and show a toast, keeping whatever filterCardList holds.
                    L.d("加载商城“全部”失败，offset=" + filterOffSet);

                    mWashHistoryLayout.loadmoreFinish(1);
                    updateShadow(SHADOW_CLEAR);
                    showToast(getString(R.string.young_string23));
                }
            });
        }
    }

    /**
     * 请求商城标签
     */
    private void fetchLabels() {
        // Requests labels only while labelResult is null, so labels are requested at most once per
        // successful load. A failure leaves it null, so another call to this method would retry.
        if (!showNetUnavailableToast()) {
            if (labelResult == null) {
                try {
                    ShopManager.getInstance(getApplicationContext()).requestLabels(new ResultCallBack<LabelBeanResult>() {
                        @Override
                        public void onSuccess(LabelBeanResult result) {
                            labelResult = result;
                            if (labelContainerView != null) {
                                // Builds the label groups from the result with three icon
                                // resources, and only then attaches the selection listener that
                                // starts filtered loading.
                                labelContainerView.setUpWithLableBean(labelResult, new int[]{R.drawable.ic_scene_seasion_classify, R.drawable.ic_scene_cloth_type, R.drawable.ic_scene_life_scene});
                                labelContainerView.setOnLabelSelectedListener(new LabelContainerView.OnLabelSelectedListener() {
                                    @Override
                                    public void onLabelSelected(List<Label> list) {
                                        // Resetting to 0 makes the next response replace
                                        // filterCardList instead of appending to the cards from
                                        // the previous selection.
                                        filterOffSet = 0;
                                        dataType = DATA_TYPE_FILTER;
                                        mSceneAdapter.setMode(SceneMallAdapter.MODE_LABEL);
                                        mSceneAdapter.setData(filterCardList);
                                        // filters is assigned before fetchFilteredCards(list), so
                                        // that request's callback passes its list == filters
                                        // check.
                                        filters = list;
                                        L.d("筛选条件：" + filters.toString());
                                        mWashHistoryLayout.loadmoreFinish(0);
                                        fetchFilteredCards(list);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            // Network-type error codes are shown as AppUtil's message for that
                            // code; any other failure shows the server's message.
                            if (AppUtil.isNetErr(resultCode)) {
                                showToast(AppUtil.getErrorMsg(resultCode));
                            } else {
                                showToast(resultMessage);

                            }
                        }
                    });
                } catch (ParameterException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 加载    选择商城标签->空列表
     *
     * @param shadowType
     */
    private void updateShadow(int shadowType) {
        // Switches between the loading, no-cards and error overlays. SHADOW_ERROR hides the
        // loading and no-cards layouts and reports the failure through a toast.
        switch (shadowType) {
            case SHADOW_ERROR:
                loadingLayout.setVisibility(View.GONE);
                noCardsFoundLayout.setVisibility(View.GONE);
                showToast(getString(R.string.young_string24));
                break;
            case SHADOW_LOADING:
                loadingLayout.setVisibility(View.VISIBLE);
                noCardsFoundLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                break;
            case SHADOW_CLEAR:
                loadingLayout.setVisibility(View.GONE);
                noCardsFoundLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                break;
            case SHADOW_NO_CARDS:
                loadingLayout.setVisibility(View.GONE);
                noCardsFoundLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                break;
            default:
                loadingLayout.setVisibility(View.GONE);
                noCardsFoundLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies have any effect; a cancelled detail or topic screen leaves every
        // list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CARD_DOWNLOAD:
                    // After a card detail returns OK, the current tab's offset is set to 0 and its
                    // first page is fetched again, so the response replaces the list. A filtered
                    // reload needs a non-empty selection.
                    switch (dataType) {
                        case DATA_TYPE_ALL:
                            allCardOffSet = 0;
                            fetchAllVanclCards();
                            break;
                        case DATA_TYPE_RANK:
                            rankOffSet = 0;
                            fetchRankCards();
                            break;
                        case DATA_TYPE_FILTER:
                            filterOffSet = 0;
                            if (filters != null && !filters.isEmpty()) {
                                fetchFilteredCards(filters);
                            }
                            break;
                    }
                    break;
                case REQ_TOPIC:
                    // After a topic screen returns OK, the three card lists and their offsets are
                    // reset without any fetch. onCheckedChanged refetches a list when its tab is
                    // selected again and finds it empty.
                    allCardOffSet = 0;
                    filterOffSet = 0;
                    rankOffSet = 0;
                    allCardList.clear();
                    filterCardList.clear();
                    rankCardList.clear();
                    break;
            }

        }
    }
}
