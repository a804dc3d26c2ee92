/*
 * Shows a paged list of upcoming property listings and turns events from UpcomingListViewModel
 * into screen actions. The events observer set up in onCreateView fills or clears
 * ResultListAdapter, scrolls, opens details, search, URLs, or swaps this tab for the map fragment.
 * Scrolling reports back to the ViewModel: the scroll listener passes on the last row once it is
 * half visible, and asks for the next batch at the bottom. Saving a listing goes through
 * FavoriteViewModelV2. When no user is logged in, the item is parked there and login is started,
 * and onActivityResult retries the toggle when login returns.
 */
package se.torlenor.android.v2.resultlist.upcoming

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.account.login.LoginActivity
import se.torlenor.android.common.customviews.viewadapters.PaginatedScrollListener
import se.torlenor.android.common.extensions.exhaustive
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.common.ui.extensions.forEachVisibleItem
import se.torlenor.android.common.ui.extensions.hasViewVisibleWithin
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.databinding.FragmentUpcomingResultListBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.property.map.PropertyMapFragment
import se.torlenor.android.search.SearchActivity
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.favorite.FavoriteViewModelV2
import se.torlenor.android.v2.resultlist.recyclerview.ResultListAdapter

@AndroidEntryPoint
class UpcomingListFragment : CommonTabFragment() {

