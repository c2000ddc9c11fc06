/*
 * Fetches a config JSON over the shared Volley queue and keeps it apart from the active values
 * until activate copies it into parameterHandler. The fetch must succeed before activate is
 * called.
 */
package remoteconfig;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import confighandler.ParameterHandler;

public class RemoteConfig {
	public final ParameterHandler parameterHandler = new ParameterHandler();
	private final RequestQueue queue;
	private final String url;
	private JSONObject fetchedConfigs;

	public RemoteConfig(RequestQueue queue, String url) {
		this.queue = queue;
		this.url = url;
	}

	// The task gives true when the fetched values differ from the active ones.
	public Task<Boolean> fetch() {
		TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
		queue.add(new JsonObjectRequest(url, response -> {
			fetchedConfigs = response;
			// The comparison is on text, so a first fetch against the empty active object {} gives
			// true unless the response is also {}.
			source.setResult(!response.toString().equals(parameterHandler.activeConfigs.toString()));
		}, source::setException));
		return source.getTask();
	}

	public void activate() {
		parameterHandler.activeConfigs = fetchedConfigs;
	}
}
