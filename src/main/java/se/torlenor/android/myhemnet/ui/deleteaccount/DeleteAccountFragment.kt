/*
 * Hosts a Compose account-deletion screen and connects it to DeleteAccountViewModel. The view
 * model's password, error and dialog-visibility flows become screen parameters, and the screen's
 * callbacks go back to the view model or to navigation. While the fragment is started, it watches
 * deleteCompleted and opens MainActivity once that emits true. Pressing back moves up the
 * navigation graph.
 */
package se.torlenor.android.myhemnet.ui.deleteaccount

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import se.torlenor.android.R.id as NavigationIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.main.MainActivity
import se.torlenor.android.myhemnet.viewmodel.DeleteAccountViewModel

@AndroidEntryPoint
class DeleteAccountFragment : Fragment() {
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts after each
            // stop, so no activity is launched in the background; false emissions do nothing.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deleteCompleted.collect { deleted ->
                    if (deleted) navigateToLogInScreen()
                }
            }
        }
        // Passing the fragment as owner ties this enabled callback to its lifecycle, so it
        // intercepts back only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    NavHostFragment.findNavController(this@DeleteAccountFragment).navigateUp()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each flow is collected with lifecycle awareness, so a new value recomposes the screen
        // with fresh arguments.
        return ComposeView(requireContext()).apply {
            setContent {
                TorlenorApp3 {
                    DeleteAccountScreen(
                        password = viewModel.passwordFlow.collectAsStateWithLifecycle().value,
                        passwordError = viewModel.uiState.collectAsStateWithLifecycle().value,
                        showWarningDialog = viewModel.dialogVisible.collectAsStateWithLifecycle().value,
                        onPasswordTextChange = { viewModel.setPassword(it) },
                        onForgotPasswordClick = {
                            findNavController().navigate(NavigationIds.action_deleteAccountFragment_to_ForgotPasswordActivity)
                        },
                        onDeleteAccountWarningClick = { viewModel.confirmDelete() },
                        onDeleteAccountConfirmationClick = { viewModel.deleteAccount() },
                        onDialogDismissed = { viewModel.dismissDialog() }
                    )
                }
            }
        }
    }

    private fun navigateToLogInScreen() {
        // Plain intent with no flags; the current activity is not finished here.
        startActivity(Intent(requireContext(), MainActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is set again after returning from another screen.
        activity?.setTitle(getString(ResourceIds.delete_account))
    }
}
