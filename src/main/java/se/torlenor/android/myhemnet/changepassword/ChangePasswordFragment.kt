/*
 * Hosts a Compose change-password screen inside a fragment and wires it to a Hilt-provided view
 * model. The update click calls submit on the view model and then subscribes to its
 * passwordChanged live data. A non-null result clears that value, shows a toast and pops the back
 * stack, while a back press navigates explicitly to the account screen.
 */
package se.torlenor.android.myhemnet.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import resources.R
import theme.AppTheme
import ui.ChangePasswordFragmentDirections
import ui.ChangePasswordScreen

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    private val viewModel: ChangePasswordViewModel by viewModels()

    // Back leads to the account screen instead of the previous destination.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The coroutine waits while the fragment is below the started state, so navigation
            // only runs once it is at least started.
            lifecycleScope.launchWhenStarted {
                findNavController().navigate(
                    ChangePasswordFragmentDirections.actionChangePasswordFragment2ToMyAccountFragment()
                )
            }
        }
    }

    @Composable
    @Preview
    private fun ChangePasswordMainScreen() {
        ChangePasswordScreen(viewmodel = viewModel,
            onUpdatePasswordClickListener = {
                viewModel.submit()
                observePasswordChange()
            })
    }

    /**
     * Observes against the fragment's view lifecycle, and subscribes again on each update
     * click, replacing the earlier observer.
     */
    private fun observePasswordChange() {
        activity?.let { act ->
            viewModel.passwordChanged.removeObservers(viewLifecycleOwner)
            viewModel.passwordChanged.observe(viewLifecycleOwner) { isComplete ->
                isComplete?.let {
                    // A newly added observer receives the current value straight away, so clearing
                    // the result first stops the next subscription from replaying it and popping
                    // again.
                    viewModel.passwordChanged.value = null
                    Toast.makeText(
                        activity,
                        R.string.change_password_password_change_successful,
                        Toast.LENGTH_LONG
                    ).show()
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as owner ties the callback to its lifecycle, so it stops
        // intercepting back once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ChangePasswordMainScreen()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the title is restored after returning from another screen.
        activity?.title = getString(R.string.change_password_change_password)
    }
}
