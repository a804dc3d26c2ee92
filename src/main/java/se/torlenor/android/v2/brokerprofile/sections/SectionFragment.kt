/*
 * Base class for the broker profile section fragments: it reaches the activity-scoped view model
 * that all sections share. Once the view exists, it forwards the shared tracking configs into the
 * subclass's own tracking view model.
 */
package se.torlenor.android.v2.brokerprofile.sections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel

/**
 * The base fragment class, all section fragment of BrokerProfile extends this class
 */
abstract class SectionFragment: Fragment() {

    /**
     * Scoped to requireActivity(), so sibling sections get the same instance; it must not be read
     * before the fragment is attached.
     */
    val sharedViewModel: SharedBrokerProfileViewModel by viewModels({ requireActivity() })

    abstract val viewModel: TrackingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // subscribes again and receives the latest configs.
        sharedViewModel.trackingConfigs.observe(viewLifecycleOwner) { configs ->
            viewModel.trackingConfigs = configs
        }
    }
}
