/*
 * Drives the youth-washer screens under Robolectric. Each test builds an activity, clicks its
 * views, and then checks the next started intent, a toast, a view or the lottery count kept by
 * SPUtils. Wherever a screen answers asynchronously, the test waits with JobSupport.until or
 * waitForNext. The washing, sharing and lottery tests chain screens by passing each started intent
 * into the next buildActivity call, so the order of clicks inside a test matters. Shared state is
 * reset around every test: the signed-in youth washer from YouthCardsTest before, and the scripted
 * speech properties after.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Lottery;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.History;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.UrlConstants;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.ImageCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.LotteryFailureActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.LotterySuccessActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.ShareActivity2;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManLocalWashProgramActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManLotteryActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManVoiceSearchActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManWashHistoryActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YouthWashingTransactionActivity;
import com.galdarix.uhome.wash.ui.fragments.youngman.YoungManProgramDisplayActivity;
import com.galdarix.uhome.wash.ui.view.RunningOrReservationOperation;
import com.galdarix.uhome.wash.ui.view.WashingCircleTipsView;
import com.galdarix.uhome.wash.ui.view.WashingTransactionView;
import com.galdarix.uhome.wash.ui.youngman.activity.ShareActivity;
import com.galdarix.uhome.wash.utils.ImageLoadersWithToken;
import com.galdarix.uhome.wash.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A youth wash — its progress screen, the history, sharing and the lottery, voice search and the washer's own programmes. */
@RunWith(RobolectricTestRunner.class)
public class YouthWashTest {

	/**
	 * Runs before each test, so every screen starts from the same signed-in youth washer instead
	 * of whatever the previous test left behind.
	 */
	@Before
	public void youthWasher() throws Exception {
		YouthCardsTest.signedInWithYouthWasher();
	}

	/**
	 * The voice tests feed scripted speech through these two properties. Clearing them after every
	 * test means a later voice search hears nothing unless it sets them itself, which
	 * voiceSearchHearingNothingAsksAgain relies on.
	 */
	@After
	public void nothingSaid() {
		System.clearProperty("speech.text");
		System.clearProperty("speech.nlu");
	}

	@Test
	public void theWashingScreenReportsTheWashWhichTheHistoryThenLists() throws Exception {
		Intent washing = YouthCardsTest.cardRunFromTheMainPage();
		// setup() takes the screen through create, start and resume, so it is already showing when
		// the main looper is advanced below.
		Activity progress = Robolectric.buildActivity(YouthWashingTransactionActivity.class, washing).setup().get();
		// the screen tells the cloud about the wash ten seconds after it shows
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		// its main button pauses the wash
		UpWashDevice youth = DeviceManager.getInstance().getCurrentWashDevice();
		// The pause reaches the device asynchronously, so the test polls the first cylinder's
		// status until it reads PAUSE instead of asserting at once.
		progress.findViewById(R.id.washing_transaction_washing_status_imageview).performClick();
		JobSupport.until(() -> youth.getCylinderList().get(0).getRunningStatus() == UpCylinderRunningStatus.PAUSE);

		// The history screen is opened directly with the "serviceConut" extra set to 1, not
		// started from the progress screen.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoungManWashHistoryActivity.class).putExtra("serviceConut", 1);
		YoungManWashHistoryActivity history = Robolectric.buildActivity(YoungManWashHistoryActivity.class, intent).setup().get();
		ListView list = history.findViewById(R.id.wash_history_listview);
		// Waits for exactly two rows, then reads index 1, the second row, whose cardName must be
		// "Cotton care".
		JobSupport.until(() -> list.getAdapter().getCount() == 2);
		assertEquals("Cotton care", ((History) list.getAdapter().getItem(1)).cardName);
	}

	/** The progress ring, given hours with no time known yet, shows them as "00". */
	@Test
	public void theRingShowsHoursNotYetKnownAsNone() throws Exception {
		WashingCircleTipsView ring = new WashingCircleTipsView(RuntimeEnvironment.getApplication());
		ring.operation(new RunningOrReservationOperation(WashingTransactionView.WashStatus.RUNNING, null, "小时", null, "预约中"));
		// The centre text is read straight after operation(), with no looper idling, so the text
		// is set synchronously.
		assertEquals("00", ring.getWashingCenterContent());
	}

