/*
 * Hosts a Compose screen whose housing-field edits (form, area, rooms, year, postal code, city,
 * street) go straight to the steps view model. Back presses from the system or the top bar both
 * only raise one shared dialog flag, and confirming the dialog finishes the whole activity. Once
 * the view exists, exit events from the steps view model are collected while the view is at least
 * STARTED, and each true event resets the root view model owned by the parent fragment.
 */
package se.torlenor.android.myhome.view.optionalfields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dialog.ExitConfirmDialog
import kotlinx.coroutines.launch
import navigation.BackButton
import resources.R
import se.torlenor.android.myhome.view.root.MyHomeRootViewModel
import summary.SummaryItem
import theme.AppTheme

@AndroidEntryPoint
class MyHomeRegisterStepsFragment : Hilt_MyHomeRegisterStepsFragment() {

    internal val stepsViewModel: MyHomeRegisterStepsViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment shares the parent's instance, and the lookup
     * throws if the fragment has no parent.
     */
    private val rootViewModel: MyHomeRootViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Given the fragment's own lifecycleScope, not the view lifecycle's, so it is not tied to any
     * single ComposeView.
     */
    private val summaryItem = SummaryItem(lifecycleScope)

    @Composable
    fun BackHandler(shouldShowDialog: MutableState<Boolean>) {
        // Intercept the back button behavior while this screen is active
        val callback = remember {
            // Created enabled, so while registered it consumes every system back press and only
            // raises the dialog flag instead of navigating.
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    shouldShowDialog.value = true
                }
            }
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner: if the owner changes, the old registration is disposed and
        // the same callback is added again for the new owner.
        DisposableEffect(lifecycleOwner) {
            requireActivity().onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
            onDispose { callback.remove() }
        }

        // The dialog stays in the composition only while the flag is true; the flag is passed in
        // so the dialog can work with the same state.
        if (shouldShowDialog.value) {
            // Confirming ends the entire activity rather than popping this fragment.
            ExitConfirmDialog(
                shouldShowDialog = shouldShowDialog,
                title = stringResource(R.string.my_home_exit_register_home_dialog_title),
                body = stringResource(R.string.my_home_exit_register_home_dialog_body),
                confirmButtonText = stringResource(R.string.my_home_exit_register_home_dialog_confirm),
                dismissButtonText = stringResource(R.string.my_home_exit_register_home_dialog_dismiss),
                onConfirm = { requireActivity().finish() },
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Kept by remember across recompositions only, so an open dialog is not
                    // restored after the ComposeView is recreated.
                    val shouldShowDialog = remember { mutableStateOf(false) }
                    val snackbarHostState = remember { SnackbarHostState() }

                    // Called inside the composition so the back callback's registration follows
                    // this content's lifetime.
                    BackHandler(shouldShowDialog)

                    Scaffold(
                        snackbarHost = {
                            SnackbarHost(snackbarHostState, snackbar = { data -> Snackbar(data) })
                        },
                        topBar = {
                            val title = stringResource(R.string.menu_navigation_my_home)
                            BackButton(title) { shouldShowDialog.value = true }
                        },
                    ) { paddingValues ->
                        Box(Modifier.padding(paddingValues)) {
                            // Each callback forwards one edited value unchanged to its matching
                            // update method.
                            RegisterStepsContent(
                                summaryItem = summaryItem,
                                onHousingFormChange = { stepsViewModel.updateHousingForm(it) },
                                onLivingAreaChange = { stepsViewModel.updateLivingArea(it) },
                                onRoomsChange = { stepsViewModel.updateRooms(it) },
                                onConstructionYearChange = { stepsViewModel.updateConstructionYear(it) },
                                onPostalCodeChange = { stepsViewModel.updatePostalCode(it) },
                                onCityChange = { stepsViewModel.updateCity(it) },
                                onStreetChange = { street -> stepsViewModel.updateStreet(street) },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because viewLifecycleOwner is available only once the view exists.
        observeExitEvents()
    }

    private fun observeExitEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so events are handled only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A false value is ignored, and repeated true values each trigger a reset.
                stepsViewModel.exitEvents.collect { shouldExit ->
                    if (shouldExit) {
                        resetRoot()
                    }
                }
            }
        }
    }

    private fun resetRoot() {
        // Acts on the parent-scoped instance, so the parent sees the reset as well.
        rootViewModel.reset()
    }

    companion object
}
