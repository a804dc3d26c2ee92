/*
 * Runs a composable body in its own Recomposer-driven composition and hands each value it produces
 * to an emitter. launchMolecule's emitter keeps the latest value in a MutableStateFlow, which it
 * returns. launchMoleculeInto chooses the frame clock, starts recomposition, may observe global
 * snapshot writes to batch apply notifications, and then sets the content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import app.cash.molecule.GatedFrameClock
import app.cash.molecule.SnapshotNotifier
import app.cash.molecule.defaultSnapshotNotifier
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun <T> updateStateFlow(stateHolder: StateHolder<MutableStateFlow<T>>, element: T) {
    val instance = stateHolder.value
    // The first emission creates the flow so launchMolecule has something to return; later
    // emissions only replace its value.
    if (instance == null) {
        stateHolder.value = MutableStateFlow(element)
    } else {
        instance.value = element
    }
}

/**
 * Executes the given [block] and passes its result to [effectList].
 */
@Composable
fun <T> provideContent(
    effectList: (T) -> Unit,
    block: @Composable () -> T
) {
    effectList.invoke(block())
}

/**
 * Launches a task that sends the snapshot apply notifications, unless one is already pending.
 */
fun scheduleApplyNotifications(
    writtenPendingUpdate: MutatedValue,
    holder: CoroutineScope,
    context: CoroutineContext,
    snapshot: Any
) {
    // The flag merges bursts of writes, so no other task is launched while one is pending. It is
    // cleared before sending, so writes made during the send schedule a new task.
    if (!writtenPendingUpdate.isPending) {
        writtenPendingUpdate.isPending = true
        holder.launch(context) {
            writtenPendingUpdate.isPending = false
            Snapshot.sendApplyNotifications()
        }
    }
}

/**
 * Runs [body] in a new composition and returns a flow holding its latest result.
 */
fun <T> CoroutineScope.launchMolecule(
    mode: Mode,
    context: CoroutineContext = EmptyCoroutineContext,
    snapshotNotifier: SnapshotNotifier = defaultSnapshotNotifier(),
    body: @Composable () -> T
): StateFlow<T> {
    val stateHolder = StateHolder<MutableStateFlow<T>>()
    launchMoleculeInto(mode, { updateStateFlow(stateHolder, it) }, context, snapshotNotifier, body)
    // This relies on setContent composing body and emitting before launchMoleculeInto returns; if
    // nothing was emitted, the holder is still null and this throws.
    return stateHolder.value!!
}

fun <T> CoroutineScope.launchMoleculeInto(
    mode: Mode,
    emitter: (value: T) -> Unit,
    context: CoroutineContext,
    snapshotNotifier: SnapshotNotifier,
    body: @Composable () -> T
) {
    val clock = when (mode) {
        // ContextClock adds no element, so the frame clock has to come from the scope or the given
        // context.
        Mode.ContextClock -> EmptyCoroutineContext
        Mode.Immediate -> GatedFrameClock(this, context)
    }
    val finalContext = coroutineContext + context + clock
    val recomposer = Recomposer(finalContext)
    val composition = Compositions.create(NoOpListUpdateCallback, recomposer)
    val disposable: StateHolder<ObserverHandle> = StateHolder()

    // UNDISPATCHED starts the recompose loop at once in the caller's thread, before content is
    // set; the finally block releases the composition and any write observer when the loop ends.
    launch(finalContext, CoroutineStart.UNDISPATCHED) {
        try {
            recomposer.runRecomposeAndApplyChanges()
        } finally {
            composition.dispose()
            disposable.value?.dispose()
        }
    }

    when (snapshotNotifier) {
        SnapshotNotifier.External -> Unit
        SnapshotNotifier.WhileActive -> {
            val pendingUpdate = MutatedValue()
            val initValue = Snapshot.registerGlobalWriteObserver {
                scheduleApplyNotifications(pendingUpdate, this, finalContext, it)
            }
            disposable.value = initValue
        }
    }

    composition.setContent {
        provideContent(emitter, body)
    }
}
