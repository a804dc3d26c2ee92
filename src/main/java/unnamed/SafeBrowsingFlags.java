package unnamed;

public final class SafeBrowsingFlags {
    /**
     * Off unless the flag supplies another value.
     */
    public static final Flag debug = Flag.ofBoolean("gads:safe_browsing:debug", false);
}
