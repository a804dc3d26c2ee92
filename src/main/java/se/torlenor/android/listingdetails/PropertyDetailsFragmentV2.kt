/*
 * Runs a property-details screen as an abstract base fragment that stacks child fragments
 * vertically, sets up a shared toolbar and options menu, and reacts to events from two
 * fragment-scoped view models. The companion Factory picks the concrete subclass from the
 * configuration's page type. onViewCreated sets up the toolbar and the broker-contact observer;
 * subclasses call setChildFragments and observeMenuState once their view exists. Saving goes
 * through handleSaveAction, which sends signed-out users to the login activity and runs the save
 * again when the result code reports a sign-in.
 */
package se.torlenor.android.listingdetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import resources.R
import javax.inject.Inject
import menushare.MenuShareData
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.listingdetails.pages.active.PropertyActiveDetailsFragment
import se.torlenor.android.listingdetails.pages.deactivated.PropertyDeactivatedDetailsFragment
import se.torlenor.android.listingdetails.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsFragment
import se.torlenor.android.listingdetails.pages.project.classic.ClassicProjectDetailsFragment
import se.torlenor.android.listingdetails.pages.projectunit.ProjectUnitDetailsFragment
import se.torlenor.android.listingdetails.sections.broker.bottomsheet.BrokerAgencyContactBottomSheetFragment
import se.torlenor.android.listingdetails.sections.menu.PropertyDetailsMenuViewModel
import se.torlenor.android.listingdetails.sections.notifications.EnableNotificationsDialog
import config.RemoteConfigManager
import permissions.PermissionLauncher
import sharing.shareListing

/**
 *  Base class for handling Property Details V2
 */
abstract class PropertyDetailsFragmentV2 : Fragment() {

    @Inject
    lateinit var trackingService: RemoteConfigManager

