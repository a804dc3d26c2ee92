/*
 * Bottom-sheet counterpart of SectionFragment: it shares the parent fragment's
 * ListingDetailsViewModel and passes tracking configs to the subclass's tracker.
 */
package se.torlenor.android.listingdetails.sections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.torlenor.android.listingdetails.ListingDetailsViewModel
import vp.TrackingConfigsAware

abstract class StickySectionFragment : BottomSheetDialogFragment() {

    // Shared with the parent fragment.
    val viewModel: ListingDetailsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    abstract val tracker: TrackingConfigsAware

    /**
     * The view model is resolved here, so the sheet must be shown as a child of a fragment, or
     * requireParentFragment throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val liveData = viewModel.trackingConfigs
        liveData.observe(viewLifecycleOwner) { tracker.updateTrackingConfigs(it) }
    }
}
