/*
 * Hosts three search tabs (for sale, upcoming, sold) above a shared frame in which one child
 * fragment at a time is shown and the others are hidden, choosing between a list and a map for the
 * first two tabs from the presenter's getVisibleFragment value. Tab selection flows from the
 * TabLayout listener into setCurrentFragment, which notifies and tracks through the presenter and
 * then commits a show/hide transaction built by showFragment and hideFragment. Child fragments are
 * created lazily on first show and afterwards found again by their string tags, so the tag strings
 * in fragmentsInTabs must match those used in the add calls. Search results come back through
 * onActivityResult and are passed to the presenter as a SearchFilter. The presenter pushes updates
 * back through updateSearchHits and updateSearchToolbar.
 */
package se.torlenor.android.root

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.navigation.OnBackPressed
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.modelmappers.SearchToolbarBindingModelMapper
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.databinding.FragmentRootBinding
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.Survey
import se.torlenor.android.property.list.PropertyListFragment
import se.torlenor.android.property.map.PropertyMapFragment
import se.torlenor.android.search.SearchActivity
import se.torlenor.android.survey.SurveyLauncher
import se.torlenor.android.v2.resultlist.forsale.ForSaleListFragment
import se.torlenor.android.v2.resultlist.soldproperty.SoldListFragment
import se.torlenor.android.v2.resultlist.upcoming.UpcomingListFragment

