/*
 * Shows a broker card in a sticky bar through Compose, inside a view-binding layout. The
 * view-model's broker selection is passed on to the tracker's publishResult, and each value of the
 * tracker's result redraws the card. Observers start in onViewCreated and are tied to the view
 * lifecycle.
 */
package se.torlenor.android.listingdetails.sections.broker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import se.torlenor.android.listingdetails.listing.ui.BrokerCard
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyBrokerStickyBarBinding
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent
import strings.isNotNullOrEmpty
import summary.SummaryItem

@AndroidEntryPoint
class PropertyBrokerStickyBarFragment : Hilt_PropertyBrokerStickyBarFragment() {

    /**
     * Holds a value only from onCreateView until onDestroyView, which clears it so the view is not
     * kept after it is destroyed.
     */
    private var binding: PropertyBrokerStickyBarBinding? = null
    /**
     * Throws NullPointerException if used while binding is null, for example after onDestroyView.
     */
    private val requireBinding get() = binding!!

    private val viewModelDelegate: PropertyContactBrokerViewModel by viewModels()

    /**
     * Points to the fragment-scoped view model from the viewModels delegate.
     */
    override val tracker: PropertyContactBrokerViewModel
        get() = viewModelDelegate

    private fun observeBrokerSelection() {
        viewModel.brokerSelection
            .observe(viewLifecycleOwner) { result ->
                tracker.publishResult(result)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PropertyBrokerStickyBarBinding.inflate(inflater, container, false)
        val root: ComposeView = requireBinding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBrokerSelection()

        // Set on each view creation, before the result observer below is registered.
        tracker.setContactContext(ContactInteractionEvent.ContactCategory.Broker.Context.STICKY_BROKER_SECTION)

        // Each new result replaces the whole Compose content.
        tracker.result.observe(viewLifecycleOwner) { result ->
            requireBinding.composeView.setContent {
                val agencyName = result.agency?.name
                val brokerName = result.broker?.name
                val brokerImage: String? = result.broker?.profileImage?.url
                BrokerCard {
                    // If either name is null or empty, the BrokerCard renders with no item. The
                    // check also makes the non-null assertions below hold.
                    if (agencyName.isNotNullOrEmpty() && brokerName.isNotNullOrEmpty()) {
                        SummaryItem(
                            agencyName!!, brokerName!!, brokerImage
                        ) { event ->
                            tracker.trackContactEvent(event)
                            // Runs after the contact event has been tracked.
                            viewModel.onBrokerContactClicked()
                        }
                    }
                }
            }
        }
    }
}
