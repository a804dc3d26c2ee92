/*
 * Shows a listing's bidding section by binding a layout to PropertyBiddingViewModel and reacting
 * to its events. Once the view exists, listing-level bidding and broker data are forwarded into
 * the section view model. The fragment also observes the view model's events stream. A ShowBidding
 * event opens its URL through WebContentOpener. A ShowVerifiedBiddingInfo event shows a dialog
 * whose positive button opens a URL taken from string resources.
 */
package se.torlenor.android.listingdetails.sections.bidding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyBiddingBinding
import javax.inject.Inject
import res.R
import webcontent.WebContentOpener

@AndroidEntryPoint
class PropertyBiddingFragment : Hilt_PropertyBiddingFragment() {

    private val viewModel: PropertyBiddingViewModel by viewModels()

    @Inject
    lateinit var openWebContent: WebContentOpener

    private var _binding: PropertyBiddingBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Gives the base class this section's view model as its tracker; all other uses in this
     * fragment go through this method rather than the field.
     */
    override fun getTracker(): PropertyBiddingViewModel {
        return viewModel
    }

    // Feeds the listing's bidding data and broker agency into this section's view model.
    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // afresh each time the view is recreated.
        getListingViewModel().propertyBidding.observe(viewLifecycleOwner) {
            getTracker().setPropertyBidding(it)
        }

        getListingViewModel().brokerLookupResult.observe(viewLifecycleOwner) {
            // A lookup result without a broker agency sets a null URL instead of skipping the
            // update, so an earlier URL is cleared.
            getTracker().setBrokerUrl(it.brokerAgency?.url)
        }
    }

    private fun openUrl(url: String) {
        // Does nothing when the fragment has no context, for example after it is detached.
        context?.let {
            openWebContent(it, url)
        }
    }

    private fun onDialogCancel(dialogInterface: DialogInterface, which: Int) {
        // Nothing to do, the dialog just closes
    }

    /**
     * Opens the URL held in string resources, not the broker or bidding URL from the view model.
     */
    private fun onDialogLinkClicked(dialogInterface: DialogInterface, which: Int) {
        val url = resources.getString(R.string.bidding_card_dialog_button_link)
        openUrl(url)
    }

    /**
     * The message id comes from a ShowVerifiedBiddingInfo event, which the view model fills via
     * getBiddingTextResId.
     */
    private fun showBiddingDialog(@StringRes verifiedBiddingText: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(true)
            .setMessage(getString(verifiedBiddingText))
            .setTitle(resources.getString(R.string.bidding_card_dialog_title))
            .setNegativeButton(R.string.common_cancel, ::onDialogCancel)
            .setPositiveButton(R.string.bidding_card_dialog_button_text, ::onDialogLinkClicked)
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PropertyBiddingBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getTracker()

        observeViewModel()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each UiEvent subclass has its own branch; a new subclass needs a branch here to have any
        // effect.
        getTracker().events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PropertyBiddingViewModel.UiEvent.ShowBidding -> {
                    openUrl(event.brokerUrl)
                }

                is PropertyBiddingViewModel.UiEvent.ShowVerifiedBiddingInfo -> {
                    showBiddingDialog(event.messageResId)
                }
            }
        }
    }
}
