/*
 * Exercises the game screen and its progress task under Robolectric. The game's timer is kept from
 * running, so a test ends a game by calling onFinished itself. Helpers start a game, read the
 * question off the screen, work out its right answer and submit an answer; the tests check
 * scoring, the numbers each level draws, the saved best score and the task's callbacks.
 */
package com.galnevik.basicmathgame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnevik.basicmathgame.Activities.ActivityGame;
import com.galnevik.basicmathgame.backgroundTasks.UpdateProgressTask;
import com.galnevik.basicmathgame.utils.MathsToolsForKidUtils;
import com.galnevik.basicmathgame.utils.Utilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void holdTheClock() {
        // The game's one-minute task is queued but never run; tests end the time themselves.
        ShadowPausedAsyncTask.overrideExecutor(runnable -> { });
    }

    private static ActivityGame play(String operation, int level) {
        return Robolectric.buildActivity(ActivityGame.class,
                new Intent().putExtra("activity", operation).putExtra("level", level)).setup().get();
    }

    private static String text(ActivityGame game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** The question's two numbers, read off the screen: "a op b". */
    private static int[] numbers(ActivityGame game) {
        // The question is three tokens split by single spaces: "21 / 7" gives 21 and 7.
        String[] parts = text(game, R.id.textViewQuestion).split(" ");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[2])};
    }

    private static int rightAnswer(ActivityGame game) {
        int[] n = numbers(game);
        // Mirrors the operators showQuestion writes; division comes out exact since the first
        // number is a product of the second.
        switch (text(game, R.id.textViewQuestion).split(" ")[1]) {
            case "+": return n[0] + n[1];
            case "-": return n[0] - n[1];
            case "x": return n[0] * n[1];
            case "/": return n[0] / n[1];
            default: return n[0] % n[1];
        }
    }

    private static void answer(ActivityGame game, String answer) {
        ((EditText) game.findViewById(R.id.editTextAnswer)).setText(answer);
        game.findViewById(R.id.buttonAnswer).performClick();
    }

    @Test
    public void rightAnswerAddsTenWrongAddsNothingEmptyIsRefused() {
        for (String operation : MathsToolsForKidUtils.levelPrefixes) {
            ActivityGame game = play(operation, 2);
            answer(game, String.valueOf(rightAnswer(game)));
            assertEquals(operation, "10", text(game, R.id.textViewScore));
            // One more than the right answer is always wrong, so the score must stay 10 while the
            // field is still cleared.
            answer(game, String.valueOf(rightAnswer(game) + 1));
            assertEquals(operation, "10", text(game, R.id.textViewScore));
            assertEquals("", text(game, R.id.editTextAnswer));
        }
        ActivityGame game = play("ADDITION", 0);
        String question = text(game, R.id.textViewQuestion);
        // onClick returns before drawing a question when the field is empty, so the same question
        // stays on screen.
        answer(game, "");
        assertEquals("Enter Answer First", ShadowToast.getTextOfLatestToast());
        assertEquals(question, text(game, R.id.textViewQuestion));
    }

    @Test
    public void levelsAskWithTheirNumbersUpToTheDifficultysLargest() {
        // MEDIUM makes largest 50, which bounds y on every level and x on level index 2.
        RuntimeEnvironment.getApplication().getSharedPreferences("fileGeneral", Context.MODE_PRIVATE).edit()
                .putString("gameType", "MEDIUM").commit();
        for (int level = 0; level < 3; level++) {
            ActivityGame game = play("ADDITION", level);
            for (int i = 0; i < 30; i++) {
                // For an addition the first number is y and the second x, as in "y + x".
                int y = numbers(game)[0], x = numbers(game)[1];
                assertTrue(y >= 1 && y <= 50);
                if (level == 0)
                    assertTrue(x >= 0 && x <= 2);
                else if (level == 1)
                    assertEquals(9, x % 10);
                else
                    assertTrue(x >= 0 && x <= 50);
                // Any non-empty answer moves on to a new question, right or wrong.
                answer(game, "0");
            }
        }
    }

    @Test
    public void timeUpKeepsTheBestScoreInTheOperationsFile() {
        ActivityGame game = play("SUBTRACTION", 1);
        answer(game, String.valueOf(rightAnswer(game)));
        // onFinished does not read its argument, so null is enough; level index 1 is saved under
        // the name "Level 2".
        game.onFinished(null);
        SharedPreferences scores = RuntimeEnvironment.getApplication().getSharedPreferences("fileLevlSubtraction", Context.MODE_PRIVATE);
        assertEquals(10, scores.getInt("SUBTRACTIONLevel 2EASY", 0));
        assertEquals("Score: 10", ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());

        // A second game with no answers scores 0, which is not above 10, so the stored best is
        // left alone.
        play("SUBTRACTION", 1).onFinished(null);
        assertEquals(10, scores.getInt("SUBTRACTIONLevel 2EASY", 0));
    }

    @Test
    public void progressTaskCallsBackOnceWhenDoneAndNeverWhenCancelled() throws Exception {
        // From here the task's work runs at once on the calling thread, and idling the main looper
        // delivers its callbacks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        List<String> calls = new ArrayList<>();
        ProgressBar progressBar = new ProgressBar(RuntimeEnvironment.getApplication(), null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(3);

        UpdateProgressTask cancelled = new UpdateProgressTask(RuntimeEnvironment.getApplication(), progressBar, calls::add, 3, "");
        cancelled.cancel(true);
        cancelled.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls.size());
        assertEquals(0, progressBar.getProgress());

        // The same bar is reused; a task that runs to its end calls back exactly once and leaves
        // the bar at 1.
        new UpdateProgressTask(RuntimeEnvironment.getApplication(), progressBar, calls::add, 3, "").execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        assertEquals(1, progressBar.getProgress());
    }
}
