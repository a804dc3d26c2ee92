/*
 * Base class for detail sections that reads shared property state from the parent fragment's view
 * model and, once the view exists, copies each tracking config update into the section's own view
 * model.
 */
package se.torlenor.android.v2.sections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import se.torlenor.android.v2.SharedPropertyDetailsViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel

abstract class SectionFragment : Fragment() {
    /**
     * Scoped to the parent fragment, so sibling sections share one instance; the fragment must be
     * nested or this throws.
     */
    val sharedViewModel: SharedPropertyDetailsViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    val propertyId: String
        get() = sharedViewModel.propertyId.value ?: ""

    abstract val viewModel: TrackingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.trackingConfigs.observe(viewLifecycleOwner) {
            viewModel.trackingConfigs = it
        }
    }
}
