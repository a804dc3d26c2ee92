package unnamed

/**
 * Holds the feature flags for the app.
 */
object FeatureFlags {
    /**
     * A getter returning a constant, so the flag is always on.
     */
    val INSPECTIONS_COMING_SOON: Boolean
        get() = true
}
