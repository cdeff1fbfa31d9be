/*
 * A timed number-memory game. Nine numbers appear on nine buttons while a 20-second countdown
 * runs, and then the buttons are cleared. The numbers are then shown one at a time in a shuffled
 * order, and the player taps the button where each number was. Background threads drive the
 * countdowns and post every view change back to the UI thread. They coordinate with the click
 * handlers through the volatile answred flag and the shared lists. When the round ends, the player
 * can switch between the original layout and their own answers, restart, or open the share screen
 * with the score.
 */
package az.rufatet.cmyc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Round state lives in instance fields and is never cleared in place. Restart gets a fresh round
 * by finishing the activity and launching it again with its own intent, so every list and counter
 * starts empty.
 */
public class MainActivity extends Activity {

    /**
     * These fields are bound by uploadElements and stay null until the 500 ms setup task has run.
     * The button with number N is tied to index N-1 of foodsOrigin and foodsAnswer.
     */
    Button button1,button2,button3,button4,button5,button6,button7,button8,button9,buttonOrigin,buttonAnswer,buttonRestart,buttonFacebook;

    /**
     * chronometer shows the countdowns and, at the end, the score. textView shows the current
     * prompt, and both the click handlers and the timeout step read its text as the number being
     * asked.
     */
    TextView chronometer,textView;

    /**
     * This field is created only when sound is on, and it is set back to null once it is released
     * at the end of the round. Every use checks it for null first.
     */
    private MediaPlayer mediaPlayer;

    /**
     * The value is copied from trueCounter only when the Finish step runs with language ENG or
     * AZERB. buttonFacebook reads it to build the message, so under any other language it stays 0.
     */
    private int shareScore=0;

    /**
     * This list is filled at the hide step with each button's number in button order.
     * foodsOrigin.indexOf(number) + 1 gives the button the number belongs on, and that button
     * number is 0 when the number is not in the list.
     */
    private ArrayList<String> foodsOrigin = new ArrayList<String>();

    /**
     * This list holds the prompt order, built by shuffling foodsOrigin through random indexes. The
     * prompt thread appends "Finish" as the end marker, so it grows to ten entries.
     */
    private ArrayList<String> foodsCoded = new ArrayList<String>();

    /**
     * This list is a snapshot of the player's nine button texts, taken when buttonOrigin swaps in
     * the originals. buttonAnswer reads it to put the player's answers back.
     */
    private ArrayList<String> foodsAnswer = new ArrayList<String>();

    /**
     * The handler is created on the UI thread, so its runnables run there. onBackPressed clears
     * only this handler's queue.
     */
    private Handler handler = new Handler();

    /**
     * Only the nine click handlers increment this count, each once for a tap that matches that
     * button's original number. Numbers placed by write after a timeout never add to it.
     */
    private int trueCounter = 0;

    private String silentMode="";

    private String language="";

    /**
     * The flag is set to true by a click on the UI thread, and the prompt thread reads it and
     * resets it to false. volatile makes each write visible across the two threads without
     * locking.
     */
    private volatile boolean answred = false;

    /**
     * This list holds the chain of numbers that write visits while it looks for an empty button.
     * The first entry is the number that gets placed, and the list is replaced with a new empty
     * one once something is placed.
     */
    private ArrayList<String> typedText = new ArrayList<String>();

        @Override
        public void onPause() {
            super.onPause();
            // mediaPlayer is null until the game layout has been shown, and it stays null with
            // sound off and after the round has finished.
            if (mediaPlayer != null){
                mediaPlayer.pause();
            }
        }

    @Override
    public void onBackPressed()
    {
        if (mediaPlayer != null){
            mediaPlayer.stop();
        }
        // Messages posted through the Handler instances created inside onCreate and the click
        // handlers are not in this queue.
        handler.removeCallbacksAndMessages(null);
        // The blank layout replaces the game screen before the next activity is started.
        setContentView(R.layout.blackscreen);
        Intent intent = new Intent();
        intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.LevelSelectionActivity");
        startActivity(intent);
        // Activity.onBackPressed finishes this activity by default, and the explicit finish()
        // after it repeats that.
        super.onBackPressed();
        finish();
    }

