package com.galnevik.basicmathgame.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.galnevik.basicmathgame.CustomAdapter;
import com.galnevik.basicmathgame.R;
import com.galnevik.basicmathgame.utils.MathsToolsForKidUtils;

import java.util.Arrays;

/**
 * Lists the levels of the operation named by the "activity" extra at the saved difficulty, and
 * opens the game for a level that is not locked.
 */
public class ActivitySelectLevel extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    private String activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_level);
        // The extra must be one of MathsToolsForKidUtils.levelPrefixes, as ActivityGame looks its
        // score file up by it.
        activity = getIntent().getStringExtra("activity");
        setTitle(activity);
        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set anew on each resume, so the scores of a game just played show.
        String difficulty = getSharedPreferences("fileGeneral", MODE_PRIVATE).getString("gameType", "EASY");
        // This index picks CustomAdapter's prefixIndex and must follow the order of levelPrefixes.
        int index = Arrays.asList(MathsToolsForKidUtils.levelPrefixes).indexOf(activity);
        listView.setAdapter(new CustomAdapter(this, R.layout.listview_rows, index, activity, difficulty));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only a row whose rlLock CustomAdapter set to GONE is open. The position is passed on as
        // the game's level index.
        if (view.findViewById(R.id.rlLock).getVisibility() == View.GONE) {
            startActivity(new Intent(this, ActivityGame.class)
                    .putExtra("activity", activity).putExtra("level", position));
        } else {
            Toast.makeText(this, "Level Locked", Toast.LENGTH_SHORT).show();
        }
    }
}
