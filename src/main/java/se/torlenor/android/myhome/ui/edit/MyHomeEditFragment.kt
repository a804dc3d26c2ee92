/*
 * Hosts the home editing screen as a Compose view inside a Hilt-injected fragment. When the view
 * is created, it reads a home from the activity's intent extras into the view model. It then
 * collects the view model's save-success flow, and a true value finishes the activity. The
 * field-change classes in this package receive the fragment and write each edit into its
 * viewModel. BackHandler turns system back into an exit dialog, and confirming that dialog also
 * finishes the activity.
 */
package se.torlenor.android.myhome.ui.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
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
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as ResourceIds
import snackbar.SnackbarController
import se.torlenor.android.common_compose.base.WindowType
import se.torlenor.android.common_compose.base.rememberWindowSize
import se.torlenor.android.common_compose.components.dialog.TwoButtonDialog
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.myhome.model.MyHome
import se.torlenor.android.myhome.viewmodel.MyHomeEditViewModel

@AndroidEntryPoint
class MyHomeEditFragment :
    Fragment() {

    @Inject
    lateinit var ga4tracker: Ga4Tracker

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes. It is
     * internal so the change handler classes can reach it through the fragment.
     */
    internal val viewModel: MyHomeEditViewModel by viewModels()

    /**
     * Bound to the fragment's own lifecycleScope rather than the view's, so it is usable from
     * construction onward.
     */
    internal val snackbarController =
        SnackbarController(lifecycleScope)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            // Only an expanded window width gets the tablet content margin; every other window
            // type uses 0.dp horizontal padding.
            val horizontalPadding = if (rememberWindowSize().type == WindowType.Expanded) {
                TorlenorSize.tablet_content_margin
            } else {
                0.dp
            }
            TorlenorApp3 {
                MyHomeEditScaffold(
                    fragment = this@MyHomeEditFragment,
                    contentPadding = horizontalPadding
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called in onResume, so a screen view is reported every time the screen returns to the
        // foreground, not just on first creation.
        ga4tracker.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val intent = requireActivity().intent
        // A null extras bundle short-circuits to null, so savedHome stays null whenever no home
        // was passed under this key.
        viewModel.savedHome = intent.extras?.getParcelable<MyHome>("SAVED_HOME")

        // viewLifecycleOwner is valid here because onCreateView has already returned a view.
        handleSavedHomeSuccess()
    }

    private fun handleSavedHomeSuccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled below that
            // state and restarted on return, and the outer coroutine ends with the view's
            // lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onSaveHomeSuccess.collect {
                    // A false emission is ignored; only true leaves the screen.
                    if (it) {
                        navigateToHomeDetailsView()
                    }
                }
            }
        }
    }

    /**
     * The state is shared with the dialog: setting it to true shows TwoButtonDialog, which
     * receives the same state as openDialogState.
     */
    @Composable
    fun BackHandler(shouldShowDialog: MutableState<Boolean>) {

        // Enabled from the start, so system back opens the exit dialog instead of leaving. The
        // callback is removed when this composable leaves composition or its lifecycle owner is
        // destroyed.
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on both the owner and the state object, so a change to either removes the old
        // callback and registers a fresh one.
        DisposableEffect(lifecycleOwner, shouldShowDialog) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    shouldShowDialog.value = true
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
            onDispose { callback.remove() }
        }

        if (shouldShowDialog.value) {
            // onDismiss does nothing extra, while onAccept finishes the host activity without
            // saving.
            TwoButtonDialog(
                openDialogState = shouldShowDialog,
                title = stringResource(ResourceIds.my_home_exit_register_home_dialog_title),
                body = stringResource(ResourceIds.my_home_exit_register_home_dialog_body),
                acceptButtonText = stringResource(ResourceIds.my_home_exit_register_home_dialog_confirm),
                dismissButtonText = stringResource(ResourceIds.my_home_exit_register_home_dialog_dismiss),
                onDismiss = {},
                onAccept = { requireActivity().finish() }
            )
        }
    }

    internal fun navigateToHomeDetailsView() {
        // Leaving the editor is done by finishing the whole host activity, which returns to
        // whatever screen launched it.
        requireActivity().finish()
    }

    companion object {
        /**
         * Takes no arguments, because the saved home comes from the activity intent rather than
         * fragment arguments.
         */
        fun newInstance(): MyHomeEditFragment {
            return MyHomeEditFragment()
        }

        private const val STEP_ONE_INDEX: Int = 0
        private const val STEP_TWO_INDEX: Int = 1
        private const val STEP_THREE_INDEX: Int = 2
    }
}
