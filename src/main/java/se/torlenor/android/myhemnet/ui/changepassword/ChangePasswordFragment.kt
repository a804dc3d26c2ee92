/*
 * Hosts a Compose change-password screen in a fragment and wires it to ChangePasswordViewModel.
 * Each field and its error are collected from the view model's state and drawn by
 * ChangePasswordScreen, and each edit writes the new text back and clears that field's error. A
 * button click runs validateAll, then observes passwordChanged, which shows a toast and pops back
 * once a non-null value arrives. The back button goes to the account screen through a navigation
 * action.
 */
package se.torlenor.android.myhemnet.ui.changepassword

import androidx.fragment.app.Fragment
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.myhemnet.viewmodel.ChangePasswordViewModel

@AndroidEntryPoint
class ChangePasswordFragment : Fragment() {

  private val viewModel: ChangePasswordViewModel by viewModels()

  /**
   * Enabled from creation; registered in onCreate with the fragment as owner, so it only takes
   * back presses while the fragment is at least started. launchWhenCreated holds the navigation
   * until the lifecycle reaches CREATED.
   */
  var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      lifecycleScope.launchWhenCreated {
        findNavController().navigate(
          ChangePasswordFragmentDirections.actionChangePasswordFragment2ToMyAccountFragment()
        )
      }
    }
  }

  @Composable
  @Preview
  fun ChangePasswordMainScreen() {
    // Each collectAsStateWithLifecycle call turns a view model flow into Compose state, so the
    // screen recomposes when a value or error changes.
    ChangePasswordScreen(
      currentPassword = viewModel.currentPassword.collectAsStateWithLifecycle().value,
      newPassword = viewModel.newPassword.collectAsStateWithLifecycle().value,
      confirmPassword = viewModel.confirmPassword.collectAsStateWithLifecycle().value,
      currentPasswordError = viewModel.currentPasswordError.collectAsStateWithLifecycle().value,
      newPasswordError = viewModel.newPasswordError.collectAsStateWithLifecycle().value,
      confirmPasswordError = viewModel.confirmPasswordError.collectAsStateWithLifecycle().value,
      onCurrentPasswordFieldChange = {
        viewModel.currentPassword.value = it
        viewModel.clearCurrentPasswordError()
      },
      onNewPasswordFieldChange = {
        viewModel.newPassword.value = it
        viewModel.clearNewPasswordError()
      },
      onConfirmPasswordFieldChange = {
        viewModel.confirmPassword.value = it
        viewModel.clearConfirmPasswordError()
      },
      onChangePasswordButtonClick = {
        viewModel.validateAll()
        successToast()
      },
    )
  }

  /**
   * Called after validateAll on each click; the observer, not the click, decides whether success
   * is shown.
   */
  private fun successToast() {
    activity?.let {
      // The observer is tied to this fragment's view lifecycle, and only one is kept at a time.
      viewModel.passwordChanged.removeObservers(viewLifecycleOwner)
      viewModel.passwordChanged.observe(viewLifecycleOwner) { changed ->
        changed?.let {
          // Resetting to null stops a later observer from getting the same change and showing the
          // toast again; null values are skipped by let.
          viewModel.passwordChanged.value = null
          Toast.makeText(
            activity,
            ResourceIds.change_password_password_change_successful,
            Toast.LENGTH_LONG
          ).show()
          findNavController().popBackStack()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Tying the callback to this fragment removes it when the fragment is destroyed.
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
    activity?.title = getString(ResourceIds.change_password_change_password)
  }
}
