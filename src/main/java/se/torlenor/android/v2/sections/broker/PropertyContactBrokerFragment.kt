/*
 * Renders the broker contact section of a property page and carries out the actions its view model
 * asks for. Broker data arrives through sharedViewModel, inherited from SectionFragment, and is
 * copied into this fragment's PropertyContactBrokerViewModel, which the data-bound layout
 * displays. User actions come back as events: call, SMS and email go to activity extension
 * functions, and a profile request opens BrokerProfileActivity. Observers are registered in
 * onViewCreated against viewLifecycleOwner, so they need the binding from onCreateView and end
 * when the view is destroyed.
 */
package se.torlenor.android.v2.sections.broker

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.common.extensions.callBroker
import se.torlenor.android.common.extensions.dtos.profileImageUrl
import se.torlenor.android.common.extensions.emailBroker
import se.torlenor.android.common.extensions.smsBroker
import se.torlenor.android.databinding.FragmentPropertyContactBrokerBinding
import se.torlenor.android.v2.brokerprofile.BrokerProfileActivity
import se.torlenor.android.v2.brokerprofile.BrokerProfileConfiguration

@AndroidEntryPoint
class PropertyContactBrokerFragment : SectionFragment() {

    private lateinit var binding: FragmentPropertyContactBrokerBinding

    /**
     * Overrides the base view model with one scoped to this fragment, so this section keeps its
     * own contact state.
     */
    override val viewModel: PropertyContactBrokerViewModel by viewModels()

    private fun observeDataChange() {
        // Each broker emission replaces the section's data, and LiveData also delivers the latest
        // value when observing starts.
        sharedViewModel.broker.observe(viewLifecycleOwner) {
            viewModel.updateData(
                result = it
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertyContactBrokerBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataChange()
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is PropertyContactBrokerViewModel.Event.CallBroker -> {
                    // Each action needs an attached activity; when activity is null the
                    // event is dropped silently.
                    activity?.callBroker(event.phoneNumber)
                }
                is PropertyContactBrokerViewModel.Event.SMSBroker -> {
                    activity?.smsBroker(event.phoneNumber, event.title)
                }
                is PropertyContactBrokerViewModel.Event.EmailBroker -> {
                    activity?.emailBroker(event.email, event.title, event.torlenorUrl)
                }
                is PropertyContactBrokerViewModel.Event.OpenBrokerProfile -> {
                    // The profile screen is configured only from the event's broker: its id, the
                    // image URL derived by profileImageUrl, and its name.
                    val configuration = BrokerProfileConfiguration(
                        brokerId = event.broker.id,
                        brokerImage = event.broker.profileImageUrl(),
                        brokerName = event.broker.name
                    )

                    // requireContext throws if the fragment is no longer attached to a context.
                    startActivity(
                        BrokerProfileActivity.createIntent(requireContext(), configuration)
                    )
                }
                else -> Unit
            }
        })
    }

}
