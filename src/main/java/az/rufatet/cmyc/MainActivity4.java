/*
 * Runs a timed memory round: four values from MyRandomGenerator are shown on four buttons for
 * about ten seconds, then hidden and asked one at a time in a shuffled order, and the player taps
 * the button where each one sat. Handlers on the UI thread sequence the screen changes, while two
 * background threads drive the countdowns and post every view update back to the UI thread. The
 * round thread and the button listeners share the volatile answred flag: a tap sets it to end the
 * current item's countdown. An item still unanswered when its six seconds run out is placed by
 * write on its own button, or further along a chain of occupied buttons. After the "Finish"
 * sentinel the score is shown, and the player can flip between the original layout and their
 * answers or pass the score to a sharing activity.
 */
package az.rufatet.cmyc;

import android.app.Activity;
import android.content.Context;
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

public class MainActivity4 extends Activity {

    /**
     * Shows the memorise countdown (10 to 0), then each item's countdown (5 to 0), and at the end
     * the score line.
     */
    TextView chronometer;
    /**
     * Shows the ready prompt, then the item being asked, and finally "Finish"; the listeners and
     * the round thread read the current item from its text.
     */
    TextView textView;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button buttonRestart;
    Button buttonOrigin;
    Button buttonAnswer;
    Button buttonFacebook;
    private MediaPlayer mediaPlayer;
    /**
     * The four memorised texts in button order: index i belongs to button i+1, so button1's
     * original is get(0). Filled once, 11 s into the game, and used both for scoring and by write
     * to find an item's home button.
     */
    private ArrayList<String> foodsOrigin = new ArrayList<String>();
    /**
     * The same four texts in the shuffled order they are asked, with "Finish" appended by the
     * round thread as a fifth entry that ends the round.
     */
    private ArrayList<String> foodsCoded = new ArrayList<String>();
    /**
     * Snapshot of the four buttons' texts as the player left them, taken when the original layout
     * is shown so the answers can be put back.
     */
    private ArrayList<String> foodsAnswer = new ArrayList<String>();
    /**
     * Copy of trueCounter taken when the round finishes; it is set only in the "ENG" and "AZERB"
     * branches, so any other language leaves it 0.
     */
    private int shareScore = 0;
    private Handler handler = new Handler();
    /**
     * Number of taps whose button's original text matched the item on screen; changed only on the
     * UI thread by the four answer listeners.
     */
    private int trueCounter = 0;
    /**
     * Preference values read in onCreate; "NON_SILENT" turns music on, and only "ENG" and "AZERB"
     * select localized texts.
     */
    private String silentMode = "";
    private String language = "";
    /**
     * Set true by a button's tap on the UI thread, and read and reset by the round thread to end
     * the current item's countdown early.
     */
    private volatile boolean answred = false;


