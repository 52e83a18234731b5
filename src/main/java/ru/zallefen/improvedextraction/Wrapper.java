/*
 * Shared constants: several five-entry count tables, each non-decreasing from first to last entry,
 * and one static Random that callers share instead of creating their own.
 */
package ru.zallefen.improvedextraction;

import java.util.Random;

public class Wrapper {
    public static final int[] ORE_FRAGMENTS_COUNT = {2, 3, 3, 4, 4};
    public static final int[] NETHER_ORE_FRAGMENTS_COUNT = {4, 5, 6, 6, 7};
    public static final int[] DOUBLE_ORE_FRAGMENTS_COUNT = {4, 5, 6, 7, 7};
    public static final int[] COMPRESSED_ORE_FRAGMENTS_COUNT = {4, 5, 6, 7, 7};
    public static final int[] END_ORE_FRAGMENTS_COUNT = {7, 8, 8, 9, 9};
    public static final int[] ROCKS_COUNT = {1, 1, 2, 2, 3};

    public static final Random RANDOM = new Random();
}
