package com.galnevik.basicmathgame.utils;

import java.util.Random;

public class Utilities {
    public static final int[] smallValues = {0,1,2};
    public static final int[] roundTargets = {9, 19, 29, 39, 49, 59, 69, 79, 89, 99};
    
    /**
     * get a random number between min and max
     * @param min the smallest number
     * @param max the largest number
     * @return an int between min and max, inclusive
     */
    public static int randomInRange(int min, int max) {
        // Example: min 3, max 5 gives nextInt(3) plus 3, so 3 to 5. Throws when max is less than
        // min.
        return new Random().nextInt((max - min) + 1) + min;
    }
}