    /**
     * Only pauses the music; the countdown and round threads keep running while the activity is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null)
            mediaPlayer.pause();
    }


    /**
     * removeCallbacksAndMessages(null) drops everything pending on the field handler, including
     * the 500 ms game start if it has not fired yet, before the level selection screen is opened
     * and this activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (mediaPlayer != null)
            mediaPlayer.stop();
        handler.removeCallbacksAndMessages(null);
        setContentView(R.layout.blackscreen);
        Intent intent = new Intent();
        intent.setClassName("az.rufatet.cmyc", "az.rufatet.cmyc.LevelSelectionActivity");
        startActivity(intent);
        super.onBackPressed();
        finish();
    }

    private ArrayList<String> typedText = new ArrayList<>();
    /**
     * Sets up a full-screen portrait black screen, then builds the whole game 500 ms later: the
     * memorise phase, the asking phase from 11 s after that, and every listener. Timeline: layout
     * at 0.5 s, countdown reaches 0 at about 10.5 s, items are hidden at 11.5 s.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.blackscreen);
        // Missing keys default to sound on and English.
        SharedPreferences sharedPreferences =  this.getSharedPreferences("gamePreference", Context.MODE_PRIVATE);
        silentMode = sharedPreferences.getString("SILENT_MODE","NON_SILENT");
        language = sharedPreferences.getString("LANGUAGE","ENG");
        // Everything below runs on the UI thread after this 500 ms delay, so every view field is
        // null until then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
        setContentView(R.layout.game4);
        uploadElements();
        // Any other language value keeps the layout's own button texts.
        if (language.equals("ENG")) {
            buttonAnswer.setText(R.string.buttonYourAnswers);
            buttonOrigin.setText(R.string.buttonOriginContentText);
            buttonRestart.setText(R.string.buttonRestartContentText);
        } else if (language.equals("AZERB")) {
            buttonAnswer.setText(R.string.buttonYourAnswersAz);
            buttonOrigin.setText(R.string.buttonOriginContentTextAz);
            buttonRestart.setText(R.string.buttonRestartContentTextAz);
        }
        // mediaPlayer stays null in silent mode, and every later use of it checks for null first.
        if (silentMode.equals("NON_SILENT")) {
            mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.forpilot);
        }
        if (mediaPlayer!=null)
            mediaPlayer.start();
        final MyRandomGenerator random = new MyRandomGenerator();
        // Only the first four values are used; each is shown on one button as an item to remember.
        final ArrayList<Integer> rands = random.simpleRandomGenerator(4,100);
        // The 10 set here is followed by 9 down to 0 from the thread below, one per second.
        chronometer.setText("10");
        if (language.equals("ENG")) {
            textView.setText(R.string.beReady);
        } else if (language.equals("AZERB")) {
            textView.setText(R.string.beReadyAz);
        }
        button1.setText(Integer.toString(rands.get(0)));
        button2.setText(Integer.toString(rands.get(1)));
        button3.setText(Integer.toString(rands.get(2)));
        button4.setText(Integer.toString(rands.get(3)));
        // All buttons stay disabled while memorising: the answer buttons open at 11 s, Original
        // and share when the round ends, and Answer only after Original.
        button1.setEnabled(false);
        button2.setEnabled(false);
        button3.setEnabled(false);
        button4.setEnabled(false);
        buttonOrigin.setEnabled(false);
        buttonAnswer.setEnabled(false);
        buttonFacebook.setEnabled(false);
        // The memorise countdown runs on its own thread so sleep does not block the UI thread;
        // each tick is posted back because views may only be changed on the UI thread.
        Runnable r = new Runnable() {

            @Override
            public void run() {

                // Ten iterations: after 1 s it shows 9, after 10 s it shows 0.
                for (int i = 9; i >=0 ; i--) {
               final int j = i;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    chronometer.post(new Runnable() {
                        @Override
                        public void run() {
                            if (j==0) {
                                chronometer.setText("0");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                },250);
                            } else
                            chronometer.setText(Integer.toString(j));
                        }
                    });
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
        // This local Handler shadows the field, so the 11 s post below and the share and Original
        // listeners later in this method post on it.
        final Handler handler = new Handler();
        // Runs 11 s after the layout appears, about 1 s after the countdown shows 0: hides the
        // items and starts asking.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                button1.setEnabled(true);
                button2.setEnabled(true);
                button3.setEnabled(true);
                button4.setEnabled(true);
                // Each text is recorded before its button is cleared, so foodsOrigin keeps button
                // order; an empty button is what canPress and write treat as free.
                foodsOrigin.add((String) button1.getText());
                button1.setText("");
                foodsOrigin.add((String) button2.getText());
                button2.setText("");
                foodsOrigin.add((String) button3.getText());
                button3.setText("");
                foodsOrigin.add((String) button4.getText());
                button4.setText("");
                // Used as indices into foodsOrigin, so every value must lie in 0 to 3 or get
                // throws; the resulting foodsCoded order is the order items are asked.
                ArrayList<Integer> codes = random.simpleRandomGenerator(4,4);
                for (Integer i : codes) {
                    foodsCoded.add(foodsOrigin.get(i));
                }
                // The first item is shown here, which is why the round thread starts its loop at
                // index 1.
                textView.setText(foodsCoded.get(0));
                // Only empty buttons become tappable; at this point all four are empty.
                canPress();
                // Round thread: for each item it counts 5 to 0, stopping early once answred is
                // set, then places an unanswered item itself, shows the next entry and clears the
                // flag.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                       // Sentinel entry: when it becomes the shown text, the score is displayed
                       // instead of a new question.
                       foodsCoded.add("Finish");
                       // Each pass asks about the text already on screen, foodsCoded.get(i-1), and
                       // then shows k. With four items plus "Finish" the size is 5, so i runs 1 to
                       // 4 and the fourth pass shows "Finish".
                       for (int i = 1; i < foodsCoded.size(); i++ ) {
                        final String k = foodsCoded.get(i);
                           for (int j = 5; j >=0; j--) {
                               final int l = j;
                              try{
                                  // Checked before each tick, so a tap ends the countdown at the
                                  // next check, up to 1 s later.
                                  if (!answred) {
                              chronometer.post(new Runnable() {
                                  @Override
                                  public void run() {
                                      chronometer.setText(Integer.toString(l));
                                  }
                              });
                              Thread.sleep(1000);
                                  } else  break;
                              } catch (InterruptedException e) {
                                  e.printStackTrace();
                                  // An interrupt ends only this item's countdown; the outer loop
                                  // goes on to the next item.
                                  break;
                              }
                           }
                           // Timeout with no tap: the item on screen is placed on its original
                           // button through write, and trueCounter is not changed.
                           if (!answred) {
                               // Posted before the next item's post, and both run in order on the
                               // UI thread, so textView still shows the timed-out item when this
                               // reads it.
                               textView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       // Turns the item's position in foodsOrigin into a button
                                       // number 1 to 4; a text not found gives 0, which matches no
                                       // case and places nothing.
                                       int btn = foodsOrigin.indexOf(textView.getText()) + 1;
                                       switch (btn) {
                                           case 1:
                                               write(btn, textView.getText().toString());
                                               break;
                                           case 2:
                                               write(btn, textView.getText().toString());
                                               break;
                                           case 3:
                                               write(btn, textView.getText().toString());
                                               break;
                                           case 4:
                                               write(btn, textView.getText().toString());
                                               break;
                                       }
                                   }
                               });
                           }
                           // Shows the next entry and re-enables the buttons that are still empty,
                           // undoing the cannotPress of a tap.
                           textView.post(new Runnable() {
                               @Override
                               public void run() {
                                   textView.setText(k);
                                   canPress();
                                   if (k.equals("Finish")) {
                                       if (language.equals("ENG")) {
                                           // The score is written into the chronometer view,
                                           // replacing the countdown.
                                           chronometer.setText("Score : "+trueCounter);
                                           shareScore = trueCounter;
                                       } else if (language.equals("AZERB")) {
                                           chronometer.setText("Hesab : "+trueCounter);
                                           shareScore = trueCounter;
                                       }
                                       // Original and share become usable only now; Answer waits
                                       // until Original is pressed.
                                       buttonOrigin.setEnabled(true);
                                       buttonFacebook.setEnabled(true);
                                       // The player is released and set to null here, so onPause,
                                       // onResume and onDestroy skip it afterwards.
                                       if (mediaPlayer != null) {
                                           mediaPlayer.stop();
                                           mediaPlayer.release();
                                           mediaPlayer = null;
                                       }
                                   }
                               }
                           });
                           // Cleared after the next item is posted, so the next countdown starts
                           // as unanswered.
                           answred = false;
                       }
                    }
                };
                Thread myThread = new Thread(runnable);
                myThread.start();
            }
        }, 11000);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every answer button is disabled at once, so a second tap can't land for this
                // item. The text compared is whatever textView shows at the tap; only the pressed
                // look waits 300 ms.
                button1.setBackgroundResource(R.layout.buttonshapespressed);
                cannotPress();
                // foodsOrigin.get(0) is button1's memorised text; the tap is correct when the item
                // on screen equals it.
                String btnOrigin = foodsOrigin.get(0);
                String text = (String)textView.getText();
                // The button keeps the item text whether right or wrong, so it counts as taken for
                // canPress and write.
                button1.setText(text);

                if (text.equals(btnOrigin)) {
                    button1.setTextColor(getResources().getColor(R.color.trueButtonColor));
                    Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.hhhh);
                    button1.setCompoundDrawablesWithIntrinsicBounds(null,dw,null,null);
                    // Only a correct tap scores; a wrong tap still sets answred and uses up the
                    // item.
                    trueCounter = trueCounter+1;
                }
                // Tells the round thread to stop this item's countdown and skip its automatic
                // placement.
                answred = true;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        button1.setBackgroundResource(R.layout.buttonshapes);
                        button1.setEnabled(false);
                    }
                }, 300);
            }
        });
        // Same steps as button1, checked against foodsOrigin.get(1).
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button2.setBackgroundResource(R.layout.buttonshapespressed);
                cannotPress();
                String btnOrigin = foodsOrigin.get(1);
                String text = (String)textView.getText();
                button2.setText(text);

                if (text.equals(btnOrigin)) {
                    button2.setTextColor(getResources().getColor(R.color.trueButtonColor));
                    Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.hhhh);
                    button2.setCompoundDrawablesWithIntrinsicBounds(null,dw,null,null);
                    trueCounter = trueCounter+1;
                }
                answred = true;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        button2.setBackgroundResource(R.layout.buttonshapes);
                        button2.setEnabled(false);
                    }
                }, 300);
            }
        });
        // Same steps as button1, checked against foodsOrigin.get(2).
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button3.setBackgroundResource(R.layout.buttonshapespressed);
                cannotPress();
                String btnOrigin = foodsOrigin.get(2);
                String text = (String)textView.getText();
                button3.setText(text);

                if (text.equals(btnOrigin)) {
                    button3.setTextColor(getResources().getColor(R.color.trueButtonColor));
                    Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.hhhh);
                    button3.setCompoundDrawablesWithIntrinsicBounds(null,dw,null,null);
                    trueCounter = trueCounter+1;
                }
                answred = true;
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        button3.setBackgroundResource(R.layout.buttonshapes);
                        button3.setEnabled(false);
                    }
                },300);
            }
        });
        // Same steps as button1, checked against foodsOrigin.get(3).
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button4.setBackgroundResource(R.layout.buttonshapespressed);
                cannotPress();
                String btnOrigin = foodsOrigin.get(3);
                String text = (String)textView.getText();
                button4.setText(text);

                if (text.equals(btnOrigin)) {
                    button4.setTextColor(getResources().getColor(R.color.trueButtonColor));
                    Drawable dw = getApplicationContext().getResources().getDrawable(R.drawable.hhhh);
                    button4.setCompoundDrawablesWithIntrinsicBounds(null,dw,null,null);
                    trueCounter = trueCounter+1;
                }
                answred = true;
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        button4.setBackgroundResource(R.layout.buttonshapes);
                        button4.setEnabled(false);
                    }
                },300);
            }
        });
        // Three chained 250 ms steps restore the button look, blank the screen, then relaunch this
        // activity.
        buttonRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonRestart.setBackgroundResource(R.layout.buttonshape1pressed);
                buttonRestart.setEnabled(false);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonRestart.setBackgroundResource(R.layout.buttonshape1);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                     setContentView(R.layout.blackscreen);
                       handler.postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               // Starting the activity's own intent creates a new instance with
                               // fresh lists and counters; finish closes this one.
                               Intent intent = getIntent();
                               finish();
                               startActivity(intent);
                               finish();
                           }
                       },250);
                            }
                        },250);
                    }
                },250);
            }
        });
        // After the same three 250 ms steps, builds a score message in the chosen language and
        // hands it to FacebookShareActivity under the key "message".
        buttonFacebook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            buttonFacebook.setBackgroundResource(R.layout.buttonshape1pressed);
                        buttonFacebook.setEnabled(false);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                buttonFacebook.setBackgroundResource(R.layout.buttonshape1);
                                handler.postDelayed(new Runnable() {
                                  @Override
                                  public void run() {
                                      setContentView(R.layout.blackscreen);
                                      handler.postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              // Stays empty when language is neither "ENG" nor
                                              // "AZERB".
                                              String message = "";
                                              if (language.equals("ENG")) {
                                                  message = "You catched Frank<"+Integer.toString(shareScore)+"> times ! (Level : He Loves)";
                                              } else if (language.equals("AZERB")) {
                                                  message = "Siz Frank\u0131 <"+Integer.toString(shareScore)+"> d\u0259f\u0259 hebs ed\u0259 bildiniz ! (S\u0259viyy\u0259 : O Sevir)";
                                              }
                                              Bundle bundle = new Bundle();
                                              bundle.putString("message",message);
                                              Intent intent = new Intent();
                                              intent.setClassName("az.rufatet.cmyc","az.rufatet.cmyc.FacebookShareActivity");
                                              if (mediaPlayer != null)
                                                  mediaPlayer.stop();
                                              intent.putExtras(bundle);
                                              startActivity(intent);
                                              // Finishing after the start removes this ended game
                                              // from the back stack.
                                              finish();
                                          }
                                      },250);
                                  }
                              },250);
                            }
                        },250);
                               }
                });
        // Shows the original layout: after 250 ms it saves the player's four button texts into
        // foodsAnswer, writes the foodsOrigin texts back in button order, then swaps which of
        // Original and Answer is enabled.
        buttonOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new list on each press, so the snapshot holds exactly the four entries from
                // this press instead of growing.
                foodsAnswer = new ArrayList<String>();

                buttonOrigin.setBackgroundResource(R.layout.buttonshape1pressed);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonOrigin.setBackgroundResource(R.layout.buttonshape1);
                        buttonAnswer.setEnabled(true);
                        foodsAnswer.add(button1.getText().toString());
                        button1.setText(foodsOrigin.get(0));
                        foodsAnswer.add(button2.getText().toString());
                        button2.setText(foodsOrigin.get(1));
                        foodsAnswer.add(button3.getText().toString());
                        button3.setText(foodsOrigin.get(2));
                        foodsAnswer.add(button4.getText().toString());
                        button4.setText(foodsOrigin.get(3));
                        buttonOriginCanNotPressed();
                        buttonAnswerCanPressed();
                    }
                },250);
            }
        });
        // Restores the player's layout from the snapshot; Answer is enabled only after Original
        // has filled foodsAnswer, so get(0) to get(3) exist.
        buttonAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonAnswer.setBackgroundResource(R.layout.buttonshape1pressed);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonAnswer.setBackgroundResource(R.layout.buttonshape1);
                        button1.setText(foodsAnswer.get(0));
                        button2.setText(foodsAnswer.get(1));
                        button3.setText(foodsAnswer.get(2));
                        button4.setText(foodsAnswer.get(3));
                        buttonAnswerCanNotPressed();
                        buttonOriginCanPressed();
                    }
                },250);
            }
        });
        }
        },500);
    }
    /**
     * Looks up the views of game4; call only after setContentView(R.layout.game4), or findViewById
     * returns null for them.
     */
    public void uploadElements() {
        chronometer = (TextView)findViewById(R.id.chronometr);
        textView = (TextView) findViewById(R.id.textViewCounter);
        button1 = (Button)findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        button3 = (Button)findViewById(R.id.button3);
        button4 = (Button)findViewById(R.id.button4);
        buttonRestart = (Button)findViewById(R.id.buttonPause);
        buttonOrigin = (Button)findViewById(R.id.buttonOriginal);
        buttonAnswer = (Button) findViewById(R.id.buttonYourAnswers);
        buttonFacebook = (Button)findViewById(R.id.buttonFacebook);
    }


