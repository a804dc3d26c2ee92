/*
 * Shows the bidding section by binding the layout to PropertyBiddingViewModel and reacting to that
 * view model's one-shot events. onCreateView inflates the binding, hands it the view model and
 * starts forwarding sharedViewModel.propertyBidding into viewModel.updateData. onViewCreated then
 * observes viewModel.event and either opens the broker URL directly or shows an info dialog whose
 * confirm button opens a link taken from string resources. Both paths open pages through the
 * injected OpenWebContent in openUrl.
 */
package se.torlenor.android.v2.sections.bidding

import se.torlenor.android.v2.sections.SectionFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentPropertyBiddingBinding

@AndroidEntryPoint
class PropertyBiddingFragment : SectionFragment() {
    private lateinit var binding: FragmentPropertyBiddingBinding

    @Inject
    lateinit var openWebContent: OpenWebContent
    override val viewModel: PropertyBiddingViewModel by viewModels()

    private fun observeDataChange() {
        // The observer is bound to the view lifecycle, so it stops with the view. Each emission
        // replaces the bidding held by the view model.
        sharedViewModel.propertyBidding.observe(viewLifecycleOwner) {
            viewModel.updateData(it)
        }
    }

    private fun openUrl(link: String) {
        // When the fragment has no context, the link is dropped and nothing opens.
        context?.let {
            openWebContent.openUrl(it, link)
        }
    }

    private fun showVerifiedBiddingInfo(@StringRes messageResId: Int) {
        // Cancel only dismisses the dialog, and the positive button opens the link from resources.
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(true)
            .setMessage(getString(messageResId))
            .setTitle(resources.getString(R.string.bidding_card_dialog_title))
            .setNegativeButton(R.string.common_cancel) { _, _ -> }
            .setPositiveButton(R.string.bidding_card_dialog_button_text) { _, _ ->
                openUrl(resources.getString(R.string.bidding_card_dialog_button_link))
            }.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertyBiddingBinding.inflate(inflater, container, false).apply {
            // A lifecycle owner is needed so LiveData used in the layout expressions updates the
            // views.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is required because inside apply, viewModel refers to the
            // binding's own property.
            viewModel = this@PropertyBiddingFragment.viewModel
            observeDataChange()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Event is not sealed, so this when acts as a statement, and any other Event subclass is
        // ignored.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PropertyBiddingViewModel.Event.ShowBidding -> openUrl(event.brokerUrl)
                is PropertyBiddingViewModel.Event.ShowVerifiedBiddingInfo -> showVerifiedBiddingInfo(
                    event.messageResId
                )
            }
        }
    }
}