        @Override
        protected void onResume() {
        // Playback paused by onPause is resumed here. The player is still null during the first
        // 500 ms and after the round ends, so nothing is started then.
        if (mediaPlayer != null){
            mediaPlayer.start();
        }
            super.onResume();
        }

    @Override
    protected void onDestroy() {
        // The Finish step already releases the player and sets the field to null, so this releases
        // it only when the activity is destroyed mid-round.
        if (mediaPlayer != null){
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set to FULL SCREEN
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The blank layout stays on screen for the 500 ms before the game layout is inflated.
        setContentView(R.layout.blackscreen);

        SharedPreferences sharedPreferences = getSharedPreferences("gamePreference",MODE_PRIVATE);
        // Defaults apply when nothing has been saved: sound is on and the language is ENG.
        silentMode = sharedPreferences.getString("SILENT_MODE","NON_SILENT");
        language = sharedPreferences.getString("LANGUAGE","ENG");

        // All game setup, including every click listener, runs inside this task 500 ms after
        // onCreate. Any view field used earlier is still null.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

            setContentView(R.layout.game);

            // uploadElements must follow setContentView(R.layout.game), because findViewById only
            // sees views of the current layout.
            uploadElements();

                // A language other than ENG or AZERB leaves the texts that come from the layout.
                if(language.equals("ENG")){
                    buttonAnswer.setText(R.string.buttonYourAnswers);
                    buttonOrigin.setText(R.string.buttonOriginContentText);
                    buttonRestart.setText(R.string.buttonRestartContentText);
                }else if (language.equals("AZERB")){
                    buttonAnswer.setText(R.string.buttonYourAnswersAz);
                    buttonOrigin.setText(R.string.buttonOriginContentTextAz);
                    buttonRestart.setText(R.string.buttonRestartContentTextAz);
                }

                // Any value other than NON_SILENT leaves mediaPlayer null, which silences the
                // round.
                if(silentMode.equals("NON_SILENT")){
                    mediaPlayer = MediaPlayer.create(MainActivity.this.getBaseContext(),R.raw.forpilot);
                }

                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }

            MyRandomGenerator random = new MyRandomGenerator();
            // The nine values at indexes 0 to 8 become the numbers to memorise. The list has to
            // hold at least nine entries.
            ArrayList<Integer> rands = random.simpleRandomGenerator(9,100);

            // The starting 20 matches the background countdown below, which then posts 19 down to
            // 0.
            chronometer.setText(Integer.toString(20));

                if(language.equals("ENG")){
                    textView.setText(R.string.beReady);
                }else if (language.equals("AZERB")){
                    textView.setText(R.string.beReadyAz);
                }

            button1.setText(Integer.toString(rands.get(0)));
            button2.setText(Integer.toString(rands.get(1)));
            button3.setText(Integer.toString(rands.get(2)));
            button4.setText(Integer.toString(rands.get(3)));
            button5.setText(Integer.toString(rands.get(4)));
            button6.setText(Integer.toString(rands.get(5)));
            button7.setText(Integer.toString(rands.get(6)));
            button8.setText(Integer.toString(rands.get(7)));
            button9.setText(Integer.toString(rands.get(8)));

            // The number buttons stay disabled during the memorising phase, so no tap is possible
            // until the 22-second task enables them.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            button7.setEnabled(false);
            button8.setEnabled(false);
            button9.setEnabled(false);

            // The end-of-round buttons stay off until the Finish step or, for buttonAnswer, until
            // buttonOrigin has been pressed.
            buttonOrigin.setEnabled(false);
            buttonAnswer.setEnabled(false);
            buttonFacebook.setEnabled(false);

            Runnable countdown = new Runnable() {
                @Override
                public void run() {

                    // Each of the 20 passes sleeps one second and then posts j, so the display
                    // runs from 19 to 0 over about 20 seconds. Sleeping happens off the UI thread,
                    // and each view update is posted back to it.
                    for (int i = 19; i >=0; i--) {
                            final int j = i;
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            chronometer.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(j == 0){
                                        chronometer.setText(Integer.toString(0));
                                        // This delayed task has an empty body, so posting it
                                        // changes nothing on screen.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //Nothing to do here for delay.
                                            }
                                        },250);
                                    }else {
                                        chronometer.setText(Integer.toString(j));
                                    }
                                }
                            });
                    }
                }
            };
            Thread thread = new Thread(countdown);
            thread.start();

            // This new local Handler shadows the field for the rest of this run method. The
            // 22-second task and the listeners below that write handler (buttonOrigin,
            // buttonFacebook, buttonAnswer) post through this one.
            Handler handler = new Handler();
            // 22000 ms is measured from the same moment the 20-second countdown starts, so the
            // numbers are hidden about 2 seconds after the display reaches 0.
            handler.postDelayed(new Runnable(){
                public void run() {

                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);
                    button7.setEnabled(true);
                    button8.setEnabled(true);
                    button9.setEnabled(true);

                    // Each button's number is captured before its text is cleared, in button
                    // order. For example, if button3 showed 57, foodsOrigin.get(2) is "57", and
                    // the prompt 57 belongs on button3.
                    foodsOrigin.add((String) button1.getText());
                    button1.setText("");
                    foodsOrigin.add((String) button2.getText());
                    button2.setText("");
                    foodsOrigin.add((String) button3.getText());
                    button3.setText("");
                    foodsOrigin.add((String) button4.getText());
                    button4.setText("");
                    foodsOrigin.add((String) button5.getText());
                    button5.setText("");
                    foodsOrigin.add((String) button6.getText());
                    button6.setText("");
                    foodsOrigin.add((String) button7.getText());
                    button7.setText("");
                    foodsOrigin.add((String) button8.getText());
                    button8.setText("");
                    foodsOrigin.add((String) button9.getText());
                    button9.setText("");

                    // Each value is used as an index into foodsOrigin, so it has to lie in 0 to 8.
                    // Every number is asked exactly once only if the nine values are distinct.
                    ArrayList<Integer> codes = random.simpleRandomGenerator(9, 9);

                    for (Integer i : codes) {
                        foodsCoded.add(foodsOrigin.get(i));
                    }

                    // The first prompt is shown here on the UI thread. This is why the prompt
                    // thread's loop starts at index 1.
                    textView.setText(foodsCoded.get(0));
                    // All nine buttons are empty at this point, so every one of them becomes
                    // tappable.
                    canPress();


                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {

                            // With "Finish" appended there are ten entries. Loop passes 1 to 8
                            // show prompts 2 to 9, and pass 9 shows "Finish" and ends the round.
                            foodsCoded.add("Finish");

                            for (int i = 1; i < foodsCoded.size(); i++) {

                                final String k = foodsCoded.get(i);

                                // Each prompt gets up to six ticks (5 down to 0), one second
                                // apart, and the flag is checked before each tick. For example, a
                                // tap 0.4 s after 5 is shown breaks the loop at the next check
                                // about 0.6 s later. Without a tap, the wait is about 6 s.
                                for (int j = 5; j >= 0; j--) {
                                  final int l = j;
                                    try {
                                        if (answred != true) {
                                            chronometer.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    chronometer.setText(Integer.toString(l));
                                                }
                                            });
                                            Thread.sleep(1000);
                                        } else {
                                            break;
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        // An interrupt ends this prompt's countdown early, and the
                                        // code then carries on as for an unanswered prompt.
                                        break;
                                    }
                                }

                                 // This post is queued before the setText(k) post below. It
                                 // therefore runs while textView still holds the missed prompt,
                                 // and write places that number.
                                 if(answred == false) {
                                    textView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The number shown is mapped to its home button, so
                                            // prompt "57" from the example gives 3. A number not
                                            // found gives 0 and falls to the default case.
                                            int btn = foodsOrigin.indexOf(textView.getText()) + 1;
                                            switch (btn){
                                                case 1 :
                                                    write(btn,textView.getText().toString());
                                                    break;
                                                case 2 :
                                                    write(btn,textView.getText().toString());
                                                    break;
                                                case 3 :
                                                    write(btn,textView.getText().toString());
                                                    break;
                                                case 4 :
                                                    write(btn,textView.getText().toString());
                                                    break;
                                                case 5 :
                                                    write(btn,textView.getText().toString());
                                                    break;
                                                case 6 :
                                                    write(btn,textView.getText().toString());
                                                    break;
                                                case 7 :
                                                    write(btn,textView.getText().toString());
                                                    break;
                                                case 8 :
                                                    write(btn,textView.getText().toString());
                                                    break;
                                                case 9 :
                                                    write(btn,textView.getText().toString());
                                                    break;
                                                default:break;
                                            }
                                        }
                                    });
                                }
                                // The next prompt is shown, and every button still empty is
                                // enabled again after the cannotPress call made by the last tap.
                                textView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        textView.setText(k);
                                        canPress();
                                            // Only the "Finish" marker ends the round. The score
                                            // is shown on the chronometer, and the original view
                                            // and share button are enabled.
                                            if(k.equals("Finish")){
                                                if(language.equals("ENG")){
                                                    chronometer.setText("Score : "+trueCounter);
                                                    shareScore = trueCounter;
                                                }else if (language.equals("AZERB")){
                                                    chronometer.setText("Hesab : "+trueCounter);
                                                    shareScore = trueCounter;
                                                }

                                                buttonOrigin.setEnabled(true);
                                                buttonFacebook.setEnabled(true);
                                                // After stop and release, the field is set to null
                                                // so that onPause, onResume and onDestroy skip the
                                                // released player.
                                                if(mediaPlayer != null){
                                                    mediaPlayer.stop();
                                                    mediaPlayer.release();
                                                    mediaPlayer = null;
                                                }
                                            }
                                    }
                                });

                                // The reset comes after both posts are queued, so the next prompt
                                // starts unanswered. A click sets the flag to true again.
                                answred = false;
                            }
                        }
                    };
                    Thread myThread = new Thread(runnable);
                    myThread.start();

                }}, 22000);

            //BUTTON_1

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All number buttons are disabled at once, so no second button can be pressed
                    // for this prompt. The answer counts at once; only the pressed look stays for
                    // 300 ms.
                    button1.setBackgroundResource(R.layout.buttonshapespressed);
                    cannotPress();

                    // foodsOrigin.get(0) is the number button1 showed during the memorising phase.
                    // The current prompt is correct here only if it equals that number.
                    String btnOrigin = foodsOrigin.get(0);
                    String text = (String) textView.getText();

                    // The prompt is written onto the button whether it is right or wrong. The
                    // non-empty text then keeps canPress from enabling this button again for the
                    // rest of the round.
                    button1.setText(text);

                    if(text.equals(btnOrigin)){
                        button1.setTextColor(getResources().getColor(R.color.trueButtonColor));
                        Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.h);
                        button1.setCompoundDrawablesWithIntrinsicBounds( null,dw,null, null );

                        trueCounter++;

                    }
                    // Setting the flag tells the prompt thread to end this prompt's countdown and
                    // skip the timeout placement.
                    answred = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run() {
                        button1.setBackgroundResource(R.layout.buttonshapes);
                        // The button was already disabled by cannotPress, and this delayed task
                        // only restores the normal background.
                        button1.setEnabled(false);

                            }}, 300);

                }
            });

            //BUTTON_2

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button2.setBackgroundResource(R.layout.buttonshapespressed);
                    cannotPress();

                    // The steps are the same as for button1, checked against foodsOrigin.get(1).
                    String btnOrigin = foodsOrigin.get(1);
                    String text = (String) textView.getText();

                    button2.setText(text);

                        if(text.equals(btnOrigin)){
                            button2.setTextColor(getResources().getColor(R.color.trueButtonColor));
                            Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.h);
                            button2.setCompoundDrawablesWithIntrinsicBounds( null,dw,null, null );
                            trueCounter++;
                        }
                    answred = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            button2.setBackgroundResource(R.layout.buttonshapes);
                            button2.setEnabled(false);

                        }}, 300);

                    }

            });

            //BUTTON_3

            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button3.setBackgroundResource(R.layout.buttonshapespressed);
                    cannotPress();
                    // The steps are the same as for button1, checked against the number button3
                    // showed, at foodsOrigin.get(2).
                    String btnOrigin = foodsOrigin.get(2);
                    String text = (String) textView.getText();

                    button3.setText(text);

                        if(text.equals(btnOrigin)){
                            button3.setTextColor(getResources().getColor(R.color.trueButtonColor));
                            Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.h);
                            button3.setCompoundDrawablesWithIntrinsicBounds( null,dw,null, null );
                            trueCounter++;
                        }
                    answred = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            button3.setBackgroundResource(R.layout.buttonshapes);
                            button3.setEnabled(false);

                        }}, 300);

                }
            });

            //BUTTON_4

            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button4.setBackgroundResource(R.layout.buttonshapespressed);
                    cannotPress();
                    // The steps are the same as for button1, checked against foodsOrigin.get(3).
                    String btnOrigin = foodsOrigin.get(3);
                    String text = (String) textView.getText();

                    button4.setText(text);

                        if(text.equals(btnOrigin)){

                            button4.setTextColor(getResources().getColor(R.color.trueButtonColor));
                            Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.h);
                            button4.setCompoundDrawablesWithIntrinsicBounds( null,dw,null, null );

                            trueCounter++;

                        }
                    answred = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            button4.setBackgroundResource(R.layout.buttonshapes);
                            button4.setEnabled(false);

                        }}, 300);
                }
            });

            //BUTTON_5

            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button5.setBackgroundResource(R.layout.buttonshapespressed);
                    cannotPress();
                    // The steps are the same as for button1, checked against foodsOrigin.get(4).
                    String btnOrigin = foodsOrigin.get(4);
                    String text = (String) textView.getText();

                    button5.setText(text);

                        if(text.equals(btnOrigin)){

                            button5.setTextColor(getResources().getColor(R.color.trueButtonColor));
                            Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.h);
                            button5.setCompoundDrawablesWithIntrinsicBounds( null,dw,null, null );

                            trueCounter++;

                        }
                    answred = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            button5.setBackgroundResource(R.layout.buttonshapes);
                            button5.setEnabled(false);

                        }}, 300);
                }
            });

            //BUTTON_6

            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button6.setBackgroundResource(R.layout.buttonshapespressed);
                    cannotPress();
                    // The steps are the same as for button1, checked against foodsOrigin.get(5).
                    String btnOrigin = foodsOrigin.get(5);
                    String text = (String) textView.getText();

                    button6.setText(text);

                        if(text.equals(btnOrigin)){

                            button6.setTextColor(getResources().getColor(R.color.trueButtonColor));
                            Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.h);
                            button6.setCompoundDrawablesWithIntrinsicBounds( null,dw,null, null );

                            trueCounter++;

                        }
                    answred = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            button6.setBackgroundResource(R.layout.buttonshapes);
                            button6.setEnabled(false);

                        }}, 300);
                }
            });

            //BUTTON_7

            button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button7.setBackgroundResource(R.layout.buttonshapespressed);
                    cannotPress();
                    // The steps are the same as for button1, checked against foodsOrigin.get(6).
                    String btnOrigin = foodsOrigin.get(6);
                    String text = (String) textView.getText();

                    button7.setText(text);

                        if(text.equals(btnOrigin)){
                            button7.setTextColor(getResources().getColor(R.color.trueButtonColor));
                            Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.h);
                            button7.setCompoundDrawablesWithIntrinsicBounds( null,dw,null, null );

                            trueCounter++;

                        }
                    answred = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            button7.setBackgroundResource(R.layout.buttonshapes);
                            button7.setEnabled(false);

                            }}, 300);
                }
            });

            //BUTTON_8

            button8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button8.setBackgroundResource(R.layout.buttonshapespressed);
                    cannotPress();
                    // The steps are the same as for button1, checked against foodsOrigin.get(7).
                    String btnOrigin = foodsOrigin.get(7);
                    String text = (String) textView.getText();

                    button8.setText(text);

                        if(text.equals(btnOrigin)){
                            button8.setTextColor(getResources().getColor(R.color.trueButtonColor));
                            Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.h);
                            button8.setCompoundDrawablesWithIntrinsicBounds( null,dw,null, null );

                            trueCounter++;

                        }
                    answred = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            button8.setBackgroundResource(R.layout.buttonshapes);
                            button8.setEnabled(false);

                            }}, 300);
                }
            });

            //BUTTON_9

            button9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button9.setBackgroundResource(R.layout.buttonshapespressed);
                    cannotPress();
                    // The steps are the same as for button1, checked against foodsOrigin.get(8).
                    String btnOrigin = foodsOrigin.get(8);
                    String text = (String) textView.getText();

                    button9.setText(text);

                        if(text.equals(btnOrigin)){
                            button9.setTextColor(getResources().getColor(R.color.trueButtonColor));
                            Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.h);
                            button9.setCompoundDrawablesWithIntrinsicBounds( null,dw,null, null );

                            trueCounter++;

                        }
                    answred = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            button9.setBackgroundResource(R.layout.buttonshapes);
                            button9.setEnabled(false);

                            }}, 300);
                }
            });

            //RESTART_BUTTON

            buttonRestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonRestart.setBackgroundResource(R.layout.buttonshape1pressed);
                    // Disabling the button stops a second tap from starting the 750 ms restart
                    // chain twice.
                    buttonRestart.setEnabled(false);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            buttonRestart.setBackgroundResource(R.layout.buttonshape1);

                            // The name handler here refers to the Handler made in this onClick, so
                            // the three 250 ms steps queue one after another. That gives pressed
                            // look, then blank screen, then relaunch, about 750 ms in total.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    setContentView(R.layout.blackscreen);

                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            // Finishing and starting the same intent builds a new
                                            // instance, so every field starts at its initial
                                            // value.
                                            Intent intent = getIntent();
                                            finish();
                                            startActivity(intent);
                                        }}, 250);
                                }}, 250);

                        }}, 250);

                }
            });

            //ORIGINAL_BUTTON

            buttonOrigin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A new list is made on every press, so the snapshot always holds the nine
                    // texts currently shown, which are the player's answers after a buttonAnswer
                    // press.
                    foodsAnswer = new ArrayList<String>();

                    buttonOrigin.setBackgroundResource(R.layout.buttonshape1pressed);
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            buttonOrigin.setBackgroundResource(R.layout.buttonshape1);

                            buttonAnswer.setEnabled(true);

                            // Each button's text is saved before it is overwritten with the
                            // original. Swapping the order would save the originals instead of the
                            // player's answers.
                            foodsAnswer.add(button1.getText().toString());
                            button1.setText(foodsOrigin.get(0));
                            foodsAnswer.add(button2.getText().toString());
                            button2.setText(foodsOrigin.get(1));
                            foodsAnswer.add(button3.getText().toString());
                            button3.setText(foodsOrigin.get(2));
                            foodsAnswer.add(button4.getText().toString());
                            button4.setText(foodsOrigin.get(3));
                            foodsAnswer.add(button5.getText().toString());
                            button5.setText(foodsOrigin.get(4));
                            foodsAnswer.add(button6.getText().toString());
                            button6.setText(foodsOrigin.get(5));
                            foodsAnswer.add(button7.getText().toString());
                            button7.setText(foodsOrigin.get(6));
                            foodsAnswer.add(button8.getText().toString());
                            button8.setText(foodsOrigin.get(7));
                            foodsAnswer.add(button9.getText().toString());
                            button9.setText(foodsOrigin.get(8));

                            // buttonOrigin and buttonAnswer are kept mutually exclusive, so the
                            // view toggles between originals and answers.
                            buttonOriginCanNotPressed();
                            buttonAnswerCanPressed();

                        }
                    }, 250);
                }
            });

            //FACEBOOK_BUTTON

            buttonFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonFacebook.setBackgroundResource(R.layout.buttonshape1pressed);
                    buttonFacebook.setEnabled(false);

                    // These runnables post through the local Handler declared before the 22-second
                    // task.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            buttonFacebook.setBackgroundResource(R.layout.buttonshape1);

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    setContentView(R.layout.blackscreen);

                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            String message="";

                                            // With a language other than ENG or AZERB, the message
                                            // stays empty.
                                            if(language.equals("ENG")){
                                                message = "You catched Frank "+"<"+Integer.toString(shareScore)+">"+" times ! (Level is : He Is A Pilot)";
                                            }else if (language.equals("AZERB")){
                                                message = "Siz Frankı "+"<"+Integer.toString(shareScore)+">"+" dəfə həbs edə bildiniz ! (Səviyyə : O, Təyyarəçidir)";
                                            }

                                            Bundle bundle = new Bundle();
                                            bundle.putString("message",message);
                                            Intent intent = new Intent();
                                            intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.FacebookShareActivity");
                                            // Playback stops before the share screen starts, and
                                            // finish() then closes this round.
                                            if (mediaPlayer != null){
                                                mediaPlayer.stop();
                                            }
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        }}, 250);
                                }}, 250);

                        }}, 250);

                }
            });

            //ANSWER_BUTTON

            buttonAnswer.setOnClickListener(new View.OnClickListener() {
                // foodsAnswer always holds nine entries here, because buttonAnswer is only enabled
                // by the buttonOrigin press that fills the list.
                @Override
                public void onClick(View v) {
                    buttonAnswer.setBackgroundResource(R.layout.buttonshape1pressed);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            buttonAnswer.setBackgroundResource(R.layout.buttonshape1);

                            button1.setText(foodsAnswer.get(0));
                            button2.setText(foodsAnswer.get(1));
                            button3.setText(foodsAnswer.get(2));
                            button4.setText(foodsAnswer.get(3));
                            button5.setText(foodsAnswer.get(4));
                            button6.setText(foodsAnswer.get(5));
                            button7.setText(foodsAnswer.get(6));
                            button8.setText(foodsAnswer.get(7));
                            button9.setText(foodsAnswer.get(8));

                            buttonAnswerCanNotPressed();
                            buttonOriginCanPressed();

                        }
                    }, 250);
                }
            });
                }}, 500);
        }

    //UPLOAD ELEMEMTS METHOD

    public void uploadElements(){
        // Each lookup needs the game layout to be current. Called while another layout is shown,
        // the fields would be set to null.
        chronometer = (TextView)findViewById(R.id.chronometr);
        textView = (TextView)findViewById(R.id.textViewCounter);
        button1 = (Button)findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        button3 = (Button)findViewById(R.id.button3);
        button4 = (Button)findViewById(R.id.button4);
        button5 = (Button)findViewById(R.id.button5);
        button6 = (Button)findViewById(R.id.button6);
        button7 = (Button)findViewById(R.id.button7);
        button8 = (Button)findViewById(R.id.button8);
        button9 = (Button)findViewById(R.id.button9);
        // The restart button is bound to the view id buttonPause.
        buttonRestart = (Button)findViewById(R.id.buttonPause);
        buttonOrigin = (Button)findViewById(R.id.buttonOriginal);
        buttonAnswer = (Button)findViewById(R.id.buttonYourAnswers);
        buttonFacebook = (Button)findViewById(R.id.buttonFacebook);
    }

    /**
     * write places a number that timed out on an empty button by following a chain of numbers. If
     * the number's home button is empty, the number goes there. Otherwise, the wrong number
     * already on that button is followed to its own home, and so on. The first empty button
     * reached receives the first number of the chain. For example, with missed 42 whose home
     * button3 shows 17, and 17's home button7 empty, typedText becomes [42, 17] and button7 gets
     * 42.
     */
    public void write(int btn,String text){
        Button button1 = (Button)findViewById(R.id.button1);
        Button button2 = (Button)findViewById(R.id.button2);
        Button button3 = (Button)findViewById(R.id.button3);
        Button button4 = (Button)findViewById(R.id.button4);
        Button button5 = (Button)findViewById(R.id.button5);
        Button button6 = (Button)findViewById(R.id.button6);
        Button button7 = (Button)findViewById(R.id.button7);
        Button button8 = (Button)findViewById(R.id.button8);
        Button button9 = (Button)findViewById(R.id.button9);

        // Every call, including recursive ones, appends its text, so typedText.get(0) stays the
        // number that started the chain.
        typedText.add(text);
        switch (btn){
            case 1 :
                // A button counts as empty only when its text is blank after trimming.
                if(button1.getText().toString().trim().length()==0){
                    button1.setText(typedText.get(0));
                    button1.setEnabled(false);
                    // The chain list is replaced only when a number has been placed.
                    typedText = new ArrayList<>();
                }else{
                    // The occupying number's home button becomes the next place to try.
                    int tmp = foodsOrigin.indexOf(button1.getText()) +1;
                    write(tmp,button1.getText().toString());
                }
                break;
            case 2 :
                if(button2.getText().toString().trim().length()==0){
                    button2.setText(typedText.get(0));
                    button2.setEnabled(false);
                    typedText = new ArrayList<>();
                }else {
                    int tmp = foodsOrigin.indexOf(button2.getText()) + 1;
                    write(tmp, button2.getText().toString());
                }
                break;
            case 3 :
                if(button3.getText().toString().trim().length()==0){
                    button3.setText(typedText.get(0));
                    button3.setEnabled(false);
                    typedText = new ArrayList<>();
                }else {
                    int tmp = foodsOrigin.indexOf(button3.getText()) + 1;
                    write(tmp, button3.getText().toString());
                }
                break;
            case 4 :
                if(button4.getText().toString().trim().length()==0){
                    button4.setText(typedText.get(0));
                    button4.setEnabled(false);
                    typedText = new ArrayList<>();
                }else {
                    int tmp = foodsOrigin.indexOf(button4.getText()) + 1;
                    write(tmp, button4.getText().toString());
                }
                break;
            case 5 :
                if(button5.getText().toString().trim().length()==0){
                    button5.setText(typedText.get(0));
                    button5.setEnabled(false);
                    typedText = new ArrayList<>();
                }else {
                    int tmp = foodsOrigin.indexOf(button5.getText()) + 1;
                    write(tmp, button5.getText().toString());
                }
                break;
            case 6 :
                if(button6.getText().toString().trim().length()==0){
                    button6.setText(typedText.get(0));
                    button6.setEnabled(false);
                    typedText = new ArrayList<>();
                }else {
                    int tmp = foodsOrigin.indexOf(button6.getText()) + 1;
                    write(tmp, button6.getText().toString());
                }
                break;
            case 7 :
                if(button7.getText().toString().trim().length()==0){
                    button7.setText(typedText.get(0));
                    button7.setEnabled(false);
                    typedText = new ArrayList<>();
                }else {
                    int tmp = foodsOrigin.indexOf(button7.getText()) + 1;
                    write(tmp, button7.getText().toString());
                }
                    break;
            case 8 :
                    if(button8.getText().toString().trim().length()==0){
                        button8.setText(typedText.get(0));
                        button8.setEnabled(false);
                        typedText = new ArrayList<>();
                    }else {
                        int tmp = foodsOrigin.indexOf(button8.getText()) + 1;
                        write(tmp, button8.getText().toString());
                    }
                    break;
            case 9 :
                    if(button9.getText().toString().trim().length()==0){
                        button9.setText(typedText.get(0));
                        button9.setEnabled(false);
                        typedText = new ArrayList<>();
                    }else {
                        int tmp = foodsOrigin.indexOf(button9.getText()) + 1;
                        write(tmp, button9.getText().toString());
                    }
                    break;
            // btn 0 means the number was not found in foodsOrigin. Nothing is placed, and
            // typedText keeps the entry.
            default:break;
        }
    }

    //ACTIVE_BUTTON_METHODS

    public void canPress(){
            if(button1.getText().toString().trim().length()==0){
                button1.setEnabled(true);
            }
        if(button2.getText().toString().trim().length()==0){
            button2.setEnabled(true);
        }
        if(button3.getText().toString().trim().length()==0){
            button3.setEnabled(true);
        }
        if(button4.getText().toString().trim().length()==0){
            button4.setEnabled(true);
        }
        if(button5.getText().toString().trim().length()==0){
            button5.setEnabled(true);
        }
        if(button6.getText().toString().trim().length()==0){
            button6.setEnabled(true);
        }
        if(button7.getText().toString().trim().length()==0){
            button7.setEnabled(true);
        }
        if(button8.getText().toString().trim().length()==0){
            button8.setEnabled(true);
        }
        if(button9.getText().toString().trim().length()==0){
            button9.setEnabled(true);
        }
    }

    // CANNOT_BUTTON_METHODS

    public void cannotPress(){
            // All nine buttons are disabled at once, whatever their text, which ends taps for the
            // current prompt.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            button7.setEnabled(false);
            button8.setEnabled(false);
            button9.setEnabled(false);
    }

    /**
     * These four helpers set only the enabled state of the two end-of-round buttons, and the
     * buttonOrigin and buttonAnswer handlers call them in pairs.
     */
    public void buttonOriginCanPressed(){
        buttonOrigin.setEnabled(true);
    }

    public void buttonOriginCanNotPressed(){
        buttonOrigin.setEnabled(false);
    }

    public void buttonAnswerCanPressed(){
        buttonAnswer.setEnabled(true);
    }

    public void buttonAnswerCanNotPressed(){
        buttonAnswer.setEnabled(false);
    }

}
