/*
 * Plays each level's round from the level list and checks its score, its music and its buttons.
 * openLevel sets the language and sound mode, opens the level list and taps a level. It then
 * checks that the level's music pauses with the screen and plays again on resume. A Round, built
 * on the opened screen with its button count, taps the prompts and reads the buttons back. The
 * checks on players go by the order in which the app created its media players: the first belongs
 * to the screen before the level, and the latest to the level.
 */
package az.rufatet.cmyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowInstrumentation.getInstrumentation;

import android.app.Activity;
import android.media.MediaPlayer;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The levels' rounds, played by taps from the level list as the app opens them. */
public class RoundTest extends AppTestBase {

    /**
     * Asks for sound, so the level has a music player to check. By the time the level shows, the
     * first player is no longer started. The second player is taken as the level's music: it must
     * be PAUSED after onPause and playing again after onResume.
     */
    private Activity openLevel(int levelButton, String language) throws Exception {
        settings(language, "NON_SILENT");
        Activity levels = start(intentFor("LevelSelectionActivity"));
        idle(250);
        // The waits let the tap's posted work run, so that next() finds the level that the tap
        // started.
        tap(levels.findViewById(levelButton));
        idle(800);
        Activity level = next(levels);
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
        idle(500);
        MediaPlayer music = players.get(1);
        getInstrumentation().callActivityOnPause(level);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(music).getState());
        getInstrumentation().callActivityOnResume(level);
        assertTrue(music.isPlaying());
        return level;
    }

    /**
     * Opens the level in English and checks that it is the expected screen and plays the expected
     * music. It then taps every prompt without a miss, so the score must equal the button count,
     * for example "Score : 9" on the pilot level. A pause and resume after the round must not
     * start the music again.
     */
    private void playLevel(int levelButton, int count, Class<?> level, int music) throws Exception {
        Activity activity = openLevel(levelButton, "ENG");
        assertEquals(level, activity.getClass());
        Round round = new Round(activity, count);
        // The latest player is the level's own music, so its source resource tells which level was
        // opened.
        assertEquals(music, shadowOf(players.get(players.size() - 1)).getSourceResId());
        round.playByTaps(false);
        assertEquals("Score : " + count, round.text(R.id.chronometr));
        getInstrumentation().callActivityOnPause(activity);
        getInstrumentation().callActivityOnResume(activity);
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
    }

    @Test
    public void pilotRoundScoresEveryHit() throws Exception {
        // The pilot level has 9 buttons on MainActivity.
        playLevel(R.id.buttonPilot, 9, MainActivity.class, R.raw.forpilot);
    }

    @Test
    public void doctorRoundScoresEveryHit() throws Exception {
        // The doctor level has 16 buttons on MainActivity16.
        playLevel(R.id.buttonDoctor, 16, MainActivity16.class, R.raw.fordoctor);
    }

    @Test
    public void lawyerRoundScoresEveryHit() throws Exception {
        // The lawyer level has 25 buttons on MainActivity25.
        playLevel(R.id.buttonLawyer, 25, MainActivity25.class, R.raw.forlawyer);
    }

    @Test
    public void missesKeepThePromptAndDoNotScoreThenOriginAndYourAnswersSwap() throws Exception {
        // Opens the four-button level in Azerbaijani, so the pause button and the score read in
        // that language.
        Round round = new Round(openLevel(R.id.buttonHeLoves, "AZERB"), 4);
        assertEquals("Yenidən", round.text(R.id.buttonPause));
        // With misses on, 2 of the 4 taps score, and the button texts end up in a different order
        // than the origin.
        round.playByTaps(true);
        assertEquals("Hesab : 2", round.text(R.id.chronometr));
        List<String> answers = round.texts();
        // The answers hold the same texts as the origin in another order, so swapping the two
        // views changes what the buttons show.
        assertTrue(!answers.equals(round.origin) && answers.containsAll(round.origin));

        // The Original button shows the origin order and disables itself. The Your Answers button
        // brings back the player's order and enables Original again.
        tap(round.button(R.id.buttonOriginal));
        idle(250);
        assertEquals(round.origin, round.texts());
        assertFalse(round.button(R.id.buttonOriginal).isEnabled());
        tap(round.button(R.id.buttonYourAnswers));
        idle(250);
        assertEquals(answers, round.texts());
        assertTrue(round.button(R.id.buttonOriginal).isEnabled());
    }

    @Test
    public void writeFollowsTheOccupantsToTheFirstBlankButton() throws Exception {
        // Builds the screen directly in silent mode, so the round has no music player and no level
        // list.
        settings("ENG", "SILENT");
        ActivityController<MainActivity4> controller = Robolectric.buildActivity(MainActivity4.class).setup();
        Round round = new Round(controller.get(), 4);
        List<String> origin = round.origin;
        // write takes a 1-based slot: slot 4 fills buttons[3] and disables it.
        controller.get().write(4, origin.get(3));
        assertEquals(origin.get(3), round.buttons[3].getText().toString());
        assertFalse(round.buttons[3].isEnabled());

        // Slots 1 and 2 are already occupied here, so write(1, o0) moves on to the next free
        // button. The order then reads o1, o2, o0, o3.
        round.buttons[0].setText(origin.get(1));
        round.buttons[1].setText(origin.get(2));
        controller.get().write(1, origin.get(0));
        assertEquals(List.of(origin.get(1), origin.get(2), origin.get(0), origin.get(3)), round.texts());
        // The round's prompts go on in their thread; with the screen gone, their posts no longer run.
        controller.pause().stop().destroy();
    }

    /**
     * The restart button finishes the level and starts the same level again. Back on a level
     * instead opens the level list.
     */
    @Test
    public void restartStartsANewRoundAndBackOpensTheLevelList() throws Exception {
        settings("ENG", "SILENT");
        Activity level = start(intentFor("MainActivity4"));
        idle(500);
        tap(level.findViewById(R.id.buttonPause));
        idle(800);
        assertTrue(level.isFinishing());
        assertEquals(MainActivity4.class.getName(), nextIntent(level).getComponent().getClassName());

        Activity again = start(intentFor("MainActivity"));
        idle(500);
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(LevelSelectionActivity.class.getName(), nextIntent(again).getComponent().getClassName());
    }
}
