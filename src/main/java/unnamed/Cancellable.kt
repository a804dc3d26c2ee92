/*
 * Single-method cancel interface; NOOP implements it with an empty cancel.
 */
package unnamed

public fun interface Cancellable {
    public fun cancel()

    public companion object {
        public val NOOP: Cancellable = Cancellable { }
    }
}
