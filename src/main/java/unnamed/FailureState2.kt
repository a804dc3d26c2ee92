package unnamed

/**
 * An interface for all FailureStates.
 */
public interface FailureState2 {
    public val isFailure: Boolean

    public val error: Throwable?
}
