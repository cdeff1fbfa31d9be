/*
 * Splash screen. On a first run it writes the default preferences NON_SILENT and ENG, then plays a
 * sound. After 5000 ms it stops the sound and shows a black layout, and 250 ms later it opens the
 * menu activity. The finish override ignores every call until that path sets flag.
 */
package az.rufatet.cmyc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class LoadingActivity extends Activity {
	private MediaPlayer mp ;
	/**
	 * Becomes true just before the delayed path calls finish, which is the only way finish goes
	 * through.
	 */
	private boolean flag = false;
	private Handler handler = new Handler();
	/**
	 * Kept in a field so finish can remove it from the handler by reference.
	 */
	private Runnable runNewActivity = new Runnable() {

		@Override
		public void run() {

			mp.stop();
			final Intent intent = new Intent();
			intent.setClassName("az.rufatet.cmyc","az.rufatet.cmyc.CatchMeIfYouCanActivity");
			setContentView(R.layout.balckscreen);
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					startActivity(intent);
					// Set before finish so the override below lets the call through.
					flag =  true;
					finish();
				}
			}, 250);
			
			
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.advertisment);
		// burada shared preference check et
		
		final SharedPreferences sharedPreferences = getSharedPreferences("gamePreference", MODE_PRIVATE);
		String silentMode = sharedPreferences.getString("SILENT_MODE", "null");
		String language = sharedPreferences.getString("LANGUAGE", "null");
		// Defaults are written only when both keys are missing; if only one is missing, nothing is
		// written.
		if (silentMode.equals("null") && language.equals("null")) {
			Log.d("catch","AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
			Editor editor = sharedPreferences.edit();
			editor.putString("SILENT_MODE", "NON_SILENT");
			editor.putString("LANGUAGE", "ENG");
			editor.commit();
		}
		Log.d("catch", "girdi loading");
		mp = MediaPlayer.create(getBaseContext(), R.raw.samsung);
		mp.start();
		// Starts the 5000 ms splash timer; the delayed step then adds 250 ms before the menu
		// opens.
		handler.postDelayed(runNewActivity, 5000);
	}
	
	
	// Only lets the activity close once the delayed start of the next screen has run.
	@Override
	public void finish() {
		if (flag) {
			Log.d("catch", "we are here");
			super.finish();
			mp.stop();
			mp.release();
			handler.removeCallbacks(runNewActivity);
		}
		
	}
	
}
