/*
 * Binds the broker info section's layout to its ViewModel and turns that ViewModel's contact
 * events into call, SMS and email intents. Broker info arrives from sharedViewModel.info and is
 * forwarded through updateData. The ViewModel then emits contact events, which this view observes
 * and launches. Both observers are tied to viewLifecycleOwner, so they stop when the view is
 * destroyed.
 */
package se.torlenor.android.v2.brokerprofile.sections.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.common.extensions.launchCallIntent
import se.torlenor.android.common.extensions.launchEmailIntent
import se.torlenor.android.common.extensions.launchSmsIntent
import se.torlenor.android.databinding.FragmentBrokerProfileInfoBinding
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel

@AndroidEntryPoint
class BrokerProfileInfoFragment : TrackingFragment<BrokerProfileInfoViewModel>() {

    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the overridden
     * getViewModel().
     */
    @get:JvmName("viewModelLazy")
    private val viewModel by viewModels<BrokerProfileInfoViewModel>()
    private var _binding: FragmentBrokerProfileInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentBrokerProfileInfoBinding
        get() = _binding!!

    private fun observeDataChange() {
        sharedViewModel.info.observe(viewLifecycleOwner) { propertyBroker ->

            viewModel.updateData(propertyBroker)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrokerProfileInfoBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not retained while the fragment
        // instance lives on.
        _binding = null
    }

    override fun getViewModel(): BrokerProfileInfoViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This observer uses viewLifecycleOwner, so it must be registered after the view exists,
        // as it is here.
        observeDataChange()

        // Events other than these three types are ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event is PropertyContactBrokerViewModel.Event.CallBroker) {
                // A null phone number or email drops the event without feedback. When
                // activity is null, no intent is launched either.
                event.phoneNumber?.let { phoneNumber ->
                    activity?.launchCallIntent(phoneNumber)
                }
            } else if (event is PropertyContactBrokerViewModel.Event.SMSBroker) {
                event.phoneNumber?.let { phoneNumber ->
                    activity?.launchSmsIntent(phoneNumber)
                }
            } else if (event is PropertyContactBrokerViewModel.Event.EmailBroker) {
                event.email?.let { email ->
                    activity?.launchEmailIntent(email)
                }
            }
        }
    }
}
