package se.torlenor.android.account.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as AccountStrings
import se.torlenor.android.ui.nest.theme.NestApp
import unnamed.ProfileViewModel

@AndroidEntryPoint
class ProfileFragment : Fragment() {

    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The property initializer has already run when onCreate runs, so callback exists here. It
        // starts enabled and sits on the activity's dispatcher, so it takes every back press while
        // this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                NestApp {
                    ProfileScreen(
                        viewModel = viewModel,
                        onBackClick = { navigateToMyAccount() },
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()

        // Set on every resume, not once, so the title returns after another screen changes it.
        activity?.title = getString(AccountStrings.profile)
    }

    // Back press leads to the account screen once this fragment is resumed
    var callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            lifecycleScope.launch {
                // Navigation waits until the fragment is RESUMED and runs only once.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    navigateToMyAccount()
                    this@launch.cancel()
                }
            }
        }
    }

    private fun navigateToMyAccount() {
        // The destination is found by matching this URI in the nav graph, not by a destination id.
        val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse("android://se.torlenor.android/my_account_fragment")).build()
        findNavController().navigate(request)
    }
}