    // Puts the text on its original button; if that button is already taken, the
    // displaced text is moved on to its own original button, and so on.
    public void write(int btn, String text) {

        // Looked up again by the same ids, so these are the same views as the fields.
        Button button1 = (Button)findViewById(R.id.button1);
        Button button2 = (Button)findViewById(R.id.button2);
        Button button3 = (Button)findViewById(R.id.button3);
        Button button4 = (Button)findViewById(R.id.button4);
        int tmp;
        // typedText collects the chain of texts for one placement. The first call adds the text
        // being placed, and each recursive call adds a button's occupant. After a free button is
        // found, typedText is reset, so typedText.get(0) is always the text the outermost call
        // was given.
        typedText.add(text);
        // Example: foodsOrigin is [A, B, C, D] and a wrong tap put B on button 1. Timing out on A
        // calls write(1, "A"); button 1 holds B, so write(2, "B") follows with typedText [A, B];
        // button 2 is empty and receives "A".
        switch (btn) {
            case 1:
                if (button1.getText().toString().trim().length()==0) {
                    // This writes the chain's first text, typedText.get(0), and not the occupant
                    // that led here. The occupants stay on their buttons; only the button that
                    // ends up holding the text changes.
                    button1.setText(typedText.get(0));
                    button1.setEnabled(false);
                    typedText = new ArrayList<>();
                } else {
                    // indexOf finds the occupant's memorised position, and adding 1 gives its home
                    // button number.
                    tmp = foodsOrigin.indexOf(button1.getText())+1;
                    write(tmp,button1.getText().toString());
                }
                break;
            case 2:
                if (button2.getText().toString().trim().length()==0) {
                    button2.setText(typedText.get(0));
                    button2.setEnabled(false);
                    typedText = new ArrayList<String>();
                } else {
                    tmp = foodsOrigin.indexOf(button2.getText())+1;
                    write(tmp,button2.getText().toString());
                }
                break;
            case 3:
                if (button3.getText().toString().trim().length()==0) {
                    button3.setText(typedText.get(0));
                    button3.setEnabled(false);
                    typedText = new ArrayList<String>();
                } else {
                    tmp = foodsOrigin.indexOf(button3.getText())+1;
                    write(tmp,button3.getText().toString());
                }
                break;
            case 4:
                if (button4.getText().toString().trim().length()==0) {
                    button4.setText(typedText.get(0));
                    button4.setEnabled(false);
                    typedText = new ArrayList<String>();
                } else {
                    tmp = foodsOrigin.indexOf(button4.getText())+1;
                    write(tmp,button4.getText().toString());
                }
                break;
        }
    }

