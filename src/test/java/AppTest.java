/*
 * Robolectric tests that start a local SheetServer on port 8765 over a copy of stubs/data, launch
 * the activities and drive them as a user would. Network answers arrive on the main looper, so
 * waitFor alternates real sleeps with idling that looper. Every start binds the same port, so a
 * test must stop the server before serving again; stopServer also runs after every test.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.*;

import com.google.android.youtube.player.*;
import com.sun.net.httpserver.HttpServer;
import com.trendingvideos.souravjoshivlogs.R;
import com.videotrends.activities.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import callbacks.PlayerInitListener;
import playerimpl.*;
import sheets.SheetServer;
import theme.ElevationOverlay;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static HttpServer server;

	// Serves stubs/data, with each pair of file name and content added or replaced.
	static void serve(String... files) throws Exception {
		// A fresh temporary folder per call keeps one test's overrides from reaching another.
		Path folder = Files.createTempDirectory("data");
		for (Path file : Files.newDirectoryStream(Path.of("stubs/data")))
			Files.copy(file, folder.resolve(file.getFileName()));
		// files holds name and content pairs; an odd count throws ArrayIndexOutOfBoundsException
		// at files[i + 1].
		for (int i = 0; i < files.length; i += 2)
			Files.writeString(folder.resolve(files[i]), files[i + 1]);
		server = SheetServer.start(8765, folder.toFile());
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop(0);
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 300 rounds of 10 ms, about three seconds of both real and looper time, after
		// which the assert fails the test.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		assertTrue(done.getAsBoolean());
	}

	static <T extends Activity> T launch(Class<T> type, Intent intent) {
		// setup runs create, start and resume; a null intent gives a plain launch.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static MainActivity listVideos() throws InterruptedException {
		MainActivity activity = launch(MainActivity.class, null);
		waitFor(() -> activity.recyclerView.getChildCount() > 0);
		return activity;
	}

	static Intent nextStarted() {
		// Takes the next started intent off the recorded list, or null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static int listed(MainActivity activity) {
		return activity.recyclerView.getAdapter().getItemCount();
	}

	static List<String> shownTitles(MainActivity activity) {
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
			View row = activity.recyclerView.getChildAt(i);
			// Only visible rows count, so a row set invisible is left out.
			if (row.getVisibility() == View.VISIBLE)
				titles.add(((TextView) row.findViewById(R.id.video_title_tv)).getText().toString());
		}
		return titles;
	}

	@Test
	public void listsCompleteRowsOfTheSheet() throws Exception {
		serve();
		MainActivity activity = listVideos();
		assertEquals(List.of("Morning walk in the hills", "Street food night", "Train journey vlog"), shownTitles(activity));
		ImageView thumbnail = activity.recyclerView.getChildAt(1).findViewById(R.id.image_iv);
		waitFor(() -> thumbnail.getDrawable() != null);
		assertEquals(R.id.nav_allVideos, activity.navigationView.getCheckedItem().getItemId());
	}

	@Test
	public void failedRequestsShowToasts() throws Exception {
		// A file named videos is answered as is, so the response is {} with no values, and the
		// test expects the toast "Unable To get Videos".
		serve("videos", "{}");
		launch(MainActivity.class, null);
		waitFor(() -> showedToast("Unable To get Videos"));
		// With the server stopped both requests fail; the two toasts may come in either order, so
		// both are awaited together.
		stopServer();
		launch(MainActivity.class, null);
		waitFor(() -> showedToast("Unable to load Videos") && showedToast("Something Went Wrong"));
	}

	@Test
	public void categoryItemsListTheirVideos() throws Exception {
		serve();
		MainActivity activity = listVideos();
		Menu menu = activity.navigationView.getMenu();
		// Expected counts for the default data: 3 vlogs, 2 travel, 4 in all.
		menu.performIdentifierAction(R.id.nav_vlogs, 0);
		assertEquals(3, listed(activity));
		menu.performIdentifierAction(R.id.nav_travel, 0);
		assertEquals(2, listed(activity));
		menu.performIdentifierAction(R.id.nav_allVideos, 0);
		assertEquals(4, listed(activity));
	}

	@Test
	public void searchFiltersAndEmptyQueryListsAll() throws Exception {
		serve();
		MainActivity activity = listVideos();
		EditText search = activity.findViewById(R.id.search_et);
		// Upper-case TRAIN must still match, so the filter is expected to ignore case.
		search.setText("TRAIN");
		waitFor(() -> shownTitles(activity).equals(List.of("Train journey vlog")));
		search.setText("");
		waitFor(() -> listed(activity) == 4);
	}

	@Test
	public void randomVideoOpensInPlayer() throws Exception {
		serve();
		// The showRandomVideo extra should open the player at once and leave no drawer item
		// checked.
		MainActivity activity = launch(MainActivity.class, new Intent().putExtra("showRandomVideo", true));
		waitFor(() -> activity.recyclerView.getAdapter() != null);
		Intent intent = nextStarted();
		assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
		assertNull(activity.navigationView.getCheckedItem());
	}

	@Test
	public void tappedRowPlaysItsVideo() throws Exception {
		serve();
		MainActivity activity = listVideos();
		for (int row : new int[]{1, 3}) {
			activity.recyclerView.getChildAt(row).performClick();
			PlayerImpl player = (PlayerImpl) launch(VideoPlayerActivity.class, nextStarted()).player;
			StandInPlayerService service = (StandInPlayerService) player.service;
			assertTrue(service.listener instanceof ListenerProxy);
			assertEquals(row == 1 ? "kT3vQ9pLx2A" : "p4Jd7NsE2uH", service.videoId);
		}
	}

	@Test
	public void playerErrorsShowToast() {
		VideoPlayerActivity activity = launch(VideoPlayerActivity.class, new Intent().putExtra("videoId", "bad id"));
		String error = activity.getString(R.string.error_player);
		assertEquals(error + "INVALID_VIDEO_ID bad id", getTextOfLatestToast());
		((YouTubePlayerView) activity.findViewById(R.id.player_view)).initialize("", new PlayerInitListener(activity));
		assertEquals(error + "DEVELOPER_KEY_INVALID", getTextOfLatestToast());
	}

	@Test
	public void shopShowsProductsAndOpensTappedOne() throws Exception {
		serve();
		listVideos().navigationView.getMenu().performIdentifierAction(R.id.nav_shop, 0);
		ShopActivity shop = launch(ShopActivity.class, nextStarted());
		// The default products sheet has two rows; tapping the second opens its pageUrl.
		waitFor(() -> shop.recyclerView.getChildCount() == 2);
		shop.recyclerView.getChildAt(1).performClick();
		assertEquals("https://www.amazon.com/s?k=travel+backpack", nextStarted().getDataString());
	}

	@Test
	public void shopWithoutProductsOpensStoreAndCloses() throws Exception {
		// An empty products.tsv is served as {"values":[]} with status 200.
		serve("products.tsv", "");
		for (int i = 0; i < 2; i++) {
			ShopActivity shop = launch(ShopActivity.class, null);
			waitFor(shop::isFinishing);
			assertEquals("Unable to load Products", getTextOfLatestToast());
			assertEquals(shop.getString(R.string.AMAZON_URL), nextStarted().getDataString());
			// The second round runs with no server, so a failed request must end the same way.
			stopServer();
		}
		// A file named products is answered as is and wins over products.tsv, so {} reaches the
		// response listener: a toast, but no finish and no store page.
		serve("products", "{}");
		ShopActivity shop = launch(ShopActivity.class, null);
		waitFor(() -> "Unable To get Products".equals(getTextOfLatestToast()));
		assertFalse(shop.isFinishing());
		assertNull(nextStarted());
	}

	@Test
	public void remoteConfigChoosesRemoveAdsOrSupportAndItOpensItsPage() throws Exception {
		for (boolean showAds : new boolean[]{true, false}) {
			serve("config.json", "{\"app_config\": \"{\\\"showAds\\\": " + showAds + "}\"}");
			MainActivity first = listVideos();
			// A missing key reads as the opposite value, so this waits until the fetched showAds
			// has been stored.
			waitFor(() -> first.preferences.sharedPreferences.getBoolean("showAds", !showAds) == showAds);
			// A second activity is expected to read the stored flag to choose which menu item is
			// visible.
			Menu menu = listVideos().navigationView.getMenu();
			assertEquals(showAds, menu.findItem(R.id.action_removeAds).isVisible());
			assertEquals(!showAds, menu.findItem(R.id.action_support).isVisible());
			menu.performIdentifierAction(showAds ? R.id.action_removeAds : R.id.action_support, 0);
			assertEquals(showAds ? "remove_ads.html" : "support.html", nextStarted().getData().getLastPathSegment());
			stopServer();
		}
	}

	@Test
	public void elevationOverlayReadsTheAppTheme() {
		ElevationOverlay overlay = new ElevationOverlay(launch(Activity.class, null));
		assertTrue(overlay.enabled);
		assertEquals(0xFF121212, overlay.surfaceColor);
		assertEquals(0xFFFFFFFF, overlay.overlayColor);
		assertEquals(0, overlay.accentColor);
	}
}
