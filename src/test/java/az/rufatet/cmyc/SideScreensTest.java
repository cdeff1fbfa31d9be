/*
 * Checks the side screens. Each of the three buttons on the conditions screen shrinks by 2 pixels
 * in both directions when tapped. After a short wait it gets its size back and opens its level.
 * Only the Help button asks for background music, through the "fonMusic" extra. The founder screen
 * shows the game's title as the first text of its layout.
 */
package az.rufatet.cmyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class SideScreensTest extends AppTestBase {

    @Test
    public void conditionsButtonsShrinkThenOpenTheirLevels() throws Exception {
        Activity conditions = start(intentFor("ConditionsActivity"));
        int[] buttons = {R.id.buttonStart, R.id.buttonHelp, R.id.buttonFounder};
        // Paired by index with buttons: Start opens the 25-button level, Help the 9-button level,
        // and Founder the 16-button level.
        String[] opened = {"MainActivity25", "MainActivity", "MainActivity16"};
        for (int i = 0; i < buttons.length; i++) {
            View button = conditions.findViewById(buttons[i]);
            int width = button.getLayoutParams().width;
            int height = button.getLayoutParams().height;
            tap(button);
            assertEquals(width - 2, button.getLayoutParams().width);
            assertEquals(height - 2, button.getLayoutParams().height);
            idle(500);
            assertEquals(width, button.getLayoutParams().width);
            Intent intent = nextIntent(conditions);
            assertEquals("az.rufatet.cmyc." + opened[i], intent.getComponent().getClassName());
            // Only the second button, Help, sends "fonMusic" as true. A missing extra counts as
            // false.
            assertEquals(i == 1, intent.getBooleanExtra("fonMusic", false));
        }
        assertEquals("Start", ((TextView) conditions.findViewById(R.id.buttonStart)).getText().toString());
    }

    @Test
    public void founderShowsItsLayout() throws Exception {
        Activity founder = start(intentFor("FounderActivity"));
        ViewGroup content = founder.findViewById(android.R.id.content);
        // The title is the first child of the layout's root view.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.isShown());
        assertEquals("Catch Me If You Can", text.getText().toString());
    }
}