    /**
     * Enables only empty buttons, so a button already holding an answer stays locked for the rest
     * of the round.
     */
    public void canPress() {
        if (button1.getText().toString().trim().length()==0)
            button1.setEnabled(true);
        if (button2.getText().toString().trim().length()==0)
            button2.setEnabled(true);
        if (button3.getText().toString().trim().length()==0)
            button3.setEnabled(true);
        if (button4.getText().toString().trim().length()==0)
            button4.setEnabled(true);
    }

    /**
     * Disables all four, empty ones too; canPress re-enables the empty ones when the next item
     * appears.
     */
    public void cannotPress() {
        button1.setEnabled(false);
        button2.setEnabled(false);
        button3.setEnabled(false);
        button4.setEnabled(false);
    }
    /**
     * Used by Original and Answer so that one of the two is enabled after either is pressed.
     */
    public void buttonOriginCanPressed() {
        buttonOrigin.setEnabled(true);
    }
    public void buttonOriginCanNotPressed() {
        buttonOrigin.setEnabled(false);
    }
    public void buttonAnswerCanPressed() {
        buttonAnswer.setEnabled(true);
    }
    public void buttonAnswerCanNotPressed() {
        buttonAnswer.setEnabled(false);
    }

    /**
     * Resumes music paused in onPause; once the round has ended the player is null and nothing
     * plays.
     */
    @Override
    protected void onResume() {
        if (mediaPlayer != null)
            mediaPlayer.start();
        super.onResume();
    }

    /**
     * Frees the player if the round end had not already released it.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onDestroy();
    }
}
