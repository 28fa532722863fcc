package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.table.FeedBackUpdateTimeInfoTable;
import com.galdarix.uhome.wash.service.USDKService;
import com.galdarix.uhome.wash.upgrade.DownLoadService;
import com.galdarix.uhome.wash.usdk.USDKHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19, the background services: the washer SDK's service, the update download, the feedback provider. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void sdkServiceRunsTheWasherSdkWhileItLives() throws Exception {
		USDKHelper.getInstance(app).stopSDKSync(); // as a new process finds it
		ServiceController<USDKService> service = Robolectric.buildService(USDKService.class).create();
		JobSupport.until(() -> USDKHelper.getInstance(app).getmStatus() == USDKHelper.USDKStatus.START_SUCCESS);
		assertFalse(uSDKDeviceManager.getSingleInstance().getDeviceList().isEmpty());

		service.destroy();
		JobSupport.until(() -> uSDKDeviceManager.getSingleInstance().getDeviceList().isEmpty());
		assertEquals(USDKHelper.USDKStatus.NOT_START, USDKHelper.getInstance(app).getmStatus());
	}

	/** A file that the cloud stand-in serves (uploaded as the app's resources are); answers its address. */
	private static String published(byte[] bytes) throws Exception {
		CloudServer.start();
		HttpURLConnection apply = (HttpURLConnection) new URL("http://cloud.example:6000/commonapp/resources/assignUri").openConnection();
		apply.setRequestMethod("POST");
		String answer = new String(apply.getInputStream().readAllBytes(), "UTF-8");
		String uri = answer.replaceAll(".*\"uri\":\"([^\"]+)\".*", "$1");
		HttpURLConnection put = (HttpURLConnection) new URL(uri).openConnection();
		put.setRequestMethod("PUT");
		put.setDoOutput(true);
		try (OutputStream out = put.getOutputStream()) {
			out.write(bytes);
		}
		assertEquals(201, put.getResponseCode());
		return uri;
	}

	private Intent update(String url) {
		HashMap<String, String> one = new HashMap<>();
		one.put("com.galdarix.uhome.wash", url);
		ArrayList<HashMap<String, String>> updates = new ArrayList<>();
		updates.add(one);
		return new Intent(app, DownLoadService.class).putExtra("update", updates);
	}

	@Test
	public void downloadServiceFetchesTheNewVersionAndOpensItsInstaller() throws Exception {
		byte[] apk = "PK new version".getBytes("UTF-8");
		Intent intent = update(published(apk));
		Robolectric.buildService(DownLoadService.class, intent).create().startCommand(0, 1);
		JobSupport.until(() -> shadowOf(app).peekNextStartedActivity() != null);

		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
	}

	@Test
	public void failedDownloadOpensNoInstaller() throws Exception {
		CloudServer.start();
		DownLoadService service = Robolectric.buildService(DownLoadService.class, update("http://cloud.example:6000/commonapp/resources/none"))
				.create().startCommand(0, 1).get();
		JobSupport.until(() -> shadowOf(service).isStoppedBySelf());
		assertNull(shadowOf(app).getNextStartedActivity());
		assertFalse(new File(app.getExternalFilesDir(null), "download/com.galdarix.uhome.wash.apk").exists());
	}

	@Test
	public void feedbackSyncTimeIsKeptInOneRowOfTheProvider() {
		DataManager data = DataManager.getInstance(app);
		data.saveFeedBackUpdateTime("2026-01-01 08:00:00");
		data.saveFeedBackUpdateTime("2026-01-02 09:00:00");
		assertEquals("2026-01-02 09:00:00", data.getFeedBacklastUpdateTime());
		try (Cursor rows = app.getContentResolver().query(FeedBackUpdateTimeInfoTable.CONTENT_URI, null, null, null, null)) {
			assertEquals(1, rows.getCount());
		}
	}
}
