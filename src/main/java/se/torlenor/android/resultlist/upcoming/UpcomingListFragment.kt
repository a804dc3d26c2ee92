/*
 * Shows a paginated list of upcoming listings and turns events from UpcomingListViewModel into UI
 * actions: adapter updates, spinners, scrolling, navigation and a switch to the map tab. The view
 * model emits UiEvent values, and an observer bound to the view lifecycle dispatches each one.
 * Scrolling near the end asks the view model for the next batch. Favourite taps go through
 * FavoriteViewModelV2. A logged-out user is sent to login with request code 309, the tapped item
 * is stored in the favourite view model, and the toggle is replayed in onActivityResult once login
 * succeeds.
 */
package se.torlenor.android.resultlist.upcoming

import adapters.UpcomingListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import cards.Card
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import databinding.UpcomingListBinding
import javax.inject.Inject
import listeners.ItemClickCallback
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.common.property.list.PropertyItem
import pagination.PaginationListener
import resources.R
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.brokeragency.BrokerAgencyActivity
import se.torlenor.android.common.extensions.exhaustive
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.favorite.FavoriteViewModelV2
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.resultlist.map.CommonMapFragment
import se.torlenor.android.resultlist.map.SearchResultMapFragment
import se.torlenor.android.search.SearchActivity
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class UpcomingListFragment : Hilt_UpcomingListFragment() {

    companion object {
        /**
         * Tag looked up in parentFragmentManager when switching to the map, so this fragment must
         * be added under this tag for changeToMap to remove it.
         */
        const val UPCOMING_LIST_TAG = "UpcomingListFragment"
    }
    /**
     * Always -1 for this fragment.
     */
    @Suppress("UnsafeCast")
    override val position: Int
        get() = -1

    private var _binding: UpcomingListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding: UpcomingListBinding
        get() = _binding!!

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The superclass's callback is told once the view exists, before the observers are
        // registered.
        callback?.onFragmentReady(this)
        initEventsObserver()
        initFavoriteObserver()
    }

    val viewModel: UpcomingListViewModel by viewModels()
    private val favoriteViewModel: FavoriteViewModelV2 by viewModels()

    /**
     * Touching listAdapter here creates the lazy adapter, which also makes the viewModel delegate
     * resolve its view model for viewModel.user.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UpcomingListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val rootView: View = binding.root
        binding.viewModel = viewModel
        binding.resultList.adapter = listAdapter
        binding.resultList.addOnScrollListener(paginatedScrollListener)
        // With no item animator, batches added by addItems appear without change animations.
        binding.resultList.itemAnimator = null
        binding.retryButton.setOnRetryClick {
            viewModel.requestBatch()
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        viewModel.showRefreshing(isRefreshing = false)
        // The spinner is stopped on pause, and it counts as a first-page spinner only while the
        // adapter holds no items.
        viewModel.showSpinner(isSpinning = false, isFirstPage = listAdapter.isEmpty())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a user who is not logged in has the view model's logged-in
        // state set again each time the screen returns.
        if (!favoriteViewModel.isUserLoggedIn()) {
            viewModel.setLoggedInState()
        }
    }

    override fun trackScreenView() {
        viewModel.trackScreenView()
    }

    override val isReady: Boolean
        get() = false

    /**
     * Created once per fragment instance and reused across view recreations. It starts empty with
     * isLoggedIn false, and both favourite callbacks pass trackEvent true because they come from
     * direct taps.
     */
    val listAdapter: UpcomingListAdapter by lazy {
        val listAdapter = UpcomingListAdapter(
            mutableListOf(),
            object : ItemClickCallback {
                override fun <T : ListItem> onItemClick(item: T, itemPosition: Int) {
                    // Both type checks run one after the other, so the view model gets the item
                    // through whichever overload matches its type.
                    if (item is PropertyItem) viewModel.onListItemClick(item)
                    if (item is Card) viewModel.onListItemClick(item)
                }
            },
            isLoggedIn = false,
            onPropertyFavoriteClick = { item -> toggleFavorite(item, true) },
            onCardFavoriteClick = { listing -> toggleFavorite(listing, true) },
            user = viewModel.user
        )
        listAdapter
    }

    private val paginatedScrollListener = object : PaginationListener() {
        override fun onLoadMore() {
            // Asks for the next batch only when the adapter has more than one item, so an empty or
            // single-row list does not trigger paging.
            if (listAdapter.itemCount > 1) {
                viewModel.requestNextBatch()
            }
        }
    }

    private fun toggleFavorite(property: PropertyItem, trackEvent: Boolean) {
        // Tracks the state the item will move to: for an item that is not yet a favourite this
        // reports true.
        viewModel.trackToggleFavourite(!property.isFavorite)

        if (!favoriteViewModel.isUserLoggedIn()) {
            // The tapped item is kept in the favourite view model. onActivityResult reads it back
            // from propertyItems to finish the toggle after login.
            favoriteViewModel.updatePropertyItem(property)
            startActivityForResult(LoginSelectionActivity.createIntent(requireActivity(), Ga4TrackingAuthenticateOrigin.LISTING_UPCOMING_SAVE_LISTING), 309)
        } else {
            favoriteViewModel.togglePropertyItem(property, trackEvent)
        }
    }

    private fun toggleFavorite(card: Card, trackEvent: Boolean) {
        viewModel.trackToggleFavourite(!card.isFavorite)

        if (!favoriteViewModel.isUserLoggedIn()) {
            favoriteViewModel.updateCard(card)
            // Same flow as the property overload, with the card kept in favoriteViewModel.cards
            // for replay after login.
            startActivityForResult(LoginSelectionActivity.createIntent(requireActivity(), Ga4TrackingAuthenticateOrigin.LISTING_FOR_SALE_SAVE_LISTING), 309)
        } else {
            favoriteViewModel.toggleCard(card, trackEvent)
        }
    }

    @Suppress("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For request 309, result codes 1 and 500 count as a finished login. Any other result
            // drops the pending toggle, and every request is still passed to super.
            309 -> when (resultCode) {
                // Apply the favourite toggle that was pending before login
                1, 500 -> {
                    // Replays with trackEvent false. If both a pending property and a pending card
                    // are present, both are toggled.
                    favoriteViewModel.propertyItems.value?.let { item -> toggleFavorite(item, false) }
                    favoriteViewModel.cards.value?.let { card -> toggleFavorite(card, false) }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * All steps go into one transaction. The list fragment is deselected, removed and paused. The
     * map fragment found under "PropertyMapFragment" is reused: it is attached, pointed at the
     * upcoming destination, resumed and given the current listingSearch. If none exists, a new one
     * is added to root_frame under that tag. The view model's search mode changes only after the
     * commit.
     */
    private fun changeToMap(isMapSelected: Boolean) {
        val transaction = parentFragmentManager.beginTransaction()
        val listFragment = parentFragmentManager.findFragmentByTag(UPCOMING_LIST_TAG) as CommonTabFragment?
        listFragment?.let {
            it.setTabSelected(false)
            transaction.remove(it)
            it.onPause()
        }
        val mapFragment = parentFragmentManager.findFragmentByTag("PropertyMapFragment") as SearchResultMapFragment?
        mapFragment?.let {
            transaction.attach(mapFragment)
            it.destination = CommonMapFragment.Destination.UpcomingMapDestination
            it.setTabSelected(isMapSelected)
            it.onResume()
            it.onMapSelected(viewModel.listingSearch)
        } ?: run {
            val newMapFragment = SearchResultMapFragment.newInstance()
            newMapFragment.destination = CommonMapFragment.Destination.UpcomingMapDestination
            newMapFragment.setTabSelected(isMapSelected)
            transaction.add(R.id.root_frame, newMapFragment, "PropertyMapFragment")
        }
        transaction.commit()
        viewModel.setSearchModeToMap()
    }

    private fun initEventsObserver() {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so the binding
        // accessed by the handlers is never null here.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is UpcomingListViewModel.UiEvent.Loading -> viewModel.showSpinner(event.isLoading, listAdapter.isEmpty())
                is UpcomingListViewModel.UiEvent.Refreshing -> viewModel.showRefreshing(event.isRefreshing)
                is UpcomingListViewModel.UiEvent.ShowPropertyDetails -> showPropertyDetails(event)
                is UpcomingListViewModel.UiEvent.OpenSearchFilter -> openSearchFilter(event.searchParams)
                is UpcomingListViewModel.UiEvent.ScrollList -> {
                    // Scrolls down by the paging_auto_scroll dimension, converted from a float to
                    // a whole pixel count.
                    binding.resultList.smoothScrollBy(
                        0,
                        resources.getDimension(R.dimen.paging_auto_scroll).toInt(),
                        AccelerateDecelerateInterpolator()
                    )
                }
                is UpcomingListViewModel.UiEvent.ChangeToMap -> {
                    changeToMap(isSelected)
                }
                is UpcomingListViewModel.UiEvent.OpenUrl -> openWebContent.open(requireContext(), event.url)
                is UpcomingListViewModel.UiEvent.ShowItems -> {
                    showItems(event.items, event.isFirstPage)
                }
                is UpcomingListViewModel.UiEvent.ClearAdapter -> {
                    listAdapter.clear()
                }
                is UpcomingListViewModel.UiEvent.NotifyDataChanged -> {
                    listAdapter.updateItem(event.item)
                }
                is UpcomingListViewModel.UiEvent.OpenSortingOrderLink -> {
                    // The same sort-order URL string is opened and then passed to tracking.
                    openWebContent.open(requireContext(), getString(R.string.sort_order_url))
                    viewModel.trackOpenSortingOrderLinkClicked(getString(R.string.sort_order_url))
                }
                is UpcomingListViewModel.UiEvent.OpenBrokerAgencyPage -> {
                    openBrokerAgencyPage(event.brokerAgencyId, event.fromSoldByUs)
                }
            }.exhaustive
        }
    }

    private fun initFavoriteObserver() {
        // Only ClearEvent gives visible feedback, a long snackbar with the common error message.
        // Property and card events are ignored here.
        favoriteViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FavoriteViewModelV2.FavoriteEvent.PropertyItemEvent -> Unit
                is FavoriteViewModelV2.FavoriteEvent.CardEvent -> Unit
                is FavoriteViewModelV2.FavoriteEvent.ClearEvent -> {
                    Snackbar.make(binding.root, getString(R.string.error_common_message), Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun openBrokerAgencyPage(brokerAgencyId: String, contactFromSoldByUs: Boolean) {
        with(requireContext()) {
            startActivity(BrokerAgencyActivity.createIntent(this, brokerAgencyId, contactFromSoldByUs = contactFromSoldByUs))
        }
    }

    private fun openSearchFilter(searchParams: ListingSearch) {
        // Does nothing when the fragment is detached. Request 330 is started from the parent
        // fragment, so the parent's onActivityResult receives it, not this fragment's.
        context?.let {
            val intent = SearchActivity.createIntent(it, false, searchParams)
            parentFragment?.startActivityForResult(intent, 330)
        }
    }

    private fun showItems(items: List<ListItem>, isFirstPage: Boolean) {
        // isFirstPage is passed through so the adapter can handle a first page differently from
        // later appended pages.
        listAdapter.addItems(items, isFirstPage)
    }

    private fun showPropertyDetails(event: UpcomingListViewModel.UiEvent.ShowPropertyDetails) {
        // Only the listing id is sent to the details screen.
        ListingActivity.start(requireContext(), listingId = event.listingId)
    }
}
