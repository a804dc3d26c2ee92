package unnamed

/**
 * A mutable [ObservableValue] that can be destructured into its current value and a setter.
 */
public interface DelegatedState<T> : ObservableValue<T> {
    public var value: T

    /**
     * Allows `val (current, set) = state`; this returns value.
     */
    public operator fun component1(): T

    /**
     * Returns a setter that assigns value.
     */
    public operator fun component2(): (T) -> Unit
}
