/*
 * Shows the for-sale search results as a paginated RecyclerView list, turns user actions into
 * calls on ForSaleListViewModel, and carries out the ViewEvent stream it emits, such as
 * navigation, list updates, the sort popup and snackbars. Items reach ListingAdapter through
 * showItems, updateItem and removeItem, while scrolling requests more batches and reports
 * impressions back to the view model. Favourites go through FavoriteViewModelV2; if the user is
 * logged out, the item is parked there and login starts with request code 307, and
 * onActivityResult replays the toggle. The binding exists only between onCreateView and
 * onDestroyView, so every binding access must fall inside that window.
 */
package se.torlenor.android.resultlist.forsale

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.ListPopupWindow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import buildconfig.BuildConfigProvider
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import databinding.ForSaleBinding
import javax.inject.Inject
import listadapter.ListingAdapter
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import listing.ListingItem
import se.torlenor.android.domain.models.ListItem
import listitem.MapListingItem
import pagination.PaginatedScrollListener
import res.R
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.brokeragency.BrokerAgencyActivity
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.extensions.exhaustive
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.common_compose.components.tooltip.Tooltip
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.favorite.FavoriteViewModelV2
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.main.MainThread
import se.torlenor.android.resultlist.forsale.ForSaleListViewModel.ViewEvent
import se.torlenor.android.resultlist.map.CommonMapFragment
import se.torlenor.android.resultlist.map.SearchResultMapFragment
import se.torlenor.android.root.RootFragment
import se.torlenor.android.savedsearch.create.CreateSavedSearchActivity
import se.torlenor.android.search.SearchActivity
import sorting.getSortingOptions
import se.torlenor.android.main.tracker.Ga4TooltipTracker
import viewutils.isChildVisible
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class ForSaleListFragment : Hilt_ForSaleListFragment() {

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var ga4TooltipTracker: Ga4TooltipTracker

    /**
     * Holds the view binding. It is null before onCreateView and after onDestroyView, and the
     * binding getter throws in either of those states.
     */
    private var _binding: ForSaleBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so an item stored here before the login screen opens is still
     * available when onActivityResult runs.
     */
    private val favoriteViewModel: FavoriteViewModelV2 by viewModels()

    @Suppress("HasPlatformType")
    internal val viewModel by viewModels<ForSaleListViewModel>()

    override val position: Int
        get() = -1

    /**
     * Built lazily on first access and kept as a fragment field, so the same adapter and its items
     * are reattached to each new RecyclerView after the view is recreated.
     */
    private val listAdapter by lazy {
        ListingAdapter(
            items = ArrayList(),
            itemClickListener = object : ItemClickListener {
                override fun <T : ListItem> onItemClick(item: T, adapterPosition: Int) {

                    // The type checks are separate ifs rather than a when, so an item matching
                    // more than one type gets each matching call; any other item type is ignored.
                    MainThread.runOnMain {
                        if (item is MapListingItem) {
                            viewModel.onListItemClick(item)
                        }

                        if (item is ListingItem) {
                            viewModel.onListItemClick(item)
                        }

                        if (item is ListingSearch) {
                            viewModel.onSearchHistoryClick(item)
                        }
                    }
                }
            },
            hideMetaInformationOnListings = false,
            saveSimulatedListingClick = { toggleFavorite(it, true) },
            saveMapListingClick = { toggleFavorite(it, true) },
            user = viewModel.user
        ).apply {
            // Don't restore the scroll state while the list is empty
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    /**
     * The same listener object serves every view instance, which is why onDestroyView detaches it
     * from the old RecyclerView.
     */
    private val paginatedScrollListener = object : PaginatedScrollListener() {
        override fun onLoadMore() {
            // With 0 or 1 items no next batch is requested. The retry button calls requestBatch
            // instead.
            if (listAdapter.itemCount > 1) {
                viewModel.requestNextBatch()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as LinearLayoutManager?)?.let { layoutManager ->
                (recyclerView.adapter as ListingAdapter?)?.let { adapter ->

                    if (layoutManager.findFirstVisibleItemPosition() != -1) {
                        // Runs on every scroll callback while an item is first visible. Only
                        // MapListingItem reports an impression, and the isUpper check wins over
                        // isListedByProject, so an item with both flags is tracked only as a top
                        // listing.
                        when (val item = adapter.items[layoutManager.findFirstVisibleItemPosition()]) {
                            is MapListingItem -> {
                                if (item.isUpper) {
                                    viewModel.trackTopListingImpression(item.id, item.locationId)
                                } else if (item.isListedByProject) {
                                    viewModel.trackProjectListingImpression(item.id)
                                }
                            }
                        }
                    }

                    if (layoutManager.findLastVisibleItemPosition() != -1) {
                        layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())?.let {
                            // The last visible item is reported only when isChildVisible accepts
                            // it with a 0.5f threshold. Its position is read again from the layout
                            // manager and looked up in listAdapter.
                            if (binding.recyclerView.isChildVisible(it, 0.5f)) {
                                viewModel.trackListingItemVisibleFromBottom(
                                    listAdapter.getItemByPosition(
                                        layoutManager.findLastVisibleItemPosition()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only request code 307, the code both toggleFavorite overloads use for login, is handled
     * here. On result code 500 or 1, whichever pending property item or card is non-null is
     * toggled again with trackEvent false. super runs for every code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            307 -> {
                when (resultCode) {
                    500, 1 -> {
                        favoriteViewModel.propertyItems.value?.let { toggleFavorite(it, false) }
                        favoriteViewModel.cards.value?.let { toggleFavorite(it, false) }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Tracks the intended new state before anything else: an item with isSaved true is tracked as
     * false. A logged-out user does not toggle yet; the item is stored and login opens, and the
     * toggle happens later in onActivityResult.
     */
    private fun toggleFavorite(item: MapListingItem, trackEvent: Boolean) {
        viewModel.trackToggleFavourite(!item.isSaved)

        if (!favoriteViewModel.isUserLoggedIn()) {
            favoriteViewModel.updatePropertyItem(item)
            startActivityForResult(
                LoginSelectionActivity.createIntent(
                    requireActivity(),
                    Ga4TrackingAuthenticateOrigin.LISTING_FOR_SALE_SAVE_LISTING
                ),
                307
            )
        } else {
            favoriteViewModel.togglePropertyItem(item, trackEvent)
        }
    }

    /**
     * Same flow as the MapListingItem overload, but it stores and toggles the item through the
     * card methods of FavoriteViewModelV2.
     */
    private fun toggleFavorite(item: ListingItem, trackEvent: Boolean) {
        viewModel.trackToggleFavourite(!item.isSaved)

        if (!favoriteViewModel.isUserLoggedIn()) {
            favoriteViewModel.updateCard(item)
            startActivityForResult(
                LoginSelectionActivity.createIntent(
                    requireActivity(),
                    Ga4TrackingAuthenticateOrigin.LISTING_FOR_SALE_SAVE_LISTING
                ),
                307
            )
        } else {
            favoriteViewModel.toggleCard(item, trackEvent)
        }
    }

    /**
     * All hide, show and add steps share one transaction that is committed at the end. Hiding or
     * showing a fragment does not move its lifecycle, so onPause and onResume are called by hand
     * to match.
     */
    private fun changeToMap(isSelected: Boolean) {
        val transaction = parentFragmentManager.beginTransaction()

        // Hide the list fragment if it's shown
        parentFragmentManager.findFragmentByTag("PropertyListFragment")?.let {
            val propertyListFragment = it as CommonTabFragment
            propertyListFragment.setTabSelected(false)
            transaction.hide(propertyListFragment)
            propertyListFragment.onPause()
        }

        // Reuse the map fragment if it has been created
        parentFragmentManager.findFragmentByTag("PropertyMapFragment")?.let {
            val propertyMapFragment = it as SearchResultMapFragment
            transaction.show(propertyMapFragment)
            propertyMapFragment.setDestination(CommonMapFragment.Destination.ForSaleMapDestination.instance)
            propertyMapFragment.setTabSelected(isSelected)
            propertyMapFragment.onResume()
            // Only a reused map fragment receives the current listingSearch here. A newly created
            // one is just added.
            propertyMapFragment.onMapSelected(viewModel.listingSearch)
        } ?: SearchResultMapFragment.newInstance().also {
            it.setDestination(CommonMapFragment.Destination.ForSaleMapDestination.instance)
            it.setTabSelected(isSelected)
            transaction.add(
                R.id.root_frame,
                it,
                "PropertyMapFragment"
            )
        }
        transaction.commit()
        viewModel.setSearchModeToMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ForSaleBinding.inflate(inflater, container, false).apply {
            // Binding LiveData expressions follow the view lifecycle, not the fragment's, so they
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        binding.viewModel = viewModel

        binding.recyclerView.apply {
            adapter = listAdapter
            addOnScrollListener(paginatedScrollListener)
            // With no item animator, adds, removes and updateItem changes appear without the
            // default animations.
            itemAnimator = null
        }

        binding.retryButton.apply {
            setOnRetryClick { viewModel.requestBatch() }
        }

        // Sets the list's bottom padding and the pull-to-refresh offsets, both derived from the
        // contextual toolbar height.
        offSetToolbarHeight()

        initSortLabel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // callback is nullable, so the notice is skipped when none is set. It fires only after the
        // view exists.
        callback?.onFragmentReady(this)
        // Both observers use viewLifecycleOwner, so they are removed with the view and registered
        // again for each new one.
        initEventsObserver()
        initFavoriteObserver()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume while the user is logged out, so a logout made elsewhere is picked
        // up when returning here.
        if (!favoriteViewModel.isUserLoggedIn()) {
            viewModel.setLoggedInState()
        }
    }

    override fun onPause() {
        // Leaving the screen clears both the refresh indicator and the spinner, so neither stays
        // stuck on. The spinner call also passes whether the adapter is empty.
        viewModel.showRefreshing(false)
        viewModel.showSpinner(false, listAdapter.isEmpty())
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super but before the binding is nulled, since binding throws once _binding is
        // null.
        binding.recyclerView.removeOnScrollListener(paginatedScrollListener)
        _binding = null
    }

    /**
     * Tooltip setup runs first, so the tooltip can be shown on the same screen view that gets
     * tracked.
     */
    override fun trackScreenView() {
        tooltipViewSetup()
        viewModel.trackScreenView()
    }

    private fun initEventsObserver() {
        // Each ViewEvent maps to exactly one UI action. Loading forwards the adapter's emptiness
        // along with the flag, as onPause does.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ViewEvent.Loading -> viewModel.showSpinner(it.isLoading, listAdapter.isEmpty())
                is ViewEvent.Refreshing -> viewModel.showRefreshing(it.isRefreshing)
                is ViewEvent.ShowPropertyDetails -> showPropertyDetails(it)
                is ViewEvent.OpenSearchFilter -> openSearchFilter(it.listingSearch)
                is ViewEvent.ScrollList -> scrollToTop()
                is ViewEvent.ChangeToMap -> changeToMap(isSelected)
                is ViewEvent.OpenUrl -> navigateToLink(it.url)
                is ViewEvent.ShowItems -> showItems(it.items, it.isFirstPage)
                is ViewEvent.ClearAdapter -> listAdapter.clear()
                is ViewEvent.NotifyDataChanged -> listAdapter.updateItem(it.item)
                is ViewEvent.NotifyItemRemoved -> listAdapter.removeItem(it.item)
                is ViewEvent.OpenSavedSearch -> openSavedSearchActivity()
                is ViewEvent.OpenLogin -> openLogin()
                is ViewEvent.OpenSortDropDownList -> setSortAdapter()
                is ViewEvent.SortingTypeString -> setSelectedSortingOptionTitle(it.sortingOptionTitleResourceId)
                is ViewEvent.Error -> Snackbar.make(binding.root, getString(R.string.error_common_message), Snackbar.LENGTH_LONG)
                    .show()
                is ViewEvent.OpenSortingOrderLink -> {
                    // The link is opened first and then tracked. The tracking call reads the same
                    // string resource again.
                    val url = getString(R.string.sort_order_url)
                    navigateToLink(url)
                    viewModel.trackOpenSortingOrderLinkClicked(getString(R.string.sort_order_url))
                }

                is ViewEvent.OpenBrokerAgencyPage -> openBrokerAgencyPage(it.brokerAgencyId, it.trackFromSoldByUs)
            }.exhaustive
        })
    }

    /**
     * Uses the shared startForResult launcher, so a result code of 500 from login opens saved
     * search. The origin is SAVE_SEARCH here, unlike the SAVE_LISTING origin used by
     * toggleFavorite. Nothing happens if the fragment has no context.
     */
    private fun openLogin() {
        context?.let { context ->
            startForResult.launch(
                LoginSelectionActivity.createIntent(
                    context,
                    Ga4TrackingAuthenticateOrigin.LISTING_FOR_SALE_SAVE_SEARCH
                )
            )
        }
    }

    /**
     * Property and card events are deliberately ignored here. Only ClearEvent produces the common
     * error snackbar.
     */
    private fun initFavoriteObserver() {
        favoriteViewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                is FavoriteViewModelV2.FavoriteEvent.PropertyItemEvent -> return@Observer
                is FavoriteViewModelV2.FavoriteEvent.CardEvent -> return@Observer
                is FavoriteViewModelV2.FavoriteEvent.ClearEvent -> Snackbar.make(
                    binding.root,
                    getString(R.string.error_common_message),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        })
    }

    private fun initSortLabel() {
        viewModel.setSortingLabel()
    }

    private fun navigateToLink(url: String) {
        openWebContent.open(requireContext(), url)
    }

    /**
     * The bottom padding equals the toolbar height, so the last rows can scroll above the toolbar.
     * The refresh spinner starts that same distance above the top. For example, a 56px height
     * gives padding 56 and a start offset of -56.
     */
    private fun offSetToolbarHeight() {
        val swipeDistance =
            -resources.getDimensionPixelOffset(R.dimen.contextual_toolbar_height)

        binding.recyclerView.setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelOffset(R.dimen.contextual_toolbar_height)
        )
        setupPullRefresh(swipeDistance)
    }

    /**
     * Started from the context rather than with a launcher, so no result comes back to this
     * fragment.
     */
    private fun openBrokerAgencyPage(brokerAgencyId: String, contactFromSoldByUs: Boolean) {
        val context = requireContext()
        context.startActivity(BrokerAgencyActivity.createIntent(context, brokerAgencyId, contactFromSoldByUs))
    }

    /**
     * Passes the current listingSearch so the saved search matches what the list shows. Its result
     * goes to startForResult.
     */
    private fun openSavedSearchActivity() {
        startForResult.launch(
            CreateSavedSearchActivity.createIntent(
                requireContext(),
                viewModel.listingSearch,
                Ga4Screen.FOR_SALE_LIST
            )
        )
    }

    /**
     * Started from the parent fragment with request code 330, so the result goes to the parent's
     * onActivityResult, not this one. Without a context or a parent, nothing happens.
     */
    private fun openSearchFilter(listingSearch: ListingSearch) {
        context?.let { context ->
            val intent = SearchActivity.createIntent(context, false, listingSearch)
            parentFragment?.startActivityForResult(
                intent,
                330
            )
        }
    }

    private fun scrollToTop() {
        // Scrolls by the fixed paging_auto_scroll distance with ease-in/ease-out. A positive value
        // moves toward later items.
        binding.recyclerView.smoothScrollBy(
            0,
            resources.getDimension(R.dimen.paging_auto_scroll).toInt(),
            AccelerateDecelerateInterpolator()
        )
        (parentFragment as RootFragment?)?.expandAppBarLayout()
    }

    private fun setSelectedSortingOptionTitle(@StringRes sortingOptionTitle: Int) {
        binding.sortLabel.setText(sortingOptionTitle)
    }

    /**
     * Builds a new popup each time the event arrives. The adapter is filled from sortingOptions in
     * order, so the popup position indexes that list directly.
     */
    private fun setSortAdapter() {
        context?.let { context ->
            val sortingOptions = getSortingOptions(context)
            val sortingAdapter = ArrayAdapter(context, R.layout.sorting_options_dropdown_item)

            sortingAdapter.addAll(sortingOptions)
            val listPopUpWindow = ListPopupWindow(context)
            listPopUpWindow.setAdapter(sortingAdapter)
            listPopUpWindow.setOnItemClickListener { _, _, position, _ ->
                val selectedOption = sortingOptions[position]

                selectedOption.id().let { viewModel.sortingOptionChanged(it) }
                listPopUpWindow.dismiss()
            }
            listPopUpWindow.anchorView = binding.sortLabel
            listPopUpWindow.width = context.resources.getDimension(R.dimen.sort_options_width).toInt()
            listPopUpWindow.height = context.resources.getDimension(R.dimen.sort_options_height).toInt()
            // A modal popup takes outside touches and dismisses itself. A selection dismisses it
            // explicitly after notifying the view model.
            listPopUpWindow.isModal = true

            listPopUpWindow.show()
        }
    }

    /**
     * false means no scaling. The end offset is the start plus 64dp in pixels, truncated. At
     * density 2.0 and a start of -56, the end is -56 + 128 = 72.
     */
    private fun setupPullRefresh(swipeRefreshOffset: Int) {
        binding.swipeRefresh.setProgressViewOffset(
            false,
            swipeRefreshOffset,
            (swipeRefreshOffset + resources.displayMetrics.density * 64).toInt()
        )
    }

    private fun showItems(items: List<ListItem>, isFirstPage: Boolean) {
        // Forwards isFirstPage unchanged to the adapter, which decides how the batch is merged.
        listAdapter.addItems(items, isFirstPage = isFirstPage)
    }

    private fun showPropertyDetails(event: ViewEvent.ShowPropertyDetails) {
        ListingActivity.start(requireContext(), event.listingId)
    }

    /**
     * Draws the tooltip only when the view model says it should show. The row holds three boxes of
     * equal weight, and the tooltip's target is the last one, so the arrow points at the right
     * third of the row. Dismiss and close both record the same status update.
     */
    private fun tooltipViewSetup() {
        if (viewModel.showSaveSearchTooltip()) {
            binding.composeView.setContent {
                NestTheme {
                    Box(
                        modifier = Modifier
                            .height(NestTheme.size.rowHeight)
                            .testTag("save_search_tooltip_view"),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val modifier = Modifier
                                .height(NestTheme.size.rowHeight)
                                .weight(1f)

                            Box(modifier = modifier)
                            Box(modifier = modifier)

                            Tooltip(
                                arrowIconResource = R.drawable.ic_notification_none,
                                titleText = getString(R.string.tooltip_save_search_title),
                                bodyText = getString(R.string.tooltip_save_search_body),
                                onDismissRequested = { viewModel.updateSaveSearchTooltipStatus() },
                                onCloseRequested = { viewModel.updateSaveSearchTooltipStatus() },
                                withFog = true
                            ) { tooltipModifier, _ ->
                                Box(modifier = tooltipModifier.then(modifier))
                            }
                        }
                    }
                }
            }
            // Counted each time the content is set, which happens once per trackScreenView while
            // the tooltip is due.
            ga4TooltipTracker.trackTooltipShown()
        }
    }

    /**
     * Registered as a field initializer, so registration happens at construction, before the
     * fragment starts, as the Activity Result API requires. It is shared by login and saved
     * search, and only result code 500 reacts.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult> { result ->
                when (result.resultCode) {
                    500 -> {
                        viewModel.openSavedSearch()
                    }
                }
            })

    companion object {
        // Matches the literal tag changeToMap uses to find and hide the list fragment.
        const val FOR_SALE_PROPERTY_LIST_TAG = "PropertyListFragment"
    }
}
