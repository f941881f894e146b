/*
 * Supplies the rows of a level list, taking the row count, names, descriptions and images from
 * parallel arrays in MathsToolsForKidUtils. Each row shows the stored score for its level. Each
 * row also hides its lock overlay when it is the first level or when the previous level scored at
 * least 100. Scores come from a preferences file chosen by gameType, under a key built from the
 * prefix at prefixIndex, the level name and the difficulty.
 */
package com.galnevik.basicmathgame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnevik.basicmathgame.utils.MathsToolsForKidUtils;

public class CustomAdapter extends ArrayAdapter {
    Context context;
    private int prefixIndex;
    String gameType, difficulty;
    int score;

    /**
     * The ArrayAdapter gets no items, because getCount and getView read the static arrays instead;
     * prefixIndex must be a valid index into levelPrefixes.
     */
    public CustomAdapter(Context context, int resourceId, int index, String type, String levelDifficulty) {
        super(context, resourceId);
        this.context = context;
        this.prefixIndex = index;
        this.gameType = type;
        this.difficulty = levelDifficulty;
    }

    @Override
    public int getCount() {
        // levelDescriptions and levelImages must be at least this long, since getView indexes all
        // three arrays by position.
        return MathsToolsForKidUtils.levelNames.length;
    }

    @Override
    public View getView(int position, View convertView, android.view.ViewGroup parent) {
        /*it is called for each row*/

        View rowView = LayoutInflater.from(context).inflate(
                R.layout.listview_rows, parent, false);
        TextView textViewOne, textViewTwo, textViewScore;
        RelativeLayout rlLock;
        ImageView imageView;

        textViewOne = rowView.findViewById(R.id.textViewRowOne);
        textViewTwo = rowView.findViewById(R.id.textViewRowTwo);
        imageView = rowView.findViewById(R.id.imageViewRow);
        textViewScore = rowView.findViewById(R.id.textViewRowScore);
        rlLock = rowView.findViewById(R.id.rlLock);

        textViewOne.setText(MathsToolsForKidUtils.levelNames[position]);
        textViewTwo.setText(MathsToolsForKidUtils.levelDescriptions[position]);
        imageView.setImageResource(MathsToolsForKidUtils.levelImages[position]);

        int prevLevelScore = 0;
        String strLevel = "",strLevelPrevious = "";
        // Level 0 has no predecessor, so its previous key stays empty and its lock is cleared
        // unconditionally below.
        if (position > 0)
            strLevelPrevious = MathsToolsForKidUtils.levelPrefixes[prefixIndex] + MathsToolsForKidUtils.levelNames[position - 1] + difficulty;

        // For example, row 2 reads its score under prefix + levelNames[2] + difficulty and the
        // unlock score under prefix + levelNames[1] + difficulty; a missing key yields 0.
        strLevel = MathsToolsForKidUtils.levelPrefixes[prefixIndex] + MathsToolsForKidUtils.levelNames[position] + difficulty;

        // Only the branch for the matching operation reads, and each operation keeps its scores in
        // its own preferences file, so scores do not mix between operations.
        if (gameType.equals("ADDITION")) {
            score = context.getSharedPreferences("fileLevelAddition", Context.MODE_PRIVATE).getInt(strLevel, 0);
            prevLevelScore = context.getSharedPreferences("fileLevelAddition", Context.MODE_PRIVATE).getInt(strLevelPrevious, 0);
        }
        if (gameType.equals("SUBTRACTION")){
            score = context.getSharedPreferences("fileLevlSubtraction", Context.MODE_PRIVATE).getInt(strLevel, 0);
            prevLevelScore = context.getSharedPreferences("fileLevlSubtraction", Context.MODE_PRIVATE).getInt(strLevelPrevious, 0);
        }
        if (gameType.equals("MULTIPLICATION")){
            score = context.getSharedPreferences("fileLevelMultiplication", Context.MODE_PRIVATE).getInt(strLevel, 0);
            prevLevelScore = context.getSharedPreferences("fileLevelMultiplication", Context.MODE_PRIVATE).getInt(strLevelPrevious, 0);
        }
        if (gameType.equals("DIVISION")){
            score = context.getSharedPreferences("fileLevelDivision", Context.MODE_PRIVATE).getInt(strLevel, 0);
            prevLevelScore = context.getSharedPreferences("fileLevelDivision", Context.MODE_PRIVATE).getInt(strLevelPrevious, 0);
        }
        if (gameType.equals("REMAINDER")){
            score = context.getSharedPreferences("fileLevelRemainder", Context.MODE_PRIVATE).getInt(strLevel, 0);
            prevLevelScore = context.getSharedPreferences("fileLevelRemainder", Context.MODE_PRIVATE).getInt(strLevelPrevious, 0);
        }

        if (position == 0)
            rlLock.setVisibility(View.GONE);


        // A later level opens once the level before it has a stored score of 100 or more: 100
        // unlocks it and 99 keeps the lock. Otherwise the overlay keeps the visibility the row
        // layout gives it.
        if (position > 0 && prevLevelScore >= 100)
            rlLock.setVisibility(View.GONE);

        textViewScore.setText(String.valueOf(score));

        return (rowView);
    }
}
