/*
 * Shared base for property details screens that stacks child fragments in containers created at
 * runtime, sets up the toolbar and options menu, and sends favorite saving through a login step
 * when needed. Subclasses fill the two LinearLayouts through addFragments, insertFragment and
 * addToolbarFragment, and each child gets its own FragmentContainerView with a fresh view id. Menu
 * layout, favorite icon, notification prompt and analytics all go through menuViewModel, whose
 * LiveData is observed once setupMenuViewModel is called. A logged-out save starts LoginActivity
 * for a result, and onActivityResult retries the toggle. The companion object picks the concrete
 * subclass from a configuration's page type.
 */
package se.torlenor.android.v2

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import se.torlenor.android.R
import se.torlenor.android.account.login.LoginActivity
import se.torlenor.android.common.extensions.sharePropertyIntent
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.v2.pages.active.PropertyActiveDetailsFragment
import se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsFragment
import se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsFragment
import se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsFragment
import se.torlenor.android.v2.pages.project.hbp.ProProjectDetailsFragment
import se.torlenor.android.v2.pages.projectunit.ProjectUnitDetailsFragment
import se.torlenor.android.v2.pages.sold.PropertySoldDetailsFragment
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel
import se.torlenor.android.v2.sections.menu.SharePropertyDetails
import se.torlenor.android.v2.sections.notifications.EnableNotificationsDialog

abstract class PropertyDetailsFragmentV2 : Fragment() {

