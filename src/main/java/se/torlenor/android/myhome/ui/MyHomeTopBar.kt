/*
 * Composable lambda that builds the my-home top app bar. It reads the title string and the current
 * screen state, and checks whether that state is Success. It then passes that flag, the edit and
 * delete actions, a remembered callback that closes the notification sheet, and the fragment's
 * activity to HomeTopAppBar. The screen state is read from a State during composition, so a change
 * to it recomposes this bar. The notification sheet flag is a MutableState owned by the caller.
 */
package se.torlenor.android.myhome.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import eo.ScreenState
import kotlin.jvm.internal.Lambda
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.myhome.ui.details.sections.HomeTopAppBar

/**
 * Top app bar content of the my-home screen built in [MyHomeFragment.onCreateView].
 */
internal class MyHomeTopBar(
    private val fragment: MyHomeFragment,
    private val uiStateDelegate: State<ScreenState>,
    private val openNotificationSheet: MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags and the composer allow skipping, the body is skipped and the
        // previous output is kept.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -937986021,
                    changed,
                    -1,
                    "se.torlenor.android.myhome.ui.MyHomeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyHomeFragment.kt:123)"
                )
            }

            /** Read the title */
            val title: String = stringResource(ResourceIds.my_home_title, composer, 0)

            /** Read the current uiState */
            val uiState: ScreenState = uiStateDelegate.value

            /** Check if we are on the success state or not */
            val isSuccess = uiState is ScreenState.Success

            // New action objects are built on every composition that is not skipped; only the
            // sheet reset callback is remembered.
            val editMyHomeAction = EditMyHomeAction(fragment)

            val deleteMyHomeAction = DeleteMyHomeAction(fragment)

            /** Reset the notification sheet state to false */
            composer.startReplaceableGroup(952326536)
            var remembered = composer.rememberedValue()
            // Empty means this group has nothing stored yet. The lambda is then created once and
            // stored, so later recompositions pass the same instance.
            if (remembered == Composer.Empty) {
                remembered = object :
                    Function0<Unit> {
                    override fun invoke() {
                        // Closes the sheet by writing to the caller's shared state.
                        openNotificationSheet.value = false
                    }
                }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val resetNotificationSheet = remembered as Function0<Unit>
            composer.endReplaceableGroup()
            HomeTopAppBar(
                title,
                isSuccess,
                editMyHomeAction,
                deleteMyHomeAction,
                resetNotificationSheet,
                fragment.activity,
                composer,
                0x46000,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
