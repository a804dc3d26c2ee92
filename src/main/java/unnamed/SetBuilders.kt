/*
 * Runs init on a new EventTypeRegistry and returns its enabled types.
 */
package unnamed

public inline fun buildSet(
    crossinline init: EventTypeRegistry.() -> Unit,
): Set<TrackingType> = EventTypeRegistry()
    .apply(init)
    .getEnabledTypes()
