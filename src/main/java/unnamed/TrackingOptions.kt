package unnamed

/**
 * An object that specifies which events should automatically be recorded by the library.
 */
@Deprecated(message = "Use AutocaptureOption instead")
public open class TrackingOptions(
    sessions: Boolean = true,
    appLifecycles: Boolean = false,
    deepLinks: Boolean = false,
    screenViews: Boolean = false,
) {
    /**
     * Starts from the defaults, with only sessions enabled, then registers the listener; property
     * initialisers have already created the list.
     */
    internal constructor(
        listener: Transformer<in TrackingOptions, UnitSingleton>,
    ) : this() {
        this.listeners.add(listener)
    }

    /**
     * Set to true to record application sessions.
     *
     * @defaultValue `true`
     */
    public open var sessions: Boolean = sessions
        set(value) {
            field = value
            notifyChanged()
        }
    private val listeners: MutableList<Transformer<in TrackingOptions, UnitSingleton>> = ArrayList()

    /**
     * Set to true to log changes in application lifecycle.
     *
     * @defaultValue `false`
     */
    public open var appLifecycles: Boolean = appLifecycles
        set(value) {
            field = value
            notifyChanged()
        }

    /**
     * Set to true to receive deep link events.
     *
     * @defaultValue `false`
     */
    public open var deepLinks: Boolean = deepLinks
        set(value) {
            field = value
            notifyChanged()
        }

    /**
     * Set to true to log screen views.
     *
     * @defaultValue `false`
     */
    public open var screenViews: Boolean = screenViews
        set(value) {
            field = value
            notifyChanged()
        }

    private fun notifyChanged() {
        for (listener in listeners) {
            listener(this)
        }
    }

    /**
     * Returns a set of enabled events for this options object.
     */
    public fun getEnabledEvents(): Set<TrackingType> {
        // Builds a new set on each call, so later flag changes don't alter a returned set;
        // TrackingOptions() yields {SESSIONS}.
        val events = mutableSetOf<TrackingType>()

        if (sessions) {
            events.add(TrackingType.SESSIONS)
        }

        if (appLifecycles) {
            events.add(TrackingType.APP_LIFECYCLES)
        }

        if (deepLinks) {
            events.add(TrackingType.DEEP_LINKS)
        }

        if (screenViews) {
            events.add(TrackingType.SCREEN_VIEWS)
        }

        return events
    }

    /**
     * ALL and NONE are shared instances whose flags stay mutable; changing one affects every user
     * of it.
     */
    public companion object {
        /**
         * @returns An object that enables every automatically recorded event.
         */
        public val ALL: TrackingOptions = TrackingOptions(true, true, true, true)

        /**
         * @returns An object that disables every automatically recorded event.
         */
        public val NONE: TrackingOptions = TrackingOptions(false, false, false, false)
    }
}
