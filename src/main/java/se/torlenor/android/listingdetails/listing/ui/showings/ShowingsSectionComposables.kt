/*
 * Holds six reusable composable lambdas that draw the showings section in its upcoming and
 * available forms. Each lambda wraps one top-level function by reference, and each function
 * follows the same steps: ask the composer whether it must run, open a trace section under the
 * same key the lambda was created with, call ShowingsSectionUpcoming or ShowingsSectionAvailable
 * with fixed arguments, then close the trace. When the composer says no, the function skips to its
 * group end instead. The available variants differ only in which ShowingsSectionState preset they
 * pass and in their boolean argument.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each property is built once, when the object initializes, so every access returns the same
 * lambda instance; the key given to composableLambdaInstance matches the key its target function
 * traces under.
 */
object ShowingsSectionComposables {
    val upcomingSection = composableLambdaInstance(
        -925559535,
        false,
        ::showUpcoming,
    )

    val availableSection = composableLambdaInstance(
        2078415767,
        false,
        ::showAvailable,
    )

    val availableItemsSection = composableLambdaInstance(
        111084847,
        false,
        ::showAvailableItems,
    )

    val upcomingPreviewSection = composableLambdaInstance(
        1767253399,
        false,
        ::showUpcomingPreview,
    )

    val availableSelectedSection = composableLambdaInstance(
        -192303203,
        false,
        ::showSelectedAvailable,
    )

    val selectedAvailableItemsSection = composableLambdaInstance(
        1994852149,
        false,
        ::showSelectedAvailableItems,
    )
}

fun showUpcoming(composer: Composer, changed: Int) {
    // The first argument is false only when the low two bits of changed are 0b10: changed = 2
    // gives 2 and 3 = 2, so false and the composer may skip, while changed = 0 gives 0, so true
    // and the body runs.
    if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
        if (isTraceInProgress()) {
            traceEventStart(-925559535, changed, -1, "se.torlenor.android.listingdetails.listing.ui.showings.ComposableSingletons\$ShowingsSectionKt.lambda\$-925559535.<anonymous> (ShowingsSection.kt:220)")
        }

        // Draws the upcoming form, which takes no item list.
        ShowingsSectionUpcoming(null, composer, 0, 1)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // Leaves the group's earlier composed content in place instead of running the body.
        composer.skipToGroupEnd()
    }
}

/**
 * Same gating as showUpcoming, written as an early return so the trace and draw steps run only
 * once the composer agrees to execute.
 */
fun showAvailable(composer: Composer, changed: Int) {
    if (!composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            2078415767,
            changed,
            -1,
            "se.torlenor.android.listingdetails.listing.ui.showings.ComposableSingletons\$ShowingsSectionKt.lambda\$2078415767.<anonymous> (ShowingsSection.kt:228)",
        )
    }

    val availablePreviewItems = ShowingsSectionState.ShowingsPresets.previewItems
    // Two-item preview preset with false; showSelectedAvailable passes this same preset with true.
    ShowingsSectionAvailable(null, availablePreviewItems, false, composer, 384, 1)

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

fun showAvailableItems(composer: Composer, changed: Int) {
    if (!composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
        composer.skipToGroupEnd()
        return
    }

    if (isTraceInProgress()) {
        traceEventStart(
            111084847,
            changed,
            -1,
            "se.torlenor.android.listingdetails.listing.ui.showings.ComposableSingletons\$ShowingsSectionKt.lambda\$111084847.<anonymous> (ShowingsSection.kt:239)",
        )
    }

    val fullItems = ShowingsSectionState.ShowingsPresets.items
    ShowingsSectionAvailable(null, fullItems, false, composer, 384, 1)

    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Draws exactly what showUpcoming draws, traced under a different key.
 */
fun showUpcomingPreview(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
        if (isTraceInProgress()) {
            traceEventStart(1767253399, changed, -1, "se.torlenor.android.listingdetails.listing.ui.showings.ComposableSingletons\$ShowingsSectionKt.lambda\$1767253399.<anonymous> (ShowingsSection.kt:252)")
        }

        ShowingsSectionUpcoming(null, composer, 0, 1)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

fun showSelectedAvailable(composer: Composer, changed: Int) {
    if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
        if (isTraceInProgress()) {
            traceEventStart(-192303203, changed, -1, "se.torlenor.android.listingdetails.listing.ui.showings.ComposableSingletons\$ShowingsSectionKt.lambda\$-192303203.<anonymous> (ShowingsSection.kt:262)")
        }

        // Only the boolean differs from showAvailable.
        ShowingsSectionAvailable(null, ShowingsSectionState.ShowingsPresets.previewItems, true, composer, 384, 1)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

fun showSelectedAvailableItems(composer: Composer, changed: Int) {
    if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
        if (isTraceInProgress()) {
            traceEventStart(1994852149, changed, -1, "se.torlenor.android.listingdetails.listing.ui.showings.ComposableSingletons\$ShowingsSectionKt.lambda\$1994852149.<anonymous> (ShowingsSection.kt:275)")
        }

        // Six-item preset with true, pairing with showAvailableItems as showSelectedAvailable
        // pairs with showAvailable.
        ShowingsSectionAvailable(null, ShowingsSectionState.ShowingsPresets.items, true, composer, 384, 1)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
