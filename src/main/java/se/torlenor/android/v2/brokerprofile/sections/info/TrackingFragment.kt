package se.torlenor.android.v2.brokerprofile.sections.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import se.torlenor.android.v2.brokerprofile.sections.SharedBrokerProfileViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel

/**
 * A broker profile section whose view model is handed out through [getViewModel]. Like the other
 * sections it shares the activity's SharedBrokerProfileViewModel and passes its tracking configs
 * on to the section's view model.
 */
abstract class TrackingFragment<VM : TrackingViewModel> : Fragment() {

    val sharedViewModel: SharedBrokerProfileViewModel by viewModels({ requireActivity() })

    abstract fun getViewModel(): VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.trackingConfigs.observe(viewLifecycleOwner) { configs ->
            getViewModel().trackingConfigs = configs
        }
    }
}
