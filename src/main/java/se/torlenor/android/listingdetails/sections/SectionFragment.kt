/*
 * Base for section fragments that share their parent fragment's ListingDetailsViewModel, so every
 * section reads the same query and tracking configs. For as long as the view lives, it forwards
 * each tracking config to the subclass's tracker.
 */
package se.torlenor.android.listingdetails.sections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import se.torlenor.android.listingdetails.ListingDetailsViewModel
import vp.TrackingConfigsAware

abstract class SectionFragment : Fragment() {

    // Shared with the parent fragment.
    val viewModel: ListingDetailsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Falls back to an empty string while the query has no value.
     */
    val currentQuery: String
        get() = viewModel.query.value.orEmpty()

    abstract val tracker: TrackingConfigsAware

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val liveData = viewModel.trackingConfigs
        // Bound to viewLifecycleOwner, so a recreated view does not stack duplicate observers.
        liveData.observe(viewLifecycleOwner) { tracker.updateTrackingConfigs(it) }
    }
}
