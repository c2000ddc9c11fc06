package network;

public interface RequestCallbacks {
	interface SuccessListener<T> {
		void onSuccess(T response);
	}

	interface FailureListener {
		void onFailure(RequestError error);
	}
}
