/*
 * Shows similar sold listings as cards. It inflates a data-bound layout and passes items loaded by
 * parentViewModel into its own viewModel. It renders at most two of them as cards in a Compose
 * FlowRow. Card clicks go to viewModel.onSoldItemClicked. The viewModel replies through events:
 * one opens SoldListingActivity, and the other hides a header, renders the remaining items in a
 * second Compose view and tracks a page view. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.similarsold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mt.PropertySimilarSoldListingsBinding
import nr.SoldItemCard
import ps.AppSpacing
import ps.AppTheme
import se.torlenor.android.listingdetails.pages.SoldListingActivity
import se.torlenor.android.listingdetails.sections.similarsold.PropertySimilarSoldListingsViewModel.Event.OpenCompleteListEvent
import se.torlenor.android.listingdetails.sections.similarsold.PropertySimilarSoldListingsViewModel.Event.OpenSoldPropertyDetailsEvent
import ws.RemoteConfigManager

@AndroidEntryPoint
class PropertySimilarSoldListingsFragment : Hilt_PropertySimilarSoldListingsFragment() {

    @Inject
    lateinit var soldListingsFormatter: RemoteConfigManager

    /**
     * Set in onCreateView and cleared in onDestroyView; the bindings getter throws if it is read
     * outside that window.
     */
    private var binding: PropertySimilarSoldListingsBinding? = null
    private val bindings: PropertySimilarSoldListingsBinding get() = binding!!
    override val viewModel: PropertySimilarSoldListingsViewModel by viewModels()

    private fun observeSelections() {

        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; each emitted
        // value is forwarded unchanged to onItemsLoaded.
        parentViewModel.loadedItems().observe(viewLifecycleOwner) { viewModel.onItemsLoaded(it) }
    }


    private fun openSoldListing(propertyListingId: String) {
        SoldListingActivity.LAUNCHER.start(requireContext(), propertyListingId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PropertySimilarSoldListingsBinding.inflate(inflater, container, false)
        bindings.lifecycleOwner = viewLifecycleOwner
        bindings.viewModel = viewModel
        observeSelections()
        viewModel.items.observe(viewLifecycleOwner) {
            // Caps the preview at two cards: 1 item gives 1, 5 items give 2, and an empty list
            // renders an empty row.
            val max = if (it.size < 2) it.size else 2
            bindings.similarItemsView.setContent {
                AppTheme {
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        mainAxisSize = SizeMode.Wrap,
                        mainAxisAlignment = MainAxisAlignment.Center,
                        mainAxisSpacing = AppSpacing.medium,
                    ) {
                        // Each card gets its position in this list, and the click callback passes
                        // the item and position it receives to the viewModel.
                        it.subList(0, max).forEachIndexed { index, soldItem ->
                            SoldItemCard(
                                soldItem,
                                index,
                                { item, position -> viewModel.onSoldItemClicked(item, position) },
                                false,
                            )
                        }
                    }
                }
            }
        }
        viewModel.events.observe(viewLifecycleOwner) {
            when(it) {
                is OpenSoldPropertyDetailsEvent -> openSoldListing(it.propertyId)
                is OpenCompleteListEvent -> {
                    bindings.eventsHeader.visibility = View.GONE
                    // Skips the first two items, which the preview above already shows. With 5
                    // items this is 2, so items 2 to 4 are shown. With 1 or 2 items it equals the
                    // size, so subList is empty and nothing is drawn.
                    val max = if (it.list.size >= 3) 2 else it.list.size
                    bindings.eventsView.setContent {
                        AppTheme {
                            FlowRow(
                                modifier = Modifier.fillMaxWidth(),
                                mainAxisSize = SizeMode.Wrap,
                                mainAxisAlignment = MainAxisAlignment.SpaceEvenly,
                                mainAxisSpacing = AppSpacing.medium,
                            ) {
                                // The index here counts from 0 within the remaining items, not
                                // within the full list: item 2 of the full list gets index 0.
                                it.list.subList(max, it.list.size)
                                    .forEachIndexed { index, soldItem ->
                                        SoldItemCard(
                                            soldItem,
                                            index,
                                            { _, _ ->
                                                viewModel.onSoldItemClicked(
                                                    soldItem,
                                                    index
                                                )
                                            },
                                            false,
                                        )
                                    }
                            }
                        }
                    }
                    // Runs once for every OpenCompleteListEvent delivered, after the second view's
                    // content is set.
                    viewModel.trackPageView()
                }
            }
        }


        return bindings.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference stops the destroyed view
        // hierarchy from being held.
        binding = null
    }


}
