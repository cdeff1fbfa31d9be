/*
 * Stand-in for the Facebook sign-in service, not the Facebook SDK: it lets FacebookShareActivity
 * run without the service. It signs in at once and keeps the wall posts in memory.
 */
package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Facebook {

	public static final int FORCE_DIALOG_AUTH = -1;
	private static final long SESSION_LENGTH = 60 * 60 * 1000L;

	private final String appId;
	private String accessToken;
	private long accessExpires;
	private final List<String> posts = new ArrayList<String>();

	public Facebook(String appId) {
		this.appId = appId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	public void setAccessExpires(long accessExpires) {
		this.accessExpires = accessExpires;
	}

	public boolean isSessionValid() {
		return accessToken != null && System.currentTimeMillis() < accessExpires;
	}

	/**
	 * Stands in for the login dialog: signs in at once with a new token and tells the listener.
	 */
	public void authorize(Activity activity, String[] permissions, int activityCode, DialogListener listener) {
		accessToken = appId + "-" + UUID.randomUUID();
		accessExpires = System.currentTimeMillis() + SESSION_LENGTH;
		listener.onComplete(new Bundle());
	}

	/**
	 * "me" answers the signed-in user.
	 */
	public String request(String graphPath) throws IOException, JSONException {
		return new JSONObject().put("id", user()).toString();
	}

	/**
	 * A POST to "me/feed" keeps the message and answers with the new post's id and the message.
	 */
	public String request(String graphPath, Bundle parameters, String httpMethod) throws IOException, JSONException {
		String user = user();
		String message = parameters.getString("message");
		posts.add(message);
		return new JSONObject().put("id", user + "_" + posts.size()).put("message", message).toString();
	}

	private String user() throws IOException {
		if (!isSessionValid())
			throw new IOException("No valid session");
		return Integer.toHexString(accessToken.hashCode());
	}

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError error);

		void onError(DialogError error);

		void onCancel();
	}
}
