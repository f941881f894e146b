/*
 * Walks the app's screens under Robolectric: the first start, entering a name, the home screen's
 * difficulty choice and play button, and the operation menu. The tests check which screen each
 * action opens through the next started intent, and what lands in fileGeneral.
 */
package com.galnevik.basicmathgame;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galnevik.basicmathgame.Activities.ActivityHome;
import com.galnevik.basicmathgame.Activities.ActivityMaths;
import com.galnevik.basicmathgame.Activities.ActivityName;
import com.galnevik.basicmathgame.Activities.ActivitySelectLevel;
import com.galnevik.basicmathgame.utils.MathsToolsForKidUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The same fileGeneral the screens read and write; tests seed it before building a screen and
     * read it after a click.
     */
    private final SharedPreferences general = RuntimeEnvironment.getApplication().getSharedPreferences("fileGeneral", Context.MODE_PRIVATE);

    private static String nextScreen(Activity activity) {
        // Robolectric records each startActivity call; this reads the next one recorded and
        // returns its target class.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartOpensNameScreen() {
        // With nothing stored yet, home finishes at once and opens the name screen.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        assertTrue(home.isFinishing());
        assertEquals(ActivityName.class.getName(), nextScreen(home));
    }

    @Test
    public void nameIsSavedTrimmedAndBlankNameIsRefused() {
        ActivityName name = Robolectric.buildActivity(ActivityName.class).setup().get();
        EditText editText = (EditText) name.findViewById(R.id.editTextStart);
        // Blanks alone are refused: nothing is written and the screen stays open.
        editText.setText("   ");
        name.findViewById(R.id.buttonStart).performClick();
        assertEquals("Enter Name First", ShadowToast.getTextOfLatestToast());
        assertTrue(general.getAll().isEmpty());
        assertFalse(name.isFinishing());

        // Spaces around the name are trimmed before saving, and firstTime is set false.
        editText.setText(" Ada ");
        name.findViewById(R.id.buttonStart).performClick();
        assertEquals("Ada", general.getString("userName", null));
        assertFalse(general.getBoolean("firstTime", true));
        assertTrue(name.isFinishing());
        assertEquals(ActivityHome.class.getName(), nextScreen(name));
    }

    @Test
    public void homeShowsNameSavesDifficultyAndPlays() {
        // A stored name and firstTime false are what keep home open instead of sending it to the
        // name screen.
        general.edit().putString("userName", "Ada").putBoolean("firstTime", false).commit();
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        assertFalse(home.isFinishing());
        assertEquals("Ada", ((TextView) home.findViewById(R.id.textViewHome)).getText().toString());
        assertTrue(((RadioButton) home.findViewById(R.id.rbEasy)).isChecked());

        home.findViewById(R.id.rbHard).performClick();
        assertEquals("HARD", general.getString("gameType", null));
        // A newly created home screen is expected to store EASY again, matching its checked
        // default.
        Robolectric.buildActivity(ActivityHome.class).setup();
        assertEquals("EASY", general.getString("gameType", null));

        ArrayList<View> play = new ArrayList<>();
        // The play button is found by its text, not by an id.
        home.getWindow().getDecorView().findViewsWithText(play, "PLAY", View.FIND_VIEWS_WITH_TEXT);
        play.get(0).performClick();
        assertEquals(ActivityMaths.class.getName(), nextScreen(home));

        // No interstitial is ever loaded, so back always leaves.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachOperationOpensItsLevelsAndUpLeaves() {
        ActivityMaths maths = Robolectric.buildActivity(ActivityMaths.class).setup().get();
        int[] buttons = {R.id.btnAddition, R.id.btnSubtraction, R.id.btnMultiplication, R.id.btnDivision, R.id.btnRemender};
        // Button order matches levelPrefixes, so button i must send the operation name at index i.
        for (int i = 0; i < buttons.length; i++) {
            maths.findViewById(buttons[i]).performClick();
            android.content.Intent intent = shadowOf(maths).getNextStartedActivity();
            assertEquals(ActivitySelectLevel.class.getName(), intent.getComponent().getClassName());
            assertEquals(MathsToolsForKidUtils.levelPrefixes[i], intent.getStringExtra("activity"));
        }
        // The action bar's up item finishes the menu screen.
        shadowOf(maths).clickMenuItem(android.R.id.home);
        assertTrue(maths.isFinishing());
    }
}
