/*
 * Drives camera recording under Robolectric through three paths. An event from the live view's
 * history list is opened in playback and clicked through pause, resume and forward steps to its
 * end. A large download copies a file that the test writes into a temporary folder, named to the
 * camera layer through a system property. A playback intent for a camera absent from the device
 * list leaves the media state at 0. Listing a camera, connecting it and waiting with the main
 * looper idled all come from CameraTestSupport's static helpers.
 */
package com.cytero.sh.camera;

import static com.cytero.sh.camera.CameraTestSupport.connect;
import static com.cytero.sh.camera.CameraTestSupport.listCamera;
import static com.cytero.sh.camera.CameraTestSupport.started;
import static com.cytero.sh.camera.CameraTestSupport.uid;
import static com.cytero.sh.camera.CameraTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.cytero.app.R;
import com.tutk.IOTC.LargeDownloadListener;
import com.tutk.IOTC.LargeDownloadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraRecordTest {

	/**
	 * JUnit creates a new folder for each test and deletes it afterwards, so the card folder and
	 * the download target never outlive one test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aListedEventPlaysBackPausesSeeksAndEnds() throws Exception {
		// listCamera adds the camera to DeviceTabFragment's static lists with device id 0 and
		// returns the extras a row tap gives; the live view's history button then starts the event
		// list, whose intent started() takes from the live view's queue of started activities.
		LiveViewActivity live = CameraLiveViewTest.open(listCamera(uid(), 0)).get();
		live.findViewById(R.id.btn_his).performClick();
		EventListActivity events = Robolectric.buildActivity(EventListActivity.class, started(live, EventListActivity.class)).setup().get();
		ListView list = (ListView) events.findViewById(R.id.lstEventSearch);
		// Events come back on other threads, so waitFor keeps idling the main looper until at
		// least one row exists, or fails after 10 s.
		waitFor(() -> list.getAdapter().getCount() > 0);
		assertTrue(list.getAdapter().getItem(0).toString().startsWith("移动侦测"));
		shadowOf(list).performItemClick(0);

		Intent intent = started(events, PlaybackActivity.class);
		PlaybackActivity p = Robolectric.buildActivity(PlaybackActivity.class, intent).setup().get();
		// The test expects state 1 with an enabled button first; each click on p_btn_cam then
		// flips the state, 1 to 2 and back to 1.
		waitFor(() -> p.mMediaState == 1 && p.p_btn_cam.isEnabled());
		p.p_btn_cam.performClick();
		waitFor(() -> p.mMediaState == 2);
		p.p_btn_cam.performClick();
		waitFor(() -> p.mMediaState == 1);
		// Four clicks on the right-step button, then the finish flag; at the end the test expects
		// the end-of-recording toast and the media state back at 0.
		for (int i = 0; i < 4; i++) {
			p.findViewById(R.id.p_btn_cam_right1).performClick();
		}
		waitFor(() -> p.FLAG_FINISH);
		assertEquals("录像播放完毕", ShadowToast.getTextOfLatestToast());
		assertEquals(0, p.mMediaState);
	}

	@Test
	public void aLargeDownloadStoresTheCamerasFile() throws Exception {
		File card = tmp.newFolder("card");
		new File(card, "rec").mkdir();
		byte[] clip = "clip-0815".getBytes("UTF-8");
		Files.write(new File(card, "rec/a.mp4").toPath(), clip);
		// The property points the camera layer at the card folder, so the requested path rec/a.mp4
		// must resolve to the bytes written just above for the final comparison to pass.
		System.setProperty("tutk.camera.storage", card.getPath());
		Bundle extras = listCamera(uid(), 0);
		LargeDownloadManager manager = new LargeDownloadManager(connect(extras), 0);
		File out = new File(tmp.getRoot(), "a.mp4");
		manager.mRequestQuene.Enqueue("rec/a.mp4", out.getPath());
		// The listener runs on a download thread while waitFor reads the list on the test thread,
		// hence a thread-safe list; a failure is stored as "failed " plus the path, so the first
		// assertion shows which callback fired.
		final List<String> done = new CopyOnWriteArrayList<String>();
		manager.startDownload(1, new LargeDownloadListener() {
			@Override
			public void onDownloadComplete(String req_path, String store_path) {
				done.add(store_path);
			}

			@Override
			public void onDownloadFailed(String req_path) {
				done.add("failed " + req_path);
			}
		});
		waitFor(() -> !done.isEmpty());
		// The download is stopped only after a callback, then the stored path and the copied bytes
		// are compared with the request.
		manager.stopDownload();
		assertEquals(out.getPath(), done.get(0));
		assertArrayEquals(clip, Files.readAllBytes(out.toPath()));
	}

	@Test
	public void aPlaybackOfACameraMissingFromTheListOpensNothing() {
		// No listed camera has the uuid "gone"; the event time is eight zero bytes.
		Intent intent = new Intent().putExtra("dev_uuid", "gone").putExtra("event_time2", new byte[8]);
		PlaybackActivity p = Robolectric.buildActivity(PlaybackActivity.class, intent).setup().get();
		assertEquals(0, p.mMediaState);
	}
}
