/*
 * Shows every card the user owns in a header grid and deletes the ones the user ticks.
 * initCardData fetches the list from CardManager, and initGridView pairs it with isSeleted, a list
 * of flags kept index-for-index with cardList and shared with the adapter. The adapter reports
 * ticks through CheckStatusChangeListener, which updates the flag and the selection-count title.
 * The delete icon sends the ticked card ids to CardManager.deleteCards and, on success, removes
 * those cards and their flags together.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YoungManUIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.YoungManDeleteCardGridAdapter;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.HeaderGridView;

import java.util.ArrayList;
import java.util.List;

public class YoungManCardDeleteActivity extends BaseActivity implements View.OnClickListener {
    private HeaderGridView mHeaderGridView;
    private ImageView mBack;
    private TextView mTitle;
    private ImageView mDelete;

    /**
     * Role color from the skin manager, read once in onCreate and used to tint the count part of
     * the title.
     */
    private int mRoleColore;
    private YoungManDeleteCardGridAdapter mYouthMainCardGridAdapter;

    /** 卡片列表 **/
    private List<AutoConfiCard> cardList;
    /** 这个集合用来保存每张卡片是否被选中 **/
    final List<Boolean> isSeleted = new ArrayList<Boolean>();

    /**
     * Loading dialog shown during deletion; disMissDialog sets it back to null so the next
     * showProgressDialog builds a fresh one.
     */
    private Dialog dialog;
    private DialogHelper dh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_man_card_delete);

        mHeaderGridView = (HeaderGridView)findViewById(R.id.header_grid_view);
        View emptyGridHead = getLayoutInflater().inflate(R.layout.empty_grid_head, null);
        mHeaderGridView.addHeaderView(emptyGridHead);

        mBack = (ImageView)findViewById(R.id.imgback);
        mDelete = (ImageView)findViewById(R.id.iv_right);
        mTitle = (TextView)findViewById(R.id.tv_title);
        mBack.setOnClickListener(this);
        mDelete.setOnClickListener(this);

        mRoleColore = YouthSkinManager.getInstance().getRoleColor();
        mDelete.setImageResource(YouthSkinManager.getInstance().getDeleteIconResId());

        initCardData();
    }

    private void initCardData() {
        CardManager.getInstance().requestAllUserOwnedCardList(new YoungManUIResultCallBack<List<AutoConfiCard>>() {
            @Override
            public void onSuccess(List<AutoConfiCard> result) {
                disMissDialog();
                // A null result is treated as an empty list so the grid is still built, with no
                // cards; on failure no grid adapter is set at all.
                List<AutoConfiCard> list = result;
                if(result == null)
                    list = new ArrayList<AutoConfiCard>();
                initGridView(list);
            }

            @Override
            public void onFailed() {
                disMissDialog();
            }
        });
    }

    private void showProgressDialog(int resID) {
        // Nothing is shown if the activity is finishing or a dialog is already up, so repeated
        // delete taps don't stack dialogs. The dialog can't be cancelled, so it stays until the
        // delete callback dismisses it.
        if (!isFinishing() && (dialog == null || !dialog.isShowing())) {
            dh = new DialogHelper(this);
            dialog = dh.showLoading(resID);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void disMissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initGridView(List<AutoConfiCard> result) {
        cardList = result;
        if (cardList != null) {
            // One false flag is appended per card, so flag i describes card i.
            for (int i = 0; i < cardList.size(); i++) {
                isSeleted.add(false);
            }
        }
        mYouthMainCardGridAdapter = new YoungManDeleteCardGridAdapter(YoungManCardDeleteActivity.this, cardList, isSeleted);
        mYouthMainCardGridAdapter.setmCheckStatusChangeListener(new CheckStatusChangeListener() {

            @Override
            public void statusChanged(int position, boolean isSeleceted) {
                isSeleted.set(position, isSeleceted);
                checkListSeleted(isSeleted); // 被点变化
            }
        });
        mHeaderGridView.setAdapter(mYouthMainCardGridAdapter);
        mHeaderGridView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any drag over the grid switches the adapter's start-animation flag on; returning
                // false leaves the touch for the grid to scroll with.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mYouthMainCardGridAdapter.setStartAnim(true);
                }

                return false;
            }

        });
    }

    private void checkListSeleted(List<Boolean> items) {
		int seletedCount = 0;
		// Counts true flags; a null or empty list counts zero and resets the title to
		// young_string01.
		if (items != null && items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i))
					++seletedCount;
			}
		}
		if (seletedCount == 0)
			mTitle.setText(R.string.young_string01);
		else {
            String title = getString(R.string.young_string02, seletedCount);
            SpannableString ss1 = new SpannableString(title);
			// The count title gets the role color on everything except its first three and last
			// three characters: for a 10-character title, indices 3 to 6 are colored.
			ss1.setSpan(new ForegroundColorSpan(mRoleColore), 3, title.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mTitle.setText(ss1);
		}
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgback:
                finish();
                break;

            case R.id.iv_right:
                doDelete();
                break;

            default:
                break;
        }
    }

    private void doDelete() {
		// Deletion is skipped altogether while the title reads young_string04.
		if (!getString(R.string.young_string04).equals(mTitle.getText().toString())) {
			List<String> ids = new ArrayList<String>();
			// Ids are collected from the last index down, so the request lists them in reverse
			// grid order.
			for (int i = isSeleted.size() - 1; i >= 0; i--) {
				if (isSeleted.get(i)) {
					ids.add(cardList.get(i).cardId);
				}
			}

			if (ids != null && ids.size() > 0) {
				showProgressDialog(R.string.delete_card_loading);
                CardManager.getInstance().deleteCards(ids, new ResultCallBack<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean result) {
                        disMissDialog();
                        // Removing from the end keeps the indexes still to visit valid: with flags
                        // [true, false, true], index 2 goes first, then index 0, leaving the
                        // middle card and its false flag. Both lists shrink in step, so the
                        // pairing holds.
                        for (int i = isSeleted.size() - 1; i >= 0; i--) {
                            if (isSeleted.get(i)) {
                                cardList.remove(i);
                                isSeleted.remove(i);
                            }
                        }
                        // The adapter holds these same lists, so notifying it redraws the trimmed
                        // grid; the recount then finds zero selected.
                        mYouthMainCardGridAdapter.setStartAnim(false);
                        mYouthMainCardGridAdapter.notifyDataSetChanged();
                        checkListSeleted(isSeleted);
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        disMissDialog();
                        // On failure the server message is shown and both lists keep their ticks,
                        // so the user can tap delete again.
                        Toast.makeText(YoungManCardDeleteActivity.this, resultMessage, Toast.LENGTH_LONG).show();
                    }
                });

			}
		}
	}

    /**
     * Implemented here to receive tick changes from the grid adapter; position is used as an index
     * into isSeleted.
     */
    public interface CheckStatusChangeListener {
        void statusChanged(int position, boolean isSeleceted);
    }
}
