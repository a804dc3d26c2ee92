/*
 * Shows the sold listings as a paginated RecyclerView and turns the view model's one-off events
 * into UI actions. These actions cover spinner and refresh state, adapter updates, navigation to
 * detail, search, broker and web screens, and a price-info dialog. The view model is handed to the
 * data-bound layout. The adapter, scroll listener and load-more button send item clicks,
 * end-of-list scrolls and retry taps back to it. Event observation starts in onViewCreated, after
 * onCreateView has bound the views, and is tied to the view lifecycle so it stops when the binding
 * is cleared.
 */
package se.torlenor.android.resultlist.sale

import adapter.ListAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import se.torlenor.android.domain.dtos.SaleCard
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import databinding.SoldListBinding
import se.torlenor.android.domain.models.ListItem
import javax.inject.Inject
import pagination.PaginatedScrollListener
import resources.R
import se.torlenor.android.brokeragency.BrokerAgencyActivity
import se.torlenor.android.brokersearch.BrokerSearchActivity
import se.torlenor.android.common.extensions.exhaustive
import se.torlenor.android.common.kotlin.extensions.toArrayList
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.listingdetails.SoldListingActivity
import se.torlenor.android.search.SearchActivity
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class SoldListFragment : Hilt_SoldListFragment() {

    @Inject
    lateinit var openWebContent: OpenWebContent
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    private var _binding: SoldListBinding? = null
    override val position: Int
        get() = -1
    /**
     * Set to true only in onViewCreated, once the event observer exists, and never set back to
     * false in this class.
     */
    override val isReady: Boolean
        get() = ready
    /**
     * Non-null assertion: valid only between onCreateView and onDestroyView; reading it outside
     * that window throws.
     */
    private val binding
        get() = _binding!!
    /**
     * Lazy, so the injected remoteConfigManager is available when the adapter is first built; the
     * config flag is read once and kept for as long as this fragment instance lives, across view
     * recreations. Clicks on items that are not SaleCard are ignored.
     */
    private val listAdapter by lazy {
        ListAdapter(
            ArrayList(),
            { item -> (item as? SaleCard)?.let { viewModel.onListItemClick(it) } },
            { showPriceOverviewInfo() },
            showSBUinSaleList = remoteConfigManager.showSBUinSaleList()
        )
    }
    private val paginatedScrollListener = object : PaginatedScrollListener() {
        override fun onScrolledToEnd() {
            // With zero or one item in the adapter, reaching the end of the list requests nothing.
            if (listAdapter.itemCount > 1) {
                viewModel.requestNextBatch()
            }
        }
    }

    private var infoDialog: AlertDialog? = null

    private var ready = false
    internal val viewModel: SoldListViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 1122 makes the view model edit the search
        // filter; every other result is ignored.
        if (requestCode == 1122 && resultCode == Activity.RESULT_OK) {
            viewModel.editSearchFilter()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = SoldListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.addOnScrollListener(paginatedScrollListener)
        // Removing the animator means adapter updates redraw rows without change animations.
        binding.recyclerView.itemAnimator = null
        binding.loadMoreButton.setClickListener { viewModel.requestBatch() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view hierarchy; the adapter and scroll listener are fields, so the same
        // instances are attached again in the next onCreateView.
        _binding = null
    }

    override fun onPause() {
        // Clears the refresh and loading indicators and closes any open info dialog so none of
        // them stays up while the fragment is paused; the spinner call also passes whether the
        // list is empty.
        viewModel.showRefreshing(false)
        viewModel.showSpinner(false, listAdapter.isEmpty)
        infoDialog?.dismiss()

        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEventsObserver()
        ready = true
    }

    override fun trackScreenView() {
        viewModel.trackScreenView()
    }

    private fun initEventsObserver() {
        // Observing with viewLifecycleOwner gives each view instance its own observer. The
        // trailing exhaustive turns the when into an expression, so every event subclass must be
        // handled.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SoldListViewModel.SoldListEvent.LoadingEvent -> viewModel.showSpinner(event.loading, listAdapter.isEmpty)

                is SoldListViewModel.SoldListEvent.RefreshingEvent -> viewModel.showRefreshing(event.refreshing)

                is SoldListViewModel.SoldListEvent.ShowPropertyDetailsEvent -> showPropertyDetails(event)

                is SoldListViewModel.SoldListEvent.OpenSearchFilterEvent -> openSearchFilter(event.listingSearch)

                is SoldListViewModel.SoldListEvent.ScrollListEvent -> binding.recyclerView.smoothScrollBy(
                    0,
                    resources.getDimension(R.dimen.paging_auto_scroll).toInt(),
                    AccelerateDecelerateInterpolator()
                )

                is SoldListViewModel.SoldListEvent.OpenUrlEvent -> openWebContent.open(requireContext(), event.url)

                is SoldListViewModel.SoldListEvent.ShowItemsEvent -> showItems(event.items, event.isFirstPage)

                is SoldListViewModel.SoldListEvent.ClearAdapterEvent -> listAdapter.clear()

                is SoldListViewModel.SoldListEvent.NotifyDataChangedEvent -> listAdapter.updateItem(event.listingItem)

                is SoldListViewModel.SoldListEvent.OpenSortingOrderLinkEvent -> {
                    // The same URL string is opened and then reported to tracking.
                    openWebContent.open(requireContext(), getString(R.string.sort_order_url))

                    viewModel.trackOpenSortingOrderLinkClicked(getString(R.string.sort_order_url))
                }
                is SoldListViewModel.SoldListEvent.OpenBrokerSearchEvent -> {
                    // Location ids are converted to an ArrayList before being passed to
                    // createIntent.
                    val intent = BrokerSearchActivity.createIntent(context = requireContext(), locationIds = event.locationIds.toArrayList())
                    startActivity(intent)
                }
                is SoldListViewModel.SoldListEvent.OpenBrokerAgencyPageEvent -> {
                    openBrokerAgencyPage(brokerAgencyId = event.brokerAgencyId, contactFromSoldByUs = event.fromSoldByUs)
                }
            }.exhaustive
        }
    }

    private fun openBrokerAgencyPage(brokerAgencyId: String, contactFromSoldByUs: Boolean) {
        requireContext().apply {
            BrokerAgencyActivity.createIntent(context = this, brokerAgencyId = brokerAgencyId, fromSoldByUs = contactFromSoldByUs)
                .run { startActivity(this) }
        }
    }

    private fun openSearchFilter(listingSearch: ListingSearch) {
        context?.let {
            val intent = SearchActivity.createIntent(it, false, listingSearch)
            // Started from the parent fragment, so the result is delivered to the parent's
            // onActivityResult rather than this fragment's. Nothing happens if the fragment is
            // detached, because context is null then.
            parentFragment?.startActivityForResult(intent, 330)
        }
    }

    private fun showItems(items: List<ListItem>, isFirstPage: Boolean) {
        listAdapter.addItems(items, isFirstPage)
    }

    private fun showPriceOverviewInfo() {
        // The container is passed only so the inflated layout gets its layout params; it is not
        // attached there, because the dialog hosts it.
        val layout = layoutInflater.inflate(R.layout.licenses, binding.licensesContainer, false) as FrameLayout
        val progress = layout.findViewById<ProgressBar>(R.id.web_progress)

        // Masks uiMode down to its night bits; only an explicit night mode picks the dark asset,
        // and any other value falls back to the light file.
        val infoFile = when (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> INFO_FILE_DARK
            else -> INFO_FILE
        }
        layout.findViewById<WebView>(R.id.content).apply {
            loadUrl(infoFile)
            // The client hides the progress bar once the page has loaded.
            webViewClient = ProgressWebViewClient(progress)
        }

        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme).apply {
            setView(layout)
            setPositiveButton(R.string.common_close) { dialog, _ -> dialog.dismiss() }
        }

        // The reference is kept so onPause can dismiss it; each call creates a new dialog and
        // overwrites the previous reference.
        infoDialog = builder.create().also { it.show() }
    }

    private fun showPropertyDetails(event: SoldListViewModel.SoldListEvent.ShowPropertyDetailsEvent) {
        requireContext().run { SoldListingActivity.start(this, event.propertyId) }
    }

    /**
     * INVISIBLE hides the bar but keeps its space in the layout, so the web content does not shift
     * when loading ends.
     */
    private class ProgressWebViewClient(private val bar: ProgressBar) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            bar.visibility = View.INVISIBLE
        }
    }

    companion object {
        const val SOLD_LIST_TAG = "SoldListFragment"

        /**
         * Bundled asset pages, loaded through the file URL scheme for the app's assets.
         */
        private const val INFO_FILE = "file:///android_asset/sold_price_overview_info.html"
        private const val INFO_FILE_DARK = "file:///android_asset/sold_price_overview_info_dark.html"
    }
}
