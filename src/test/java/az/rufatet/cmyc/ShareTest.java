/*
 * Checks the screen that shares a round's score with the sign-in service. A round on the
 * four-button level passes its score text to the share screen as the "message" extra. Yes signs in
 * if needed and posts the message. No posts nothing. Either way the screen finishes and opens the
 * level list. The checks read what the share screen leaves behind: the responses it logs under the
 * "Tests" tag, and the session it keeps in the "facebook-credentials" preferences.
 */
package az.rufatet.cmyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The score's share screen, on the sign-in service's stand-in. */
public class ShareTest extends AppTestBase {

    /**
     * The preferences where the share screen keeps the session's token and its expiry time in
     * milliseconds.
     */
    private static SharedPreferences credentials() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("facebook-credentials", Context.MODE_PRIVATE);
    }

    /** The responses that the share screen logged for its posts. */
    private static List<JSONObject> posts() throws Exception {
        // Each logged line starts with "got response: "; the rest is parsed as the JSON answer to
        // a post. The list stays empty when nothing was posted.
        List<JSONObject> posts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tests")) {
            posts.add(new JSONObject(item.msg.substring("got response: ".length())));
        }
        return posts;
    }

    /**
     * idle(0) runs the work that is already posted, so the intent to the level list has been sent
     * before it is read.
     */
    private static void assertLevelListOpens(Activity share) {
        assertTrue(share.isFinishing());
        idle(0);
        assertEquals(LevelSelectionActivity.class.getName(), nextIntent(share).getComponent().getClassName());
    }

    /**
     * Reads the resource id of the view's background drawable, to tell the pressed shape from the
     * normal one.
     */
    private static int background(Activity activity, int id) {
        return shown(activity.findViewById(id).getBackground());
    }

    @Test
    public void yesSignsInAndPostsTheRoundsScore() throws Exception {
        settings("ENG", "SILENT");
        Round round = new Round(start(intentFor("MainActivity4")), 4);
        round.playByTaps(false);
        tap(round.button(R.id.buttonFacebook));
        idle(800);
        Activity share = next(round.activity);
        // The message carries the round's score, 4, and the level's name.
        assertEquals("You catched Frank<4> times ! (Level : He Loves)", share.getIntent().getStringExtra("message"));

        tap(share.findViewById(R.id.FacebookShareButton));
        idle(600);
        assertEquals("You catched Frank<4> times ! (Level : He Loves)", posts().get(0).getString("message"));
        // Signing in stored an expiry in the future, so a later share can reuse the session.
        assertTrue(credentials().getLong("expires_in", 0) > System.currentTimeMillis());
        assertLevelListOpens(share);
    }

    @Test
    public void yesWithAStoredSessionPostsWithoutSigningInAgain() throws Exception {
        // A session that is valid for one more minute is already stored, so the share screen can
        // post without signing in.
        credentials().edit().putString("access_token", "stored").putLong("expires_in", System.currentTimeMillis() + 60_000).commit();
        Activity share = start(intentFor("FacebookShareActivity").putExtra("message", "Siz Frankı <3> dəfə"));
        tap(share.findViewById(R.id.FacebookShareButton));
        idle(600);
        assertEquals("Siz Frankı <3> dəfə", posts().get(0).getString("message"));
        // The stored token is unchanged, so no new sign-in took place; signing in would have
        // replaced it with a fresh token.
        assertEquals("stored", credentials().getString("access_token", null));
        assertLevelListOpens(share);
    }

    @Test
    public void noPostsNothingAndOpensTheLevelList() throws Exception {
        Activity share = start(intentFor("FacebookShareActivity").putExtra("message", "You catched Frank <0> times !"));
        View no = share.findViewById(R.id.FacebookShareNotButton);
        tap(no);
        // The No button takes its pressed shape at once, before the wait, and the Yes button keeps
        // its normal shape.
        assertEquals(R.layout.buttonshape1pressed, background(share, R.id.FacebookShareNotButton));
        assertNotEquals(R.layout.buttonshape1pressed, background(share, R.id.FacebookShareButton));
        idle(600);
        // After No, no response was logged and no session was stored.
        assertTrue(posts().isEmpty());
        assertTrue(credentials().getAll().isEmpty());
        assertLevelListOpens(share);
    }
}
