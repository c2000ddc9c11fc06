/*
 * Static helpers shared by the activities: one lazily made Volley queue, one progress dialog at a
 * time, toasts, URL viewing and background image loading.
 */
package utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Utils {
	private static ProgressDialog progressDialog;
	private static RequestQueue requestQueue;

	// One queue for the whole app, so its threads and cache start once.
	public static RequestQueue requestQueue(Context context) {
		if (requestQueue == null)
			requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		return requestQueue;
	}

	public static void showProgress(Activity activity) {
		// Only the latest dialog is remembered, so dismissProgress closes that one.
		progressDialog = ProgressDialog.show(activity, null, "Loading...");
	}

	public static void dismissProgress() {
		// A second call, or a call with no dialog shown, does nothing.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void openUrl(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	// Downloads the image off the main thread.
	public static void loadImage(Activity activity, String url, ImageView imageView) {
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				// decodeStream gives null for data it cannot decode, which then clears the image
				// view.
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				activity.runOnUiThread(() -> imageView.setImageBitmap(bitmap));
			} catch (IOException e) {
				// A failed download is only logged, so the view keeps its current image.
				Log.d("Utils", "loadImage: " + e);
			}
		}).start();
	}
}