	@Test
	public void sharingAWashGivesALotteryChanceThatTheWheelSpends() throws Exception {
		// Starting the count at 0 means the single chance seen later can only have come from the
		// share.
		SPUtils.getInstance().saveLeftLotteryNumber(0);
		Intent washing = YouthCardsTest.cardRunFromTheMainPage();
		YouthWashingTransactionActivity progress = Robolectric.buildActivity(YouthWashingTransactionActivity.class, washing).setup().get();
		// getNextStartedActivity only returns the intent the screen started; the test builds
		// ShareActivity2 from it itself.
		progress.findViewById(R.id.title_washing_transaction_right_imageview).performClick();
		Intent share = shadowOf(progress).getNextStartedActivity();
		assertEquals(ShareActivity2.class.getName(), share.getComponent().getClassName());

		Activity sharing = Robolectric.buildActivity(ShareActivity2.class, share).setup().get();
		// no chat client on this phone: nothing is shared
		sharing.findViewById(R.id.ib_share_weixin).performClick();
		// This share fails with only a toast, and the count stays at 0, so a chance is not granted
		// for a share that did not happen.
		JobSupport.until(() -> "您尚未安装微信手机客户端".equals(JobSupport.lastToast()));
		assertEquals(0, SPUtils.getInstance().getLeftLotteryNumber());
		sharing.findViewById(R.id.ib_share_sina_weibo).performClick();
		// waitForNext waits on the application for the next started activity; after the second
		// share button that must be the lottery, and the count has gone from 0 to 1.
		Intent lottery = JobSupport.waitForNext(RuntimeEnvironment.getApplication());
		assertEquals(YoungManLotteryActivity.class.getName(), lottery.getComponent().getClassName());
		assertEquals(1, SPUtils.getInstance().getLeftLotteryNumber());

		Activity wheel = Robolectric.buildActivity(YoungManLotteryActivity.class, lottery).setup().get();
		// Each lottery test clicks start only after the tip view has gone, so the spin is never
		// attempted while the tip is still shown.
		JobSupport.until(() -> wheel.findViewById(R.id.tv_lotterytishi).getVisibility() == View.GONE);
		wheel.findViewById(R.id.id_start_btn).performClick();
		Intent result = JobSupport.waitForNext(RuntimeEnvironment.getApplication());
		String shown = result.getComponent().getClassName();
		// A normal spin may land on either outcome, so either screen passes; the class name is
		// passed as the failure message so a failure shows which screen opened.
		assertTrue(shown, shown.equals(LotterySuccessActivity.class.getName()) || shown.equals(LotteryFailureActivity.class.getName()));
		// The spin spends the chance: 1 before, 0 after.
		assertEquals(0, SPUtils.getInstance().getLeftLotteryNumber());

		// no chance left: the wheel does not turn
		YoungManLotteryActivity again = Robolectric.buildActivity(YoungManLotteryActivity.class).setup().get();
		JobSupport.until(() -> again.findViewById(R.id.tv_lotterytishi).getVisibility() == View.GONE);
		again.findViewById(R.id.id_start_btn).performClick();
		assertEquals(again.getString(R.string.lotterychanceused), JobSupport.lastToast());
	}

	/** The share screen's picture loader, asked for six pictures that it has not kept yet, loads each of them. */
	@Test
	public void theSharePictureLoaderAnswersEveryPictureNotYetKept() throws Exception {
		ShareActivity sharing = Robolectric.buildActivity(ShareActivity.class).setup().get();
		AtomicInteger loaded = new AtomicInteger();
		// Each callback counts only non-null bitmaps, so a load that answers with no picture never
		// reaches the total of six.
		ImageLoadersWithToken loader = ImageLoadersWithToken.getInstance(sharing, 200, 200);
		// Each relative path becomes a request URL through UrlConstants.requestPicApi before
		// loading.
		for (String picture : new String[] {"/cards/c1.png", "/cards/c2.png", "/topics/1.png", "/vancls/1.png", "/kits/fp1.png", "/kits/fp2.png"}) {
			loader.loadImage(UrlConstants.requestPicApi(picture), new ImageCallback.SimpleImageCallback() {
				@Override
				public void loadImage(Bitmap bitmap) {
					if (bitmap != null) {
						loaded.incrementAndGet();
					}
				}
			});
		}
		// An AtomicInteger is used so increments from callback threads are not lost while the test
		// thread polls for six.
		JobSupport.until(() -> loaded.get() == 6);
	}

