/*
 * Shows a sticky contact bar for a property's broker and turns its button events into phone, SMS
 * and email actions. The broker comes from a view model shared with the parent fragment, and each
 * update is handed to this fragment's own PropertyContactBrokerViewModel, which the data-bound
 * layout reads. That view model emits events, and onViewCreated routes them to activity extension
 * functions. Both observers are tied to the view lifecycle, so they start after onCreateView has
 * built the binding and stop when the view is destroyed.
 */
package se.torlenor.android.v2.sections.broker

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.common.extensions.callBroker
import se.torlenor.android.common.extensions.emailBroker
import se.torlenor.android.common.extensions.smsBroker
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentPropertyStickyBarBinding
import se.torlenor.android.v2.SharedPropertyDetailsViewModel

@AndroidEntryPoint
class PropertyBrokerStickyBarFragment : Fragment() {

    private lateinit var binding: FragmentPropertyStickyBarBinding

    @Inject
    lateinit var openWebContent: OpenWebContent

    private val viewModel: PropertyContactBrokerViewModel by viewModels()

    // Shared with the parent fragment so both see the same property details
    private val sharedViewModel: SharedPropertyDetailsViewModel by viewModels(
        { requireParentFragment() }
    )

    private fun observeDataChange() {
        // Every broker value from the parent-scoped model replaces the data in the local model,
        // and LiveData also delivers the latest value as soon as observing starts.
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
        // The binding gets the view lifecycle owner so its LiveData expressions refresh with the
        // view and stop with it.
        binding = FragmentPropertyStickyBarBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataChange()

        // Only call, SMS and email events are acted on here; any other event, such as a request to
        // open the broker profile, falls to else and is ignored.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is PropertyContactBrokerViewModel.Event.CallBroker -> {
                    // If activity is null the event is dropped and no call is started.
                    activity?.callBroker(event.phoneNumber)
                }
                is PropertyContactBrokerViewModel.Event.SMSBroker -> {
                    activity?.smsBroker(event.phoneNumber, event.title)
                }
                is PropertyContactBrokerViewModel.Event.EmailBroker -> {
                    activity?.emailBroker(event.email, event.title, event.torlenorUrl)
                }
                else -> Unit
            }
        })
    }
}
