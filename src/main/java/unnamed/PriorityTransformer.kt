package unnamed
import androidx.compose.foundation.MutatePriority

/**
 * Interface to implement in order to provide a transformation gesture.
 */
internal interface PriorityTransformer {

    /**
     * Runs [block] on a [TransformGesture] with the given [transformPriority].
     */
    suspend fun transform(
        transformPriority: MutatePriority = MutatePriority.Default,
        block: suspend TransformGesture.() -> Unit
    )
}
