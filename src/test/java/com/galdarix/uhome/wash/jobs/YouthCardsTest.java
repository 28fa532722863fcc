/*
 * Exercises the youth washer's card features through Robolectric, with the cloud reached through
 * CloudServer. Every test starts from the @Before state: a youth washer that is bound and current,
 * with the user's info fetched. Cards reach the user through downloaded(), which goes through
 * CardManager. The tests then follow the screens by building each started activity from its
 * intent, and they pass activity results back by hand through receiveResult. The helpers at the
 * end count or locate cards and topics among a grid's entries, tell a loaded Glide picture from
 * the placeholder, and read the user's owned cards back from the cloud.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Topic;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.DownloadAutoConfigCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.DownloadCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YoungManUIResultCallBack;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.result.UIUserResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.VanclSceneEditWashParamsActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.VanclSceneSettingActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.VanleSceneDescEditActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManCardDeleteActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManSceneMallActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManSceneMallCardDetail;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManSceneTopicActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YouthWashingTransactionActivity;
import com.galdarix.uhome.wash.ui.fragments.youngman.YoungManProgramDisplayActivity;
import com.galdarix.uhome.wash.ui.fragments.youngman.YoungManVanclListActivity2;
import com.galdarix.uhome.wash.ui.view.widget.CustomSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.cloud.CloudServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The youth washer's cards — a card's programme shown and run, cards deleted, topics, Vancl choice and own scenes. */
@RunWith(RobolectricTestRunner.class)
public class YouthCardsTest {

	@Before
	public void youthWasher() throws Exception {
		signedInWithYouthWasher();
	}

	/** A signed-in user with the youth washer bound and current. */
	static void signedInWithYouthWasher() throws Exception {
		// Tests later read this washer back as DeviceManager's current device.
		ControlWasherTest.boundWasher(YouthMainTest.YOUTH, "5", YouthSceneMallTest.YOUTH_TYPE);
		// as the login screen does after signing in
		JobSupport.Answer<UIUserResult> info = new JobSupport.Answer<>();
		// gainUserInfo answers through the callback, and awaiting it keeps tests from starting
		// before the user's info is in.
		UserManager.getInstance().gainUserInfo(info);
		info.await();
	}

	/** The user downloads a card from the cloud, as the card details screen does. */
	static AutoConfiCard downloaded(String cardId) throws InterruptedException {
		// A one-element array lets the anonymous callback hand its result back to this method.
		final DownloadAutoConfigCardBeanResult[] card = new DownloadAutoConfigCardBeanResult[1];
		CardManager.getInstance().downloadCard(cardId, new ResultCallBack<DownloadAutoConfigCardBeanResult>() {
			@Override
			public void onSuccess(DownloadAutoConfigCardBeanResult result) {
				card[0] = result;
			}

			@Override
			public void onFailed(String code, String msg) {
				// A failed download becomes an AssertionError carrying the cloud's code and
				// message.
				throw new AssertionError(code + " " + msg);
			}
		});
		JobSupport.until(() -> card[0] != null);
		// Only the first card of the answer is returned, since the download asks for a single id.
		return card[0].cards.get(0);
	}

	@Test
	public void aCardOnTheMainPageShowsItsProgrammeAndRunsIt() throws Exception {
		Intent washing = cardRunFromTheMainPage();
		assertEquals(YouthWashingTransactionActivity.class.getName(), washing.getComponent().getClassName());
		// The washing screen receives the whole card as a serializable extra, and its id shows
		// that it is c1.
		assertEquals("c1", ((AutoConfiCard) washing.getSerializableExtra("card")).cardId);
		// the washer runs the card's programme (quick wash)
		UpWashDevice youth = DeviceManager.getInstance().getCurrentWashDevice();
		// The washer's reported value for this attribute is the one the card's programme set.
		assertEquals("30g0P2", ControlWasherTest.reported(youth, "20g001"));
	}

