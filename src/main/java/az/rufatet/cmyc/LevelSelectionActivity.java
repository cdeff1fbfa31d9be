/*
 * Shows a level picker: after a 250 ms black layout, the selection layout is set, labelled in
 * English or Azerbaijani, and scrolled down. Looping music plays when SILENT_MODE is NON_SILENT.
 * Each of the four image buttons runs the same timed press animation and then opens its own
 * activity. Every delayed step goes through one shared Handler, which back clears. The music
 * player pauses and resumes with the activity and is released in finish.
 */
package az.rufatet.cmyc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class LevelSelectionActivity extends Activity {

	private ImageView buttonPilot,buttonDoctor,buttonLawyer,buttonHeLoves;
	private TextView textViewDoctor,textViewPilot,textViewLawyer,textViewHeLoves;
	private MediaPlayer mediaPlayer;
	private ScrollView scrollView;
	private String silentMode = "";
	/**
	 * All delayed steps are posted here, so the single removeCallbacksAndMessages(null) in
	 * onBackPressed cancels any of them that are still pending.
	 */
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.blackscreen);
		final SharedPreferences sharedPreferences = getSharedPreferences("gamePreference", MODE_PRIVATE);
		// Views, labels, music and listeners are all set up inside this runnable, so every view
		// field is null for the first 250 ms.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				setContentView(R.layout.selectlevel);
				uploadsViewComponents();
				// Posted so the scroll runs after the new layout has been measured; the view
				// starts 320 px down instead of at the top.
				scrollView.post(new Runnable() {
					
					@Override
					public void run() {
						scrollView.scrollTo(0, 320);
					}
				});
				
				// The default here is "null", so a missing key matches neither branch and the
				// labels keep the layout's own text.
				String language = sharedPreferences.getString("LANGUAGE", "null");
				if(language.equals("ENG")){
					textViewDoctor.setText(R.string.textViewDoctor);
					textViewPilot.setText(R.string.textViewPilot);
					textViewLawyer.setText(R.string.textViewLawyer);
					textViewHeLoves.setText(R.string.textViewHeLoves);
				}
				else if(language.equals("AZERB")){
					textViewDoctor.setText(R.string.textViewDoctorAz);
					textViewPilot.setText(R.string.textViewPilotAz);
					textViewLawyer.setText(R.string.textViewLawyerAz);
					textViewHeLoves.setText(R.string.textViewHeLovesAz);
				}
				
				silentMode = sharedPreferences.getString("SILENT_MODE", "null");
				// Only NON_SILENT creates a player. Any other value leaves mediaPlayer null, and
				// onResume, onPause, finish and onBackPressed then skip it.
				if (silentMode.equals("NON_SILENT")) {
					mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.general);
					mediaPlayer.setLooping(true);
				}
				// MediaPlayer.create returns null when it cannot create a player, so this check
				// also covers that case.
				if (mediaPlayer != null) {
					mediaPlayer.start();
				}
				// A click shows the pressed image and disables the button so repeat taps are
				// ignored. After 250 ms the normal image returns, after another 250 ms the black
				// layout is set, and after a further 250 ms the target starts. The level therefore
				// opens 750 ms after the tap.
				buttonPilot.setOnClickListener(new OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						buttonPilot.setImageResource(R.drawable.bpressed);
						buttonPilot.setEnabled(false);
						handler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								buttonPilot.setImageResource(R.drawable.b);
								handler.postDelayed(new Runnable() {
									
									@Override
									public void run() {
										setContentView(R.layout.blackscreen);
										handler.postDelayed(new Runnable() {
											
											@Override
											public void run() {
												Intent intent = new Intent();
												intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.MainActivity");
												// finish runs first, which stops and releases the
												// music before the next activity starts.
												finish();
												startActivity(intent);
											}
										}, 250);
										
									}
								}, 250);
								
								
							}
						}, 250);
						
						
					}
				});
				// Same three-step timed sequence as the pilot button, ending in MainActivity16.
				buttonDoctor.setOnClickListener(new OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						buttonDoctor.setImageResource(R.drawable.cpressed);
						buttonDoctor.setEnabled(false);
						handler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								buttonDoctor.setImageResource(R.drawable.c);
								handler.postDelayed(new Runnable() {
									
									@Override
									public void run() {
										setContentView(R.layout.blackscreen);
										handler.postDelayed(new Runnable() {
											
											@Override
											public void run() {
												Intent intent = new Intent();
												intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.MainActivity16");
												finish();
												startActivity(intent);
												
											}
										}, 250);
										
									}
								}, 250);
								
							}
						}, 250);
						
					}
				});
				// Same sequence again, ending in MainActivity4.
				buttonHeLoves.setOnClickListener(new OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						buttonHeLoves.setImageResource(R.drawable.epressed);
						buttonHeLoves.setEnabled(false);
						handler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								buttonHeLoves.setImageResource(R.drawable.e);
								handler.postDelayed(new Runnable() {
									
									@Override
									public void run() {
										setContentView(R.layout.blackscreen);
										handler.postDelayed(new Runnable() {
											
											@Override
											public void run() {
												Intent intent = new Intent();
												intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.MainActivity4");
												finish();
												startActivity(intent);
											}
										}, 250);
										
									}
								}, 250);
								
							}
						}, 250);
						
					}
				});
				// Same sequence again, ending in MainActivity25.
				buttonLawyer.setOnClickListener(new OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						buttonLawyer.setImageResource(R.drawable.dpressed);
						buttonLawyer.setEnabled(false);
						handler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								buttonLawyer.setImageResource(R.drawable.d);
								handler.postDelayed(new Runnable() {
									
									@Override
									public void run() {
										setContentView(R.layout.blackscreen);
										handler.postDelayed(new Runnable() {
											
											@Override
											public void run() {
												Intent intent = new Intent();
												intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.MainActivity25");
												finish();
												startActivity(intent);
											}
										}, 250);
										
									}
								}, 250);
							}
						}, 250);
						
					}
				});
				// Only logs the click.
				scrollView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Log.d("catch", "scroll view clicked");
					}
				});
				
				
			}
		}, 250);
		
		
	}
	
	/**
	 * Must run after setContentView(R.layout.selectlevel); before that these lookups would find
	 * nothing.
	 */
	private void uploadsViewComponents(){
		buttonPilot = (ImageView)findViewById(R.id.buttonPilot);
		buttonDoctor = (ImageView)findViewById(R.id.buttonDoctor);
		buttonLawyer = (ImageView)findViewById(R.id.buttonLawyer);
		buttonHeLoves = (ImageView)findViewById(R.id.buttonHeLoves);
		textViewDoctor = (TextView)findViewById(R.id.textViewDoctor);
		textViewHeLoves = (TextView)findViewById(R.id.textViewHeLoves);
		textViewLawyer = (TextView)findViewById(R.id.textViewLawyer);
		textViewPilot = (TextView)findViewById(R.id.textViewPilot);
		scrollView = (ScrollView)findViewById(R.id.levelSelectionScrollView);
	}
	
	@Override
	public void onBackPressed() {
		setContentView(R.layout.blackscreen);
		Intent intent = new Intent();
		intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.CatchMeIfYouCanActivity");
		if (mediaPlayer != null) {
			mediaPlayer.stop();
		}
		// Clearing pending posts stops a button sequence that is still running from starting a
		// level after back has sent the user to the menu.
		handler.removeCallbacksAndMessages(null);
		startActivity(intent);
		super.onBackPressed();
		finish();
	}
	
	@Override
	protected void onResume() {
		// On first launch this runs before the delayed setup, so mediaPlayer is still null; the
		// setup runnable then starts the music itself.
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
		super.onPause();
	}
	
	@Override
	public void finish() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			// Clearing the field makes later lifecycle callbacks skip the released player.
			mediaPlayer = null;
		}
		super.finish();
		
	}
}
