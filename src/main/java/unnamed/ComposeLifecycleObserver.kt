package unnamed

import androidx.compose.runtime.RecomposeScopeImpl

/**
 * Receives the lifecycle events of a composition: remembered and forgotten wrappers, deactivated and released
 * instances, paused and resumed scopes and side effects.
 */
interface ComposeLifecycleObserver {
    /**
     * Called when a wrapper is remembered by the composer.
     *
     * @param instance The [WrapperNode] that was remembered.
     */
    fun remembering(instance: WrapperNode)

    /**
     * Called when an instance has been deactivated by the composer.
     *
     * @param instance The [ReleasableNode] that was deactivated.
     */
    fun deactivating(instance: ReleasableNode)


    /**
     * Called when a wrapper has been forgotten by the composer.
     *
     * @param instance The [WrapperNode] that was forgotten.
     */
    fun forgetting(instance: WrapperNode)

    /**
     * Called when an instance is released.
     *
     * @param instance The [ReleasableNode] that was released.
     */
    fun releasing(instance: ReleasableNode)

    /**
     * Called before a scope is paused.
     *
     * @param scope The scope to be paused.
     */
    fun rememberPausingScope(scope: RecomposeScopeImpl)

    /**
     * Called when a paused scope starts resuming.
     *
     * @param scope The scope to be resumed
     */
    fun startResumingScope(scope: RecomposeScopeImpl)

    /**
     * @see [startResumingScope]
     */
    fun endResumingScope(scope: RecomposeScopeImpl)

    /**
     * Registers [effect] as a side effect of the composition.
     */
    fun sideEffect(effect: () -> Unit)
}