    companion object {
        /**
         * Tag that changeToMap uses to find this list in the parent fragment manager so it can
         * hide it.
         */
        const val UPCOMING_LIST_TAG = "UpcomingListFragment"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the !! in the getter.
     */
    private var _binding: FragmentUpcomingResultListBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var openWebContent: OpenWebContent

    val viewModel by viewModels<UpcomingListViewModel>()

    private val favoriteViewModel by viewModels<FavoriteViewModelV2>()

    /**
     * Lazy, so requireContext and viewModel are first read when onCreateView assigns the adapter,
     * while the fragment is attached. Clicks on items that are not PropertyListingItem fall
     * through the when and are ignored, and the save button always passes isTracked as true.
     */
    val listAdapter: ResultListAdapter by lazy {
        ResultListAdapter(
            items = ArrayList(),
            itemClickListener = object : ItemClickListener {
                override fun <T : ListItem> onItemClick(item: T, adapterPosition: Int) {
                    when (item) {
                        is PropertyListingItem -> viewModel.onListItemClick(item, adapterPosition)
                    }
                }
            },
            isRunningOnTablet = requireContext().isRunningOnTablet(),
            onSaveButtonClicked = { propertyItem, _ -> toggleFavorite(propertyItem, true) },
            user = viewModel.user
        )
    }

    private val paginatedScrollListener: PaginatedScrollListener = object : PaginatedScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast is nullable, so a RecyclerView with no layout manager makes the apply block
            // a no-op.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            layoutManager?.apply {
                val lastVisibleItemPosition = findLastVisibleItemPosition()
                if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                    val lastVisibleItemView = layoutManager.findViewByPosition(lastVisibleItemPosition)
                    lastVisibleItemView?.apply {
                        // The item is reported only once hasViewVisibleWithin accepts it at a 0.5
                        // percentage, so a row just peeking in at the bottom is not passed on yet.
                        if (binding.recyclerView.hasViewVisibleWithin(this, percentage = 0.5f)) {
                            viewModel.listItemBecameVisibleFromBottom(listAdapter.getItemByPosition(lastVisibleItemPosition))
                        }
                    }
                }
            }
        }

        override fun onScrolledToBottom() {
            // Paging needs more than one item, so an empty list or a list holding a single entry
            // never asks for another batch.
            if (listAdapter.itemCount > 1) {
                viewModel.requestNextBatch()
            }
        }
    }

    override val position: Int get() = -1
    override fun isReady(): Boolean = false

    /**
     * Bound to viewLifecycleOwner, so it stops when the view is destroyed. Success replaces the
     * matching row in the adapter, Error shows a generic snackbar, and any other event is ignored.
     */
    private fun initFavoriteObserver() {
        favoriteViewModel.favoritePropertyEvent.observe(viewLifecycleOwner) { event ->
            if (event is FavoriteViewModelV2.FavoriteEvent.Success) {
                listAdapter.updateItem(event.propertyItem)
            } else if (event is FavoriteViewModelV2.FavoriteEvent.Error) {
                Snackbar.make(binding.root, getString(R.string.error_common_message), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Without a logged-in user, the property is stored in the favorite ViewModel and login is
     * started with request code 309. onActivityResult reads the stored property back and calls
     * this again with isTracked false.
     */
    fun toggleFavorite(propertyItem: PropertyListingItem, isTracked: Boolean) {
        if (!favoriteViewModel.isUserLoggedIn()) {
            favoriteViewModel.setPropertyToWaitLogin(propertyItem)
            startActivityForResult(
                LoginActivity.getIntent(requireActivity(), "Kommande"),
                309
            )
        } else {
            favoriteViewModel.toggleFavoriteFromList(propertyItem, isTracked)
        }
    }

    override fun trackScreenView() {
        viewModel.trackScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpcomingResultListBinding.inflate(inflater, container, false)
            .apply {
                // Lets data-binding expressions that read viewModel follow the view's lifecycle
                // rather than the fragment's.
                lifecycleOwner = viewLifecycleOwner
            }

        binding.viewModel = viewModel

        binding.recyclerView.apply {
            adapter = listAdapter
            addOnScrollListener(paginatedScrollListener)
            // With no item animator, updateItem calls replace rows in place without change
            // animations.
            itemAnimator = null
        }

        binding.errorView.setListener {
            // Retry from the error view uses requestBatch, not requestNextBatch.
            viewModel.requestBatch()
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is UpcomingListViewModel.Event.Loading -> {
                    // The adapter's emptiness is passed along so the ViewModel can decide how to
                    // show the spinner for an empty or a filled list.
                    viewModel.showSpinner(
                        spinnerVisible = event.loading,
                        isListAdapterEmpty = listAdapter.isEmpty()
                    )
                }
                is UpcomingListViewModel.Event.Refreshing -> {
                    viewModel.showRefreshing(show = event.refreshing)
                }
                is UpcomingListViewModel.Event.ShowPropertyDetails -> {
                    showPropertyDetails(event)
                }
                is UpcomingListViewModel.Event.OpenSearchFilter -> {
                    openSearchFilter(event.listingSearch)
                }
                is UpcomingListViewModel.Event.ScrollList -> {
                    // Scrolls down by the paging_auto_scroll dimension, converted from a float
                    // pixel value to an int.
                    binding.recyclerView.smoothScrollBy(
                        0,
                        resources.getDimension(R.dimen.paging_auto_scroll).toInt(),
                        AccelerateDecelerateInterpolator()
                    )
                }
                is UpcomingListViewModel.Event.ChangeToMap -> {
                    // The inherited isSelected flag is passed through as changeToMap's
                    // hasSearchChanged argument.
                    changeToMap(isSelected)
                }
                is UpcomingListViewModel.Event.OpenUrl -> {
                    openWebContent.openUrl(requireContext(), event.url)
                }
                is UpcomingListViewModel.Event.ShowItems -> {
                    showItems(event.items, event.isFirstPage)
                }
                is UpcomingListViewModel.Event.ClearAdapter -> {
                    listAdapter.clear()
                }
                is UpcomingListViewModel.Event.NotifyDataChanged -> {
                    listAdapter.updateItem(event.listingItem)
                }
            }.exhaustive
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFavoriteObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        // Both indicators are switched off on pause so neither is left showing when the fragment
        // comes back. changeToMap also calls onPause directly on the fragment it hides.
        viewModel.showRefreshing(false)
        viewModel.showSpinner(spinnerVisible = false, isListAdapterEmpty = listAdapter.isEmpty())
        super.onPause()
    }

    private fun openSearchFilter(listingSearch: ListingSearch) {
        // Does nothing if the fragment is detached. The intent is started from the parent fragment
        // with request code 330, so the result reaches the parent's onActivityResult, not this
        // one, and nothing starts when there is no parent.
        context?.also { ctx ->

            val intent = SearchActivity.createIntent(ctx)

            parentFragment?.also { parent ->
                parent.startActivityForResult(intent, 330)
            }
        }
    }

    private fun showItems(items: List<ListItem>, isFirstPage: Boolean) {
        listAdapter.addItems(items, isFirstPage)

        // For a first page that is not empty, this waits for the next global layout so the new
        // rows have positions. It then reports each visible PropertyListingItem, and the listener
        // removes itself on its first call so it runs once per first page.
        if (!listAdapter.isEmpty() && isFirstPage) {
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        binding.recyclerView.forEachVisibleItem { item ->
                            if (item is PropertyListingItem) {
                                viewModel.propertyItemVisible(item)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Hides the fragment tagged UPCOMING_LIST_TAG, then shows the existing map fragment or creates
     * one in root_frame, marking upcomingMap true either way. Only an existing map gets onResume
     * and onMapSelected with the current listingSearch here. The ViewModel switches to map mode
     * after the transaction is committed.
     */
    private fun changeToMap(hasSearchChanged: Boolean) {
        val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()

        val upcomingListFragment =
            parentFragmentManager.findFragmentByTag(UPCOMING_LIST_TAG) as CommonTabFragment?

        if (upcomingListFragment != null) {
            upcomingListFragment.setTabSelected(false)
            transaction.hide(upcomingListFragment)
            upcomingListFragment.onPause()
        }

        val propertyMapFragment =
            parentFragmentManager.findFragmentByTag("PropertyMapFragment") as PropertyMapFragment?

        if (propertyMapFragment != null) {
            transaction.show(propertyMapFragment)
            propertyMapFragment.upcomingMap = true
            propertyMapFragment.setTabSelected(hasSearchChanged)
            propertyMapFragment.onResume()
            propertyMapFragment.onMapSelected(viewModel.listingSearch)
        } else {
            PropertyMapFragment.newInstanceFromStartup()
                .also { fragment ->
                    fragment.upcomingMap = true
                    fragment.setTabSelected(hasSearchChanged)
                    transaction.add(R.id.root_frame, fragment, "PropertyMapFragment")
                }
        }

        transaction.commit()
        viewModel.setSearchModeToMap()
    }

    private fun showPropertyDetails(event: UpcomingListViewModel.Event.ShowPropertyDetails) {
        // Starts the details screen with the source, property id and type carried by the event.
        requireContext().also { ctx ->
            ctx.startActivity(
                PropertyDetailsActivityV2.getCallingIntent(
                    context = ctx,
                    source = event.propertyDetailsSource,
                    propertyId = event.propertyId,
                    type = event.type
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 309, the login started by toggleFavorite, is handled here. Result 1
        // tracks an account creation and 500 a login; both then retry the stored property with
        // isTracked false. Any other result drops the retry, and super is always called.
        if (requestCode == 309) {
            when (resultCode) {
                1 -> {
                    favoriteViewModel.trackAccountCreated()
                    val property = favoriteViewModel.propertyToFavorite.value
                    if (property != null) {
                        toggleFavorite(property, false)
                    }
                }
                500 ->  {
                    favoriteViewModel.trackSuccessfulLogin()
                    val property = favoriteViewModel.propertyToFavorite.value
                    if (property != null) {
                        toggleFavorite(property, false)
                    }
                }
                else -> {}
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
