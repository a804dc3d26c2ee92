package unnamed

/**
 * Receives a context map for a named feature.
 */
interface FeatureTracker {
    /**
     * Passes the context of a feature.
     *
     * @param featureName The name of the feature
     * @param context The context associated with the feature
     */
    fun trackFeature(featureName: String, context: Map<String, Any>)
}
