/*
 * Checks the level list under Robolectric: its title and row texts, which rows are locked given
 * the scores saved in the operation's file at the current difficulty, and what a click on an open
 * or locked row does.
 */
package com.galnevik.basicmathgame;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galnevik.basicmathgame.Activities.ActivityGame;
import com.galnevik.basicmathgame.Activities.ActivitySelectLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectLevelTest {

    private static ActivityController<ActivitySelectLevel> open(String operation) {
        // setup() reaches onResume, where the list's adapter is set.
        return Robolectric.buildActivity(ActivitySelectLevel.class, new Intent().putExtra("activity", operation)).setup();
    }

    private static View row(ActivitySelectLevel activity, int position) {
        ListView listView = (ListView) activity.findViewById(R.id.listView);
        // A fresh row each call, with no view to reuse, so it reflects whichever adapter the last
        // resume set.
        return listView.getAdapter().getView(position, null, listView);
    }

    private static boolean locked(View row) {
        // The level screen treats a row whose lock is GONE as open.
        return row.findViewById(R.id.rlLock).getVisibility() == View.VISIBLE;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLevelOpenOthersLockedUntilPreviousScores100() {
        ActivityController<ActivitySelectLevel> controller = open("SUBTRACTION");
        ActivitySelectLevel activity = controller.get();
        assertEquals("SUBTRACTION", activity.getTitle().toString());
        assertEquals("Level 1", text(row(activity, 0), R.id.textViewRowOne));
        assertEquals("0, 1 and 2", text(row(activity, 0), R.id.textViewRowTwo));
        assertFalse(locked(row(activity, 0)));
        assertTrue(locked(row(activity, 1)));
        assertTrue(locked(row(activity, 2)));

        // Back from a game, the list shows the scores saved meanwhile.
        RuntimeEnvironment.getApplication().getSharedPreferences("fileLevlSubtraction", Context.MODE_PRIVATE).edit()
                .putInt("SUBTRACTIONLevel 1EASY", 100).putInt("SUBTRACTIONLevel 2EASY", 99).commit();
        // Pausing and resuming reruns onResume, which builds a new adapter that reads the saved
        // scores.
        controller.pause().resume();
        assertEquals("100", text(row(activity, 0), R.id.textViewRowScore));
        assertFalse(locked(row(activity, 1)));
        assertEquals("99", text(row(activity, 1), R.id.textViewRowScore));
        // Level 2 opened on a level 1 score of 100, but level 3 stays locked on a level 2 score of
        // 99.
        assertTrue(locked(row(activity, 2)));

        // Scores count only for the difficulty they were made at.
        RuntimeEnvironment.getApplication().getSharedPreferences("fileGeneral", Context.MODE_PRIVATE).edit()
                .putString("gameType", "HARD").commit();
        // Under HARD the keys end in HARD, so the EASY scores above are not found and level 1
        // reads 0.
        controller.pause().resume();
        assertTrue(locked(row(activity, 1)));
        assertEquals("0", text(row(activity, 0), R.id.textViewRowScore));
    }

    @Test
    public void openRowStartsGameLockedRowToasts() {
        ActivitySelectLevel activity = open("DIVISION").get();
        ListView listView = (ListView) activity.findViewById(R.id.listView);
        // Idling lets the list lay out its rows, so getChildAt has views to click.
        shadowOf(Looper.getMainLooper()).idle();

        // Level 2 is locked on a fresh start, so this click only toasts.
        listView.performItemClick(listView.getChildAt(1), 1, 1);
        assertEquals("Level Locked", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Level 1 is open, and the clicked position is passed on as the level extra.
        listView.performItemClick(listView.getChildAt(0), 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityGame.class.getName(), intent.getComponent().getClassName());
        assertEquals("DIVISION", intent.getStringExtra("activity"));
        assertEquals(0, intent.getIntExtra("level", -1));
    }
}
