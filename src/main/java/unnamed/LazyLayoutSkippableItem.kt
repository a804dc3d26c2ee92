/*
 * Composes one lazy layout item as a restartable group that skips when its provider, state holder,
 * index and key are unchanged. skippableItem builds a change mask, then either skips or hands a
 * remembered lambda around skippableItemContent to the state holder under the item key. After the
 * group ends, the registered restart runs updateSkippableItem, which re-enters skippableItem with
 * the first call's arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda

internal fun updateSkippableItem(
    itemProvider: ItemProvider,
    stateHolder: Any,
    index: Int,
    key: Any,
    changed: Int,
    composer: Composer,
    scopeChanged: Int,
) {
    // ORs in bit 0, which later reaches shouldExecute as its second argument, before
    // RestartFlags.update adjusts the flags.
    skippableItem(itemProvider, stateHolder, index, key, composer, RestartFlags.update(changed or 1))
}

internal fun skippableItemContent(
    itemProvider: ItemProvider,
    index: Int,
    key: Any,
    composer: Composer,
    changed: Int,
) {
    // The low two bits equal to 2 mean no change and no forcing, so changed = 2 skips while
    // changed = 3 runs.
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                980966366,
                changed,
                -1,
                "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:126)",
            )
        }
        itemProvider.Item(index, key, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

private fun skippableItem(
    itemProvider: ItemProvider,
    stateHolder: Any,
    index: Int,
    key: Any,
    parentComposer: Composer,
    changed: Int,
) {
    val composer: Composer = parentComposer.startRestartGroup(1439843069)
    var dirty: Int
    // Each argument owns a two-bit slot (6, 0x30, 0x180, 0xc00); only an empty slot is filled by
    // asking composer.changed, low bit for same, high bit for changed.
    dirty = if (changed and 6 == 0) {
        changed or (if (composer.changed(itemProvider)) 4 else 2)
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changed(stateHolder)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composer.changed(index)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (composer.changed(key)) 0x800 else 0x400
    }
    // 0x493 picks bit 0 plus each slot's low bit, so it equals 0x492 only when all four arguments
    // are the same and nothing forces; dirty 0x492 skips, while 0x494 (itemProvider changed) runs.
    if (
        composer.shouldExecute(
            dirty and 0x493 != 0x492,
            dirty and 1,
        )
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1439843069,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.layout.SkippableItem (LazyLayoutItemContentFactory.kt:124)",
            )
        }
        // Throws ClassCastException unless stateHolder is an ItemStateHolder.
        val holder: ItemStateHolder = stateHolder as ItemStateHolder
        // The lambda's key matches the trace key in skippableItemContent.
        val content = rememberComposableLambda(
            980966366,
            true,
            { innerComposer: Composer, innerChanged: Int ->
                skippableItemContent(
                    itemProvider,
                    index,
                    key,
                    innerComposer,
                    innerChanged
                )
            },
            composer,
            54,
        )
        holder.SaveableStateProvider(key, content, composer, 0x30)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // A null result means there is no scope to restart, so nothing is registered; otherwise the
    // scope reruns this call with the same arguments and original flags.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope { nextComposer: Composer, scopeChanged: Int ->
            updateSkippableItem(
                itemProvider,
                stateHolder,
                index,
                key,
                changed,
                nextComposer,
                scopeChanged
            )
        }
    }
}

fun skippableItemImpl(
    itemProvider: ItemProvider,
    stateHolder: Any,
    index: Int,
    key: Any,
    composer: Composer,
    changed: Int,
) {
    skippableItem(itemProvider, stateHolder, index, key, composer, changed)
}
