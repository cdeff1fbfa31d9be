/*
 * Shows a full-screen, portrait black screen, then after 250 ms swaps in a WebView layout and
 * loads a bundled HTML page picked by the LANGUAGE value stored in the gamePreference preferences.
 * Pressing back opens CatchMeIfYouCanActivity and closes this one.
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

public class MoreActivity extends Activity {

    /**
     * Created on the main thread, so the delayed runnable also runs there, where views may be
     * changed.
     */
    private Handler handler = new Handler();
    private WebView webView ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.blackscreen);
        final SharedPreferences sharedPreferences = this.getSharedPreferences("gamePreference", MODE_PRIVATE);

        // webView is only assigned inside this runnable, so it stays null during the first 250 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setContentView(R.layout.morewebcontent);
                getWebView();
                webView.getSettings().setJavaScriptEnabled(true);
                String language = sharedPreferences.getString("LANGUAGE","safsdfdas");
                Log.d("catch", "-------^^^^^^-------");
                Log.d("catch", sharedPreferences.getString("SILENT_MODE","aaa"));
                // Only ENG and AZERB load a page; any other value, including the default used when
                // LANGUAGE is unset, leaves the WebView blank.
                if(language.equals("ENG")){
                    Log.d("catch", language);
                    webView.loadUrl("file:///android_asset/morewebcontenten.html");
                }
                else if(language.equals("AZERB")){
                    Log.d("catch", language);
                    webView.loadUrl("file:///android_asset/morewebcontentaz.html");
                }

            }
        }, 250);
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void onBackPressed() {
        setContentView(R.layout.blackscreen);
        // Explicit intent by package and class name, started before this activity finishes so the
        // main screen replaces it.
        Intent i = new Intent();
        i.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.CatchMeIfYouCanActivity");
        startActivity(i);
        super.onBackPressed();
        MoreActivity.this.finish();
    }


    private void getWebView(){
        webView = (WebView) findViewById(R.id.webview);
    }
}
