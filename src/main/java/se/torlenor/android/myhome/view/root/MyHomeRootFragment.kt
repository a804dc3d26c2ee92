/*
 * Shows the My Home entry screen: it reads the device's network state, passes it to
 * MyHomeRootViewModel, and turns the view model's navigation events into the details activity, a
 * child register fragment or the login activity. The network state is read when the view is
 * created, when the button is tapped, and when login returns result code 500. The binding and the
 * events observer both exist only while the view does.
 */
package se.torlenor.android.myhome.view.root

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.main.MainActivity
import se.torlenor.android.myhome.ui.register.MyHomeRegisterFragment
import se.torlenor.android.myhome.ui.register.MyHomeRegisterFragment as MyHomeRegisterStepsFragment
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.R
import se.torlenor.android.databinding.FragmentMyHomeRootBinding

@AndroidEntryPoint
class MyHomeRootFragment : Fragment() {

    @Inject
    lateinit var debugOptions: DebugOptions

    private var _binding: FragmentMyHomeRootBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    private val rootViewModel: MyHomeRootViewModel by viewModels()

    // Reloads once the login screen finishes with result code 500
    private val loginLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == 500) {
            // Any other result code, including RESULT_CANCELED, leaves the screen unchanged. This
            // branch re-reads the network state, so the view model loads again with the new
            // session.
            rootViewModel.setNetworkAvailable(hasNetworkConnection())
        }
    }

    /**
     * True only if the active network has a cellular, Wi-Fi or Ethernet transport. A detached
     * fragment with a null context gives false. No active network gives null capabilities, which
     * also gives false.
     */
    private fun hasNetworkConnection() = context?.let {
        val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        networkCapabilities?.let { capabilities ->
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    } ?: false

    private fun refresh() {
        rootViewModel.refresh(hasNetworkConnection())
    }

    /**
     * Passing MainActivity's class sets an explicit component, so this view intent goes to
     * MainActivity and is not offered to other apps.
     */
    private fun showDetails() {
        // The homes and their details are MainActivity's My Home tab, which the My Home link opens.
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/mitt-hemnet/min-bostad"), requireContext(), MainActivity::class.java)
        )
    }

    private fun showRegisterOrSteps() {
        if (debugOptions.isOptionalFieldsEnabled) {
            // replace removes whatever is in fragment_container, so repeated register events leave
            // one child fragment instead of stacking them. No back stack entry is added.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, MyHomeRegisterStepsFragment(), "MyHomeRegisterFragment")
                .commit()
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, MyHomeRegisterFragment(), "MyHomeRegisterFragment")
                .commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyHomeRootBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the binding would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = rootViewModel
        binding.button.setOnClickListener {
            refresh()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so a fragment kept on the back stack does not hold its destroyed
        // views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view registers only one.
        rootViewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is MyHomeRootViewModel.Event.NavigateToDetails -> showDetails()
                is MyHomeRootViewModel.Event.NavigateToRegister -> showRegisterOrSteps()
                is MyHomeRootViewModel.Event.NavigateToLogin ->
                    loginLauncher.launch(
                        LoginSelectionActivity.createIntent(
                            requireContext(),
                            trackingOrigin = Ga4TrackingAuthenticateOrigin.MY_TORLENOR
                        )
                    )
            }
        }
        // The first load runs every time a view is created, including on return from the back
        // stack.
        rootViewModel.setNetworkAvailable(hasNetworkConnection())
    }

    companion object {
        fun newInstance() = MyHomeRootFragment()
    }
}
