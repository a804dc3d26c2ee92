/*
 * Shows the similar-listings section of a property page and connects its two data paths. Listings
 * arrive from the shared view model (inherited from SectionFragment), are handed to this section's
 * view model, and reach the layout through data binding. A card click goes from the adapter to the
 * view model, which emits an OpenPropertyDetails event. The fragment observes that event and
 * starts the detail activity. All observers use the view's lifecycle, so they stop when the view
 * is destroyed.
 */
package se.torlenor.android.v2.sections.similarlistings

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentProjectSimilarListingsBinding
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.PropertyDetailsActivityV2

@AndroidEntryPoint
class PropertySimilarListingsFragment : SectionFragment() {
    private lateinit var binding: FragmentProjectSimilarListingsBinding

    override val viewModel: PropertySimilarListingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectSimilarListingsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
        // view model's values change.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The adapter only reports the item and position; the view model decides what a click
        // does.
        binding.recyclerview.adapter = SimilarListingsAdapter { item, position -> viewModel.openDetailPage(item, position) }
        observeDataChange()

        viewModel.event.observe(viewLifecycleOwner) {
            // Event is sealed with a single subclass, so this one branch covers every event.
            when (it) {
                is PropertySimilarListingsViewModel.Event.OpenPropertyDetails -> {
                    openPropertyDetailPage(it.propertyId, it.listingType)
                }
            }
        }

        return binding.root
    }

    private fun observeDataChange() {
        // Each emission replaces the whole list held by this section's view model.
        sharedViewModel.similarListings.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }

    private fun openPropertyDetailPage(
        propertyId: String,
        listingType: ListingPageType?
    ) {
        // requireContext throws if the fragment is not attached, so this must run only while the
        // view is alive; listingType may be null and is passed on unchanged.
        with(requireContext()) {
            startActivity(
                PropertyDetailsActivityV2.getCallingIntent(
                    this,
                    PropertyDetailsSource.SIMILAR_PROPERTY, propertyId, listingType
                )
            )
        }
    }
}
