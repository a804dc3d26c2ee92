package unnamed

/**
 * The Snowplow tracker: source starts a screen view, config starts an event.
 */
interface DependencyHolder {
    val source: NamedBuilder
    val config: EventTracker
}
