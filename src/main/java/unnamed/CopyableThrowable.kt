package unnamed

/**
 * An interface that marks that a throwable can be copied.
 */
public interface CopyableThrowable<T> where T : Throwable, T : CopyableThrowable<T> {
    /**
     * Creates a copy of the receiver exception.
     */
    public fun createCopy(): T?
}
