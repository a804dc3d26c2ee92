/*
 * Hosts the detail screen of an active listing as a list of child section fragments. The view is
 * wired only when the arguments hold a FragmentArguments parcel under the key that newInstance
 * writes. In that case the fragment observes the view model's results and tracking configs and
 * then loads the arguments. Each PropertyDetails value rebuilds the section list. Each tracking
 * config triggers a screen view and is passed to the tracking and menu view models. The view
 * binding exists only between onCreateView and onDestroyView, and every resume asks the view model
 * to refresh.
 */
package se.torlenor.android.listingdetails.pages.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import bundles.fromBundle
import dagger.hilt.android.AndroidEntryPoint
import databinding.PropertyActiveDetailsBinding
import listing.PropertyDetails
import permission.PermissionLauncher
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.FragmentArguments
import se.torlenor.android.listingdetails.sections.articles.PropertyArticlesFragment
import se.torlenor.android.listingdetails.sections.association.PropertyAssociationFragment
import se.torlenor.android.listingdetails.sections.bankcalculator.PropertyBankCalculatorFragment
import se.torlenor.android.listingdetails.sections.bidding.PropertyBiddingFragment
import se.torlenor.android.listingdetails.sections.broker.PropertyContactBrokerFragment
import se.torlenor.android.listingdetails.sections.description.PropertyDescriptionFragment
import se.torlenor.android.listingdetails.sections.gallery.PropertyGalleryFragment
import se.torlenor.android.listingdetails.sections.livestream.banner.PropertyLiveStreamBannerFragment
import se.torlenor.android.listingdetails.sections.livestream.showings.PropertyLiveStreamShowingsFragment
import se.torlenor.android.listingdetails.sections.map.PropertyMapFragment
import se.torlenor.android.listingdetails.sections.media.PropertyMediaComposeFragment
import se.torlenor.android.listingdetails.sections.oss.PropertyOssPackagesFragment
import se.torlenor.android.listingdetails.sections.photoattribution.PhotoAttributionFragment
import se.torlenor.android.listingdetails.sections.pricetrend.PropertyPriceTrendFragment
import se.torlenor.android.listingdetails.sections.readmore.PropertyReadMoreFragment
import se.torlenor.android.listingdetails.sections.seller.PropertySellerInfoFragment
import se.torlenor.android.listingdetails.sections.showing.PropertyShowingsFragment
import se.torlenor.android.listingdetails.sections.similarlistings.PropertySimilarListingsFragment
import se.torlenor.android.listingdetails.sections.similarsold.PropertySimilarSoldListingsFragment
import se.torlenor.android.listingdetails.sections.summary.PropertySummaryFragmentCompose
import se.torlenor.android.listingdetails.sections.title.PropertyTitleFragment
import se.torlenor.android.listingdetails.sections.toplistingpromotion.PropertyTopListingPromotionFragment

/**
 * A fragment that shows details for a particular property.
 */
@AndroidEntryPoint
class PropertyActiveDetailsFragment : Hilt_PropertyActiveDetailsFragment() {

    private val viewModel: PropertyActiveDetailsViewModel by viewModels()
    private val sectionsSource: PermissionLauncher<Unit> = createPermissionLauncher(this)

    override fun getPermissionHolder() = sectionsSource

    /**
     * This is non-null only between onCreateView and onDestroyView, and the !! uses rely on that
     * order.
     */
    private var binding: PropertyActiveDetailsBinding? = null

    /**
     * Runs for each resultLiveData value. It first hands the details to the tracking and menu view
     * models and then replaces childFragments with a fresh list. listOfNotNull drops every section
     * whose condition yields null. For example, a null photoAttribution leaves out the attribution
     * section.
     */
    fun bindSections(details: PropertyDetails) {
        trackingViewModel.setDetails(details)
        menuViewModel.setMenuState(details.menuState)
        childFragments = listOfNotNull(
            PropertyLiveStreamBannerFragment(),
            PropertyGalleryFragment.newInstance(true, details.propertyId),
            PropertyTitleFragment(),
            if (details.bidding.isActive) {
                // The bidding section sits near the top while bidding is active. Otherwise it can
                // only appear lower down, so at most one bidding section is added.
                PropertyBiddingFragment()
            } else {
                null
            },
            PropertyMediaComposeFragment.FACTORY.newInstance(details.imageGalleryPage, details.propertyId),
            PropertySummaryFragmentCompose(),
            PropertyDescriptionFragment(),
            PropertyReadMoreFragment.FACTORY.newInstance(true),
            details.photoAttribution?.let { photoAttribution ->
                PhotoAttributionFragment.newInstance(photoAttribution, details.propertyId)
            },
            PropertyLiveStreamShowingsFragment(),
            PropertyShowingsFragment(),
            PropertyContactBrokerFragment(),
            if (!details.bidding.isActive && details.bidding.canBid) {
                // This branch is reached only when bidding is inactive and canBid is true. For
                // example, isActive=false and canBid=true places bidding after the broker contact
                // section, while isActive=false and canBid=false adds no bidding section at all.
                PropertyBiddingFragment()
            } else {
                null
            },
            if (!details.bankCalculator.isHidden) {
                // The bank calculator section is left out whenever the details mark it hidden.
                PropertyBankCalculatorFragment()
            } else {
                null
            },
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
    }

    /**
     * Runs for each trackingConfigsLiveData value. It records a screen view and then passes the
     * same config to the tracking and menu view models.
     */
    fun trackConfigs(trackingConfigs: TrackingConfigs) {
        viewModel.trackScreenView()
        trackingViewModel.setTrackingConfigs(trackingConfigs)
        menuViewModel.setConfigs(trackingConfigs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = PropertyActiveDetailsBinding.inflate(inflater, container, false).also {
            // Binding expressions follow the view's lifecycle rather than the fragment's, so their
            // updates stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding on to a destroyed view hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs on every resume, not only when the screen is first shown.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the parcel written by newInstance, no observers or bindings are set up and the
        // screen stays unbound.
        if (arguments?.containsKey("PropertyDetailsFragmentV2.arguments") == true) {
            // Observers are tied to viewLifecycleOwner, so they go away with the view and are
            // attached again on the next onViewCreated.
            viewModel.resultLiveData.observe(viewLifecycleOwner, this::bindSections)
            viewModel.trackingConfigsLiveData.observe(viewLifecycleOwner, this::trackConfigs)
            viewModel.loadArguments(fromBundle(arguments))
            binding!!.viewModel = viewModel
            observeState()
            binding!!.menuViewModel = menuViewModel
        }
    }

    companion object {
        private val TAG: String = PropertyActiveDetailsFragment::class.java.simpleName

        /**
         * Stores the id and source as a parcelable FragmentArguments under the key that
         * onViewCreated checks. Because it is kept in the arguments bundle, it is still there when
         * the fragment is recreated.
         */
        fun newInstance(propertyId: String, propertyDetailsSource: PropertyDetailsSource): PropertyActiveDetailsFragment {
            return PropertyActiveDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "PropertyDetailsFragmentV2.arguments",
                        FragmentArguments(
                            propertyId,
                            propertyDetailsSource
                        )
                    )
                }
            }
        }
    }
}