	/** Card c1, downloaded, tapped on the main page and started from its programme screen; answers the screen it opens next. */
	static Intent cardRunFromTheMainPage() throws Exception {
		// The card is downloaded first so that the main page's grid can include it when it loads.
		downloaded("c1");
		DeviceControlActivity screen = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
		GridView cards = screen.findViewById(R.id.youth_gridView);
		// The grid fills asynchronously, so the wait holds until its adapter has more than two
		// entries; then position 0 is tapped with no view and id 0.
		JobSupport.until(() -> cards.getAdapter() != null && cards.getAdapter().getCount() > 2);
		cards.performItemClick(null, 0, 0);
		Intent display = shadowOf(screen).getNextStartedActivity();
		assertEquals(YoungManProgramDisplayActivity.class.getName(), display.getComponent().getClassName());

		// The programme screen is taken as a FragmentActivity so that its confirmation fragment
		// can be looked up after the start button is pressed.
		FragmentActivity program = Robolectric.buildActivity(YoungManProgramDisplayActivity.class, display).setup().get();
		assertEquals("Gentle wash for cotton", ((TextView) program.findViewById(R.id.programDesc)).getText().toString());
		program.findViewById(R.id.ib_program_start).performClick();
		// The start button opens a confirmation fragment whose right button confirms, and the
		// screen that then starts is read from the application.
		JobSupport.until(() -> program.getSupportFragmentManager().findFragmentByTag("") != null);
		program.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.mrightBtn).performClick();
		return JobSupport.waitForNext(RuntimeEnvironment.getApplication());
	}

	@Test
	public void bothDownloadedMallCardsShowOnTheMainPage() throws Exception {
		downloaded("c1");
		downloaded("c2");
		DeviceControlActivity screen = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
		GridView cards = screen.findViewById(R.id.youth_gridView);
		// cardsIn counts only card entries, so other grid entries do not affect the wait for both
		// cards.
		JobSupport.until(() -> cardsIn(cards.getAdapter()) == 2);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			names.add(((TextView) cards.getAdapter().getView(i, null, cards).findViewById(R.id.card_name)).getText().toString());
		}
		// The grid's order is not fixed here, so the names are sorted before they are compared.
		Collections.sort(names);
		assertEquals(Arrays.asList("Cotton care", "Sportswear"), names);
		// the tiles show the cloud's picture (/youngwash-rest/image/cards/...), not the placeholder
		for (int i = 0; i < 2; i++) {
			// getChildAt gives the tile views already laid out, not fresh ones from getView, so
			// the picture checked is the one loaded into the grid.
			ImageView pic = cards.getChildAt(i).findViewById(R.id.card_pic);
			JobSupport.until(() -> fetched(pic.getDrawable()));
		}
	}

	@Test
	public void aCardDoesNotStartOnASwitchedOffWasher() throws Exception {
		AutoConfiCard card = downloaded("c1");
		UpWashDevice youth = DeviceManager.getInstance().getCurrentWashDevice();
		// The power-off result is ignored; the wait for OFF is what orders the steps.
		youth.switchPower(false, result -> { });
		JobSupport.until(() -> youth.getPowerStatus() == UpWashDevicePowerStatus.OFF);
		// The programme screen is built straight from the card extra, without going through the
		// main page.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoungManProgramDisplayActivity.class).putExtra("card", card);
		Activity program = Robolectric.buildActivity(YoungManProgramDisplayActivity.class, intent).setup().get();
		program.findViewById(R.id.ib_program_start).performClick();
		assertEquals(program.getString(R.string.young_string16), JobSupport.lastToast());
		// No screen may start, so the toast is the only answer to a start on a switched-off
		// washer.
		assertNull(shadowOf(program).getNextStartedActivity());
	}

	/** The water level that the thumb is dragged to on a card's programme stays under the thumb when the row is laid out again. */
	@Test
	public void aDraggedLevelStaysUnderTheThumb() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoungManProgramDisplayActivity.class).putExtra("card", downloaded("c1"));
		Activity program = Robolectric.buildActivity(YoungManProgramDisplayActivity.class, intent).setup().get();
		program.findViewById(R.id.ib_edit_params).performClick();
		// Idling the main looper for a second lets the parameter editor appear and lay out before
		// the seek bar is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		CustomSeekBar levels = program.findViewById(R.id.custom_seekbar);
		// The seek bar's first child holds the level labels and its second is the thumb;
		// getSelection indexes the labels.
		ViewGroup labels = (ViewGroup) levels.getChildAt(0);
		View thumb = levels.getChildAt(1);
		long now = SystemClock.uptimeMillis();
		// Every touch is at the thumb's vertical centre, so only x changes.
		float y = thumb.getTop() + thumb.getHeight() / 2f;
		// the thumb dragged to the right end, a little at a time
		float x = thumb.getLeft() + thumb.getWidth() / 2f;
		levels.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// Five moves of 40 pixels, 20 ms apart, take the finger from x to x + 200 by now + 100,
		// and it is lifted at x + 200 at now + 120.
		for (int step = 1; step <= 5; step++) {
			levels.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x + step * 40, y, 0));
		}
		levels.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x + 200, y, 0));
		// The selection the drag reached indexes the labels, and that label must be the one at the
		// right end.
		View low = labels.getChildAt(levels.getSelection());
		assertEquals("低水位", ((TextView) low).getText().toString());
		// the row is laid out again, as when the window changes size
		levels.requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		// The thumb and the label row are siblings inside the seek bar, so subtracting the row's
		// left puts the thumb's centre into the labels' coordinates.
		int centre = thumb.getLeft() + thumb.getWidth() / 2 - labels.getLeft();
		// The centre must fall in the label's half-open span, left inclusive and right exclusive,
		// so a centre on a boundary counts for one label only.
		assertTrue(centre + " not in " + low.getLeft() + ".." + low.getRight(), low.getLeft() <= centre && centre < low.getRight());
	}

	/** Card c1, got on the user's other phone, is the user's in the mall but not on this phone: its programme does not load, and editing or starting it leaves the screen up. */
	@Test
	public void aCardGotOnAnotherPhoneDoesNotStartHere() throws Exception {
		// The card is downloaded through the API request directly, as a download from another
		// phone would be, so CardManager on this phone is not involved.
		DownloadCardBeanRequest other = new DownloadCardBeanRequest();
		other.cardId = "c1";
		other.userId = NetConstants.userId;
		// The type id is the current washer's getUplusId value.
		other.typeId = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();
		final boolean[] got = new boolean[1];
		HaierAutoConfigApiRequest.getInstance(RuntimeEnvironment.getApplication()).downloadCard(other, new ResultCallBack<DownloadAutoConfigCardBeanResult>() {
			@Override
			public void onSuccess(DownloadAutoConfigCardBeanResult result) {
				got[0] = true;
			}

			@Override
			public void onFailed(String code, String msg) {
				throw new AssertionError(code + " " + msg);
			}
		});
		JobSupport.until(() -> got[0]);

		YoungManSceneMallActivity mall = Robolectric.buildActivity(YoungManSceneMallActivity.class).setup().get();
		GridView grid = mall.findViewById(R.id.header_grid_view);
		// The mall grid loads asynchronously; cardAt returns -1 until c1 is among its entries, and
		// its position is looked up again for the click.
		JobSupport.until(() -> cardAt(grid.getAdapter(), "c1") >= 0);
		grid.performItemClick(null, cardAt(grid.getAdapter(), "c1"), 0);
		Activity detail = Robolectric.buildActivity(YoungManSceneMallCardDetail.class, shadowOf(mall).getNextStartedActivity()).setup().get();
		// Because c1 is already the user's in the mall, the already-downloaded button opens the
		// programme screen.
		detail.findViewById(R.id.already_downloade).performClick();
		Activity program = Robolectric.buildActivity(YoungManProgramDisplayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
		// This toast appears while the programme screen loads, before any button is pressed.
		assertEquals(program.getString(R.string.young_string11), JobSupport.lastToast());
		program.findViewById(R.id.ib_edit_params).performClick();
		// Both buttons are tapped; the last toast comes from the start button, and no screen
		// starts.
		program.findViewById(R.id.ib_program_start).performClick();
		assertEquals("未找到支持当前机型的卡片程序！", JobSupport.lastToast());
		assertNull(shadowOf(program).getNextStartedActivity());
	}

	@Test
	public void longPressOnTheMainPageDeletesTheCheckedCards() throws Exception {
		downloaded("c1");
		DeviceControlActivity screen = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
		GridView cards = screen.findViewById(R.id.youth_gridView);
		JobSupport.until(() -> cards.getAdapter() != null && cards.getAdapter().getCount() > 2);
		// Calling the long-click listener directly at position 0, with no view, acts as the long
		// press.
		cards.getOnItemLongClickListener().onItemLongClick(cards, null, 0, 0);
		Intent delete = shadowOf(screen).getNextStartedActivity();
		assertEquals(YoungManCardDeleteActivity.class.getName(), delete.getComponent().getClassName());

		YoungManCardDeleteActivity deleting = Robolectric.buildActivity(YoungManCardDeleteActivity.class, delete).setup().get();
		GridView grid = deleting.findViewById(R.id.header_grid_view);
		// The delete screen's grid must show the one downloaded card before anything is checked.
		JobSupport.until(() -> grid.getAdapter() != null && cardsIn(grid.getAdapter()) == 1);
		// nothing checked: nothing is deleted
		deleting.findViewById(R.id.iv_right).performClick();
		assertEquals(1, ownedCards().size());
		// The card is the grid's last entry; its box is checked in a view the adapter builds, and
		// the count dropping to zero confirms that this marks it.
		int card = grid.getAdapter().getCount() - 1;
		((CheckBox) grid.getAdapter().getView(card, null, grid).findViewById(R.id.item_seleted)).setChecked(true);
		deleting.findViewById(R.id.iv_right).performClick();
		// The grid empties once the deletion is done, and after that the cloud holds no card
		// either.
		JobSupport.until(() -> cardsIn(grid.getAdapter()) == 0);
		assertEquals(0, ownedCards().size());
	}

	@Test
	public void aTopicOfTheMallListsItsCards() throws Exception {
		YoungManSceneMallActivity mall = Robolectric.buildActivity(YoungManSceneMallActivity.class).setup().get();
		((RadioButton) mall.findViewById(R.id.rb_mall_topic)).setChecked(true);
		GridView grid = mall.findViewById(R.id.header_grid_view);
		JobSupport.until(() -> topicAt(grid.getAdapter()) >= 0);
		grid.performItemClick(null, topicAt(grid.getAdapter()), 0);
		Intent topic = shadowOf(mall).getNextStartedActivity();
		assertEquals(YoungManSceneTopicActivity.class.getName(), topic.getComponent().getClassName());

		YoungManSceneTopicActivity cards = Robolectric.buildActivity(YoungManSceneTopicActivity.class, topic).setup().get();
		GridView topicGrid = cards.findViewById(R.id.topic_header_grid_view);
		JobSupport.until(() -> cardsIn(topicGrid.getAdapter()) == 2);
		// The topic's two cards are the grid's last two entries, so count minus 2 is the first of
		// them.
		int first = topicGrid.getAdapter().getCount() - 2;
		topicGrid.performItemClick(null, first, 0);
		Intent detail = shadowOf(cards).getNextStartedActivity();
		assertEquals(YoungManSceneMallCardDetail.class.getName(), detail.getComponent().getClassName());
		// The detail screen gets the tapped card's id as its cardId extra.
		assertEquals(((AutoConfiCard) topicGrid.getAdapter().getItem(first)).cardId, detail.getStringExtra("cardId"));
	}

	@Test
	public void choosingAVanclBindsTheUserToIt() throws Exception {
		YoungManVanclListActivity2 vancls = Robolectric.buildActivity(YoungManVanclListActivity2.class).setup().get();
		android.widget.ListView list = vancls.findViewById(R.id.vancl_list_view);
		JobSupport.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		View open = vancls.findViewById(R.id.vancl_open_btn);
		// The open button stays disabled until a Vancl is chosen from the list.
		assertFalse(open.isEnabled());
		// performItemClick gets a view the adapter builds for row 0, so the list's click handling
		// sees a real row.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		JobSupport.until(open::isEnabled);
		// the cloud fails once: the user is told and stays
		CloudServer.failNext("/youngwash-rest/status", 500);
		vancls.findViewById(R.id.vancl_open_btn).performClick();
		JobSupport.until(() -> vancls.getString(R.string.young_string31).equals(JobSupport.lastToast()));
		assertNull(shadowOf(vancls).getNextStartedActivity());
		vancls.findViewById(R.id.vancl_open_btn).performClick();
		// The second open goes on to the main screen.
		Intent main = JobSupport.waitForNext(RuntimeEnvironment.getApplication());
		assertEquals(SlidingActivity.class.getName(), main.getComponent().getClassName());

		final ServiceStatusBeanResult[] status = new ServiceStatusBeanResult[1];
		// The binding is checked in the cloud: the user's service status names the chosen Vancl.
		UserManager.getInstance().queryUserStatus(new ResultCallBack<ServiceStatusBeanResult>() {
			@Override
			public void onSuccess(ServiceStatusBeanResult result) {
				status[0] = result;
			}

			@Override
			public void onFailed(String code, String msg) {
				throw new AssertionError(code + " " + msg);
			}
		});
		JobSupport.until(() -> status[0] != null);
		assertEquals("City laundry", status[0].vancl.vanclName);
	}

	@Test
	public void anOwnSceneGetsANameADescriptionAndAProgrammeAndBecomesTheUsersCard() throws Exception {
		VanclSceneSettingActivity scene = Robolectric.buildActivity(VanclSceneSettingActivity.class).setup().get();
		// Saving a scene with nothing filled in is refused with one toast, and a different toast
		// follows once the name is set, so each missing field is caught in turn.
		scene.findViewById(R.id.fl_titlebar_ok).performClick();
		assertEquals(scene.getString(R.string.vancl_string12), JobSupport.lastToast());

		scene.findViewById(R.id.rl_edit_scene_name).performClick();
		// The name dialog is a fragment tagged with the activity's simple name, and it appears
		// asynchronously.
		JobSupport.until(() -> scene.getSupportFragmentManager().findFragmentByTag("VanclSceneSettingActivity") != null);
		View name = scene.getSupportFragmentManager().findFragmentByTag("VanclSceneSettingActivity").getView();
		((EditText) name.findViewById(R.id.et_name)).setText("Jeans");
		name.findViewById(R.id.button_yes).performClick();
		scene.findViewById(R.id.fl_titlebar_ok).performClick();
		assertEquals(scene.getString(R.string.vancl_string13), JobSupport.lastToast());

		scene.findViewById(R.id.rl_edit_scene_desc).performClick();
		Intent edit = shadowOf(scene).getNextStartedActivity();
		Activity desc = Robolectric.buildActivity(VanleSceneDescEditActivity.class, edit).setup().get();
		((EditText) desc.findViewById(R.id.et_vancl_scene)).setText("Dark denim, inside out");
		desc.findViewById(R.id.fl_titlebar_ok).performClick();
		// Activities that Robolectric builds separately do not pass results to each other, so the
		// description screen's result is handed to the scene screen by hand.
		shadowOf(scene).receiveResult(edit, shadowOf(desc).getResultCode(), shadowOf(desc).getResultIntent());

		scene.findViewById(R.id.rl_edit_scene_wash_params).performClick();
		edit = shadowOf(scene).getNextStartedActivity();
		Activity params = Robolectric.buildActivity(VanclSceneEditWashParamsActivity.class, edit).setup().get();
		// The parameter screen is confirmed with its defaults.
		params.findViewById(R.id.fl_titlebar_ok).performClick();
		shadowOf(scene).receiveResult(edit, shadowOf(params).getResultCode(), shadowOf(params).getResultIntent());

		scene.findViewById(R.id.fl_titlebar_ok).performClick();
		// A complete scene closes the screen once it is saved.
		JobSupport.until(scene::isFinishing);
		// The new scene is the user's first owned card in the cloud, with the typed name and the
		// card type geek.
		AutoConfiCard own = ownedCards().get(0);
		assertEquals("Jeans", own.cardName);
		assertEquals("geek", own.cardType);
	}

	/** An emoji typed into the middle of a description is refused; the text around it stays. */
	@Test
	public void anEmojiTypedIntoADescriptionKeepsTheRestOfIt() throws Exception {
		Activity desc = Robolectric.buildActivity(VanleSceneDescEditActivity.class).setup().get();
		EditText text = desc.findViewById(R.id.et_vancl_scene);
		text.setText("Dark denim");
		// The two chars inserted at index 4 form one emoji between Dark and the space; the edit is
		// refused and the field goes back to its earlier text.
		text.getText().insert(4, "\uD83D\uDE00");
		assertEquals(desc.getString(R.string.vancl_string19), JobSupport.lastToast());
		assertEquals("Dark denim", text.getText().toString());
	}

	/** A picture that Glide fetched, cross-faded over the placeholder or set as it is. */
	private static boolean fetched(Drawable picture) {
		// Glide's cross-fade holds the placeholder as layer 0 and the loaded picture as layer 1,
		// so layer 1 is the one checked.
		if (picture instanceof TransitionDrawable) {
			picture = ((TransitionDrawable) picture).getDrawable(1);
		}
		return picture instanceof GlideBitmapDrawable;
	}

	/** The cards of a grid (header rows hold none). */
	static int cardsIn(ListAdapter adapter) {
		// A null adapter counts as zero cards, so the waits that use this keep polling until the
		// grid is set.
		int cards = 0;
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (adapter.getItem(i) instanceof AutoConfiCard) {
				cards++;
			}
		}
		return cards;
	}

	/**
	 * Returns the position of the card with the given id, or -1 when the adapter is null or holds
	 * no such card.
	 */
	private static int cardAt(ListAdapter adapter, String cardId) {
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (adapter.getItem(i) instanceof AutoConfiCard && cardId.equals(((AutoConfiCard) adapter.getItem(i)).cardId)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns the position of the first Topic entry, or -1 while there is none.
	 */
	private static int topicAt(ListAdapter adapter) {
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (adapter.getItem(i) instanceof Topic) {
				return i;
			}
		}
		return -1;
	}

	/** The user's cards as the cloud holds them. */
	private static List<AutoConfiCard> ownedCards() throws InterruptedException {
		final List<AutoConfiCard> cards = new ArrayList<>();
		final boolean[] done = new boolean[1];
		// A failed request also ends the wait, and the list returned is then empty.
		CardManager.getInstance().requestUserOwnedCardList(true, new YoungManUIResultCallBack<List<AutoConfiCard>>() {
			@Override
			public void onSuccess(List<AutoConfiCard> result) {
				cards.addAll(result);
				done[0] = true;
			}

			@Override
			public void onFailed() {
				done[0] = true;
			}
		});
		JobSupport.until(() -> done[0]);
		return cards;
	}
}