@AndroidEntryPoint
class RootFragment :
    CommonTabFragment(),
    OnBackPressed,
    RootView,
    SurveyLauncher,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null check and
     * does nothing while there is no view.
     */
    private var binding: FragmentRootBinding? = null

    @Inject
    lateinit var debugOptions: DebugOptions

    @Inject
    lateinit var presenter: RootFragmentPresenter

    /**
     * Index of the tab the content follows, matching the constants below; setupFragments and
     * showFragment read it to choose a fragment and the map mode.
     */
    private var currentTab = 0
    /**
     * Kept after setupSearchToolbar so that updateSearchToolbar can push new binding models into
     * the same instance.
     */
    private var searchToolbar: SearchToolbar? = null
    private val searchModeToolbarViewModel: SearchModeToolbarViewModel by viewModels()
    /**
     * Updated only by onOffsetChanged while resumed, and read by the collapse and expand guards.
     */
    private var isAppLayoutExpanded = true

    override val position: Int get() = 0

    override fun trackScreenView() {
    }

    private fun hideFragment(transaction: FragmentTransaction, fragmentTag: String) {
        val fragment: CommonTabFragment? = childFragmentManager.findFragmentByTag(fragmentTag) as CommonTabFragment?
        fragment?.let {
            it.setTabSelected(false)
            transaction.hide(it)
            it.onPause()
        }
    }

    /**
     * currentTab is assigned before showFragment runs, because showFragment reads it to set the
     * map's upcoming mode. For example, with getVisibleFragment returning 50, switching from tab 0
     * to tab 1 shows the same PropertyMapFragment again, now with upcomingMap set to true.
     */
    private fun setCurrentFragment(position: Int) {
        currentTab = position
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        var tag = ""
        when (position) {
            FOR_SALE_PROPERTIES_LIST_TAB -> {
                presenter.notifySearchTypeChanged(SearchType.ForSale)
                when (presenter.getVisibleFragment()) {
                    51 -> {
                        presenter.trackTabSwitchToForSaleList()
                        tag = "PropertyListFragment"
                    }
                    50 -> {
                        presenter.trackTabSwitchToForSaleMap()
                        tag = "PropertyMapFragment"
                    }
                }
            }
            UPCOMING_PROPERTIES_LIST_TAB -> {
                presenter.notifySearchTypeChanged(SearchType.Upcoming)
                when (presenter.getVisibleFragment()) {
                    51 -> {
                        presenter.trackTabSwitchToUpcomingList()
                        tag = "UpcomingListFragment"
                    }
                    50 -> {
                        presenter.trackTabSwitchToUpcomingMap()
                        tag = "PropertyMapFragment"
                    }
                }
            }
            // The sold tab has no map variant, so its tag does not depend on getVisibleFragment.
            SOLD_PROPERTIES_LIST_TAB -> {
                presenter.notifySearchTypeChanged(SearchType.Sold)
                presenter.trackTabSwitchToSellingPrices()
                tag = "SoldListFragment"
            }
        }
        showFragment(transaction, tag)
        // Every other known tag is hidden in the same transaction, so after the commit only the
        // chosen child is visible.
        for (fragmentTag in fragmentsInTabs.filter { it != tag }) {
            hideFragment(transaction, fragmentTag)
        }
        transaction.commit()
    }

    /**
     * Rebuilds the visible child from the restored currentTab when the view is created. It differs
     * from setCurrentFragment in that it sends no presenter notifications or tracking, and when
     * the value is 50 the sold tab still falls back to its list.
     */
    private fun setupFragments() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val tag: String = when (presenter.getVisibleFragment()) {
            51 -> when (currentTab) {
                UPCOMING_PROPERTIES_LIST_TAB -> "UpcomingListFragment"
                SOLD_PROPERTIES_LIST_TAB -> "SoldListFragment"
                else -> "PropertyListFragment"
            }
            50 -> if (currentTab == SOLD_PROPERTIES_LIST_TAB) "SoldListFragment" else "PropertyMapFragment"
            else -> ""
        }
        showFragment(transaction, tag)
        for (fragmentTag in fragmentsInTabs.filter { it != tag }) {
            hideFragment(transaction, fragmentTag)
        }
        transaction.commit()
    }

    /**
     * Reuses a toolbar already registered under its tag, such as one restored by the fragment
     * manager, and only creates a new one otherwise. Replacing under the same tag keeps it
     * findable the next time.
     */
    private fun setupSearchToolbar() {
        searchToolbar = childFragmentManager.findFragmentByTag(TAG_SEARCH_TOOLBAR) as SearchToolbar?
            ?: SearchToolbar.newInstance()

        searchToolbar?.let {
            it.setOnClickListener {
                presenter.onSearchFilterClicked(it)
            }

            childFragmentManager.commit {
                replace(
                    R.id.search_toolbar,
                    it,
                    TAG_SEARCH_TOOLBAR
                )
            }
        }
    }

    /**
     * Tabs are added in the same order as the tab constants, so a tab's position equals FOR_SALE,
     * UPCOMING or SOLD. The stored tab is selected before the listener is attached, so this
     * initial selection does not call setCurrentFragment again after setupFragments.
     */
    private fun setupTabs() {
        val searchModeTabs = binding?.searchModeTabs
        searchModeTabs?.let { tabLayout ->
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.menu_navigation_tab_for_sale)), true)
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.menu_navigation_tab_upcoming)))
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.menu_navigation_tab_sold_prices)))

            tabLayout.getTabAt(currentTab)?.select()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    setCurrentFragment(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * An existing child is reused and shown. Otherwise a new instance is created for one of the
     * four known tags and added to root_frame under that same tag, so later lookups find it. Any
     * other tag leaves fragment null, and nothing is added.
     */
    private fun showFragment(transaction: FragmentTransaction, fragmentTag: String) {
        val fragmentManager = childFragmentManager
        var fragment: CommonTabFragment? = fragmentManager.findFragmentByTag(fragmentTag) as CommonTabFragment?

        if (fragment != null) {
            fragment.setTabSelected(isSelected)

            if (fragment is PropertyMapFragment) {
                // The map shows upcoming listings when the current tab is
                // UPCOMING_PROPERTIES_LIST_TAB.
                fragment.upcomingMap =
                    currentTab == UPCOMING_PROPERTIES_LIST_TAB
            }

            transaction.show(fragment)
            fragment.onResume()
        } else {
            when (fragmentTag) {
                "PropertyListFragment" -> fragment = if (debugOptions.forSaleListV2) {
                    ForSaleListFragment()
                } else {
                    PropertyListFragment.newInstanceFromStartup()
                }
                "PropertyMapFragment" -> fragment = PropertyMapFragment.newInstanceFromStartup()
                "UpcomingListFragment" -> fragment = UpcomingListFragment()
                "SoldListFragment" -> fragment = SoldListFragment()
            }
            fragment?.let {
                it.setTabSelected(isSelected)
                transaction.add(R.id.root_frame, it, fragmentTag)
            }
        }
    }

    /**
     * Acts only when the offset listener last reported the app bar fully expanded, then asks the
     * bound view model to collapse and forces the binding to rebind.
     */
    fun collapseAppBarLayout() {
        if (isAppLayoutExpanded) {
            searchModeToolbarViewModel.collapseToolbar()
            binding?.invalidateAll()
        }
    }

    /**
     * The mirror of collapseAppBarLayout: acts only when the last reported offset was non-zero.
     */
    fun expandAppBarLayout() {
        if (!isAppLayoutExpanded) {
            searchModeToolbarViewModel.expandToolbar()
            binding?.invalidateAll()
        }
    }

    /**
     * True only while the fragment is attached and its view exists.
     */
    override fun isReady(): Boolean = isAdded && view != null

    override fun launchSurveyActivity(survey: Survey): Boolean {
        val activity = this.activity
        return launchSurvey(activity, survey)
    }

    /**
     * The same request code is checked in onActivityResult to recognise the search result. The
     * listingSearch and showKeyboard arguments are not passed into the intent.
     */
    override fun navigateToSearch(listingSearch: ListingSearch, showKeyboard: Boolean) {
        val context = requireContext()
        val intent =
            SearchActivity.createIntent(context)
        startActivityForResult(intent, 330)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to all child fragments first, whatever the request code, before
        // this fragment handles its own search request.
        for (fragment in childFragmentManager.fragments) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        }

        // Runs only for the search request code with RESULT_OK. A missing intent or a missing
        // LISTING_SEARCH_EXTRA parcel results in no filter change. The origin is one of two fixed
        // labels chosen by the fromHistory flag.
        if (requestCode == 330 && resultCode == Activity.RESULT_OK) {
            data?.run {
                val sentSearch: ListingSearch? = getParcelableExtra("LISTING_SEARCH_EXTRA")
                val fromHistory = getBooleanExtra("fromHistory", false)
                val locationChanged = data.getBooleanExtra("locationChanged", false)
                val origin = if (fromHistory) "Historiken" else "Ändrat filter"
                sentSearch?.let {
                    val searchFilter = SearchFilter(it, origin, locationChanged)
                    presenter.notifyFilterChanged(searchFilter)
                }
            }
        }
    }

    /**
     * The presenter is attached and observes this lifecycle from attach onward, so it is in place
     * before onViewCreated calls presenter.initialize.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.attachView(this)
        lifecycle.addObserver(presenter)
    }

    /**
     * Only a visible map child that implements OnBackPressed gets the back press, and its result
     * is returned. In every other case this reports false.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentByTag("PropertyMapFragment")
        return if (fragment != null && fragment.isVisible && fragment is OnBackPressed) {
            (fragment as OnBackPressed).onBackPressed()
        } else {
            false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRootBinding.inflate(inflater, container, false)?.apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Counts the bar as expanded only at offset exactly 0. Any partial scroll counts as collapsed.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        isAppLayoutExpanded = verticalOffset == 0
    }

    /**
     * The listener is registered in onResume and removed here, so isAppLayoutExpanded is not
     * updated while paused.
     */
    override fun onPause() {
        super.onPause()
        binding?.appBarLayout?.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding?.appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * These tab callbacks come from CommonTabFragment and are passed on only to visible children
     * that implement the TabLayout listener.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        super.onTabReselected(tab)
        for (fragment in childFragmentManager.fragments) {
            if (fragment != null && fragment.isVisible && fragment is TabLayout.OnTabSelectedListener) {
                fragment.onTabReselected(tab)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        super.onTabSelected(tab)
        for (fragment in childFragmentManager.fragments) {
            if (fragment != null && fragment.isVisible && fragment is TabLayout.OnTabSelectedListener) {
                fragment.onTabSelected(tab)
            }
        }
    }

    /**
     * Unlike the selected and reselected callbacks, this one reaches every child that implements
     * the listener, visible or hidden.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        super.onTabUnselected(tab)
        for (fragment in childFragmentManager.fragments) {
            if (fragment is TabLayout.OnTabSelectedListener) {
                fragment.onTabUnselected(tab)
            }
        }
    }

    /**
     * The order matters: the view model is bound before setup, the fragments are placed before the
     * tabs attach their listener, and the presenter is initialised last, once the toolbar exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.searchModeToolbarViewModel = searchModeToolbarViewModel
        setupFragments()
        setupTabs()
        setupSearchToolbar()
        presenter.initialize()
    }

    /**
     * Selecting a tab through TabLayout triggers the listener and so setCurrentFragment. An index
     * outside the tabs selects nothing.
     */
    fun setSelectedTab(index: Int) {
        val searchModeTabs = binding?.searchModeTabs
        searchModeTabs?.let { tabLayout ->
            tabLayout.getTabAt(index)?.select()
        }
    }

    /**
     * Returns null when no map child has been created yet. Otherwise it refreshes the map and
     * returns the result of updateMapSettings.
     */
    fun settingsChanged(): Unit? {
        val propertyMapFragment = childFragmentManager.findFragmentByTag("PropertyMapFragment") as PropertyMapFragment?
        return propertyMapFragment?.run {
            updateViewWithInfoTerm()
            updateMapSettings()
        }
    }

    /**
     * Builds a two-line tab label. For example, 12345 hits format as "\n12,345" under Locale.US,
     * and the comma is then replaced with a space, giving "\n12 345" below the tab name.
     */
    override fun updateSearchHits(hitsCount: Int, tabIndex: Int) {
        val text = when (tabIndex) {
            0 -> getString(R.string.menu_navigation_tab_for_sale)
            1 -> getString(R.string.menu_navigation_tab_upcoming)
            2 -> getString(R.string.menu_navigation_tab_sold_prices)
            else -> ""
        }
        @Suppress("USELESS_CAST")
        val hitsAsString = String.format(Locale.US, "\n%,d", hitsCount as Any).replace(",", " ")
        val mutableText = StringBuilder()
        mutableText.append(text)
        mutableText.append(hitsAsString)

        binding?.let { binding ->
            binding.searchModeTabs.getTabAt(tabIndex)?.setText(mutableText.toString())
        }
    }

    override fun updateSearchToolbar(listingSearch: ListingSearch) {
        searchToolbar?.let {
            val binding = SearchToolbarBindingModelMapper.transform(listingSearch, resources)
            it.setSearchToolbarBindingModel(binding)
        }
    }

    companion object {
        /**
         * Every tag a tab can show. setCurrentFragment and setupFragments hide all entries except
         * the one being shown.
         */
        val fragmentsInTabs = listOf(
            "PropertyListFragment",
            "PropertyMapFragment",
            "UpcomingListFragment",
            "SoldListFragment"
        )

        /**
         * Also the positions of the tabs added in setupTabs and the indices used by
         * updateSearchHits.
         */
        const val FOR_SALE_PROPERTIES_LIST_TAB = 0
        const val UPCOMING_PROPERTIES_LIST_TAB = 1
        const val SOLD_PROPERTIES_LIST_TAB = 2

        private const val TAG_SEARCH_TOOLBAR = "searchToolbar"

        fun newInstance(): RootFragment = RootFragment()
    }
}
