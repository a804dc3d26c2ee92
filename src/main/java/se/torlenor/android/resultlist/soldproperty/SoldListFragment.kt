/*
 * Lists sold properties in a recycler view driven by SoldListViewModel. The view model's LiveData
 * events are dispatched in observeEvents to adapter updates, navigation, web content or dialogs,
 * and some events are handed back to the view model together with adapter state. Paging is
 * requested through the endless scroll listener. The binding exists only between onCreateView and
 * onDestroyView, and event observation starts in onViewCreated under the view lifecycle, so events
 * are only handled while a view exists.
 */
package se.torlenor.android.resultlist.soldproperty

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import scrolling.EndlessScrollListener
import dagger.hilt.android.AndroidEntryPoint
import dialogs.DialogBuilder
import resources.R
import unnamed.toArrayList
import javax.inject.Inject
import databinding.SoldListBinding
import se.torlenor.android.brokersearch.BrokerSearchActivity
import se.torlenor.android.consent.ConsentsRepository
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.listingdetails.pages.SoldListingActivity
import se.torlenor.android.search.SearchActivity
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.common.extensions.exhaustive
import webcontent.WebContentOpener
import adapters.MyHomeServices
import remoteconfig.RemoteConfigManager

@AndroidEntryPoint
internal class SoldListFragment : Hilt_SoldListFragment() {

    @Inject
    lateinit var openWebContent: WebContentOpener

    @Inject
    lateinit var consentsRepository: ConsentsRepository

    @Inject
    lateinit var helper: RemoteConfigManager

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private var _binding: SoldListBinding? = null
    private var dialog: AlertDialog? = null
    /**
     * Becomes true in onViewCreated, once the event observer has been registered.
     */
    var viewCreated: Boolean = false

    private val viewModel: SoldListViewModel by viewModels()
    /**
     * The adapter is created lazily with an empty list. Clicks are forwarded only for
     * ListItem.Listing items, and consent is read from the repository each time the adapter asks.
     */
    private val adapter by lazy {
        MyHomeServices(
            items = ArrayList(),
            onItemClick = { item, _ ->
                if (item is ListItem.Listing)
                    viewModel.onItemClicked(item)
            },
            onLicenseClick = { showLicenseDialog() },
            hasConcent = { consentsRepository.isConsentGiven() },
        )
    }

    private val scrollListener = object : EndlessScrollListener() {
        override fun onReachedEnd() {
            // A list with zero or one items does not trigger paging.
            if (adapter.listSize() > 1) {
                viewModel.loadMoreIfNeeded()
            }
        }
    }

    override fun getSelectedTab(): Int {
        return -1
    }

    private fun onRetryClick(v: View) {
        viewModel.refresh()
    }

    private fun onDismissClick(di: DialogInterface, p1: Int) {
        di.dismiss()
    }

    private fun observeEvents() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SoldListViewModel.UiEvent.Loading -> {
                    // The adapter's current hasItems() is passed along, so the view model can
                    // choose its loading state based on whether content is already shown.
                    viewModel.setLoading(isLoading = event.isLoading, hasItems = adapter.hasItems())
                }
                is SoldListViewModel.UiEvent.Refreshing -> viewModel.setPendingState(event.isRefreshing)

                is SoldListViewModel.UiEvent.ShowPropertyDetails -> openListingActivity(event)
                is SoldListViewModel.UiEvent.OpenSearchFilter -> openSearchActivity(event.search)
                is SoldListViewModel.UiEvent.ScrollToTop -> binding.recyclerView.smoothScrollBy(0, resources.getDimension(R.dimen.paging_auto_scroll).toInt(), AccelerateDecelerateInterpolator())
                is SoldListViewModel.UiEvent.OpenUrl -> openWebContent(requireContext(), event.url)
                is SoldListViewModel.UiEvent.ShowItems -> submitListItems(event.items, event.allItemsLoaded)
                is SoldListViewModel.UiEvent.Reset -> adapter.clear()
                is SoldListViewModel.UiEvent.NotifyDataChanged -> adapter.refreshItem(event.index)
                is SoldListViewModel.UiEvent.OpenSearchFilterPage -> {
                    openWebContent(requireContext(), getString(R.string.sort_order_url))
                    viewModel.trackLinkClicked(getString(R.string.sort_order_url))
                }
                is SoldListViewModel.UiEvent.OpenBrokerSearch -> {
                    val intent = BrokerSearchActivity.createIntent(
                        requireContext(),
                        event.brokers.toArrayList(),
                    )

                    startActivity(intent)
                }
            }.exhaustive()
        }
    }

    private fun openSearchActivity(search: ListingSearch) {
        // When the fragment is detached, context is null and nothing is started. The intent is
        // launched from the parent fragment with request code 330, so the result goes to the
        // parent and not to this fragment's onActivityResult.
        context?.let {
            SearchActivity.createIntent(it, isModal = false, filtersCollection = search)
        }?.also {
            parentFragment?.startActivityForResult(
                it,
                330,
            )
        }
    }

    private fun submitListItems(items: List<ListItem>, allItemsLoaded: Boolean) {
        adapter.setItems(items, allItemsLoaded)
    }

    private fun showLicenseDialog() {
        // The container is passed only for layout parameters; attachToRoot is false, so the dialog
        // owns the inflated view.
        val dialogLayout = layoutInflater.inflate(R.layout.licenses, binding.licenseContainer, false) as FrameLayout

        val bar = dialogLayout.findViewById<ProgressBar>(R.id.web_progress)

        // Night mode picks the dark variant of the bundled HTML asset.
        val isDarkMode = resources.configuration.uiMode.and(UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES
        val fileName = if (isDarkMode) {
            "sold_price_overview_info_dark"
        } else {
            "sold_price_overview_info"
        }
        val url = "file:///android_asset/$fileName.html"
        val webView = dialogLayout.findViewById<WebView>(R.id.content)
        webView.loadUrl(url)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The progress bar is hidden once the page has finished loading.
                bar.visibility = View.INVISIBLE
            }
        }

        // The dialog is kept in a field so onPause can dismiss it.
        dialog = DialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setView(dialogLayout)
            .setPositiveButton(R.string.common_close) { dialog, which ->
                onDismissClick(dialog, which)
            }.create().apply { show() }
    }

    private fun openListingActivity(event: SoldListViewModel.UiEvent.ShowPropertyDetails) {
        SoldListingActivity.LAUNCHER.start(requireContext(), event.listingId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1122 combined with RESULT_OK opens the filter editor; any other result
        // is ignored.
        if (requestCode == 1122 && resultCode == Activity.RESULT_OK) {
            viewModel.openSearchFilterEditor()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SoldListBinding.inflate(inflater, container, false)
        // Data-binding LiveData expressions follow the view lifecycle, not the fragment's, so they
        // stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.recyclerView.apply {
            adapter = this@SoldListFragment.adapter
            addOnScrollListener(scrollListener)
            // With no item animator, refreshItem updates redraw in place without change
            // animations.
            itemAnimator = null
        }
        binding.errorView.setOnRetryListener(this::onRetryClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on.
        _binding = null
    }

    override fun onPause() {
        // Clears the pending and loading state on pause so no indicator is left showing, and
        // closes any open license dialog.
        viewModel.setPendingState(false)
        viewModel.setLoading(false, adapter.hasItems())
        dialog?.dismiss()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner here means the observer is removed automatically in
        // onDestroyView.
        observeEvents()
        viewCreated = true
    }

    override fun trackScreen() {
        viewModel.trackScreenView()
    }

    companion object
}
