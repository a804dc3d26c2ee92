package unnamed
import kotlinx.coroutines.flow.SharedFlow as ReplayableFlow

/**
 * A [ReplayableFlow] that also exposes its current [value].
 */
public interface StateFlowOutput<T> : ReplayableFlow<T> {
    /**
     * The current value.
     */
    public val value: T
}
