/*
 * Static screen: it hides the title bar, locks portrait orientation and shows the founder layout,
 * with no interaction or state.
 */
package az.rufatet.cmyc;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

public class FounderActivity extends Activity {
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 
		 setContentView(R.layout.founder);
	}
}
