/*
 * Hosts the delete-account screen, built with Compose, and routes its user actions to a view model
 * scoped to this fragment. The screen reads the password, dialog state and loading flag from the
 * view model and redraws when they change. Deletion takes two steps: the delete button only opens
 * a dialog, and confirming it calls deleteAccount. In onCreate the fragment watches logOutState
 * and opens MainActivity when it turns true.
 */
package se.torlenor.android.myhemnet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.R.id as NavigationIds
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pt.DeleteAccountViewModel
import se.torlenor.android.main.MainActivity
import se.torlenor.android.myhemnet.ui.deleteaccount.DeleteAccountScreen
import se.torlenor.android.ui.theme.TorlenorApp3

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    /**
     * Scoped to this fragment, so the onCreate collector and the Compose content share one
     * instance, and it lasts across configuration changes.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops when the fragment falls below STARTED and restarts when it starts
            // again, so navigation happens only while the fragment is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a true value navigates; false values are ignored.
                viewModel.logOutState.collect { result ->
                    if (result) navigateToLogInScreen()
                }
            }
        }

        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavHostFragment.findNavController(this@DeleteAccountFragment).navigateUp()
            }
        }
        // Tied to this fragment's lifecycle, so back presses navigate up only while it is started,
        // and the callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TorlenorApp3 {
                    val password by viewModel.password.collectAsStateWithLifecycle()
                    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
                    // These states stop collecting while the view is below STARTED.
                    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()

                    DeleteAccountScreen(
                        passwordState = password,
                        dialogState = dialogState,
                        isLoading = isLoading,
                        onPasswordChange = { viewModel.updatePassword(it) },
                        onForgottenPasswordClick = {
                            findNavController().navigate(NavigationIds.action_deleteAccountFragment_to_ForgotPasswordActivity)
                        },
                        onDeleteAccountClick = { viewModel.showDeleteDialog() },
                        onConfirmDelete = { viewModel.deleteAccount() },
                        onDismissDialog = { viewModel.dismissDialog() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title comes back after returning from another screen, such as
        // forgot password.
        activity?.title = getString(FilterStringResources.delete_account)
    }

    private fun navigateToLogInScreen() {
        Intent(requireContext(), MainActivity::class.java).also { startActivity(it) }
    }
}