	/** A win on the wheel opens the prize screen with the prize. */
	@Test
	@SuppressWarnings("unchecked")
	public void aWinOnTheWheelOpensThePrize() throws Exception {
		// One chance is needed, or the click below would only show the chance-used toast.
		SPUtils.getInstance().saveLeftLotteryNumber(1);
		YoungManLotteryActivity wheel = Robolectric.buildActivity(YoungManLotteryActivity.class).setup().get();
		JobSupport.until(() -> wheel.findViewById(R.id.tv_lotterytishi).getVisibility() == View.GONE);
		// every prize of the wheel wins, whichever the spin lands on
		Field prizes = YoungManLotteryActivity.class.getDeclaredField("mLottery");
		// mLottery is private, so it is opened by reflection; the unchecked cast is why the method
		// suppresses that warning. The list is changed after the tip wait, and the spin then picks
		// from these same objects.
		prizes.setAccessible(true);
		for (Lottery prize : (List<Lottery>) prizes.get(wheel)) {
			prize.areWinning = true;
		}
		wheel.findViewById(R.id.id_start_btn).performClick();
		Intent won = JobSupport.waitForNext(RuntimeEnvironment.getApplication());
		assertEquals(LotterySuccessActivity.class.getName(), won.getComponent().getClassName());
		Activity prize = Robolectric.buildActivity(LotterySuccessActivity.class, won).setup().get();
		// The prize screen must show the "name" extra it was started with in tv_statebottommiddle.
		assertEquals(won.getStringExtra("name"), ((TextView) prize.findViewById(R.id.tv_statebottommiddle)).getText().toString());
	}

	@Test
	public void voiceSearchFindsTheCardsForWhatWasSaid() throws Exception {
		// Sets both the recognised text and an understanding result whose intent is washing with
		// object sportswear; say() then presses and releases the button so the screen reads them.
		System.setProperty("speech.text", "洗运动服");
		System.setProperty("speech.nlu", "[{\"intent\":\"washing\",\"object\":{\"washing_object\":\"sportswear\"}}]");
		YoungManVoiceSearchActivity voice = Robolectric.buildActivity(YoungManVoiceSearchActivity.class).setup().get();
		say(voice);
		TextView found = voice.findViewById(R.id.voice_search_result_tip_tv);
		// young_string46 formatted with 1 is the tip for one found card, matching the single item
		// asserted in voice_shop_card below.
		JobSupport.until(() -> voice.getString(R.string.young_string46, 1).equals(found.getText().toString()));
		// The recognised text is shown wrapped in double quotes.
		assertEquals("\"洗运动服\"", ((TextView) voice.findViewById(R.id.voice_result_tv)).getText().toString());
		assertEquals(1, ((RecyclerView) voice.findViewById(R.id.voice_shop_card)).getAdapter().getItemCount());
	}

	@Test
	public void voiceSearchHearingNothingAsksAgain() throws Exception {
		// No speech properties are set here, and @After cleared any from earlier tests, so the
		// press and release hear nothing.
		YoungManVoiceSearchActivity voice = Robolectric.buildActivity(YoungManVoiceSearchActivity.class).setup().get();
		say(voice);
		JobSupport.until(() -> "没有正确识别，请重新来过".equals(JobSupport.lastToast()));
	}

	@Test
	public void theWashersOwnProgrammesOpenFromTheMainPage() throws Exception {
		DeviceControlActivity screen = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
		// The device icon on the control screen starts the local programmes screen; its intent is
		// passed on unchanged.
		screen.findViewById(R.id.device_ic).performClick();
		Intent local = shadowOf(screen).getNextStartedActivity();
		YoungManLocalWashProgramActivity programmes = Robolectric.buildActivity(YoungManLocalWashProgramActivity.class, local).setup().get();
		GridView grid = programmes.findViewById(R.id.mGridView);
		// one card for each changeable programme of the washer
		JobSupport.until(() -> grid.getAdapter().getCount() == 4);
		// Clicks position 1, the second card, with a null view and id 0; only the position matters
		// for the started intent.
		grid.performItemClick(null, 1, 0);
		Intent display = shadowOf(programmes).getNextStartedActivity();
		assertEquals(YoungManProgramDisplayActivity.class.getName(), display.getComponent().getClassName());
		// The chosen card travels as the Serializable "card" extra; position 1 must be "快洗" with a
		// washing time of 20.
		AutoConfiCard quick = (AutoConfiCard) display.getSerializableExtra("card");
		assertEquals("快洗", quick.cardName);
		assertEquals(20, quick.cardWashingTime);
	}

	/** Presses the voice button, then lets it go. */
	private static void say(Activity voice) {
		View button = voice.findViewById(R.id.voice_search_iv);
		// Both events share now as their down time. The release is stamped now + 500, so the press
		// lasts half a second; both touch the button at x 1, y 1 with no meta state.
		long now = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 1, 1, 0));
	}
}
