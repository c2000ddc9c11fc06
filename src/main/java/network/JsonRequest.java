package network;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class JsonRequest {

	// Fetches the JSON object off the main thread; the callbacks run on the main thread.
	public static void get(String url, RequestCallbacks.SuccessListener<JSONObject> success, RequestCallbacks.FailureListener failure) {
		Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				JSONObject response = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
				mainHandler.post(() -> success.onSuccess(response));
			} catch (Exception e) {
				mainHandler.post(() -> failure.onFailure(new RequestError(e)));
			}
		}).start();
	}
}
