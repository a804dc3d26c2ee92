/*
 * Shows the account screen as Compose content inside a fragment, and wires its callbacks to
 * view-model calls, navigation actions, injected helpers or other activities. The view model
 * supplies the email, settings values and app version, and receives tracking calls and
 * push-notification changes. Its events LiveData finishes the hosting activity when the account is
 * deleted. Back presses also finish the activity instead of popping the navigation back stack.
 * Turning push notifications on first goes through a permission request whose result is written
 * back to the view model.
 */
package se.torlenor.android.myhemnet.account

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import config.BuildConfigProvider
import se.torlenor.android.core.config.DisplayConfiguration
import consent.ConsentDialogCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permissions.PermissionLauncher
import resources.R
import se.torlenor.android.common_compose.components.myhemnet.InfoState
import se.torlenor.android.common_compose.components.myhemnet.MyAccountContent
import se.torlenor.android.common_compose.components.settings.SettingsState
import se.torlenor.android.myhemnet.DisplaySettingsActivity
import theme.AppTheme
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment lives.
     */
    private val viewModel: MyAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // this screen is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observation is tied to viewLifecycleOwner, so when the view is recreated the old
        // observer is removed and observers do not pile up.
        observeEvents()
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    MyTorlenorMainScreen()
                }
            }
        }
    }

    /**
     * The title and the screen-view tracking call run on every resume, including each return from
     * an opened link or activity.
     */
    override fun onResume() {
        super.onResume()
        activity?.setTitle(getString(R.string.my_torlenor_my_account))
        viewModel.trackScreenView()
    }

    private fun observeEvents() {
        // Only AccountDeleted is handled; any other event value is ignored.
        viewModel.events.observe(viewLifecycleOwner) { myAccountEvent ->
            if (myAccountEvent == MyAccountViewModel.Event.AccountDeleted) {
                activity?.finish()
            }
        }
    }

    @SuppressLint("InlinedApi")
    @Composable
    fun MyTorlenorMainScreen() {
        Scaffold(backgroundColor = MaterialTheme.colors.n()) { padding ->
            MyAccountContent(
                padding,
                viewModel.user.email,
                { viewModel.logOut() },
                { findNavController().navigate(R.id.action_myAccountFragment_to_changePasswordFragment2) },
                { findNavController().navigate(R.id.action_myAccountFragment_to_deleteAccount) },
                SettingsState(
                    viewModel.l(),
                    viewModel.i(),
                    { enabled ->
                        // Enabling push notifications goes through the permission request first
                        if (enabled) {
                            // The launcher's result callback, declared below, stores the outcome,
                            // so the setting becomes true only when permission is granted.
                            permissionLauncher.launch(notificationManagerCompat)
                        } else {
                            // Turning notifications off needs no permission and is stored
                            // directly.
                            viewModel.setPushNotificationsEnabled(false)
                        }
                    },
                    { openDisplaySettings() },
                    displayConfiguration
                ),
                InfoState(
                    buildConfigProvider.isDebug(),
                    viewModel.appVersion(),
                    { openCustomerService() },
                    { openGeneralPolicy() },
                    { openAppTerms() },
                    { openConsentDialog() },
                    { openRateApp() },
                    { openDebugActivity() },
                    { openLicenses() },
                    { openTermsOfUse() },
                )
            )
        }
    }

    /**
     * Opens terms of use link
     */
    private fun openTermsOfUse() {
        openWebContent.open(requireContext(), getString(R.string.account_terms_of_use_link))
        // Tracks the same link string that was opened.
        viewModel.trackHelpLink(getString(R.string.account_terms_of_use_link))
    }

    /**
     * Opens app terms
     */
    private fun openAppTerms() {
        // If the fragment is detached the page is not opened, but the tracking call below still
        // runs.
        context?.let {
            val termsOfUseUrl = getString(R.string.app_terms_link)
            openWebContent.open(it, termsOfUseUrl)
        }
        viewModel.trackOpenedLink(getString(R.string.app_terms_link))
    }

    /**
     * Opens customer service web page
     */
    private fun openCustomerService() {
        context?.let {
            val customerServiceUrl = getString(R.string.customer_service_link)
            openWebContent.open(it, customerServiceUrl)
        }
        viewModel.trackFaqLink(getString(R.string.customer_service_link))
    }

    /**
     * opens debug activity to [se.torlenor.android.debug.DebugActivity].
     */
    private fun openDebugActivity() {
        // Loaded by reflection, so there is no compile-time reference to the class; Class.forName
        // throws ClassNotFoundException on click when the class is not in the app.
        val packageName = "se.torlenor.android.debug.DebugActivity"
        startActivity(Intent(activity, Class.forName(packageName)))
    }

    /**
     * handles click on the "general policy" setting.
     */
    private fun openGeneralPolicy() {
        context?.let {
            val url = getString(R.string.general_policy_link)
            openWebContent.open(it, url)
        }
        viewModel.trackSettingsLink(getString(R.string.general_policy_link))
    }

    private fun openConsentDialog() {
        consentDialogCreator.show(requireActivity(), true)
    }

    private fun openDisplaySettings() {
        startActivity(DisplaySettingsActivity.createIntent(requireContext()))
    }

    private fun openLicenses() {
        startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
    }

    /**
     * handles click on the rating button.
     */
    private fun openRateApp() {
        // The market URI is handled by a store app; when no activity can resolve it,
        // ActivityNotFoundException falls through to the web page below.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=se.torlenor.android")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Opens the same details page in whatever handles https links, and a toast reports
            // that the store app could not be used.
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=se.torlenor.android")
                )
            )
            Toast.makeText(
                requireContext(),
                getString(R.string.could_not_open_google_play_app),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Runs after either branch, so the page view is tracked whether the store app or the web
        // page was used.
        viewModel.trackPageView()
    }

    /**
     * Hilt fills these fields when the fragment attaches, so they can be used from onCreate onward
     * but not in property initializers.
     */
    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var consentDialogCreator: ConsentDialogCreator

    @Inject
    lateinit var displayConfiguration: DisplayConfiguration

    /**
     * Created as a property initializer during construction. Its result sets the push setting to
     * the grant outcome, so a denial stores false.
     */
    private val permissionLauncher: PermissionLauncher<Unit> = PermissionLauncher(this) { isGranted ->
        viewModel.setPushNotificationsEnabled(isGranted)
    }

    /**
     * Adds custom back press handling.
     *
     * Finishes the activity.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // Finishes the whole activity rather than navigating back within the fragment graph.
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    companion object
}
