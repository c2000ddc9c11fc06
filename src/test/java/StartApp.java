/*
 * Serves the default stub data, waits for the first rows and prints each visible title on its own
 * line.
 */
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Not a test: the README's start command, which prints the titles that the screen lists.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppTest.serve();
		AppTest.shownTitles(AppTest.listVideos()).forEach(System.out::println);
	}
}
