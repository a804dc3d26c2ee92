/*
 * Shows upsell choices for property packages and opens the matching web page when one is picked.
 * The layout's clicks go to the view model, which emits a ClickAction. The fragment builds the
 * link from that action, logs the outbound click, and then opens the link. The view model learns
 * the property ID through the searchResult observer, which is set up in onCreateView. The binding
 * exists only from onCreateView until onDestroyView.
 */
package se.torlenor.android.listingdetails.sections.oss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import resources.R
import java.util.Locale
import javax.inject.Inject
import se.torlenor.android.databinding.FragmentPropertyOssPackagesBinding
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import webcontent.WebContentOpener
import configuration.AppConfiguration

@AndroidEntryPoint
class PropertyOssPackagesFragment : BaseFragment<PropertyOssPackagesViewModel>() {
    @Inject
    lateinit var openWebContent: WebContentOpener

    @Inject
    lateinit var appConfiguration: AppConfiguration

    private var binding: FragmentPropertyOssPackagesBinding? = null

    override val tracker: PropertyOssPackagesViewModel by viewModels()

    /**
     * This throws NullPointerException if used outside the view's lifetime, for example from a
     * callback after onDestroyView.
     */
    private val safeBinding get() = binding!!

    private fun observeSearchResult() {
        // Until this first delivers a value, the view model ignores button clicks, because it has
        // no property ID.
        viewModel.searchResult.observe(viewLifecycleOwner) { query ->
            tracker.setSearchQuery(query)
        }
    }

    private fun handleClickAction(action: PropertyOssPackagesViewModel.ClickAction) {
        // The placeholders of the string resource are filled in order: first the buyer portal URL,
        // then the property ID. Locale.US keeps number formatting the same on every device.
        val link = getString(R.string.oss_packages_promotion_url).format(
            Locale.US,
            appConfiguration.buyerPortalUrl,
            action.propertyId
        )
        // The click is logged before the link is opened.
        trackOutboundLink(action, link)
        openWebContent(requireContext(), link)
    }

    private fun trackOutboundLink(
        action: PropertyOssPackagesViewModel.ClickAction,
        link: String
    ) {
        // Premium and plus map to CARD links and compare maps to a BUTTON link. The text of the
        // clicked view becomes the link name sent to analytics.
        val clickedView = when (action.button) {
            PropertyOssPackagesViewModel.ClickAction.Button.PREMIUM -> safeBinding.premiumUpsell to OutboundLinkClickEvent.LinkType.CARD
            PropertyOssPackagesViewModel.ClickAction.Button.PLUS -> safeBinding.plusUpsell to OutboundLinkClickEvent.LinkType.CARD
            PropertyOssPackagesViewModel.ClickAction.Button.COMPARE -> safeBinding.compareUpsell to OutboundLinkClickEvent.LinkType.BUTTON
        }
        tracker.trackLinkClick(link, clickedView.second, clickedView.first.text.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPropertyOssPackagesBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        observeSearchResult()
        return safeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy. After this, safeBinding must not be
        // touched.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout the view model, so its buttons can call onCompareClicked, onPlusClicked
        // and onPremiumClicked.
        safeBinding.viewModel = tracker
        tracker.clickActionsLive.observe(viewLifecycleOwner) { action ->
            handleClickAction(action)
        }
    }
}
