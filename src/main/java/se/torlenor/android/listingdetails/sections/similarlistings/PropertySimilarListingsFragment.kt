/*
 * Shows a horizontal list of similar listings and turns taps on its items into navigation to a
 * listing page. onCreateView inflates the binding and attaches the view model to the layout. It
 * also sets up the list, whose adapter sends clicks to the view model. The view model answers with
 * events that the fragment observes and passes to navigateToListing. The binding only exists
 * between onCreateView and onDestroyView, and every view access must happen inside that window.
 */
package se.torlenor.android.listingdetails.sections.similarlistings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertySimilarListingsBinding
import javax.inject.Inject
import remoteconfig.RemoteConfigManager
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.PropertyDetailsActivityV2
import se.torlenor.android.listingdetails.pages.ListingActivity
import se.torlenor.android.v2.sections.similarlistings.SimilarListingsAdapter

@AndroidEntryPoint
class PropertySimilarListingsFragment : Hilt_PropertySimilarListingsFragment() {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment never keeps a view
     * hierarchy beyond its view lifecycle.
     */
    private var binding: PropertySimilarListingsBinding? = null
    private val viewModelDelegate by viewModels<PropertySimilarListingsViewModel>()
    /**
     * Throws NullPointerException if read before inflation or after onDestroyView.
     */
    val requireBinding: PropertySimilarListingsBinding get() = binding!!

    /**
     * The same view model instance serves as the tracker, the layout variable and the click
     * handler.
     */
    override fun getTracker(): PropertySimilarListingsViewModel = viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PropertySimilarListingsBinding.inflate(inflater, container, false)

        with(requireBinding) {
            // Tying layout LiveData bindings to the view lifecycle stops their updates once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = getTracker()

            if (viewModel != null) {
                with(recyclerView) {
                    layoutManager

                    // Constrains the list relative to the header before the layout manager and
                    // adapter are attached.
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        t = requireBinding.header.id
                        v = 0
                    }

                    // Not reversed, so the first item sits at the start edge and the list scrolls
                    // sideways.
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    // The adapter reports both the item and its position; the view model uses the
                    // position only for click tracking.
                    adapter = SimilarListingsAdapter { item, position ->
                        getTracker().onItemClicked(item, position)
                    }
                }
            }
        }

        // Both observers use viewLifecycleOwner, so a view recreated from the back stack does not
        // pile up duplicate observers.
        observeResults()
        getTracker().viewEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PropertySimilarListingsViewModel.Event.OpenPropertyDetails ->
                    navigateToListing(event.propertyId, event.listingType)
            }
        }

        return requireBinding.root
    }

    fun observeResults() {
        viewModel.results.observe(viewLifecycleOwner) { data ->
            getTracker().onResultReceived(data)
        }
    }

    fun navigateToListing(propertyId: String, listingType: ListingPageType?) {
        // The flagged path launches ListingActivity with the id alone and drops listingType. The
        // other path passes the SIMILAR_PROPERTY source and the listing type into the intent.
        if (remoteConfigManager.isPropertyDetailsV2Enabled()) {
            ListingActivity.launcher.launch(requireContext(), propertyId)
        } else {
            val context = requireContext()
            val intent = PropertyDetailsActivityV2.intentFactory.createIntent(
                context,
                PropertyDetailsSource.SIMILAR_PROPERTY,
                propertyId,
                listingType,
            )
            context.startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the base teardown can still reach the views; later reads of
        // requireBinding then throw.
        binding = null
    }
}
