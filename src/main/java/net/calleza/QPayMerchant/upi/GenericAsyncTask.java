package net.calleza.QPayMerchant.upi;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts JSON data to a URL in the background, showing a progress dialog
 * and reporting the parsed response through a {@link CallBack}.
 */
public class GenericAsyncTask extends AsyncTask<String, Void, String> {
	private JSONObject jsonData = null;
	private Context context = null;
	private final String TAG = GenericAsyncTask.class.getSimpleName();
	private CallBack callBack;
	private Qprogressdialogwhite qprogressdialogwhite;
	private String url;
	private boolean failed = false;

	GenericAsyncTask(JSONObject jsonData, Context context, String URL,
			CallBack callBack) {

		this.callBack = callBack;
		this.jsonData = jsonData;
		this.context = context;
		 this.url =URL;
	}

	@Override
	protected String doInBackground(String... arg0) {

		String string = null;
		try {
			string = HttpUrlConnectionPost.sendHTTPData(url, jsonData);
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
			failed = true;
			// Runs on the background thread, so the callback and the dismiss here happen off the
			// UI thread; onPostExecute still runs afterwards with a null result.
			callBack.onCancel();
			qprogressdialogwhite.dismiss();

		}
		return string;
	}

	@Override
	protected void onPostExecute(String arg0) {

		super.onPostExecute(arg0);
		try {
			// A null or empty response skips onResult and calls onCancel, unless the post
			// already failed and reported it.
			if (arg0 != null && arg0.length() > 0) {
				callBack.onResult(new JSONObject(arg0));
			} else if (!failed) {
				callBack.onCancel();
			}
			qprogressdialogwhite.dismiss();

		} catch (JSONException e) {
			e.printStackTrace();
			callBack.onCancel();
			if (qprogressdialogwhite.isShowing()) {
				qprogressdialogwhite.dismiss();
			}

		}
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		// Only fires if publishProgress is called, which doInBackground never does.
		callBack.onProgress();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		  // The dialog is created here on the UI thread; the other methods rely on it being
		  // non-null.
		  qprogressdialogwhite = new Qprogressdialogwhite(context) ;
		qprogressdialogwhite.show();
	}
}
