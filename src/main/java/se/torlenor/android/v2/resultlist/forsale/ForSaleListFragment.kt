/*
 * Shows a paginated list of properties for sale and turns events from ForSaleListViewModel into UI
 * work: adding items, opening detail and search screens, showing a sort popup or switching to the
 * map tab. The view model's events are observed on the view lifecycle and rendered through
 * ResultListAdapter. Clicks, scroll impressions and sort choices are reported back to the view
 * model. Favoriting goes through FavoriteViewModelV2: a logged-out user's property is parked
 * there, login is started, and onActivityResult replays the toggle once login returns. The binding
 * exists only between onCreateView and onDestroyView, so code that touches it must run in that
 * window.
 */
package se.torlenor.android.v2.resultlist.forsale

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.account.login.LoginActivity
import se.torlenor.android.common.customviews.SingleSelectItem
import se.torlenor.android.common.customviews.viewadapters.PaginatedScrollListener
import se.torlenor.android.common.extensions.exhaustive
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.common.ui.extensions.forEachVisibleItem
import se.torlenor.android.common.ui.extensions.hasViewVisibleWithin
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.recyclerview.ItemClickListener
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.databinding.FragmentForSaleResultListBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.property.map.PropertyMapFragment
import se.torlenor.android.recommendations.details.RecommendationDetailsActivity
import se.torlenor.android.savedsearch.create.CreateSavedSearchActivity
import se.torlenor.android.search.SearchActivity
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.favorite.FavoriteViewModelV2
import se.torlenor.android.v2.favorite.FavoriteViewModelV2.FavoriteEvent
import se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel.Event
import se.torlenor.android.v2.resultlist.forsale.sort.ForSaleSortingOptions
import se.torlenor.android.v2.resultlist.recyclerview.ResultListAdapter
import se.torlenor.android.v2.resultlist.sections.brokertips.BrokerTipsSection
import se.torlenor.android.v2.resultlist.sections.brokertips.BrokerTipsSectionView

@AndroidEntryPoint
class ForSaleListFragment : CommonTabFragment() {

    @Inject
    lateinit var openWebContent: OpenWebContent
    /**
     * Scoped to this fragment, so the property parked by setPropertyToWaitLogin is still there
     * when the login result comes back.
     */
    private val favoriteViewModel: FavoriteViewModelV2 by viewModels()
    internal val viewModel: ForSaleListViewModel by viewModels()

    private var _binding: FragmentForSaleResultListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The scroll listener and the
     * observers only fire while the view exists, so they stay inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily on first use in onCreateView, when requireContext succeeds. The fragment holds
     * it, so its items outlive a destroyed and recreated view.
     */
    private val listAdapter: ResultListAdapter by lazy {
        ResultListAdapter(
            items = arrayListOf(),
            itemClickListener = object : ItemClickListener {
                override fun <T : ListItem> onItemClick(item: T, position: Int) {
                    // Only property rows are forwarded; clicks on other ListItem types, such as
                    // sections, are ignored here.
                    if (item is PropertyListingItem) {
                        viewModel.onListItemClick(property = item, position = position)
                    }
                }
            },
            isRunningOnTablet = requireContext().isRunningOnTablet(),
            onSaveButtonClicked = { item, _ -> this@ForSaleListFragment.toggleFavorite(item, true) },
            user = viewModel.user
        )
    }

    private val paginatedScrollListener = object : PaginatedScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The base class runs first so its own bottom detection still drives
            // onScrolledToBottom.
            super.onScrolled(recyclerView, dx, dy)

            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val resultListAdapter = recyclerView.adapter as ResultListAdapter?

