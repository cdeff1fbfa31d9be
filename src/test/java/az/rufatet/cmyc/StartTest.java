/*
 * Checks the launch path from the splash screen to the main menu. Launching the app opens
 * LoadingActivity, which writes the default settings on first run and keeps any that are already
 * stored. The splash ignores a request to finish early and closes only after 5250 ms, then opens
 * the menu. The menu's images follow the stored language and sound mode, and its music plays only
 * in non-silent mode.
 */
package az.rufatet.cmyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    private Activity launch() throws Exception {
        // Uses the launcher intent for the package, so the test starts the same screen that the
        // home screen would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("az.rufatet.cmyc");
        return start(launch);
    }

    private static int image(Activity menu, int id) {
        return shown(((ImageView) menu.findViewById(id)).getDrawable());
    }

    @Test
    public void firstRunStoresDefaultsAndSplashLeadsToMenu() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof LoadingActivity);
        assertEquals("NON_SILENT", prefs().getString("SILENT_MODE", null));
        assertEquals("ENG", prefs().getString("LANGUAGE", null));

        // Back reaches finish() through finishAfterTransition() on a device; Robolectric's
        // onBackPressed finishes the activity without calling finish().
        splash.finishAfterTransition();
        // The request is refused: the splash is not finishing after it.
        assertFalse(splash.isFinishing());

        // At 5000 ms the splash is still open. By 5250 ms it has finished and opened the menu.
        idle(5000);
        assertFalse(splash.isFinishing());
        idle(250);
        assertTrue(splash.isFinishing());
        Activity menu = next(splash);
        assertTrue(menu instanceof CatchMeIfYouCanActivity);
        idle(250);
        assertEquals(R.drawable.play, image(menu, R.id.buttonPlay));
        assertEquals(R.drawable.more, image(menu, R.id.buttonMore));
        // With the default NON_SILENT mode, the sound button shows the non-silent image and the
        // latest player is playing.
        assertEquals(R.drawable.silentnonmode, image(menu, R.id.buttonSilentMode));
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    @Test
    public void storedSettingsAreKept() throws Exception {
        settings("AZERB", "SILENT");
        Activity splash = launch();
        assertEquals("AZERB", prefs().getString("LANGUAGE", null));
        assertEquals("SILENT", prefs().getString("SILENT_MODE", null));

        idle(5250);
        Activity menu = next(splash);
        idle(250);
        // With AZERB stored, the buttons use the Azerbaijani images ending in "az". With SILENT
        // stored, the sound button shows the silent image.
        assertEquals(R.drawable.playaz, image(menu, R.id.buttonPlay));
        assertEquals(R.drawable.moreaz, image(menu, R.id.buttonMore));
        assertEquals(R.drawable.silentmode, image(menu, R.id.buttonSilentMode));
        // In silent mode the run creates only one player.
        assertEquals(1, players.size());
    }
}
