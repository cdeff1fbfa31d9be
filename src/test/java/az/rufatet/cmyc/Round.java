package az.rufatet.cmyc;

import static az.rufatet.cmyc.AppTestBase.pass;
import static az.rufatet.cmyc.AppTestBase.tap;
import static az.rufatet.cmyc.AppTestBase.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A level's round on screen, played by taps as a player does. */
final class Round {

    final Activity activity;
    final Button[] buttons;
    /** The numbers as the buttons showed them before they hid. */
    final List<String> origin;

    /** Waits out the countdown while the numbers show, until they hide and the first prompt shows. */
    Round(Activity activity, int count) throws Exception {
        this.activity = activity;
        pass(500);
        buttons = new Button[count];
        for (int i = 0; i < count; i++) {
            buttons[i] = button(activity.getResources().getIdentifier("button" + (i + 1), "id", "az.rufatet.cmyc"));
        }
        origin = texts();
        assertFalse(buttons[0].isEnabled());
        until(() -> buttons[0].getText().length() == 0);
    }

    Button button(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Button button : buttons) {
            texts.add(button.getText().toString());
        }
        return texts;
    }

    /**
     * Taps, for each prompt, the button where it stood; with a miss, the first prompt goes to the
     * next button, and the prompt that stood there to the button that the first one left blank.
     */
    void playByTaps(boolean withMiss) throws Exception {
        int left = -1;
        boolean late = true;
        while (!text(R.id.textViewCounter).equals("Finish")) {
            String prompt = text(R.id.textViewCounter);
            int home = origin.indexOf(prompt);
            Button target = buttons[home];
            if (withMiss && left < 0) {
                left = home;
                target = buttons[(home + 1) % buttons.length];
            } else if (target.getText().length() > 0) {
                target = buttons[left];
            }
            if (late) {
                // The first tap comes near the end of the prompt's six seconds, as its last tick shows.
                until(() -> text(R.id.chronometr).equals("1"));
                until(() -> text(R.id.chronometr).equals("0"));
                Thread.sleep(750);
                late = false;
            }
            tap(target);
            pass(300);
            assertEquals(prompt, target.getText().toString());
            until(() -> !text(R.id.textViewCounter).equals(prompt));
        }
        assertTrue(button(R.id.buttonOriginal).isEnabled());
        assertTrue(button(R.id.buttonFacebook).isEnabled());
    }
}
