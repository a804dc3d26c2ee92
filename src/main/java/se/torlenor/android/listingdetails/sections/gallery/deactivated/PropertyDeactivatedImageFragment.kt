/*
 * Shows a listing that is no longer active and handles its single action. Once the binding is
 * inflated, the parent screen's deactivated listing is forwarded into this fragment's view model,
 * and the layout binds to that view model. Events sent back by the view model either open the sold
 * listing screen or dial the broker. The binding exists only from onCreateView until
 * onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.gallery.deactivated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import config.RemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyDeactivatedImageBinding
import javax.inject.Inject
import phone.PhoneDialer
import se.torlenor.android.listingdetails.pages.SoldListingActivity
import se.torlenor.android.listingdetails.sections.gallery.deactivated.PropertyDeactivatedImageViewModel.Event

@AndroidEntryPoint
class PropertyDeactivatedImageFragment : Hilt_PropertyDeactivatedImageFragment() {

    @Inject
    lateinit var tracker: RemoteConfigManager

    private var binding: PropertyDeactivatedImageBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView, because any other access hits a
     * null binding and throws.
     */
    private val bindingNonNull: PropertyDeactivatedImageBinding
        get() = binding!!

    override val viewModel by viewModels<PropertyDeactivatedImageViewModel>()

    // Forwards the listing shown by the parent screen into this fragment's view model
    private fun observeModel() {
        parentViewModel.deactivatedListing.observe(viewLifecycleOwner) { viewModel.updateResult(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PropertyDeactivatedImageBinding.inflate(inflater, container, false)
        bindingNonNull.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PropertyDeactivatedImageFragment.viewModel
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
            // and is added again when the view is recreated.
            observeModel()
        }
        return bindingNonNull.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both Event subtypes are handled. Dialing is skipped when the fragment has no activity.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is Event.ShowSoldPropertyDetails -> openSoldListing(it.soldPropertyId)
                is Event.ContactBroker -> activity?.let { act -> PhoneDialer.dial(act, it.phoneNumber) }
            }
        }
    }

    private fun openSoldListing(soldPropertyId: String) {
        SoldListingActivity.LAUNCHER.start(requireContext(), soldPropertyId)
    }
}
