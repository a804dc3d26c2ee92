package unnamed

import com.datadog.android.core.internal.persistence.file.FileOrchestrator

/**
 * An interface for listening to changes of a state and its file orchestrator.
 */
interface FileOrchestratorStateListener<S> {

    /**
     * Called whenever the state changes.
     *
     * @param previousState the previous state.
     * @param previousFileOrchestrator the file orchestrator of the previous state.
     * @param newState the new state.
     * @param newFileOrchestrator the file orchestrator of the new state.
     */
    fun onStateChanged(
        previousState: S,
        previousFileOrchestrator: FileOrchestrator,
        newState: S,
        newFileOrchestrator: FileOrchestrator
    )
}
