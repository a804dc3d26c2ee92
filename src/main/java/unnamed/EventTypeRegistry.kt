/*
 * Records which TrackingType values are enabled. Types are only ever added and are read back as
 * copies.
 */
package unnamed

/**
 * Holds the tracking types that are enabled.
 */
class EventTypeRegistry() {
    private val enabledTypes = mutableSetOf<TrackingType>()
    /**
     * toSet makes a copy on each read, so later enableTrackingType calls don't change a set
     * already returned.
     */
    public val enabledTypesSet get() = enabledTypes.toSet()

    val sessionsType = TrackingType.SESSIONS
    val appLifecyclesType = TrackingType.APP_LIFECYCLES
    val deepLinksType = TrackingType.DEEP_LINKS
    val screenViewsType = TrackingType.SCREEN_VIEWS
    val elementInteractionsType =
        TrackingType.ELEMENT_INTERACTIONS
    val frustrationInteractionsType =
        TrackingType.FRUSTRATION_INTERACTIONS

    fun enableTrackingType(type: TrackingType) {
        // Adding a duplicate has no effect.
        enabledTypes.add(type)
    }
}
