/*
 * Runs a timed quiz for one operation and level. onCreate reads both from the intent and the
 * difficulty from fileGeneral, fixes the number range, shows the first question and starts the
 * progress task. showQuestion writes the expected answer and onClick reads it, adding to the score
 * before drawing the next question. When the task reports it is done, onFinished saves the score
 * if it is a new best and closes the screen.
 */
package com.galnevik.basicmathgame.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galnevik.basicmathgame.R;
import com.galnevik.basicmathgame.backgroundTasks.UpdateProgressTask;
import com.galnevik.basicmathgame.utils.MathsToolsForKidUtils;
import com.galnevik.basicmathgame.utils.Utilities;

import java.util.Arrays;

/**
 * One minute of questions for the level and operation chosen; 10 points a right answer, and the
 * best score of each level is kept in the operation's own file, where CustomAdapter reads it.
 */
public class ActivityGame extends AppCompatActivity implements UpdateProgressTask.UpdateProgress, View.OnClickListener {

    // In the order of MathsToolsForKidUtils.levelPrefixes, spelled as CustomAdapter reads them.
    private static final String[] scoreFiles = {"fileLevelAddition", "fileLevlSubtraction",
            "fileLevelMultiplication", "fileLevelDivision", "fileLevelRemainder"};

    private TextView textViewQuestion, textViewScore;
    private EditText editTextAnswer;
    private UpdateProgressTask updateProgressTask;
    private String activity, difficulty;
    /**
     * answer is the result of the question on screen, set by showQuestion and checked by onClick;
     * largest is the top of the range y is drawn from, and of x on level index 2.
     */
    private int level, largest, answer, score;

    private void showQuestion() {
        int x;
        if (level == 0)
            x = Utilities.smallValues[Utilities.randomInRange(0, Utilities.smallValues.length - 1)];
        else if (level == 1)
            x = Utilities.roundTargets[Utilities.randomInRange(0, Utilities.roundTargets.length - 1)];
        else
            x = Utilities.randomInRange(0, largest);
        // y starts at 1, so the division and remainder questions below never divide by zero.
        int y = Utilities.randomInRange(1, largest);

        String question;
        switch (activity) {
            case "SUBTRACTION":
                // Each question is built from its answer so it comes out exact: with y 7 and x 3,
                // subtraction asks 10 - 3 for 7 and division asks 21 / 7 for 3.
                question = (y + x) + " - " + x;
                answer = y;
                break;
            case "MULTIPLICATION":
                question = y + " x " + x;
                answer = y * x;
                break;
            case "DIVISION":
                question = (y * x) + " / " + y;
                answer = x;
                break;
            case "REMAINDER":
                question = x + " % " + y;
                answer = x % y;
                break;
            default:
                question = y + " + " + x;
                answer = y + x;
        }
        textViewQuestion.setText(question);
        textViewScore.setText(String.valueOf(score));
    }

    @Override
    public void onClick(View view) {
        String text = editTextAnswer.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(this, "Enter Answer First", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only an exact match scores; a wrong answer costs nothing, and the next question follows
        // either way.
        if (Integer.parseInt(text) == answer)
            score += 10;
        editTextAnswer.setText("");
        showQuestion();
    }

    @Override
    public void onFinished(String result) {
        // The key joins operation, level name and difficulty, so level index 1 of subtraction at
        // HARD is SUBTRACTIONLevel 2HARD, kept apart from its EASY score; the file is picked by
        // the operation's index in levelPrefixes, index 1 giving fileLevlSubtraction.
        String key = activity + MathsToolsForKidUtils.levelNames[level] + difficulty;
        SharedPreferences sharedPreferences = getSharedPreferences(
                scoreFiles[Arrays.asList(MathsToolsForKidUtils.levelPrefixes).indexOf(activity)], MODE_PRIVATE);
        // Only a strictly higher score is written, so a tie or a worse game leaves the best one in
        // place; commit writes before finish closes the screen.
        if (score > sharedPreferences.getInt(key, 0))
            sharedPreferences.edit().putInt(key, score).commit();
        Toast.makeText(this, "Score: " + score, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        activity = getIntent().getStringExtra("activity");
        level = getIntent().getIntExtra("level", 0);
        difficulty = getSharedPreferences("fileGeneral", MODE_PRIVATE).getString("gameType", "EASY");
        // HARD gives 100, MEDIUM 50 and any other stored value 10.
        largest = difficulty.equals("HARD") ? 100 : difficulty.equals("MEDIUM") ? 50 : 10;
        setTitle(activity + " " + MathsToolsForKidUtils.levelNames[level]);

        textViewQuestion = findViewById(R.id.textViewQuestion);
        textViewScore = findViewById(R.id.textViewScore);
        editTextAnswer = findViewById(R.id.editTextAnswer);
        findViewById(R.id.buttonAnswer).setOnClickListener(this);
        showQuestion();

        // 300 steps of 200 ms: one minute.
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(300);
        updateProgressTask = new UpdateProgressTask(this, progressBar, this, 300, "");
        updateProgressTask.execute();
    }

    @Override
    protected void onDestroy() {
        // Leaving before time is up saves nothing.
        updateProgressTask.cancel(true);
        super.onDestroy();
    }
}
