/*
 * Shows the delete-account screen as a Compose view and sends password edits, delete confirmation,
 * dialog dismissal and the forgot-password link to DeleteAccountViewModel or to navigation. The
 * view model's password, uiState and dialog state drive the content. While the fragment is at
 * least started, onCreate collects loadingState and opens MainActivity when it emits true. Back
 * presses pop this fragment's navigation back stack.
 */
package se.torlenor.android.myhemnet.deleteaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import components.SummaryItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import resources.R
import se.torlenor.android.myhemnet.deleteaccount.DeleteAccountContent
import se.torlenor.android.main.MainActivity

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    /**
     * viewModels scopes the view model to this fragment, so its state survives the view being
     * recreated.
     */
    private val viewModel by viewModels<DeleteAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SummaryItem {
                // Confirming calls onConfirmDelete, but the password field's keyboard action calls
                // performAccountDeletion directly.
                DeleteAccountContent(
                    password = viewModel.password,
                    uiState = viewModel.uiState,
                    dialogState = viewModel.dialogVisibleState,
                    onPasswordChange = { viewModel.onPasswordChanged(it) },
                    onForgotPassword = { findNavController().navigate(R.id.action_deleteAccountFragment_to_ForgotPasswordActivity) },
                    onConfirmDelete = { viewModel.onConfirmDelete() },
                    onPasswordInputAction = { viewModel.performAccountDeletion() },
                    onDismissConfirmationDialog = { viewModel.dismissDialog() }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it starts
            // again, so MainActivity is never launched from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Returns to the main screen whenever the view model emits true
                viewModel.loadingState.collect { isLoading ->
                    if (isLoading) startMainActivity()
                }
            }
        }

        requireActivity().onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    NavHostFragment.findNavController(this@DeleteAccountFragment).popBackStack()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title comes back each time the screen returns to the foreground.
        activity?.title = getString(R.string.delete_account)
    }

    private fun startMainActivity() {
        // The intent sets no flags, so the standard launch behaviour applies.
        Intent(requireContext(), MainActivity::class.java).also(::startActivity)
    }
}
