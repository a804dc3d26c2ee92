/*
 * Holds composable content blocks as singletons, each built once by composableLambdaInstance under
 * a fixed integer key. This lets every composition receive the same lambda instances. Leaf blocks
 * emit one or two NestSubToolbarAction entries with empty click handlers. Four container blocks
 * call NestSubToolbar and fill its action and/or actions slots with leaf blocks from this object.
 * Every block follows the same steps: ask shouldExecute, open a trace section if tracing is on,
 * emit its content, then close the trace, or else skip the group.
 */
package se.torlenor.android.ui.nest.components.toolbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.ui.nest.icons.IconType

@Suppress("ktlint:standard:backing-property-naming")
internal object `ComposableSingletons$NestSubToolbarKt` {

    /**
     * This leaf fills the action slot of lambda$1062115724 with one entry labelled "Nyast" and the
     * ChevronUpDown icon. Passing false as the second argument creates the lambda as untracked.
     */
    internal val `lambda$1488042059` = composableLambdaInstance(
        1488042059,
        false
    ) @Composable {
        val composer = currentComposer
        // changed is fixed at 0. So (changed and 0b11) is 0, which differs from 0b10, and
        // shouldExecute receives parametersChanged = true with flags 0 (changed and 0b1).
        val changed = 0
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            // The trace calls run only while a trace is being recorded. Each traceEventStart must
            // be matched by the traceEventEnd after the content, or trace sections would stay
            // open.
            if (isTraceInProgress()) {
                traceEventStart(
                    1488042059,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.toolbar.ComposableSingletons" +
                        "\$NestSubToolbarKt.lambda\$1488042059.<anonymous> (NestSubToolbar.kt:149)"
                )
            }
            // onClick is an empty lambda, so tapping this entry does nothing.
            NestSubToolbarAction(
                text = "Nyast",
                icon = IconType.ChevronUpDown,
                onClick = {}
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This branch runs when the composer declines to execute the block. skipToGroupEnd
            // jumps past the content recorded earlier, which keeps the composer's groups balanced.
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This leaf fills the actions slot of lambda$1062115724. It emits two entries, "Karta" with
     * the Map icon and then "Bevaka" with the AppBadge icon, in that order.
     */
    internal val `lambda$-1859758294` = composableLambdaInstance(
        -1859758294,
        false
    ) @Composable {
        val composer = currentComposer
        val changed = 0
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1859758294,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.toolbar.ComposableSingletons" +
                        "\$NestSubToolbarKt.lambda\$-1859758294.<anonymous> (NestSubToolbar.kt:156)"
                )
            }
            NestSubToolbarAction(
                text = "Karta",
                icon = IconType.Map,
                onClick = {}
            )
            NestSubToolbarAction(
                text = "Bevaka",
                icon = IconType.AppBadge,
                onClick = {}
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This container builds a toolbar that has both a single action (lambda$1488042059) and a
     * group of two actions (lambda$-1859758294).
     */
    internal val `lambda$1062115724` = composableLambdaInstance(
        1062115724,
        false
    ) @Composable {
        val composer = currentComposer
        val changed = 0
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1062115724,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.toolbar.ComposableSingletons" +
                        "\$NestSubToolbarKt.lambda\$1062115724.<anonymous> (NestSubToolbar.kt:147)"
                )
            }
            // The slots read the sibling fields through the object when this body runs, not when
            // the object is set up. So the order in which the fields are declared does not affect
            // initialization, and NestSubToolbar gets the same instances every time.
            NestSubToolbar(
                action = `ComposableSingletons$NestSubToolbarKt`.`lambda$1488042059`,
                actions = `ComposableSingletons$NestSubToolbarKt`.`lambda$-1859758294`
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This block has the same two entries as lambda$-1859758294 but is its own instance with its
     * own key. Only lambda$-1956475772 uses it.
     */
    internal val `lambda$-1016804062` = composableLambdaInstance(
        -1016804062,
        false
    ) @Composable {
        val composer = currentComposer
        val changed = 0
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1016804062,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.toolbar.ComposableSingletons" +
                        "\$NestSubToolbarKt.lambda\$-1016804062.<anonymous> (NestSubToolbar.kt:177)"
                )
            }
            NestSubToolbarAction(
                text = "Karta",
                icon = IconType.Map,
                onClick = {}
            )
            NestSubToolbarAction(
                text = "Bevaka",
                icon = IconType.AppBadge,
                onClick = {}
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This container fills only the actions slot, so action keeps whatever default NestSubToolbar
     * declares.
     */
    internal val `lambda$-1956475772` = composableLambdaInstance(
        -1956475772,
        false
    ) @Composable {
        val composer = currentComposer
        val changed = 0
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1956475772,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.toolbar.ComposableSingletons" +
                        "\$NestSubToolbarKt.lambda\$-1956475772.<anonymous> (NestSubToolbar.kt:175)"
                )
            }
            // If these two entries change, lambda$-1859758294 keeps its own copy and will not
            // follow.
            NestSubToolbar(
                actions = `ComposableSingletons$NestSubToolbarKt`.`lambda$-1016804062`
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    internal val `lambda$936145563` = composableLambdaInstance(
        936145563,
        false
    ) @Composable {
        val composer = currentComposer
        val changed = 0
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    936145563,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.toolbar.ComposableSingletons" +
                        "\$NestSubToolbarKt.lambda\$936145563.<anonymous> (NestSubToolbar.kt:198)"
                )
            }
            NestSubToolbarAction(
                text = "Senast s\u00e4ljdatum",
                icon = IconType.ChevronUpDown,
                onClick = {}
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This container fills only the action slot and leaves actions at NestSubToolbar's default.
     */
    internal val `lambda$1847848634` = composableLambdaInstance(
        1847848634,
        false
    ) @Composable {
        val composer = currentComposer
        val changed = 0
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1847848634,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.toolbar.ComposableSingletons" +
                        "\$NestSubToolbarKt.lambda\$1847848634.<anonymous> (NestSubToolbar.kt:196)"
                )
            }
            // This is the only container here that passes an action without any actions.
            NestSubToolbar(
                action = `ComposableSingletons$NestSubToolbarKt`.`lambda$936145563`
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * The label and icon match lambda$936145563, but this is a separate instance. It serves as the
     * action of lambda$-1689901208.
     */
    internal val `lambda$-862909465` = composableLambdaInstance(
        -862909465,
        false
    ) @Composable {
        val composer = currentComposer
        val changed = 0
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -862909465,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.toolbar.ComposableSingletons" +
                        "\$NestSubToolbarKt.lambda\$-862909465.<anonymous> (NestSubToolbar.kt:214)"
                )
            }
            NestSubToolbarAction(
                text = "Senast s\u00e4ljdatum",
                icon = IconType.ChevronUpDown,
                onClick = {}
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This leaf holds a single "Karta" entry with the Map icon. It is the actions content of
     * lambda$-1689901208, so the group there has one entry instead of two.
     */
    internal val `lambda$-608520058` = composableLambdaInstance(
        -608520058,
        false
    ) @Composable {
        val composer = currentComposer
        val changed = 0
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -608520058,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.toolbar.ComposableSingletons" +
                        "\$NestSubToolbarKt.lambda\$-608520058.<anonymous> (NestSubToolbar.kt:221)"
                )
            }
            NestSubToolbarAction(
                text = "Karta",
                icon = IconType.Map,
                onClick = {}
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This container pairs a single action with a one-entry actions group. It mixes the slot
     * filling of lambda$1062115724 with shorter content on both sides.
     */
    internal val `lambda$-1689901208` = composableLambdaInstance(
        -1689901208,
        false
    ) @Composable {
        val composer = currentComposer
        val changed = 0
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1689901208,
                    changed,
                    -1,
                    "se.torlenor.android.ui.nest.components.toolbar.ComposableSingletons" +
                        "\$NestSubToolbarKt.lambda\$-1689901208.<anonymous> (NestSubToolbar.kt:212)"
                )
            }
            // Both slot arguments are fields of this same object, so swapping them only changes
            // which leaf fills which slot; neither leaf needs any setup first.
            NestSubToolbar(
                action = `ComposableSingletons$NestSubToolbarKt`.`lambda$-862909465`,
                actions = `ComposableSingletons$NestSubToolbarKt`.`lambda$-608520058`
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // As in every block here, this skip path leaves the previously composed toolbar in
            // place without calling NestSubToolbar again.
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}
