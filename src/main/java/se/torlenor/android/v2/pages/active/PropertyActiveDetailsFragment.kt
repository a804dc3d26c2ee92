/*
 * Shows the details page for an active property listing by binding a data-bound layout to a
 * Hilt-provided view model and filling the page with section fragments. When the view is created
 * and the arguments written by newInstance are present, it observes the view model's details and
 * tracking configs, then starts the load through initialize. Each details value is passed to the
 * shared and menu view models, and an ordered list of section fragments is handed to addFragments.
 * Each tracking-config value is recorded as a screen view and also passed on to the shared and
 * menu view models.
 */
package se.torlenor.android.v2.pages.active

import se.torlenor.android.v2.PropertyDetailsFragmentV2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentPropertyActiveDetailBinding
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.getFragmentArguments
import se.torlenor.android.v2.model.PropertyActiveDetails
import se.torlenor.android.v2.sections.articles.PropertyArticlesFragment
import se.torlenor.android.v2.sections.association.PropertyAssociationFragment
import se.torlenor.android.v2.sections.bank.DeprecatedPropertyBankCalculatorFragment
import se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorFragment
import se.torlenor.android.v2.sections.bidding.PropertyBiddingFragment
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerFragment
import se.torlenor.android.v2.sections.description.PropertyDescriptionFragment
import se.torlenor.android.v2.sections.gallery.PropertyGalleryFragment
import se.torlenor.android.v2.sections.livestream.banner.PropertyLiveStreamBannerFragment
import se.torlenor.android.v2.sections.livestream.showings.PropertyLiveStreamShowingsFragment
import se.torlenor.android.v2.sections.map.PropertyMapFragment
import se.torlenor.android.v2.sections.media.PropertyMediaFragment
import se.torlenor.android.v2.sections.oss.PropertyOssPackagesFragment
import se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendFragment
import se.torlenor.android.v2.sections.readmore.PropertyReadMoreFragment
import se.torlenor.android.v2.sections.seller.PropertySellerInfoFragment
import se.torlenor.android.v2.sections.showing.PropertyShowingsFragment
import se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsFragment
import se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsFragment
import se.torlenor.android.v2.sections.summary.PropertySummaryFragment
import se.torlenor.android.v2.sections.title.PropertyTitleFragment
import se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionFragment
import se.torlenor.android.v2.tracking.models.TrackingConfigs

/**
 * Version 2 of Property Details
 */
@AndroidEntryPoint
class PropertyActiveDetailsFragment : PropertyDetailsFragmentV2() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    private lateinit var binding: FragmentPropertyActiveDetailBinding

    /**
     * Scoped to this fragment, so the loaded details and status flags survive configuration
     * changes; Hilt supplies the constructor dependencies.
     */
    private val viewModel: PropertyActiveDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentPropertyActiveDetailBinding.inflate(inflater, container, false)
        // Bound LiveData in the layout follows the view's lifecycle rather than the fragment's, so
        // the binding stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written in newInstance; if the key is missing, nothing is
        // observed, no load starts and the view models are never bound to the layout.
        if (arguments?.containsKey("PropertyDetailsFragmentV2.arguments") == true) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed;
            // on re-creation LiveData redelivers its latest value, so onSuccess runs again for the
            // new view.
            viewModel.propertyDetails.observe(viewLifecycleOwner) { activeDetails ->
                onSuccess(activeDetails)
            }
            viewModel.trackingConfigs.observe(viewLifecycleOwner) { configs ->
                onTrackingConfigsUpdated(configs)
            }
            // Starts the fetch; the observers above are already registered and will receive the
            // result when it arrives.
            viewModel.initialize(arguments.getFragmentArguments())
            binding.viewModel = viewModel
            // Runs before the menu view model is bound on the next line, so the layout receives
            // the set-up instance.
            setupMenuViewModel()
            binding.menuViewModel = menuViewModel
        }
    }

    /**
     * Runs for every details value, so a retry that succeeds calls addFragments again with a fresh
     * list.
     */
    private fun onSuccess(data: PropertyActiveDetails) {
        sharedDetailsViewModel.updateData(data)
        menuViewModel.updateData(data.menuItems)

        // The order of this list is the page order. The bidding section appears at most once: it
        // goes right after the title when bidding is ongoing, after contact broker when bidding is
        // not ongoing but verified, and is left out otherwise. For example, ongoing false with
        // verified true gives a null in the first slot and the fragment in the second, and
        // listOfNotNull drops the null.
        addFragments(
            listOfNotNull(
                PropertyLiveStreamBannerFragment(),
                PropertyGalleryFragment.newInstance(true),
                PropertyTitleFragment(),
                if (data.bidding.isOngoingBidding) PropertyBiddingFragment() else null,
                PropertyMediaFragment(),
                PropertySummaryFragment(),
                PropertyDescriptionFragment(),
                PropertyReadMoreFragment.newInstance(true),
                PropertyLiveStreamShowingsFragment(),
                PropertyShowingsFragment(),
                PropertyContactBrokerFragment(),
                if (!data.bidding.isOngoingBidding && data.bidding.isVerifiedBidding)
                    PropertyBiddingFragment()
                else null,
                DeprecatedPropertyBankCalculatorFragment(),
                PropertyBankCalculatorFragment(),
                PropertyMapFragment(),
                PropertySimilarListingsFragment(),
                PropertySellerInfoFragment(),
                PropertyOssPackagesFragment(),
                PropertyTopListingPromotionFragment(),
                PropertyAssociationFragment(),
                PropertyPriceTrendFragment(),
                PropertySimilarSoldListingsFragment(),
                PropertyArticlesFragment(),
            )
        )
    }

    /**
     * trackingConfigs is derived from the details, so every new details value also records another
     * screen view here.
     */
    private fun onTrackingConfigsUpdated(configs: TrackingConfigs) {
        viewModel.trackScreenView(configs)
        sharedDetailsViewModel.updateTrackingConfigs(configs)
        menuViewModel.updateTrackingConfigs(configs)
    }

    companion object {

        /**
         * The simple class name, usable as a tag for this fragment.
         */
        val TAG = PropertyActiveDetailsFragment::class.java.simpleName

        /**
         * Create a new instance of this Fragment
         * @param propertyId - The id of the Property to be shown
         * @param propertyDetailsSource - Source of navigation activating this Fragment
         * @returns [PropertyActiveDetailsFragment] instance
         */
        fun newInstance(
            propertyId: String,
            propertyDetailsSource: PropertyDetailsSource
        ) = PropertyActiveDetailsFragment().apply {
            // This key is the one onViewCreated checks; it wraps the id and source in a parcelable
            // FragmentArguments.
            arguments = Bundle().apply {
                putParcelable(
                    "PropertyDetailsFragmentV2.arguments",
                    FragmentArguments(propertyId, propertyDetailsSource)
                )
            }
        }
    }
}
