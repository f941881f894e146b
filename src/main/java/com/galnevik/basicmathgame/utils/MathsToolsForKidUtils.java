package com.galnevik.basicmathgame.utils;

import com.galnevik.basicmathgame.R;

/**
 * The levels every operation offers, and the operations whose index CustomAdapter takes as its
 * prefixIndex.
 */
public class MathsToolsForKidUtils {
    /**
     * The three level arrays are read by the same index and must keep one length and order.
     * levelPrefixes must follow ActivityGame.scoreFiles.
     */
    public static final String[] levelNames = {"Level 1", "Level 2", "Level 3"};
    public static final String[] levelDescriptions = {"0, 1 and 2", "9, 19, 29 ... 99", "Any number"};
    public static final int[] levelImages = {R.drawable.level_one, R.drawable.level_two, R.drawable.level_three};
    public static final String[] levelPrefixes = {"ADDITION", "SUBTRACTION", "MULTIPLICATION", "DIVISION", "REMAINDER"};
}
