/*
 * Asks the player whether to share a message on Facebook and, if they agree, posts it to their
 * feed through the Facebook Android SDK. The message comes from the launching intent, and a saved
 * access token is restored at start. When the session is not valid, share() first runs the login
 * dialog, whose listener saves the new token and then posts. Both buttons show a pressed
 * background for 250 ms and act after 500 ms, and every outcome ends in finish(), which is
 * overridden to open LevelSelectionActivity.
 */
package az.rufatet.cmyc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;

public class FacebookShareActivity extends Activity {

	private Facebook facebook;
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String[] PERMISSIONS = { "publish_stream" };
	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires_in";
	/**
	 * Name of the private preferences file that holds the token under TOKEN and its expiry under
	 * EXPIRES.
	 */
	private static final String KEY = "facebook-credentials";
	private ImageButton facebookShareButton;
	private ImageButton facebookShareNotButton;
	private String message = "";
	private String messageToPost;
	private final Handler handler = new Handler();
 
	public boolean saveCredentials(Facebook facebook) {
		Editor editor = getApplicationContext().getSharedPreferences(KEY,
				Context.MODE_PRIVATE).edit();
		editor.putString(TOKEN, facebook.getAccessToken());
		editor.putLong(EXPIRES, facebook.getAccessExpires());
		// commit writes synchronously, and its success flag is returned to the caller.
		return editor.commit();
	}

	public boolean restoreCredentials(Facebook facebook) {
		SharedPreferences sharedPreferences = getApplicationContext()
				.getSharedPreferences(KEY, Context.MODE_PRIVATE);
		// With nothing saved, a null token and an expiry of 0 are applied.
		facebook.setAccessToken(sharedPreferences.getString(TOKEN, null));
		facebook.setAccessExpires(sharedPreferences.getLong(EXPIRES, 0));
		return facebook.isSessionValid();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		facebook = new Facebook(APP_ID);
		// The validity result is ignored here; share() checks the session again when the button is
		// pressed.
		restoreCredentials(facebook);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.facebookshare);
		
		facebookShareButton = (ImageButton) findViewById(R.id.FacebookShareButton);
		facebookShareNotButton = (ImageButton) findViewById(R.id.FacebookShareNotButton);
		
		
		// The intent must carry either a "facebookMessage" extra or a "message" extra; the
		// fallback reads the extras bundle, which must then exist.
		messageToPost = getIntent().getStringExtra("facebookMessage");
		if (messageToPost==null)
		messageToPost = getIntent().getExtras().getString("message");
		
		
		
		Log.d("SALSA", messageToPost);

		Log.d("SALSA", "TESTED1");
		
		
		
		if(facebookShareButton!=null)
			Log.d("SALSA", "facebookShareButton : not null");
		else 
			Log.d("SALSA", "facebookShareButton :  null");
		
		if(facebookShareNotButton!=null)
			Log.d("SALSA", "facebookShareNotButton : not null");
		else 
			Log.d("SALSA", "facebookShareNotButton :  null");
		
		facebookShareButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				facebookShareButton
						.setBackgroundResource(R.layout.buttonshape1pressed);

				// Normal background returns at 250 ms and share() runs at 500 ms after the click.
				handler.postDelayed(new Runnable() {

					public void run() {

						facebookShareButton
								.setBackgroundResource(R.layout.buttonshape1);

						handler.postDelayed(new Runnable() {

							public void run() {

								share();

							}
						}, 250);

					}
				}, 250);

			}
		});

		facebookShareNotButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				facebookShareNotButton
						.setBackgroundResource(R.layout.buttonshape1pressed);

				handler.postDelayed(new Runnable() {

					public void run() {

						facebookShareNotButton
								.setBackgroundResource(R.layout.buttonshape1);

						handler.postDelayed(new Runnable() {

							public void run() {

								doNotShare();

							}
						}, 250);

					}
				}, 250);

			}
		});

	}

	public void doNotShare() {

		finish();
	}

	public void share() {
		// An invalid session goes through login first, and LoginDialogListener.onComplete then
		// posts the same message.
		if (!facebook.isSessionValid()) {

			loginAndPostToWall();

			Log.d("SALSA", "is session valid");
		}

		else {
			postToWall(messageToPost);
			Log.d("SALSA", "MESSAGE POSTED");
			
		}
	}

	public void loginAndPostToWall() {
		facebook.authorize(this, PERMISSIONS, Facebook.FORCE_DIALOG_AUTH,
				new LoginDialogListener());
	}

	class LoginDialogListener implements DialogListener {
		public void onComplete(Bundle values) {
			saveCredentials(facebook);
			// The token is saved before posting, so a later share can reuse it without logging in
			// again.
			if (messageToPost != null)
				postToWall(messageToPost);
		}

		/**
		 * Failure or cancel leaves without posting, and finish still moves on to level selection.
		 */
		public void onFacebookError(FacebookError error) {
			showToast("Authentication with Facebook failed!");
			finish();
		}

		public void onError(DialogError error) {
			showToast("Authentication with Facebook failed!");
			finish();
		}

		public void onCancel() {
			showToast("Authentication with Facebook cancelled!");
			finish();
		}
	}

	public void postToWall(String message) {
		Bundle parameters = new Bundle();
		parameters.putString("message", message);
		parameters.putString("description", "topic share");
		try {
			// The result of this "me" request is discarded; only the feed POST below decides the
			// outcome.
			facebook.request("me");
			String response = facebook.request("me/feed", parameters, "POST");
			Log.d("Tests", "got response: " + response);
			// A null, empty or "false" reply counts as not posted; in both cases the screen then
			// finishes.
			if (response == null || response.equals("")
					|| response.equals("false")) {
				showToast("Blank response.");
			} else {
				showToast("Message posted to your facebook wall!");
			}
			finish();
		} catch (Exception e) {
			showToast("Failed to post to wall!");
			e.printStackTrace();
			finish();
		}
	}

	/**
	 * Messages only go to the log under the "SALSA" tag; nothing is shown on screen.
	 */
	private void showToast(String message) {
		Log.d("SALSA", message);
	}

	public void finish() {

		// A black screen covers the view while the next activity is started.
		setContentView(R.layout.blackscreen);

		// Posted with delay 0, so it runs after super.finish() below has returned and opens
		// LevelSelectionActivity from the finishing activity.
		handler.postDelayed(new Runnable() {

			public void run() {
				Intent i = new Intent();
				i.setClassName("az.rufatet.cmyc",
						"az.rufatet.cmyc.LevelSelectionActivity");
				startActivity(i);

			}
		}, 0);
		super.finish();
	}

}
