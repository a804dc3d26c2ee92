package unnamed

/**
 * Provides a [ContextValue].
 */
public fun interface ContextProvider3 {

    /**
     * Returns the [ContextValue], if any.
     */
    public fun get(): ContextValue?
}
