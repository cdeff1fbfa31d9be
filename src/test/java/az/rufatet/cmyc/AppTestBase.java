package az.rufatet.cmyc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the tests share: the host's media, the settings file, starting screens and time. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Every MediaPlayer the app created, in order. */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void hostKnowsTheMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gamePreference", Context.MODE_PRIVATE);
    }

    static void settings(String language, String silentMode) {
        prefs().edit().putString(GameConstants.LANGUAGE, language).putString(GameConstants.SILENT_MODE, silentMode).commit();
    }

    static Intent intentFor(String activity) {
        return new Intent().setClassName("az.rufatet.cmyc", "az.rufatet.cmyc." + activity);
    }

    /** Starts the activity that the intent names, as the system does. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent nextIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    static Activity next(Activity from) throws Exception {
        return start(nextIntent(from));
    }

    /**
     * Runs the main looper's tasks as the clock moves on by millis, each at its own time. A frame
     * may move the clock up to 16 ms past a task, so the chains of delays take a little longer.
     */
    static void idle(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        for (long next; (next = looper.getNextScheduledTaskTime().toMillis()) != 0 && next <= end; ) {
            looper.idleFor(Duration.ofMillis(next - SystemClock.uptimeMillis()));
        }
        looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
    }

    /** Lets time pass on the looper's clock and the real one, which the rounds' threads sleep on. */
    static void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            idle(50);
        }
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            pass(50);
        }
    }

    static void tap(View view) {
        shadowOf(view).checkedPerformClick();
    }

    static int shown(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
