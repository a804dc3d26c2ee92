/*
 * Wraps another state holder and reports its state, read again on each access.
 */
package unnamed

class OfTypeWrapper(val ofType: AbstractStateHolder) : AbstractStateHolder() {
    override val state: ListingState2
        get() = ofType.state
}
