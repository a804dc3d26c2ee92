package unnamed

/**
 * A value holder for [T] type.
 */
public interface ValueHolder<out T> {
    /**
     * The current value of type [T].
     */
    public val value: T
}