            if (linearLayoutManager != null && resultListAdapter != null) {
                // Notify the broker tips section or track an impression of the first fully visible item
                val firstVisibleItemPos =
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // NO_POSITION is returned when no row is fully visible, for example when one row
                // is taller than the list; nothing is tracked in that case.
                if (firstVisibleItemPos != RecyclerView.NO_POSITION) {
                    val firstVisibleItem = resultListAdapter.getItemByPosition(firstVisibleItemPos)
                    if (firstVisibleItem is BrokerTipsSection) {
                        linearLayoutManager.findViewByPosition(firstVisibleItemPos)?.also { view ->
                            view.findViewById<BrokerTipsSectionView?>(R.id.broker_tips_view)?.notifyFullyVisible()
                        }
                    } else if (firstVisibleItem is PropertyListingItem) {
                        // Top listing is checked first, so an item that is both a top listing and
                        // a project is tracked only as a top listing.
                        if (firstVisibleItem.isTopListing) {
                            viewModel.trackTopListingImpression(
                                firstVisibleItem.id,
                                firstVisibleItem.topListingAdId
                            )
                        } else if (firstVisibleItem.isProject) {
                            viewModel.trackProjectListingImpression(firstVisibleItem.id)
                        }
                    }
                }

                // Track the last item to become visible from bottom
                val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                if (lastVisiblePosition != RecyclerView.NO_POSITION) {
                    val lastVisibleItem = linearLayoutManager.findViewByPosition(lastVisiblePosition)
                    // The last row is reported only when hasViewVisibleWithin accepts its view at
                    // the 0.5f fraction, so a row that barely peeks in is not reported.
                    if (lastVisibleItem != null && binding.recyclerView.hasViewVisibleWithin(lastVisibleItem, 0.5f)) {
                        viewModel.trackListingItemVisibleFromBottom(
                            listAdapter.getItemByPosition(lastVisiblePosition)
                        )
                    }
                }
            }
        }

        override fun onScrolledToBottom() {
            // With zero or one item in the adapter, reaching the bottom requests no further batch.
            if (listAdapter.itemCount > 1) {
                viewModel.requestNextBatch()
            }
        }
    }

    /**
     * Registered as a field because activity result launchers must be registered before the
     * fragment is started. Both openLogin and openSavedSearchActivity launch through it, so a
     * result code of 500 from either one calls openSavedSearch.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 500) {
            viewModel.openSavedSearch()
        }
    }

    /**
     * Receives the result of the startActivityForResult call in toggleFavorite. Result codes 1 and
     * 500 both replay the parked favorite with trackEvent false and differ only in which tracking
     * call runs. Any other code leaves the parked property untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            307 -> {
                when (resultCode) {
                    1 -> {
                        favoriteViewModel.trackAccountCreated()
                        favoriteViewModel.propertyToFavorite.value?.also { property ->
                            this.toggleFavorite(property, false)
                        }
                    }
                    500 -> {
                        favoriteViewModel.trackSuccessfulLogin()
                        favoriteViewModel.propertyToFavorite.value?.also { property ->
                            this.toggleFavorite(property, false)
                        }
                    }
                }
            }
        }
        // super runs for every request code, handled here or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentForSaleResultListBinding.inflate(inflater, container, false)
        // Lets data-binding expressions on viewModel observe LiveData and stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.recyclerView.apply {
            adapter = listAdapter
            addOnScrollListener(paginatedScrollListener)
            // With no animator, updateItem and addItems redraw rows in place without change
            // animations.
            itemAnimator = null
        }
        binding.errorView.setListener {
            // Retry from the error view calls requestBatch, not requestNextBatch as the
            // bottom-scroll path does.
            viewModel.requestBatch()
        }

        // Observed with viewLifecycleOwner so no event reaches binding after onDestroyView.
        // Because when is an expression followed by exhaustive, a new Event subtype must be
        // handled here.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.Error -> showErrorMessage()
                is Event.Loading -> viewModel.showSpinner(
                    show = event.loading,
                    isListAdapterEmpty = listAdapter.isEmpty()
                )
                is Event.Refreshing -> viewModel.showRefreshing(show = event.refreshing)
                is Event.ShowPropertyDetails -> showPropertyDetails(event)
                is Event.OpenSearchFilter -> openSearchFilter(event.listingSearch)
                is Event.ScrollList -> binding.recyclerView.smoothScrollBy(
                    0,
                    resources.getDimension(R.dimen.paging_auto_scroll).toInt(),
                    AccelerateDecelerateInterpolator()
                )
                is Event.ChangeToMap -> changeToMap(isSelected)
                is Event.OpenUrl -> openWebContent.openUrl(requireContext(), event.url)
                is Event.ShowRecommendationDetails -> showRecommendationDetails(event.recommendation, event.type)
                is Event.ShowItems -> showItems(event.items, event.isFirstPage)
                is Event.ClearAdapter -> listAdapter.clear()
                is Event.NotifyDataChanged -> listAdapter.updateItem(event.listingItem)
                is Event.OpenSavedSearch -> openSavedSearchActivity()
                is Event.OpenLogin -> openLogin()
                is Event.OpenSortDropDownList -> setSortAdapter()
                is Event.SortingTypeString -> setSelectedSortingOptionTitle(event.label)
            }.exhaustive
        }

        initFavoriteObserver()
        initSortLabel()

        return binding.root
    }

    private fun initFavoriteObserver() {
        favoriteViewModel.favoritePropertyEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FavoriteEvent.Success -> listAdapter.updateItem(newItem = event.propertyItem)
                is FavoriteEvent.Error -> Snackbar.make(
                    binding.root,
                    getString(R.string.error_common_message),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Called after the events observer is registered, so a SortingTypeString emitted in response
     * reaches setSelectedSortingOptionTitle.
     */
    private fun initSortLabel() = viewModel.setSortingLabel()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    /**
     * Does everything in one transaction. The fragment tagged FOR_SALE_PROPERTY_LIST_TAG is
     * deselected, hidden and paused. The map fragment is then either created under its tag in
     * root_frame or shown, resumed and handed the current listingSearch. A newly created map
     * fragment receives only the selected flag here.
     */
    private fun changeToMap(selected: Boolean) {
        val fragmentTransaction = parentFragmentManager.beginTransaction()

        val listTabFragment = parentFragmentManager.findFragmentByTag(FOR_SALE_PROPERTY_LIST_TAG) as CommonTabFragment?
        listTabFragment?.apply {
            setTabSelected(false)
            fragmentTransaction.hide(this)
            this.onPause()
        }

        // This lookup string must match the tag passed to add below, or every switch would add
        // another map fragment.
        val mapFragment = parentFragmentManager.findFragmentByTag("PropertyMapFragment") as PropertyMapFragment?
        if (mapFragment == null) {
            val newMapFragment = PropertyMapFragment.newInstanceFromStartup() as CommonTabFragment
            newMapFragment.setTabSelected(selected)
            fragmentTransaction.add(R.id.root_frame, newMapFragment, "PropertyMapFragment")
        } else {
            fragmentTransaction.show(mapFragment)
            mapFragment.setTabSelected(selected)
            mapFragment.onResume()
            mapFragment.onMapSelected(viewModel.listingSearch)
        }
        fragmentTransaction.commit()
        // Runs after commit, so the view model enters map mode once the transaction has been
        // scheduled.
        viewModel.setSearchModeToMap()
    }

    override val position: Int get() = -1

    override fun trackScreenView() = viewModel.trackScreenView()

    override fun isReady() = false

    private fun showErrorMessage() {
        Snackbar.make(
            binding.root,
            getString(R.string.error_common_message),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Yields null without a context. Because it launches through startForResult, the login result
     * does not reach onActivityResult.
     */
    private fun openLogin() =
        context?.let {
            val loginIntent = LoginActivity.getIntent(it, "Lista")
            startForResult.launch(loginIntent)
        }

    override fun onPause() {
        // Clears the refresh and spinner indicators before pausing so they are not left showing on
        // return.
        viewModel.showRefreshing(false)
        viewModel.showSpinner(show = false, isListAdapterEmpty = listAdapter.isEmpty())
        super.onPause()
    }

    private fun openSearchFilter(listingSearch: ListingSearch) {
        context?.also { context ->
            val intent = SearchActivity.createIntent(context)
            // Started from the parent fragment with code 330, so the result goes to the parent's
            // onActivityResult. Nothing happens when there is no parent.
            parentFragment?.startActivityForResult(intent, 330)
        }
    }


    private fun showPropertyDetails(event: Event.ShowPropertyDetails) {
        val context = requireContext()
        val intent = PropertyDetailsActivityV2.getCallingIntent(
            context, event.propertyDetailsSource, event.propertyId, event.type
        )
        context.startActivity(intent)
    }

    private fun showRecommendationDetails(
        recommendation: Recommendation,
        type: Recommendation.Type
    ) {
        val intent =
            RecommendationDetailsActivity.newInstance(requireContext(), recommendation, type)
        requireActivity().startActivity(intent)
    }

    /**
     * The create screen receives the view model's current listingSearch. A result code of 500 then
     * opens saved search through startForResult.
     */
    private fun openSavedSearchActivity() = startForResult.launch(
        CreateSavedSearchActivity.getIntent(requireContext(), viewModel.listingSearch)
    )

    fun toggleFavorite(item: PropertyListingItem, trackEvent: Boolean) {
        // A logged-out user is sent to login instead of toggling. The toggle is replayed from
        // onActivityResult.
        if (favoriteViewModel.isUserLoggedIn().not()) {
            // Must be parked before login starts, because onActivityResult reads it back from
            // propertyToFavorite.
            favoriteViewModel.setPropertyToWaitLogin(item)
            val context = requireActivity()
            // Called on the fragment with code 307 so the result is delivered to this fragment's
            // onActivityResult.
            startActivityForResult(
                LoginActivity.getIntent(context, "Lista"),
                307
            )
        } else {
            favoriteViewModel.toggleFavoriteFromList(propertyItem = item, trackEvent = trackEvent)
        }
    }

    private fun showItems(items: List<ListItem>, isFirstPage: Boolean) {
        // Always appends; a new search empties the list through the ClearAdapter event instead.
        listAdapter.addItems(additionalItems = items)

        // Only a non-empty first page tracks impressions here; later pages are tracked by the
        // scroll listener.
        if (!listAdapter.isEmpty() && isFirstPage) {
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first layout pass, so first-page
                    // impressions are sent once. Waiting for layout ensures the visible rows
                    // exist.
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    binding.recyclerView.forEachVisibleItem { item ->
                        if (item is PropertyListingItem) {
                            viewModel.trackListingItemImpression(item)
                        }
                    }
                }
            })
        }
    }

    /**
     * getDimension returns pixels as a float and toInt truncates, so 240.75 becomes 240; the value
     * is used as the popup height.
     */
    private val sortingOptionsVisibleItemCount: Int
        get() = resources.getDimension(R.dimen.sort_options_height).toInt()

    private val sortingOptionsItemWidth: Int
        get() = resources.getDimension(R.dimen.sort_options_width).toInt()

    /**
     * Builds a new popup each time the event arrives and yields null without a context. The
     * adapter is filled from sortingOptions in the same order, so a clicked position indexes the
     * same option.
     */
    private fun setSortAdapter() = context?.let { context ->
        val sortingOptions = ForSaleSortingOptions.getAllOptions(context = context)

        val adapter = ArrayAdapter<SingleSelectItem<String>>(
            context,
            R.layout.sorting_options_dropdown_item
        ).apply {
            addAll(sortingOptions)
        }
        ListPopupWindow(context).apply {
            setAdapter(adapter)
            setOnItemClickListener { _, _, position, _ ->
                val item = sortingOptions[position]
                viewModel.sortingOptionChanged(
                    selectedSortingType = item.value,
                    selectedSortOptionTitle = item.title
                )
                // Dismissed only after the view model is told, so the choice is passed on before
                // the popup closes.
                dismiss()
            }
            anchorView = binding.buttonSort
            width = sortingOptionsItemWidth
            height = sortingOptionsVisibleItemCount
            // Modal, so the popup takes focus and a touch outside it closes it rather than
            // reaching the list.
            isModal = true
            show()
        }
    }

    /**
     * Takes a string resource id, not text, as the StringRes annotation requires.
     */
    private fun setSelectedSortingOptionTitle(@StringRes sortingOptionTitle: Int) =
        binding.buttonSort.setText(sortingOptionTitle)

    companion object {

        // changeToMap finds the list fragment only if it was added under exactly this tag.
        const val FOR_SALE_PROPERTY_LIST_TAG = "PropertyListFragment"
    }

}
