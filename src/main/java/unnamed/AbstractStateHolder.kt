/*
 * Sealed base whose subclasses must each supply a ListingState.
 */
package unnamed

internal sealed class AbstractStateHolder {

    abstract val state: ListingState
}
