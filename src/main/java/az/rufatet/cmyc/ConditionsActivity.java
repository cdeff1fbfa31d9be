/*
 * Menu screen with three buttons; each one, when pressed, shrinks by 2 pixels in width and height,
 * grows back after 500 ms, and at that same moment starts another activity of this package. Only
 * the Help button passes an extra, a "fonMusic" boolean. This activity never finishes itself, so
 * it stays beneath the screen it opened.
 */
package az.rufatet.cmyc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout.LayoutParams;

public class ConditionsActivity extends Activity {
		
	/**
	 * Never changed in the shown code, so the Help button always sends true.
	 */
	private boolean fonMusic = true;
		
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Must precede setContentView for the title bar to be removed.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 
		 setContentView(R.layout.conditions);
		 
		 Button btnStart=(Button)findViewById(R.id.buttonStart); 
		 Button btnHelp=(Button)findViewById(R.id.buttonHelp); 
		 Button btnFounder=(Button)findViewById(R.id.buttonFounder); 
		 
		 // Each button shrinks briefly as press feedback before opening its screen
		 btnHelp.setOnClickListener(new OnClickListener() {
	         // The cast requires the button's parent to be a LinearLayout, otherwise it throws
	         // while the listener is being built; the same params object is edited in place on
	         // every press.
	         final LayoutParams params=(LayoutParams) btnHelp.getLayoutParams();
			 
			 public void onClick(View v) {  
				  // Each tap subtracts 2 and each restore adds 2, so two quick taps go to -4 and
				  // come back to 0 once both restores have run.
				  params.width-=2;
				  params.height-=2;   
		        	
					btnHelp.setLayoutParams(params);
				
			    	// A new main-thread Handler per click; its two runnables share the 500 ms
			    	// delay and run in posting order, so the size is restored just before the next
			    	// activity starts.
			    	Handler h = new Handler(); 
				  
				  h.postDelayed(new Runnable() { 
			    		
						  public void run() {  
							   params.width+=2;
							   params.height+=2;
							  btnHelp.setLayoutParams(params);		
								  
						  } 
			    		   }, 500);
				  		
			    	final Intent i = new Intent();
			    	final Bundle b = new Bundle();
			    	b.putBoolean("fonMusic", fonMusic);
					i.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.MainActivity");
					i.putExtras(b);
					
					h.postDelayed(new Runnable() {
						
						public void run() {
							startActivity(i);
							
						}
					}, 500);
					  
		           
		          }
		       });
		 btnStart.setOnClickListener(new OnClickListener() {
	         final LayoutParams params=(LayoutParams) btnStart.getLayoutParams();
			 
			 public void onClick(View v) {  
				  params.width-=2;
				  params.height-=2;   
		        	
					btnStart.setLayoutParams(params);
				
			    	Handler h = new Handler(); 
				  
				  h.postDelayed(new Runnable() { 
			    		
						  public void run() {  
							   params.width+=2;
							   params.height+=2;
							  btnStart.setLayoutParams(params);		
								  
						  } 
			    		   }, 500);
				  		
			    	final Intent i = new Intent();
			    	
					// Start opens MainActivity25 with no extras, using the same 500 ms press
					// timing.
					i.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.MainActivity25");
					
					h.postDelayed(new Runnable() {
						
						public void run() {
							startActivity(i);
							
						}
					}, 500);
					  
		           
		          }
		       });
		 
		 btnFounder.setOnClickListener(new OnClickListener() {
	         final LayoutParams params=(LayoutParams) btnFounder.getLayoutParams();
			 
			 public void onClick(View v) {  
				  params.width-=2;
				  params.height-=2;   
		        	
					btnFounder.setLayoutParams(params);
				
			    	Handler h = new Handler(); 
				  
				  h.postDelayed(new Runnable() { 
			    		
						  public void run() {  
							   params.width+=2;
							   params.height+=2;
							  btnFounder.setLayoutParams(params);		
								  
						  } 
			    		   }, 500);
				  		
			    	final Intent i = new Intent();
			    	
					// Founder opens MainActivity16 the same way, also with no extras.
					i.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.MainActivity16");
					
					h.postDelayed(new Runnable() {
						
						public void run() {
							startActivity(i);
							
						}
					}, 500);
					  
		           
		          }
		       });
	}

 

	 
}
