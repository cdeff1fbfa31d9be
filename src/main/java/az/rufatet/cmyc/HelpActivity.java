/*
 * Shows help text in a full-screen portrait WebView. A black layout appears first, and 250 ms
 * later the web layout replaces it and loads the English or Azerbaijani HTML asset chosen by the
 * stored LANGUAGE preference. Back opens the menu activity by class name.
 */
package az.rufatet.cmyc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

public class HelpActivity extends Activity {
	private WebView webView;
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.balckscreen);
		final SharedPreferences sharedPreferences = getSharedPreferences("gamePreference", MODE_PRIVATE);
		// The delay lets the black layout show first; webView stays null until this runnable has
		// run.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				setContentView(R.layout.morewebcontent);
				// Must follow setContentView, because findViewById only searches the layout that
				// is currently set.
				getWebView();
				webView.getSettings().setJavaScriptEnabled(true);
				String language = sharedPreferences.getString("LANGUAGE", "ENG");
				Log.d("catch", "^^^^^^^^^^^^^^^^"+language);
				// The default is ENG, so a missing key shows English; any other stored value
				// matches neither branch and leaves the page empty.
				if (language.equals("ENG")) {
					webView.loadUrl("file:///android_asset/helpwebcontenten.html");
				}
				else if (language.equals("AZERB")) {
					webView.loadUrl("file:///android_asset/helpwebcontentaz.html");
				}
			}
		}, 250);
		
	}
	
	@Override
	public void onBackPressed() {
		setContentView(R.layout.balckscreen);
		// The menu activity is started explicitly before this one finishes, so back leads to the
		// menu.
		Intent intent = new Intent();
		intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.CatchMeIfYouCanActivity");
		startActivity(intent);
		super.onBackPressed();
		finish();
	}
	
	@Override
	public void finish() {
		
		super.finish();
	}

	private void getWebView() {
		webView = (WebView)findViewById(R.id.webview);
	}

}
