/*
 * Hosts a password-change form in a fragment, built with Compose and backed by a view model that
 * Hilt provides. The view model holds the three field values and their errors as flows. The screen
 * shows these values and sends each edit back to the view model, along with submit. After a
 * submit, an observer on a one-shot event shows a success toast and pops the back stack. A
 * back-press callback, registered in onCreate, sends the user to the account screen instead of
 * doing a default pop.
 */
package se.torlenor.android.myhemnet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ChangePasswordViewModel
import se.torlenor.android.myhemnet.ui.changepassword.ChangePasswordScreen
import se.torlenor.android.ui.theme.TorlenorApp3

@AndroidEntryPoint
class ChangePasswordFragment : Fragment() {

    /**
     * The view model is scoped to this fragment, so field values and errors survive configuration
     * changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Created enabled, so once registered it handles every back press while the fragment is at
     * least started.
     */
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Navigation waits until the fragment is started, so it never runs from a stopped
            // state.
            lifecycleScope.launchWhenStarted {
                findNavController().navigate(ChangePasswordFragmentDirections.actionChangePasswordFragment2ToMyAccountFragment())
            }
        }
    }

    @Preview
    @Composable
    fun ChangePasswordMainScreen() {
        // Each flow is collected with lifecycle awareness, so the screen recomposes when any value
        // or error changes.
        ChangePasswordScreen(
            oldPassword = viewModel.oldPassword.collectAsStateWithLifecycle().value,
            newPassword = viewModel.newPassword.collectAsStateWithLifecycle().value,
            confirmPassword = viewModel.confirmPassword.collectAsStateWithLifecycle().value,
            oldPasswordError = viewModel.oldPasswordError.collectAsStateWithLifecycle().value,
            newPasswordError = viewModel.newPasswordError.collectAsStateWithLifecycle().value,
            confirmPasswordError = viewModel.confirmPasswordError.collectAsStateWithLifecycle().value,
            onOldPasswordChange = remember(this) {
                { newPassword ->
                    viewModel.oldPassword.value = newPassword
                    // The value is stored before the change handler runs, so the handler reads the
                    // new text; the other two fields use the same order.
                    viewModel.onOldPasswordChanged()
                }
            },
            onNewPasswordChange = remember(this) {
                { newPassword ->
                    viewModel.newPassword.value = newPassword
                    viewModel.onNewPasswordChanged()
                }
            },
            onConfirmPasswordChange = remember(this) {
                { newPassword ->
                    viewModel.confirmPassword.value = newPassword
                    viewModel.onConfirmPasswordChanged()
                }

            },
            onSubmit = remember(this) {
                {
                    viewModel.submit()
                    // No toast is shown here; this only attaches an observer that acts once the
                    // event becomes non-null.
                    successToast()
                 }
            },
        )
    }

    private fun successToast() {
        // Observes with the fragment's view as owner; nothing is observed when the fragment has no
        // activity.
        activity?.let { fragmentActivity ->
            viewModel.passwordChangedEvent.removeObservers(viewLifecycleOwner)
            viewModel.passwordChangedEvent.observe(viewLifecycleOwner) {
                if (it != null) {
                    //Resetting the state before showing the event
                    viewModel.passwordChangedEvent.value = null
                    Toast.makeText(activity, R.string.change_password_password_change_successful, Toast.LENGTH_LONG).show()
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TorlenorApp3 {
                    ChangePasswordMainScreen()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, so the title comes back after returning from another screen.
        activity?.title = getString(R.string.change_password_change_password)
    }
}
