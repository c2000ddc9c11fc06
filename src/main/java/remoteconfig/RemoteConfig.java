package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import confighandler.ParameterHandler;
import network.JsonRequest;

public class RemoteConfig {
	public final ParameterHandler parameterHandler = new ParameterHandler();
	private final String url;
	private JSONObject fetchedConfigs;

	public RemoteConfig(String url) {
		this.url = url;
	}

	// The task gives true when the fetched values differ from the active ones.
	public Task<Boolean> fetch() {
		TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
		JsonRequest.get(url, response -> {
			fetchedConfigs = response;
			source.setResult(!response.toString().equals(parameterHandler.activeConfigs.toString()));
		}, source::setException);
		return source.getTask();
	}

	public void activate() {
		parameterHandler.activeConfigs = fetchedConfigs;
	}
}
