/*
 * Hosts the sold listings tab as a view-bound fragment driven by SoldListViewModel's events. The
 * view model decides what to show and emits events; the fragment turns each into an adapter
 * change, a scroll, a spinner update or a new screen. Scrolling to the bottom asks for the next
 * batch, and the error view's retry asks again. The binding lives only between onCreateView and
 * onDestroyView, while the adapter and scroll listener last as long as the fragment.
 */
package se.torlenor.android.v2.resultlist.soldproperty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.customviews.viewadapters.PaginatedScrollListener
import se.torlenor.android.common.extensions.exhaustive
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentSoldListBinding
import se.torlenor.android.domain.models.SoldListingItem
import se.torlenor.android.search.SearchActivity
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.resultlist.recyclerview.SoldListingAdapter

/**
 * The sold listings tab: SoldListViewModel's pages in a SoldListingAdapter, with its selling price
 * overview, ads and empty state.
 */
@AndroidEntryPoint
class SoldListFragment : CommonTabFragment() {

    /**
     * Injected by Hilt when the fragment attaches, so it is ready before onCreateView; it is used
     * only for OpenUrl events.
     */
    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Scoped to this fragment, so it outlives each view and keeps its data across configuration
     * changes.
     */
    val viewModel by viewModels<SoldListViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSoldListBinding? = null
    private val binding get() = _binding!!

    /**
     * Built lazily and kept for the fragment's lifetime, so a recreated view gets the same adapter
     * with its items still in it.
     */
    private val listAdapter: SoldListingAdapter by lazy {
        // A clicked row that is not a SoldListingItem reaches the view model as null, along with
        // its position.
        SoldListingAdapter(
            items = ArrayList(),
            onItemClicked = { item, position -> viewModel.onListItemClick(item as? SoldListingItem, position) },
            spoInfoClickListener = { viewModel.onOverviewInfoClicked() },
            spoToggleListener = { isExpanded -> viewModel.onOverviewToggled(isExpanded) }
        )
    }

    private val paginatedScrollListener = object : PaginatedScrollListener() {
        override fun onScrolledToBottom() {
            // Next pages are requested only once the adapter holds more than one row, so reaching
            // the bottom of an empty or single-row list asks for nothing.
            if (listAdapter.itemCount > 1) {
                viewModel.requestNextBatch()
            }
        }
    }

    /**
     * Both overrides return constants: position is always -1 and isReady always false.
     */
    override val position: Int get() = -1

    override fun isReady(): Boolean = false

    override fun trackScreenView() {
        viewModel.trackScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner is set before viewModel is bound, so LiveData used in the layout's
        // bindings updates the views; without it those views would not change.
        _binding = FragmentSoldListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.viewModel = viewModel

        binding.soldList.apply {
            adapter = listAdapter
            addOnScrollListener(paginatedScrollListener)
            // With no item animator, added, cleared or updated rows change at once with no
            // animation.
            itemAnimator = null
        }

        // Retry calls requestBatch, whereas the scroll listener calls requestNextBatch.
        binding.errorView.setListener {
            viewModel.requestBatch()
        }

        // Observed with the view's lifecycle, so events stop at onDestroyView and never reach a
        // nulled binding; exhaustive makes the when an expression that fails to compile if an
        // event type is left out.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SoldListViewModel.Event.Loading ->
                    viewModel.showSpinner(show = event.loading, isListAdapterEmpty = listAdapter.isEmpty())
                is SoldListViewModel.Event.Refreshing -> viewModel.showRefreshing(event.refreshing)
                is SoldListViewModel.Event.ShowPropertyDetails -> requireContext().also { context ->
                    context.startActivity(
                        PropertyDetailsActivityV2.getCallingIntent(
                            context = context,
                            source = event.propertyDetailsSource,
                            propertyId = event.propertyId,
                            type = event.type
                        )
                    )
                }
                // As on the other result tabs, the parent fragment receives the filter's result.
                is SoldListViewModel.Event.OpenSearchFilter ->
                    parentFragment?.startActivityForResult(SearchActivity.createIntent(requireContext()), 330)
                is SoldListViewModel.Event.ScrollList -> binding.soldList.smoothScrollBy(
                    0,
                    resources.getDimension(R.dimen.paging_auto_scroll).toInt(),
                    AccelerateDecelerateInterpolator()
                )
                is SoldListViewModel.Event.OpenUrl -> openWebContent.openUrl(requireContext(), event.url)
                is SoldListViewModel.Event.ShowItems -> listAdapter.addItems(event.items)
                is SoldListViewModel.Event.ClearAdapter -> listAdapter.clear()
                is SoldListViewModel.Event.NotifyDataChanged -> listAdapter.updateItem(event.listingItem)
            }.exhaustive
        }

        return binding.root
    }

    /**
     * Both indicators are switched off before pausing, so neither is still showing when the tab
     * resumes.
     */
    override fun onPause() {
        viewModel.showRefreshing(false)
        viewModel.showSpinner(show = false, isListAdapterEmpty = listAdapter.isEmpty())
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled after super so the fragment holds no views while it has none, such as on the back
        // stack; the adapter and scroll listener stay for the next view.
        _binding = null
    }
}
