/*
 * Hosts a Compose screen for registering a home and forwards its text input to
 * MyHomeRegisterViewModel through small listener classes that each call one update method with the
 * raw string. Leaving is guarded: both system back and the top bar's navigation click set one
 * shared MutableState to true, which shows a confirmation dialog whose accept closes the activity.
 * Once the view exists, the fragment collects the view model's save-success flow and finishes the
 * activity when it emits true.
 */
package se.torlenor.android.myhome.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import tracking.Ga4Tracker
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as ResourceIds
import snackbar.SnackbarController
import javax.inject.Inject
import se.torlenor.android.common_compose.base.WindowType
import se.torlenor.android.common_compose.base.rememberWindowSize
import se.torlenor.android.common_compose.components.dialog.TwoButtonDialog
import se.torlenor.android.common_compose.components.topbar.TorlenorTopAppBar
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.myhome.viewmodel.MyHomeRegisterViewModel

@AndroidEntryPoint
class MyHomeRegisterFragment : Fragment() {

    internal val viewModel by viewModels<MyHomeRegisterViewModel>()
    /**
     * Bound to the fragment's own lifecycleScope, not the view's, because it is created at
     * construction, before any view exists.
     */
    internal val snackbarController = SnackbarController(lifecycleScope)

    @Inject
    lateinit var ga4tracker: Ga4Tracker

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here rather than in onCreate, because viewLifecycleOwner throws until the view
        // has been created.
        handleSavedHomeSuccess()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background records another screen view.
        ga4tracker.trackScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Only an Expanded window gets the tablet margin; compact or medium widths give
                // 0.dp, so content spans the full width.
                val screenMargin = when (rememberWindowSize().type != WindowType.Expanded) {
                    true -> 0.dp
                    false -> TorlenorSize.tablet_content_margin
                }

                TorlenorApp3 {
                    // The scaffold is built from this fragment and the margin, and the value it
                    // returns is invoked at once inside the theme.
                    MyHomeRegisterScaffold(this@MyHomeRegisterFragment, screenMargin)()
                }
            }
        }
    }

    // Closes the activity once the view model reports a successfully saved home
    private fun handleSavedHomeSuccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // finish() is never called while stopped; an emitted false is ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onSaveHomeSuccess.collect { shouldFinish ->
                    if (shouldFinish) requireActivity().finish()
                }
            }
        }
    }

    @Composable
    fun BackHandler(shouldShowDialog: MutableState<Boolean>) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner and the state: if either changes, onDispose removes the old callback
        // before a new one is added, so back presses never reach two callbacks.
        DisposableEffect(lifecycleOwner, shouldShowDialog) {
            val callback = BackPressCallback(shouldShowDialog)
            requireActivity().onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
            onDispose { callback.remove() }
        }

        if (shouldShowDialog.value) {
            // Accepting finishes the activity without saving; dismissing runs no extra action.
            TwoButtonDialog(
                openDialogState = shouldShowDialog,
                title = stringResource(id = ResourceIds.my_home_exit_register_home_dialog_title),
                body = stringResource(id = ResourceIds.my_home_exit_register_home_dialog_body),
                acceptButtonText = stringResource(id = ResourceIds.my_home_exit_register_home_dialog_confirm),
                dismissButtonText = stringResource(id = ResourceIds.my_home_exit_register_home_dialog_dismiss),
                onDismiss = NoOpAction,
                onAccept = { requireActivity().finish() },
            )
        }
    }

    /**
     * Always enabled, so while registered every back press only opens the dialog instead of
     * leaving the screen.
     */
    private class BackPressCallback(private val shouldShowDialog: MutableState<Boolean>) : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            shouldShowDialog.value = true
        }
    }

    /**
     * One shared instance, so the dialog receives the same dismiss action on every recomposition.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {
            // No-op
        }
    }

    @Composable
    internal fun TopBarContent(shouldShowDialog: MutableState<Boolean>) {
        // remember keeps one click lambda across recompositions; the click opens the same exit
        // dialog as system back.
        TorlenorTopAppBar(
            title = stringResource(id = ResourceIds.menu_navigation_my_home),
            onNavigationClick = remember { { shouldShowDialog.value = true } },
        )
    }

    /**
     * Reads viewModel through the fragment when invoked and passes the text unparsed, so
     * validation depends on updateTotalArea.
     */
    internal class TotalAreaListener(private val fragment: MyHomeRegisterFragment) : (String) -> Unit {

        override fun invoke(input: String) {
            fragment.viewModel.updateTotalArea(input)
        }
    }

    /**
     * Same forwarding pattern, for the supplemental area.
     */
    internal class SupplementalAreaListener(private val fragment: MyHomeRegisterFragment) : (String) -> Unit {

        override fun invoke(input: String) {
            fragment.viewModel.updateSupplementalArea(input)
        }
    }

    /**
     * Same forwarding pattern, for the land area.
     */
    internal class LandAreaListener(private val fragment: MyHomeRegisterFragment) : (String) -> Unit {

        override fun invoke(input: String) {
            fragment.viewModel.updateLandArea(input)
        }
    }

    /**
     * Passes the year as typed text, not as a number.
     */
    internal class ConstructionYearListener(private val fragment: MyHomeRegisterFragment) : (String) -> Unit {

        override fun invoke(input: String) {
            fragment.viewModel.updateConstructionYear(input)
        }
    }

    /**
     * Same forwarding pattern, for the monthly fee.
     */
    internal class MonthlyFeeListener(private val fragment: MyHomeRegisterFragment) : (String) -> Unit {

        override fun invoke(input: String) {
            fragment.viewModel.updateMonthlyFee(input)
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment starts with no preset input.
         */
        fun create() = MyHomeRegisterFragment()
        const val TAG = "MyHomeRegisterFragment"

        /**
         * Steps count from zero, so step one is index 0 and step three is index 2.
         */
        private const val STEP_ONE_INDEX = 0
        private const val STEP_TWO_INDEX = 1
        private const val STEP_THREE_INDEX = 2
    }
}
