/*
 * Runs one memory round. After a half-second black screen it shows count random numbers on the
 * buttons for the given seconds, then hides them and prompts them one at a time in a shuffled
 * order while the player taps the button each number stood on. A worker thread paces the prompts,
 * with up to six one-second ticks each, and hands every screen change to the main thread through
 * post. The click listeners share the volatile answred flag with that thread to end a prompt
 * early. foodsOrigin, foodsCoded and trueCounter carry the round from the hiding step to the final
 * score, after which Original and Your Answers switch the buttons between the true numbers and the
 * player's, and the share button passes the score to a share screen.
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
 * The "He Is A Doctor" level: the same round as MainActivity, with 16 numbers shown for 30 s.
 * MainActivity25 plays it with its own numbers and names.
 */
public class MainActivity16 extends Activity {

    /**
     * Ids of the 25 number buttons in layout order. uploadElements reads only the first count of
     * them, so count above 25 would index past the end of the array.
     */
    private static final int[] BUTTON_IDS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
            R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11, R.id.button12,
            R.id.button13, R.id.button14, R.id.button15, R.id.button16, R.id.button17, R.id.button18, R.id.button19,
            R.id.button20, R.id.button21, R.id.button22, R.id.button23, R.id.button24, R.id.button25};

    /**
     * How many numbers the round shows and prompts, and the size of buttons and of each shuffle.
     */
    private final int count;
    private final int layout;
    /**
     * Raw resource id of the round's music, played only when SILENT_MODE is NON_SILENT.
     */
    private final int music;
    /**
     * Drawable id put above a button's text when the button gets its right number.
     */
    private final int mark;
    /**
     * Seconds the numbers stay visible; the hide step waits this many seconds plus 2.
     */
    private final int seconds;
    /**
     * String ids of the level's name, put into the English or Azerbaijani share message.
     */
    private final int levelName;
    private final int levelNameAz;

    /**
     * The number buttons: buttons[n] is button n+1 of the layout.
     */
    Button[] buttons;

    /**
     * Original and the share button open only at Finish, and Your Answers only after Original has
     * been tapped.
     */
    Button buttonOrigin,buttonAnswer,buttonRestart,buttonFacebook;

    /**
     * chronometer shows both countdowns and finally the score; textView shows the current prompt,
     * then Finish.
     */
    TextView chronometer,textView;

    /**
     * Null in silent mode, before the 500 ms setup runs, and after Finish releases it; every use
     * checks for null.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Score copied at Finish for the share message; it stays 0 if the language is neither ENG nor
     * AZERB.
     */
    private int shareScore=0;

    /**
     * The numbers in button order: index n is what button n+1 showed while memorising.
     */
    private ArrayList<String> foodsOrigin = new ArrayList<String>();

    /**
     * The same numbers in prompt order, followed by the "Finish" marker.
     */
    private ArrayList<String> foodsCoded = new ArrayList<String>();

    /**
     * Button texts as the player left them, saved when Original is tapped so that Your Answers can
     * put them back.
     */
    private ArrayList<String> foodsAnswer = new ArrayList<String>();

    /**
     * Carries only the 500 ms setup; the round's later delays go through a second Handler created
     * inside that setup.
     */
    private Handler handler = new Handler();

    /**
     * Right answers so far, raised on the main thread by each correct tap.
     */
    private int trueCounter = 0;

    /**
     * With a value other than NON_SILENT, no player is created.
     */
    private String silentMode="";

    /**
     * Only ENG and AZERB set texts; any other value leaves the layout's own texts.
     */
    private String language="";

    /**
     * Set by a tap on the main thread, and read and cleared by the prompt thread, so volatile lets
     * that thread see the tap at its next tick.
     */
    private volatile boolean answred = false;

    /**
     * Texts met while write follows occupied buttons; index 0 is the prompt that started the
     * chain, and the list is reset once that prompt is placed.
     */
    private ArrayList<String> typedText = new ArrayList<String>();

    public MainActivity16() {
        this(16, R.layout.game16, R.raw.fordoctor, R.drawable.hh, 30, R.string.textViewDoctor, R.string.textViewDoctorAz);
    }

    /**
     * Lets a subclass such as MainActivity25 supply its own level; the values are fixed for the
     * activity's life.
     */
    protected MainActivity16(int count, int layout, int music, int mark, int seconds, int levelName, int levelNameAz) {
        this.count = count;
        this.layout = layout;
        this.music = music;
        this.mark = mark;
        this.seconds = seconds;
        this.levelName = levelName;
        this.levelNameAz = levelNameAz;
    }

    @Override
    public void onPause() {
        // Pauses rather than stops, so onResume carries the music on from the same place.
        super.onPause();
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
        // Drops pending tasks of the field handler, such as the 500 ms setup if Back comes before
        // it has run.
        handler.removeCallbacksAndMessages(null);
        // Blanks the screen before the level list opens.
        setContentView(R.layout.blackscreen);
        Intent intent = new Intent();
        intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.LevelSelectionActivity");
        startActivity(intent);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        // On the first resume the player is still null, because the delayed setup creates it.
        // After Finish it is null again, so the music does not restart.
        if (mediaPlayer != null){
            mediaPlayer.start();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null){
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any setContentView, since Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A black screen shows for the 500 ms before the level's layout is loaded.
        setContentView(R.layout.blackscreen);

        SharedPreferences sharedPreferences = getSharedPreferences("gamePreference",MODE_PRIVATE);
        // Missing keys fall back to sound on and English.
        silentMode = sharedPreferences.getString("SILENT_MODE","NON_SILENT");
        language = sharedPreferences.getString("LANGUAGE","ENG");

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

            // setContentView must come before uploadElements, whose findViewById calls would find
            // nothing on the black screen.
            setContentView(layout);

            uploadElements();

                if(language.equals("ENG")){
                    buttonAnswer.setText(R.string.buttonYourAnswers);
                    buttonOrigin.setText(R.string.buttonOriginContentText);
                    buttonRestart.setText(R.string.buttonRestartContentText);
                }else if (language.equals("AZERB")){
                    buttonAnswer.setText(R.string.buttonYourAnswersAz);
                    buttonOrigin.setText(R.string.buttonOriginContentTextAz);
                    buttonRestart.setText(R.string.buttonRestartContentTextAz);
                }

                if(silentMode.equals("NON_SILENT")){
                    // Only NON_SILENT creates a player, so in silent mode the start below is
                    // skipped.
                    mediaPlayer = MediaPlayer.create(MainActivity16.this.getBaseContext(),music);
                }

                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }

            final MyRandomGenerator random = new MyRandomGenerator();
            // count numbers drawn with bound 100, shown one per button.
            ArrayList<Integer> rands = random.simpleRandomGenerator(count,100);

            chronometer.setText(Integer.toString(seconds));

                if(language.equals("ENG")){
                    textView.setText(R.string.beReady);
                }else if (language.equals("AZERB")){
                    textView.setText(R.string.beReadyAz);
                }

            // The numbers are on show, but the buttons stay disabled until the numbers hide.
            for (int i = 0; i < count; i++) {
                buttons[i].setText(Integer.toString(rands.get(i)));
                buttons[i].setEnabled(false);
            }

            buttonOrigin.setEnabled(false);
            buttonAnswer.setEnabled(false);
            buttonFacebook.setEnabled(false);

            // Runs off the main thread because it sleeps. Each label change is posted back to
            // chronometer, counting from seconds-1 down to 0, so 30 s shows 29 through 0.
            Runnable countdown = new Runnable() {
                @Override
                public void run() {
                    for (int i = seconds - 1; i >=0; i--) {
                            final int j = i;
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            chronometer.post(new Runnable() {
                                @Override
                                public void run() {
                                    chronometer.setText(Integer.toString(j));
                                }
                            });
                    }
                }
            };
            Thread thread = new Thread(countdown);
            thread.start();

            // A new Handler on the main looper, separate from the field; the listeners below also
            // use it for their delays.
            final Handler handler = new Handler();
            // As in MainActivity, the numbers stay up about 2 s after the countdown reaches 0.
            handler.postDelayed(new Runnable(){
                public void run() {

                    // Enabled and blanked here, so the first canPress opens every button.
                    for (Button button : buttons) {
                        button.setEnabled(true);
                        foodsOrigin.add((String) button.getText());
                        button.setText("");
                    }

                    // count indexes into foodsOrigin; the value at turn t picks the number
                    // prompted at that turn.
                    ArrayList<Integer> codes = random.simpleRandomGenerator(count, count);

                    for (Integer i : codes) {
                        foodsCoded.add(foodsOrigin.get(i));
                    }

                    // The first prompt shows at once, so the thread below starts from index 1.
                    textView.setText(foodsCoded.get(0));
                    canPress();

                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {

                            // Appended so that the last real prompt also gets its ticks. With 16
                            // numbers the loop runs 16 times, and in the last pass k is Finish.
                            foodsCoded.add("Finish");

                            for (int i = 1; i < foodsCoded.size(); i++) {

                                final String k = foodsCoded.get(i);

                                // Up to six ticks, 5 to 0, one second each. After a tap the loop
                                // leaves at its next check, up to a second later.
                                for (int j = 5; j >= 0; j--) {
                                  final int l = j;
                                    try {
                                        if (!answred) {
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
                                        // An interrupt ends the wait like a tap does, but answred
                                        // stays false, so the prompt is still placed by write.
                                        break;
                                    }
                                }

                                 // For an unanswered prompt, this post is queued before the one
                                 // that changes the text, so write still reads the old prompt from
                                 // textView.
                                 if(!answred) {
                                    textView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Home button number is the index in foodsOrigin plus
                                            // one, so index 4 gives button 5.
                                            int btn = foodsOrigin.indexOf(textView.getText()) + 1;
                                            write(btn,textView.getText().toString());
                                        }
                                    });
                                }
                                textView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        textView.setText(k);
                                        // canPress reopens only blank buttons, so buttons already
                                        // filled stay locked.
                                        canPress();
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
                                                // Set to null after release so that onPause,
                                                // onResume and onDestroy skip it from now on.
                                                if(mediaPlayer != null){
                                                    mediaPlayer.stop();
                                                    mediaPlayer.release();
                                                    mediaPlayer = null;
                                                }
                                            }
                                    }
                                });

                                // Cleared after each prompt so that the next prompt starts
                                // unanswered.
                                answred = false;
                            }
                        }
                    };
                    Thread myThread = new Thread(runnable);
                    myThread.start();

                }}, seconds * 1000 + 2000);

            //NUMBER_BUTTONS

            for (int i = 0; i < count; i++) {
                // Final copies for the listener; index ties the button to its own number in
                // foodsOrigin.
                final Button button = buttons[i];
                final int index = i;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        button.setBackgroundResource(R.layout.buttonshapespressed);
                        // All buttons lock after one tap, so each prompt takes a single answer;
                        // they reopen when the thread posts the next prompt.
                        cannotPress();

                        // The answer counts at the tap, before the prompt thread can move on.
                        String btnOrigin = foodsOrigin.get(index);
                        String text = (String) textView.getText();

                        // The prompt is written on the tapped button whether it is right or wrong,
                        // and write later passes over that button because it is no longer blank.
                        button.setText(text);

                        if(text.equals(btnOrigin)){
                            button.setTextColor(getResources().getColor(R.color.trueButtonColor));
                            Drawable dw = getApplicationContext().getResources().getDrawable(mark);
                            button.setCompoundDrawablesWithIntrinsicBounds( null,dw,null, null );
                            trueCounter++;
                        }

                        // Tells the prompt thread to stop ticking and not to place this prompt.
                        answred = true;

                        handler.postDelayed(new Runnable(){
                            public void run() {
                                button.setBackgroundResource(R.layout.buttonshapes);
                                // After 300 ms the normal look returns; the button now holds text,
                                // so canPress leaves it disabled.
                                button.setEnabled(false);
                            }}, 300);
                    }
                });
            }

            //RESTART_BUTTON

            buttonRestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonRestart.setBackgroundResource(R.layout.buttonshape1pressed);
                    // Disabled at once, so that a second tap cannot queue a second restart.
                    buttonRestart.setEnabled(false);

                    handler.postDelayed(new Runnable() {
                        public void run() {
                            buttonRestart.setBackgroundResource(R.layout.buttonshape1);

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    setContentView(R.layout.blackscreen);

                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            // Relaunches with the same intent, which starts a new
                                            // round with newly drawn numbers.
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

                    // A new list on each tap, so that tapping Original again saves the current
                    // texts instead of adding to the old ones.
                    foodsAnswer = new ArrayList<String>();

                    buttonOrigin.setBackgroundResource(R.layout.buttonshape1pressed);
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            buttonOrigin.setBackgroundResource(R.layout.buttonshape1);

                            // Your Answers becomes usable only here, once foodsAnswer holds one
                            // text per button; on an empty list get(i) would throw.
                            buttonAnswer.setEnabled(true);

                            for (int i = 0; i < count; i++) {
                                foodsAnswer.add(buttons[i].getText().toString());
                                buttons[i].setText(foodsOrigin.get(i));
                            }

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

                    handler.postDelayed(new Runnable() {
                        public void run() {
                            buttonFacebook.setBackgroundResource(R.layout.buttonshape1);

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    setContentView(R.layout.blackscreen);

                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            String message="";

                                            if(language.equals("ENG")){
                                                // The score goes between angle brackets, followed by
                                                // the level's name in the chosen language; with any
                                                // other language the message stays empty.
                                                message = "You catched Frank "+"<"+Integer.toString(shareScore)+">"+" times ! (Level is : "+getString(levelName)+")";
                                            }else if (language.equals("AZERB")){
                                                message = "Siz Frankı "+"<"+Integer.toString(shareScore)+">"+" dəfə həbs edə bildiniz ! (Səviyyə : "+getString(levelNameAz)+")";
                                            }

                                            Bundle bundle = new Bundle();
                                            bundle.putString("message",message);
                                            Intent intent = new Intent();
                                            intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.FacebookShareActivity");
                                            // Stops the music before the share screen opens;
                                            // onDestroy releases the player after finish.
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
                @Override
                public void onClick(View v) {
                    buttonAnswer.setBackgroundResource(R.layout.buttonshape1pressed);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            buttonAnswer.setBackgroundResource(R.layout.buttonshape1);

                            for (int i = 0; i < count; i++) {
                                // Puts back the texts that Original saved.
                                buttons[i].setText(foodsAnswer.get(i));
                            }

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
        // Must run after setContentView(layout). buttons gets exactly count entries, so the
        // for-each loops elsewhere touch only the level's buttons.
        chronometer = (TextView)findViewById(R.id.chronometr);
        textView = (TextView)findViewById(R.id.textViewCounter);
        buttons = new Button[count];
        for (int i = 0; i < count; i++) {
            buttons[i] = (Button)findViewById(BUTTON_IDS[i]);
        }
        buttonRestart = (Button)findViewById(R.id.buttonPause);
        buttonOrigin = (Button)findViewById(R.id.buttonOriginal);
        buttonAnswer = (Button)findViewById(R.id.buttonYourAnswers);
        buttonFacebook = (Button)findViewById(R.id.buttonFacebook);
    }

    /**
     * Places an unanswered prompt, as MainActivity.write does: on button btn when it is blank,
     * else along the chain of the occupants' own buttons to the first blank one.
     */
    public void write(int btn,String text){
        // A text not in foodsOrigin gives 0 and is not placed.
        if (btn < 1 || btn > count) {
            return;
        }
        // Example: prompt 42 goes unanswered while its home button 3 holds 17 from a wrong tap.
        // 17's home is button 5, which is blank, so typedText is [42, 17] and 42 is written on
        // button 5.
        Button button = buttons[btn - 1];

        typedText.add(text);
        // Blank means empty after trim. The first text of the chain is placed, not the occupant
        // that was followed last.
        if(button.getText().toString().trim().length()==0){
            button.setText(typedText.get(0));
            button.setEnabled(false);
            typedText = new ArrayList<>();
        }else{
            // Follows the occupant to its own home button.
            int tmp = foodsOrigin.indexOf(button.getText()) +1;
            write(tmp,button.getText().toString());
        }
    }

    //ACTIVE_BUTTON_METHODS

    public void canPress(){
        // Enables only blank buttons; filled ones keep whatever state they have.
        for (Button button : buttons) {
            if(button.getText().toString().trim().length()==0){
                button.setEnabled(true);
            }
        }
    }

    /**
     * Used on each tap; only canPress, run with the next prompt, undoes it.
     */
    public void cannotPress(){
        for (Button button : buttons) {
            button.setEnabled(false);
        }
    }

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
