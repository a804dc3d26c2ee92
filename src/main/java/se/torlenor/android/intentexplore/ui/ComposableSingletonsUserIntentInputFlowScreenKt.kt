/*
 * Renders UserIntentInputFlowScreen from a default-constructed UserIntentInputFlowUiState and ten
 * no-op callbacks, so whatever the state's defaults are is what appears. The lambda is made once
 * through composableLambdaInstance and cast to a plain composable function type, a cast covered by
 * the UNCHECKED_CAST suppression on the object.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambda that renders [UserIntentInputFlowScreen] with a default state and no-op callbacks.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UserIntentInputFlowScreenKt` {
    internal val `lambda$-1341844709`: @Composable () -> Unit =
        composableLambdaInstance(
            key = -1341844709,
            tracked = false,
            block = @Composable {
                val state = UserIntentInputFlowUiState()
                // Each of the ten callbacks has an empty body, so any event the screen passes to
                // them has no effect here.
                UserIntentInputFlowScreen(
                    state = state,
                    addPrimaryEnabledErrorState = {
                    },
                    addSecondaryEnabledErrorState = {
                    },
                    addOtherSelectedErrorState = {
                    },
                    addOtherTypedErrorState = {
                    },
                    addChipsErrorState = {
                    },
                    addRemoveErrorState = {
                    },
                    removeChipErrorState = {
                    },
                    removeOtherErrorState = {
                    },
                    removeSearchTagErrorState = {
                    },
                    removeAndAddErrorState = {
                    }
                )
            }
        ) as @Composable () -> Unit
}
