/*
 * Renders a home registration form in Compose and keeps the form in step with
 * MyHomeRegisterViewModel. Each field and flag on screen is read from one of that view model's
 * state flows, and each user edit, submit or delete choice is passed back to it. When the view
 * model reports a successful submit, the fragment refreshes a second view model that belongs to
 * the parent fragment. Delete failures are shown as a snackbar, and a screen view is tracked on
 * every resume.
 */
package se.torlenor.android.myhome.view.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import fr.TopBar
import fs.SummaryItem
import gn.R
import ix.MyHomeRegisterScreen
import javax.inject.Inject
import kotlinx.coroutines.launch
import ms.TorlenorTheme
import se.torlenor.android.myhome.view.root.MyHomeRootViewModel
import ws.RemoteConfigManager

@AndroidEntryPoint
class MyHomeRegisterFragment : Hilt_MyHomeRegisterFragment() {

    @Inject
    lateinit var repository: RemoteConfigManager

    /**
     * Built with the fragment's own lifecycleScope rather than the view's, so coroutines launched
     * through it run until the fragment itself is destroyed.
     */
    private val snackbarHandler = SummaryItem(lifecycleScope)

    private val registerViewModel by viewModels<MyHomeRegisterViewModel>()
    /**
     * Scoped to the parent fragment, so this is the instance the parent holds. The delegate is
     * lazy, so requireParentFragment runs on first access, which is in refreshMyHomes, and it
     * throws if the fragment has no parent.
     */
    private val rootViewModel by viewModels<MyHomeRootViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            TorlenorTheme {
                // remember keeps one host state across recompositions. A new ComposeView from
                // onCreateView starts with a new one.
                val snackbarHostState = remember { SnackbarHostState() }
                Scaffold(
                    topBar = {
                        TopBar(
                            title = stringResource(R.string.menu_navigation_my_home),
                            onLeftButtonClick = {
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            },
                        )
                    },
                    snackbarHost = {
                        SnackbarHost(hostState = snackbarHostState) { data ->
                            Snackbar(snackbarData = data)
                        }
                    },
                    containerColor = MaterialTheme.colorScheme.A(),
                ) { padding ->
                    Column(modifier = Modifier.padding(padding)) {
                        // Each collectAsState subscribes to its flow, so a change in any of these
                        // values recomposes the screen. Both delete callbacks report the choice to
                        // the view model first and then dismiss the dialog.
                        MyHomeRegisterScreen(
                            street = registerViewModel.street.collectAsState().value,
                            streetNumber = registerViewModel.streetNumber.collectAsState().value,
                            coordinates = registerViewModel.coordinates.collectAsState().value,
                            housingType = registerViewModel.housingType.collectAsState().value,
                            tenancyType = registerViewModel.tenancyType.collectAsState().value,
                            area = registerViewModel.area.collectAsState().value,
                            rooms = registerViewModel.rooms.collectAsState().value,
                            isLoading = registerViewModel.isLoading.collectAsState().value,
                            isEditMode = registerViewModel.isEditMode.collectAsState().value,
                            isSubmitEnabled = registerViewModel.isSubmitEnabled.collectAsState().value,
                            showDeleteDialog = registerViewModel.showDeleteDialog.collectAsState().value,
                            onStreetChange = { street -> registerViewModel.setStreet(street) },
                            onAddressSelected = { selection -> registerViewModel.selectAddress(selection) },
                            onStreetNumberChange = { streetNumber -> registerViewModel.setStreetNumber(streetNumber) },
                            housingTypes = registerViewModel.housingTypes.collectAsState().value,
                            onHousingTypeChange = { housingType -> registerViewModel.setHousingType(housingType) },
                            onTenancyTypeChange = { tenancyType -> registerViewModel.setTenancyType(tenancyType) },
                            onAreaChange = { area -> registerViewModel.setArea(area) },
                            onRoomsChange = { rooms -> registerViewModel.setRooms(rooms) },
                            onSubmit = { registerViewModel.submit() },
                            onDeleteConfirmed = {
                                registerViewModel.onDeleteConfirmed()
                                registerViewModel.dismissDialog()
                            },
                            onDeleteCancelled = {
                                registerViewModel.onDeleteCancelled()
                                registerViewModel.dismissDialog()
                            },
                        )
                    }
                    // Shows the delete error once, then resets the error state.
                    if (registerViewModel.deleteError.collectAsState().value) {
                        val message = stringResource(R.string.my_home_delete_home_error)
                        // The effect with key Unit starts once each time this branch enters
                        // composition. The branch leaves composition right after, because the
                        // error is cleared below, which cancels the effect's own scope. The
                        // snackbar is therefore launched on the fragment-scoped snackbarHandler
                        // scope, so it keeps running after the effect is gone.
                        LaunchedEffect(Unit) {
                            snackbarHandler.coroutineScope.launch {
                                snackbarHandler.showSnackbar(snackbarHostState, message)
                            }
                        }
                        // This is called during composition. The value flips back to false, so on
                        // the next recomposition the branch is skipped and the message is not
                        // shown again.
                        registerViewModel.clearDeleteError()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the background, so each return counts
        // as a new view.
        registerViewModel.trackScreenView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This is called here rather than in onCreate because viewLifecycleOwner only exists once
        // the view has been created.
        collectEvents()
    }

    private fun collectEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns. It also ends for good when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a true value triggers a refresh of the parent's homes. A false value is
                // ignored.
                registerViewModel.submitRequestedFlow.collect { isSuccess ->
                    if (isSuccess) refreshMyHomes()
                }
            }
        }
    }

    companion object

    private fun refreshMyHomes() = rootViewModel.refresh()
}
