/*
 * Main menu screen: it shows a black screen for 250 ms, then loads the menu layout, applies the
 * saved language and sound choices from the "gamePreference" preferences, and starts looping
 * background music only when NON_SILENT is stored. The language and sound buttons rewrite those
 * preferences and swap artwork in place. Play, More and Help each run a timed sequence of pressed
 * image, normal image and black screen, then finish this activity and start another. All delays go
 * through one Handler, and one MediaPlayer field is shared by the lifecycle callbacks, the sound
 * toggle and finish.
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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CatchMeIfYouCanActivity extends Activity {
	
	/**
	 * Single handler for every delayed step, so clearing it in onBackPressed drops all queued
	 * transitions together.
	 */
	private Handler handler = new Handler();
	/**
	 * Null until the menu appears with sound on, and null again after muting or finish; every use
	 * checks for null first.
	 */
	private MediaPlayer mediaPlayer;
	private ImageView buttonPlay;
	private ImageView buttonAz;
	private ImageView buttonEn;
	private ImageView buttonMore;
	private ImageView buttonHelp;
	private ImageView buttonSilentMode;
	private LinearLayout layout;
	/**
	 * Holds the sound setting read when the menu loads; the silent-mode click handler reads the
	 * preference again instead of this field.
	 */
	private String silentMode="";
	
	 
	protected void onPause() {
		if (mediaPlayer != null)
			mediaPlayer.pause();
		
		super.onPause();
	}

	/**
	 * On the first resume the player is still null, because only the delayed menu setup creates
	 * it, so the music starts there instead.
	 */
	protected void onResume() {
		if (mediaPlayer != null)
			mediaPlayer.start();
		
		super.onResume();
	}

	 
	public void onBackPressed() {
		if (mediaPlayer != null)
		mediaPlayer.stop();
		// Cancels queued press animations and screen switches so none of them calls finish or
		// startActivity after the user has gone back.
		handler.removeCallbacksAndMessages(null);
		this.finish();
		super.onBackPressed();
	}

	
	
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before the first setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 
		setContentView(R.layout.blackscreen);
		
		// Final so every inner listener and runnable below reads and writes the same preferences
		// file.
		final SharedPreferences sharedPreferences = getSharedPreferences("gamePreference", MODE_PRIVATE); 
	
		
		// Show the black screen briefly before loading the main menu
		handler.postDelayed(new Runnable() {
			
			public void run() {
				
				setContentView(R.layout.main);
				
				loadButtonsFromView();
				
				// A missing key yields the string "null", which matches neither mode: no player is
				// created and the sound button keeps the layout's own image.
				silentMode=sharedPreferences.getString(GameConstants.SILENT_MODE, "null");
				
				if (silentMode.equals(GameConstants.NON_SILENT)) {
					mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.general);
					mediaPlayer.setLooping(true); 
				}
			
				if (mediaPlayer!=null) 
				mediaPlayer.start();
			
				// Same "null" default as above: with no stored language neither branch runs, and
				// the layout's default artwork stays.
				String lang = sharedPreferences.getString(GameConstants.LANGUAGE, "null");
				
				if(lang.equals(GameConstants.ENG)) {
					buttonMore.setImageResource(R.drawable.more);
					buttonPlay.setImageResource(R.drawable.play);
					layout.setBackgroundResource(R.drawable.main);
				} else if (lang.equals(GameConstants.AZERB)) {
					buttonMore.setImageResource(R.drawable.moreaz);
					buttonPlay.setImageResource(R.drawable.playaz);
					layout.setBackgroundResource(R.drawable.mainaz);
				}
				
				if(silentMode.equals(GameConstants.NON_SILENT)) {
					buttonSilentMode.setImageResource(R.drawable.silentnonmode);
				} else if (silentMode.equals(GameConstants.SILENT)) {
					buttonSilentMode.setImageResource(R.drawable.silentmode);
				}
						
						buttonMore.setOnClickListener(new OnClickListener() {
							
							public void onClick(View v) {
								
								// Captured as final so the delayed runnables restore the image for
								// the language that was active at the click.
								final String language = sharedPreferences.getString(GameConstants.LANGUAGE, GameConstants.ENG);
								final Intent intent = new Intent();
								
								intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.MoreActivity");
								
								if (language.equals(GameConstants.ENG))
									buttonMore.setImageResource(R.drawable.morepressed);
								else if (language.equals(GameConstants.AZERB))
									buttonMore.setImageResource(R.drawable.moreazpressed);
								
								// Disabled so repeat taps cannot queue a second chain of
								// transitions; it is not re-enabled here because the chain ends by
								// finishing the activity.
								buttonMore.setEnabled(false);
								
								// Pressed feedback, then black screen, then switch activity
								handler.postDelayed(new Runnable() {
									
									public void run() {
										if (language.equals(GameConstants.ENG))
											buttonMore.setImageResource(R.drawable.more);
										else if (language.equals(GameConstants.AZERB))
											buttonMore.setImageResource(R.drawable.moreaz);
										
										// Timeline from the click: pressed image at 0 ms, normal
										// image at 250 ms, black screen at 500 ms, and at 750 ms
										// this menu finishes and MoreActivity starts.
										handler.postDelayed(new Runnable() {
											
											public void run() {
												
												setContentView(R.layout.blackscreen);
												 
												handler.postDelayed(new Runnable() {
													
													public void run() {
														
														
														// finish runs first, so the music is released before
														// the next screen is started.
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
						
						
						// Follows the same 0/250/500/750 ms sequence as More and ends in
						// HelpActivity; the Help image has no language variant.
						buttonHelp.setOnClickListener(new OnClickListener(){
							
							public void onClick(View v) {
								
								
								buttonHelp.setImageResource(R.drawable.helppressed);
								
								buttonHelp.setEnabled(false);
								
								
								handler.postDelayed(new Runnable() {
									
									public void run() {
										final Intent intent = new Intent();
										
										intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.HelpActivity");
										
										buttonHelp.setImageResource(R.drawable.help);
									
										
										handler.postDelayed(new Runnable() {
											
											public void run() {
												setContentView(R.layout.balckscreen);
												 
												handler.postDelayed(new Runnable() {
													
													public void run() {
														
														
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
						
						
						buttonSilentMode.setOnClickListener(new OnClickListener(){
							
							public void onClick(View v) {
								
								// Read again on each click with NON_SILENT as the default, so with
								// no stored value the first tap switches to silent even though no
								// music was playing.
								final String silentMode = sharedPreferences.getString(GameConstants.SILENT_MODE, GameConstants.NON_SILENT);
								
								// Only the stored value is tested at click time; the preference
								// change, the player update and the final image all happen 250 ms
								// later.
								if (silentMode.equals(GameConstants.NON_SILENT)) {
									
									buttonSilentMode.setImageResource(R.drawable.silentnonmodepressed);
								
									handler.postDelayed(new Runnable() {
										
										public void run() {
											Editor editor = sharedPreferences.edit();
											
											editor.putString(GameConstants.SILENT_MODE, GameConstants.SILENT);
											
											// A stopped MediaPlayer cannot simply be started
											// again, so it is released and dropped. The unmute
											// branch then creates a new one.
											if (mediaPlayer!=null) {
											mediaPlayer.stop();
											mediaPlayer.release();
											mediaPlayer=null;
											}
											
											// commit writes synchronously, so the next click's
											// read already sees SILENT.
											editor.commit();
											
											
											buttonSilentMode.setImageResource(R.drawable.silentmode);
											
										}
									}, 250);
									
								} else if (silentMode.equals(GameConstants.SILENT)){
									
									buttonSilentMode.setImageResource(R.drawable.silentmodepressed);
									
									handler.postDelayed(new Runnable() {

										public void run() {
									
									Editor editor = sharedPreferences.edit();
									
									editor.putString(GameConstants.SILENT_MODE, GameConstants.NON_SILENT);
									
									// Reuses a player if one exists; otherwise a new looping one
									// is created from the same track that onCreate uses.
									if (mediaPlayer!=null) 
										mediaPlayer.start();
									
									else if (mediaPlayer==null) {
										mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.general);
										mediaPlayer.setLooping(true); 
										mediaPlayer.start();
									}
									
									editor.commit();
									
									
									buttonSilentMode.setImageResource(R.drawable.silentnonmode);
									
									
										}
									}, 250);
								}
								
									
							}
						});
						
						
						// Saves Azerbaijani, then 250 ms after the pressed image switches the
						// Play, More and background art to the Azerbaijani versions.
						buttonAz.setOnClickListener(new OnClickListener() {
							
							public void onClick(View v) {
								
								buttonAz.setImageResource(R.drawable.langazpressed);
								
								
								handler.postDelayed(new Runnable() {
									
									public void run() {
										Editor editor = sharedPreferences.edit();
										
										editor.putString(GameConstants.LANGUAGE, GameConstants.AZERB);
										
										editor.commit();
										buttonAz.setImageResource(R.drawable.langaz);
										buttonMore.setImageResource(R.drawable.moreaz);
										buttonPlay.setImageResource(R.drawable.playaz);
										layout.setBackgroundResource(R.drawable.mainaz);
									}
								}, 250);
								
								
								
							}
						});	
						
						
						// Mirror of the Azerbaijani button: saves ENG and restores the English art
						// after 250 ms.
						buttonEn.setOnClickListener(new OnClickListener() {
							
							public void onClick(View v) {
								
								buttonEn.setImageResource(R.drawable.langengpressed);
								
								handler.postDelayed(new Runnable() {
									
									public void run() {
										Editor editor = sharedPreferences.edit();
										
										editor.putString(GameConstants.LANGUAGE, GameConstants.ENG);
										
										editor.commit();
										
										buttonEn.setImageResource(R.drawable.langeng);
										buttonPlay.setImageResource(R.drawable.play);
										buttonMore.setImageResource(R.drawable.more);
										layout.setBackgroundResource(R.drawable.main);
									}
								}, 250);
							}
						});	
						
						
						// Same 0/250/500/750 ms sequence as More, ending in
						// LevelSelectionActivity.
						buttonPlay.setOnClickListener(new OnClickListener() {
							
							public void onClick(View v) {
								
								final String language = sharedPreferences.getString(GameConstants.LANGUAGE, GameConstants.ENG);
								
								if (language.equals(GameConstants.ENG))
									buttonPlay.setImageResource(R.drawable.playpressed);
								else if (language.equals(GameConstants.AZERB))
									buttonPlay.setImageResource(R.drawable.playazpressed);
								
								buttonPlay.setEnabled(false);
								
								handler.postDelayed(new Runnable() {
									
									public void run() {
										if (language.equals(GameConstants.ENG))
											buttonPlay.setImageResource(R.drawable.play);
										else if (language.equals(GameConstants.AZERB))
											buttonPlay.setImageResource(R.drawable.playaz);
										
										handler.postDelayed(new Runnable() {
											
											public void run() {
												
												setContentView(R.layout.blackscreen);
												 
												final Intent intent = new Intent();
												
												intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.LevelSelectionActivity");
												
												handler.postDelayed(new Runnable() {
													
													public void run() {
														
														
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
					 
			}
		}, 250);
	}

	/**
	 * Releases the music, which a finished menu no longer plays.
	 */
	public void finish() {
		// The null check covers the muted case and a finish before the menu appeared; nulling the
		// field keeps onPause, onResume and the toggle from touching a released player.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.finish();
	}
	
	
	/**
	 * Must run after setContentView(R.layout.main); before that, findViewById finds none of these
	 * views and every field stays null.
	 */
	private void loadButtonsFromView() {
		buttonPlay=(ImageView)findViewById(R.id.buttonPlay);
		buttonMore=(ImageView)findViewById(R.id.buttonMore);
		buttonHelp=(ImageView)findViewById(R.id.buttonHelp);
		buttonAz=(ImageView)findViewById(R.id.buttonAz);
		buttonEn=(ImageView)findViewById(R.id.buttonEn);
		buttonSilentMode=(ImageView)findViewById(R.id.buttonSilentMode);
		layout=(LinearLayout)findViewById(R.id.mainLayout);
	
	}

}