    /**
     * Passed to the permission request when the user accepts the notifications dialog; as a
     * lateinit it throws if read before injection.
     */
    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    /**
     * These getters call requireView on every access, so they must not be read before onCreateView
     * returns. The lookup is not cached, so after the view is recreated they point at the current
     * view.
     */
    val fragmentsContainer: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.fragments_container)
    private val toolbarFragmentContainer: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.toolbar_fragment_container)

    /**
     * Both view models are scoped to this fragment, created lazily on first access and kept across
     * configuration changes.
     */
    val listingViewModel: ListingDetailsViewModel by viewModels()
    val menuViewModel: PropertyDetailsMenuViewModel by viewModels()

    /**
     * Supplies the launcher used when the notifications dialog is accepted; createConsentBinder
     * builds one whose result feeds the push-notification setting.
     */
    abstract fun getPermissionHolder(): PermissionLauncher<Unit>

    // Result codes 1 and 500 mean the user is signed in after the login flow
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            // Any other code, such as a cancelled login, is ignored and nothing is saved.
            1, 500 -> {
                handleSaveAction()
            }
        }
    }

    private fun showEnableNotificationsDialog() {
        // The dialog is only offered when the view model allows saving; otherwise this call does
        // nothing.
        if (menuViewModel.isSaveAllowed()) {
            val dialog = EnableNotificationsDialog().apply {
                setCallback(object : EnableNotificationsDialog.EnableNotificationsCallback {
                    @SuppressLint("InlinedApi")
                    override fun onAccept() {
                        getPermissionHolder().requestNotificationPermission(notificationManagerCompat)
                    }

                    override fun onDecline() {
                        // Declining stores false directly without asking the system for
                        // permission.
                        menuViewModel.setPushNotificationsEnabled(false)
                    }

                    // Cancelling leaves the notification setting unchanged.
                    override fun onCancel() {}
                })
            }

            dialog.V(parentFragmentManager, "consentDialog")
        }
    }

    /**
     * Adds all fragments in one transaction, in list order from top to bottom; an empty list just
     * clears the container.
     */
    fun setChildFragments(fragments: List<Fragment>) {
        val tx = childFragmentManager.beginTransaction()

        // Clearing first stops repeated calls from stacking duplicate containers.
        clearFragmentsContainer()

        fragments.forEach { fragment ->
            val fragmentView = createFragmentContainer()
            // The container is attached to the layout before the transaction commits, so its id
            // exists in the hierarchy when the fragment is placed.
            fragmentsContainer.addView(fragmentView)
            // Each fragment is tied to its own freshly generated container id.
            tx.b(fragmentView.id, fragment)
        }

        tx.j()
    }

    fun clearFragmentsContainer() {
        fragmentsContainer.removeAllViews()
    }

    fun createFragmentContainer(): FrameLayout {
        // FragmentContainerView extends FrameLayout, hence the return type; the generated id keeps
        // each container distinct, and wrap-content height lets sections stack by their content.
        return FragmentContainerView(requireContext()).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun createConsentBinder(fragment: Fragment): PermissionLauncher<Unit> {
        // Whether the permission is granted or denied maps straight onto the push-notification
        // flag.
        return PermissionLauncher(fragment) { granted ->
            menuViewModel.setPushNotificationsEnabled(granted)
        }
    }

    private fun showBrokerContactSheet() {
        val fragment = BrokerAgencyContactBottomSheetFragment.newInstance()
        // Shown through the child fragment manager, under a tag that allows it to be looked up
        // later.
        fragment.V(childFragmentManager, "BrokerAgencyContactBottomSheetFragment")
    }

    /**
     * Must run after the view is created, because viewLifecycleOwner throws before that; the
     * observers are removed when the view is destroyed.
     */
    fun observeMenuState() {
        // The saved-state value switches whether this fragment contributes an options menu at all.
        menuViewModel.getSavedState().observe(viewLifecycleOwner) { show ->
            setHasOptionsMenu(show)
        }

        menuViewModel.refetchOptionsMenu.observe(viewLifecycleOwner) { refetch ->
            if (refetch) {
                activity?.invalidateOptionsMenu()
                showEnableNotificationsDialog()
            }
        }

        menuViewModel.optionsMenuChanged.observe(viewLifecycleOwner) { changed ->
            if (changed) {
                activity?.invalidateOptionsMenu()
            }
        }
    }

    /**
     * Setups the shared toolbar used in all fragments
     *
     * @param toolbar A [Toolbar] that is set as the support action bar of the hosting activity.
     */
    fun setupToolbar(toolbar: Toolbar) {
        // If the host is not an AppCompatActivity, both the toolbar and the action bar setup are
        // skipped.
        val activity = (activity as? AppCompatActivity)?.also {
            it.setSupportActionBar(toolbar)
        }

        activity?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    fun shareProperty(menuShareData: MenuShareData) {
        activity?.let {
            shareListing(
                activity = it,
                address = menuShareData.address,
                url = menuShareData.url
            )
        }

        // The page view is tracked even when no activity is attached and nothing was shared.
        menuViewModel.trackPageView()
    }

    private fun handleSaveAction() {
        // Signed-out path: login result codes 1 or 500 call this method again, which then toggles
        // the saved state; tracking fires on each call, so that path tracks twice.
        if (!menuViewModel.isUserLoggedIn()) {
            context?.let {
                val intent = LoginSelectionActivity.createIntent(
                    context = it,
                    component = "Objektsida",
                    origin = Ga4TrackingAuthenticateOrigin.PROPERTY_DETAILS
                )

                activityResultLauncher.launch(intent)
            }
        } else {
            menuViewModel.toggleSaved()
        }

        // Also runs when context is null and no login was launched.
        menuViewModel.trackSaveAction()
    }

    /**
     * Observes the listing viewModel for listing events, i.e. a request to contact the broker
     */
    private fun observeListingEvents() {
        listingViewModel.getEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                ListingDetailsViewModel.ListingEvent.BrokerContactRequested -> {
                    showBrokerContactSheet()
                }
                else -> {
                    // No-op
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A null resource means no menu items are inflated.
        menuViewModel.getMenuTitleRes()?.let {
            inflater.inflate(it, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_share -> {
                val menuShareData = menuViewModel.getMenuShareData()
                // The tap is consumed even when there is no share data.
                menuShareData?.let { shareProperty(it) }
                true
            }

            R.id.action_save -> {
                handleSaveAction()
                true
            }

            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs each time the menu is invalidated, so the save icon follows the saved state held in
        // the view model.
        menuViewModel.getFavoriteIconRes()?.let {
            menu.findItem(R.id.action_save).setIcon(it)
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the Toolbar
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)

        // Layouts without a toolbar skip setup and keep the activity's current action bar.
        if (toolbar != null) {
            setupToolbar(toolbar)
        }

        // Observe listing events, e.g. a request to contact the broker
        observeListingEvents()
    }

    companion object Factory {

        fun create(configuration: PropertyDetailsConfiguration): PropertyDetailsFragmentV2 {
            // The when expression has no else, so the compiler ensures every ListingPageType maps
            // to exactly one subclass; the deactivated types receive only the property id, and
            // trackingSource is not passed.
            return when (configuration.type) {
                ListingPageType.ACTIVE_PROPERTY -> {
                    PropertyActiveDetailsFragment.create(
                        propertyId = configuration.propertyId,
                        trackingSource = configuration.trackingSource
                    )
                }

                ListingPageType.PROJECT -> {
                    ClassicProjectDetailsFragment.create(
                        propertyId = configuration.propertyId,
                        trackingSource = configuration.trackingSource
                    )
                }

                ListingPageType.PROJECTUNIT -> {
                    ProjectUnitDetailsFragment.create(
                        propertyId = configuration.propertyId,
                        trackingSource = configuration.trackingSource
                    )
                }

                ListingPageType.DEACTIVATED -> {
                    PropertyDeactivatedDetailsFragment.create(configuration.propertyId)
                }

                ListingPageType.DEACTIVATED_BEFORE_OPEN_HOUSE -> {
                    PropertyDeactivatedBeforeOpenHouseDetailsFragment.create(configuration.propertyId)
                }
            }
        }
    }

}
