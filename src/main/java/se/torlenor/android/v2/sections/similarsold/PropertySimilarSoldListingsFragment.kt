/*
 * Shows the similar sold listings section of a property page. Listings arrive from sharedViewModel
 * and are passed to this fragment's view model through updateData. The view model republishes them
 * on similarSoldListings, and the fragment first shows one or two cards, then all of them after
 * the show-more button is tapped. A card click goes through viewModel.openDetailPage, which tracks
 * the click and emits an event that this fragment turns into a new details activity. All observers
 * are tied to viewLifecycleOwner, so they are registered again on each view creation.
 */
package se.torlenor.android.v2.sections.similarsold

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.ui.extensions.hide
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.databinding.FragmentProjectSimilarSoldListingsBinding
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.PropertyDetailsConfiguration

@AndroidEntryPoint
class PropertySimilarSoldListingsFragment : SectionFragment() {

    override val viewModel: PropertySimilarSoldListingsViewModel by viewModels()

    private lateinit var binding: FragmentProjectSimilarSoldListingsBinding

    /**
     * Every emission from the shared model is forwarded unchanged, so the view model's list always
     * mirrors it and the listing observer in onCreateView runs after it.
     */
    private fun observeDataChange() {
        sharedViewModel.similarSoldListings.observe(viewLifecycleOwner) { items ->
            viewModel.updateData(items)
        }
    }

    /**
     * Each call starts a new activity for the sold property, with SIMILAR_SOLD as the source.
     */
    private fun openSoldPropertyDetailPage(soldPropertyId: String) {
        val configuration = PropertyDetailsConfiguration(
            ListingPageType.SOLD_PROPERTY,
            soldPropertyId,
            PropertyDetailsSource.SIMILAR_SOLD
        )

        startActivity(
            PropertyDetailsActivityV2.createIntent(
                requireContext(), configuration
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectSimilarSoldListingsBinding.inflate(inflater, container, false)

        // Clicks go through the view model rather than opening the page here, so tracking and
        // navigation stay together.
        val adapter = SimilarSoldListingsAdapter { item, position ->
            viewModel.openDetailPage(item, position)
        }

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.recyclerview.adapter = adapter

        observeDataChange()

        viewModel.similarSoldListings.observe(viewLifecycleOwner) { items ->
            if (items.isNotNullNorEmpty()) {
                // Check if tablet or smartphone and either show single or two cards
                if (requireContext().isRunningOnTablet() && items.size >= 2) {
                    // A tablet with 5 items shows items 0 and 1, a phone with 5 shows only item 0,
                    // and a tablet with 1 item falls to the else branch. A null or empty list
                    // skips this block, so the adapter keeps whatever it showed before.
                    adapter.submitList(items.subList(0, 2))
                } else {
                    adapter.submitList(items.subList(0, 1))
                }

                // The listener is replaced on each emission, so it always captures the latest
                // list. Tapping it shows the full list and hides the button container.
                binding.showMoreSimilarSoldPropertiesButton.setOnClickListener {
                    adapter.submitList(items)
                    binding.showMoreButtonContainer.hide()
                }
            }
        }

        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PropertySimilarSoldListingsViewModel.Event.OpenSoldPropertyDetails -> openSoldPropertyDetailPage(
                    event.propertyId
                )
            }
        }

        return binding.root
    }
}
