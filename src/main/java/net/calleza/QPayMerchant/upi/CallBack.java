/*
 * Receives a background JSON post's outcome: the parsed response, a cancellation or failure, or
 * progress.
 */
package net.calleza.QPayMerchant.upi;

import org.json.JSONObject;

public interface CallBack {
	public void onResult(JSONObject response);

	public void onCancel();

	public void onProgress();
}
