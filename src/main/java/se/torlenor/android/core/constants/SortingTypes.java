/*
 * Holds the string keys for sort orders as constants; each value spells its own constant name.
 */
package se.torlenor.android.core.constants;

/**
 * Book keeping of different sorting types
 */
@Deprecated
public class SortingTypes {
    public static final String NEWEST = "NEWEST";
    /**
     * This is an alias, not a separate key: it is the same string as NEWEST, so changing NEWEST
     * also changes the default.
     */
    public static final String DEFAULT_SORTING_TYPE = NEWEST;
    public static final String LOWEST_PRICE = "LOWEST_PRICE";
    public static final String HIGHEST_PRICE = "HIGHEST_PRICE";
    public static final String LOWEST_PRICE_PER_M2 = "LOWEST_PRICE_PER_M2";
    public static final String HIGHEST_PRICE_PER_M2 = "HIGHEST_PRICE_PER_M2";
    public static final String SMALLEST_LIVING_AREA = "SMALLEST_LIVING_AREA";
    public static final String LARGEST_LIVING_AREA = "LARGEST_LIVING_AREA";
    public static final String LARGEST_LAND_AREA = "LARGEST_LAND_AREA";
    public static final String LOWEST_FEE = "LOWEST_FEE";
    public static final String OLDEST = "OLDEST";
    /**
     * This constant is marked deprecated on its own, apart from the whole class being deprecated.
     */
    @Deprecated
    public static final String AREA = "AREA";
    public static final String STREET_ADDRESS = "STREET_ADDRESS";
    public static final String NEXT_OPEN_HOUSE = "NEXT_OPEN_HOUSE";
    public static final String CLOSEST_TO_WATER = "CLOSEST_TO_WATER";
}