    /**
     * Resolved on first access through requireView, so it can only be read after the view exists
     * and contains this id.
     */
    private val fragmentsContainer: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.fragments_container) }
    private val toolbarFragmentContainer: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.toolbar_fragment_container) }

    val sharedDetailsViewModel by viewModels<SharedPropertyDetailsViewModel>()
    val menuViewModel by viewModels<PropertyDetailsMenuViewModel>()

    /**
     * Empties the main container, then appends one new container per fragment in list order and
     * commits all adds as one transaction; an empty list leaves the container empty.
     */
    fun addFragments(fragments: List<Fragment>) {
        clearFragments()

        val transaction = childFragmentManager.beginTransaction()
        fragments.forEach { fragment ->
            val layout = createFragmentContainer()
            // The container is attached before commit so the transaction can find its id in this
            // fragment's view hierarchy when it runs.
            fragmentsContainer.addView(layout)
            transaction.add(layout.id, fragment)
        }
        transaction.commit()
    }

    /**
     * Does not clear the toolbar area, so each call stacks one more container there; the tag lets
     * the child be found later through childFragmentManager.
     */
    fun addToolbarFragment(fragment: Fragment, fragmentTag: String) {
        val transaction = childFragmentManager.beginTransaction()
        val layout = createFragmentContainer()
        toolbarFragmentContainer.addView(layout)
        transaction.add(layout.id, fragment, fragmentTag)
        transaction.commit()
    }

    fun insertFragment(fragment: Fragment, index: Int) {
        val transaction = childFragmentManager.beginTransaction()
        val layout = createFragmentContainer()
        // The index goes straight to LinearLayout.addView, so it must lie between 0 and the
        // current child count; with three children, index 0 puts the new fragment above the rest.
        fragmentsContainer.addView(layout, index)
        transaction.add(layout.id, fragment)
        transaction.commit()
    }

    private fun clearFragments() {
        fragmentsContainer.removeAllViews()
    }

    /**
     * Returned as FrameLayout, which FragmentContainerView extends; the generated id makes each
     * transaction.add target only its own container, and wrap-content height lets the containers
     * stack vertically.
     */
    private fun createFragmentContainer(): FrameLayout {
        val layout = FragmentContainerView(requireContext())
        layout.id = View.generateViewId()
        layout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return layout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 300 matches the login launch in toggleFavorite; after either handled result
        // code the matching event is tracked and the toggle is retried without analytics, and any
        // other result is ignored.
        if (requestCode == 300) {
            when (resultCode) {
                1 -> {
                    menuViewModel.trackAccountCreated()
                    toggleFavorite(false)
                }
                500 -> {
                    menuViewModel.trackSuccessfulLogin()
                    toggleFavorite(false)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuLayout = menuViewModel.menuLayoutResId
        // A null layout from the view model leaves the menu empty.
        if (menuLayout != null) {
            inflater.inflate(menuLayout, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                // When no share details are available nothing is shared, but the item is still
                // reported as handled.
                menuViewModel.sharePropertyDetails?.let(::shareProperty)
                true
            }
            R.id.action_save -> {
                // Passes true so a direct tap is tracked, unlike the retry after login.
                toggleFavorite(true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun shareProperty(sharePropertyIntent: SharePropertyDetails) {
        activity?.sharePropertyIntent(sharePropertyIntent.torlenorUrl, sharePropertyIntent.title)
        menuViewModel.trackSharedProperty()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // This runs again after invalidateOptionsMenu, so the save icon follows the view model's
        // current favorite state.
        val favoriteMenuIcon = menuViewModel.favoriteMenuIconResId
        if (favoriteMenuIcon != null) {
            menu.findItem(R.id.action_save).setIcon(favoriteMenuIcon)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // Subclass layouts may lack a toolbar; findViewById then returns null and no action bar is
        // set.
        if (toolbar != null) {
            setupToolbar(toolbar)
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // The as? cast gives null for hosts that are not AppCompatActivity, so they get no action
        // bar setup.
        val activity = activity as? AppCompatActivity
        if (activity != null) {
            activity.setSupportActionBar(toolbar)
            val actionBar = activity.supportActionBar
            actionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                // Shows the up button but hides the title text.
                it.setDisplayShowTitleEnabled(false)
            }
        }
    }

    /**
     * Observes the menu view model to show the options menu and react to saved or removed favorites.
     */
    fun setupMenuViewModel() {
        // Observers are bound to viewLifecycleOwner, so this must be called after the view is
        // created; showMenu decides whether the menu callbacks run at all.
        menuViewModel.showMenu.observe(viewLifecycleOwner) { showMenu ->
            setHasOptionsMenu(showMenu)
        }
        menuViewModel.isFavoriteSaved
            .observe(viewLifecycleOwner) { wasSaved -> onFavoriteSaved(wasSaved) }
        menuViewModel.isFavoriteRemoved
            .observe(viewLifecycleOwner) { wasRemoved -> onFavoriteRemoved(wasRemoved) }
    }

    private fun onFavoriteSaved(wasSaved: Boolean) {
        // Only a true value refreshes the menu icon and may then prompt for notifications; false
        // is ignored.
        if (wasSaved) {
            activity?.invalidateOptionsMenu()
            showEnableNotificationsDialog()
        }
    }

    private fun onFavoriteRemoved(wasRemoved: Boolean) {
        if (wasRemoved) {
            activity?.invalidateOptionsMenu()
        }
    }

    private fun showEnableNotificationsDialog() {
        // The view model decides whether to prompt; the display is tracked before the dialog is
        // built, and the callback maps each choice to tracking or a notification setting.
        if (menuViewModel.showEnableNotificationsDialog()) {
            menuViewModel.trackNotificationPromptDisplay()
            val dialog = EnableNotificationsDialog().apply {
                callback = object : EnableNotificationsDialog.Callback {
                    override fun onCancel() {
                        menuViewModel.trackNotificationPromptDismiss()
                    }

                    override fun onEnable() {
                        menuViewModel.enableNotifications()
                    }

                    override fun onDisable() {
                        menuViewModel.disableNotifications()
                    }
                }
            }
            // Shown through parentFragmentManager under a fixed tag.
            dialog.show(parentFragmentManager, "consentDialog")
        }
    }

    private fun toggleFavorite(trackAnalytics: Boolean) {
        // Logged-out users have the attempt tracked and are sent to login with request code 300;
        // if the fragment has no context, nothing starts. Logged-in users toggle directly.
        if (!menuViewModel.isUserLoggedIn()) {
            menuViewModel.trackFavoriteToggleAttempt()
            context?.let {
                val intent = LoginActivity.getIntent(it, "Objektsida")
                startActivityForResult(intent, 300)
            }
        } else {
            menuViewModel.toggleFavorite(trackAnalytics)
        }
    }

    companion object {
        const val KEY_ARGUMENTS = "PropertyDetailsFragmentV2.arguments"

        /**
         * The when has no else branch, so each ListingPageType value needs its own factory;
         * active, project, HBP project and project unit pages also receive trackingSource, while
         * the other three get only propertyId.
         */
        fun createFromConfiguration(configuration: PropertyDetailsConfiguration): PropertyDetailsFragmentV2 {
            return when (configuration.type) {
                ListingPageType.ACTIVE_PROPERTY ->
                    PropertyActiveDetailsFragment.newInstance(
                        configuration.propertyId,
                        configuration.trackingSource
                    )
                ListingPageType.DEACTIVATED ->
                    PropertyDeactivatedDetailsFragment.newInstance(
                        configuration.propertyId
                    )
                ListingPageType.PROJECT ->
                    ClassicProjectDetailsFragment.newInstance(
                        configuration.propertyId,
                        configuration.trackingSource
                    )
                ListingPageType.PROJECT_HBP ->
                    ProProjectDetailsFragment.newInstance(
                        configuration.propertyId,
                        configuration.trackingSource
                    )
                ListingPageType.PROJECTUNIT ->
                    ProjectUnitDetailsFragment.newInstance(
                        configuration.propertyId,
                        configuration.trackingSource
                    )
                ListingPageType.SOLD_PROPERTY ->
                    PropertySoldDetailsFragment.newInstance(
                        configuration.propertyId
                    )
                ListingPageType.DEACTIVATED_BEFORE_OPEN_HOUSE ->
                    PropertyDeactivatedBeforeOpenHouseDetailsFragment.newInstance(
                        configuration.propertyId
                    )
            }
        }
    }

}
