package ru.zallefen.improvedextraction.utils;

/**
 * Counts the stacks that the drops of one harvest add.
 */
public class Counter {
    private int count = 0;

    public void add() {
        count++;
    }

    public int get() {
        return count;
    }
}
