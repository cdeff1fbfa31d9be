/*
 * Drives the start menu and the level list through taps and the main looper's clock. The tests
 * check what is stored in gamePreference, which images show while a button is pressed and after
 * its delay, which music plays, and which screen each button starts. Each test sets the language
 * and silent mode first, because the screens read them when they start. players, filled by the
 * base class, shows which MediaPlayer each screen created.
 */
package az.rufatet.cmyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MenuTest extends AppTestBase {

    /**
     * Starts the menu with the given settings and runs its first 250 ms of looper tasks.
     */
    private Activity menu(String language, String silentMode) throws Exception {
        settings(language, silentMode);
        Activity menu = start(intentFor("CatchMeIfYouCanActivity"));
        idle(250);
        return menu;
    }

    private static int image(Activity activity, int id) {
        return shown(((ImageView) activity.findViewById(id)).getDrawable());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks the stored language and the three images that depend on it: play, more and the layout
     * background.
     */
    private void assertLanguage(Activity menu, String stored, int play, int more, int background) {
        assertEquals(stored, prefs().getString("LANGUAGE", null));
        assertEquals(play, image(menu, R.id.buttonPlay));
        assertEquals(more, image(menu, R.id.buttonMore));
        assertEquals(background, shown(menu.findViewById(R.id.mainLayout).getBackground()));
    }

    @Test
    public void languageButtonsStoreTheLanguageAndSwapTheImages() throws Exception {
        Activity menu = menu("ENG", "SILENT");
        tap(menu.findViewById(R.id.buttonAz));
        // The pressed image shows at once; the plain image and the stored language appear only
        // after 250 ms.
        assertEquals(R.drawable.langazpressed, image(menu, R.id.buttonAz));
        idle(250);
        assertEquals(R.drawable.langaz, image(menu, R.id.buttonAz));
        assertLanguage(menu, "AZERB", R.drawable.playaz, R.drawable.moreaz, R.drawable.mainaz);

        tap(menu.findViewById(R.id.buttonEn));
        assertEquals(R.drawable.langengpressed, image(menu, R.id.buttonEn));
        idle(250);
        assertLanguage(menu, "ENG", R.drawable.play, R.drawable.more, R.drawable.main);
    }

    @Test
    public void soundButtonTogglesSilentModeAndTheMusic() throws Exception {
        Activity menu = menu("ENG", "NON_SILENT");
        // With sound on, the menu's own music is the first player created.
        MediaPlayer music = players.get(0);
        assertTrue(music.isPlaying());

        tap(menu.findViewById(R.id.buttonSilentMode));
        assertEquals(R.drawable.silentnonmodepressed, image(menu, R.id.buttonSilentMode));
        idle(250);
        assertEquals("SILENT", prefs().getString("SILENT_MODE", null));
        assertEquals(R.drawable.silentmode, image(menu, R.id.buttonSilentMode));
        // Paused and stopped both pass; only STARTED is ruled out.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music).getState());

        tap(menu.findViewById(R.id.buttonSilentMode));
        assertEquals(R.drawable.silentmodepressed, image(menu, R.id.buttonSilentMode));
        idle(250);
        assertEquals("NON_SILENT", prefs().getString("SILENT_MODE", null));
        assertEquals(R.drawable.silentnonmode, image(menu, R.id.buttonSilentMode));
        // Turning sound back on builds a new player from the general music instead of restarting
        // the first one.
        MediaPlayer again = players.get(1);
        assertTrue(again.isPlaying());
        assertEquals(R.raw.general, shadowOf(again).getSourceResId());
    }

    /** Opens a web page screen from the menu and returns to the menu with Back. */
    private void assertPageFor(int button, String language, String page) throws Exception {
        Activity menu = menu(language, "SILENT");
        tap(menu.findViewById(button));
        // 800 ms covers the button's chain of delays before the page screen starts.
        idle(800);
        assertTrue(menu.isFinishing());
        Activity screen = next(menu);
        idle(250);
        WebView webView = screen.findViewById(R.id.webview);
        assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
        // read() returns the first byte, so the page must exist, must not be empty and must start
        // with a non-zero byte.
        assertTrue(screen.getAssets().list("").length > 0 && screen.getAssets().open(page).read() > 0);

        screen.onBackPressed();
        // Back starts the menu through a new intent as well as finishing the page screen.
        assertEquals(CatchMeIfYouCanActivity.class.getName(), nextIntent(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void helpShowsThePageOfTheLanguage() throws Exception {
        assertPageFor(R.id.buttonHelp, "ENG", "helpwebcontenten.html");
        assertPageFor(R.id.buttonHelp, "AZERB", "helpwebcontentaz.html");
    }

    @Test
    public void moreShowsThePageOfTheLanguage() throws Exception {
        assertPageFor(R.id.buttonMore, "ENG", "morewebcontenten.html");
        assertPageFor(R.id.buttonMore, "AZERB", "morewebcontentaz.html");
    }

    @Test
    public void playOpensTheLevelList() throws Exception {
        Activity menu = menu("AZERB", "NON_SILENT");
        tap(menu.findViewById(R.id.buttonPlay));
        assertEquals(R.drawable.playazpressed, image(menu, R.id.buttonPlay));
        idle(800);
        Activity levels = next(menu);
        idle(250);
        assertEquals("O, Təyyarəçidir", text(levels, R.id.textViewPilot));
        assertEquals("O Sevir", text(levels, R.id.textViewHeLoves));
        assertEquals("O, Həkimdir", text(levels, R.id.textViewDoctor));
        assertEquals("O, Vəkildir", text(levels, R.id.textViewLawyer));
        // The newest player belongs to the level list; the menu's player was created earlier.
        MediaPlayer music = players.get(players.size() - 1);
        assertEquals(R.raw.general, shadowOf(music).getSourceResId());
        assertTrue(music.isPlaying());

        levels.onBackPressed();
        assertEquals(CatchMeIfYouCanActivity.class.getName(), nextIntent(levels).getComponent().getClassName());
    }

    @Test
    public void levelListInEnglishAndSilent() throws Exception {
        settings("ENG", "SILENT");
        Activity levels = start(intentFor("LevelSelectionActivity"));
        idle(250);
        assertEquals("He Is A Pilot", text(levels, R.id.textViewPilot));
        assertEquals("He Is A Lawyer", text(levels, R.id.textViewLawyer));
        // Silent mode must create no player at all.
        assertTrue(players.isEmpty());
    }

    @Test
    public void eachLevelButtonShowsItsPressedImageThenOpensItsLevel() throws Exception {
        settings("ENG", "SILENT");
        // Each row pairs a level button with its pressed image; opened names the activity each
        // button starts, in the same order.
        int[][] levels = {{R.id.buttonPilot, R.drawable.bpressed}, {R.id.buttonHeLoves, R.drawable.epressed},
                {R.id.buttonDoctor, R.drawable.cpressed}, {R.id.buttonLawyer, R.drawable.dpressed}};
        String[] opened = {"MainActivity", "MainActivity4", "MainActivity16", "MainActivity25"};
        for (int i = 0; i < levels.length; i++) {
            // A new list on each pass, since the tapped list has already started another screen.
            Activity list = start(intentFor("LevelSelectionActivity"));
            idle(250);
            tap(list.findViewById(levels[i][0]));
            assertEquals(levels[i][1], image(list, levels[i][0]));
            idle(800);
            assertEquals("az.rufatet.cmyc." + opened[i], nextIntent(list).getComponent().getClassName());
        }
    }
}
