/*
 * Shows one project unit's details page and feeds its data to the screen's shared view models.
 * onViewCreated runs only when the arguments hold the key newInstance writes. It then observes the
 * view model's details and tracking configs and starts loading through initialize. Each details
 * value updates the shared details and menu view models and adds the section fragments in a fixed
 * order. Each tracking-configs value records a screen view and forwards the configs. onCreateView
 * must inflate the binding first, because onViewCreated assigns the view models to it.
 */
package se.torlenor.android.v2.pages.projectunit

import se.torlenor.android.v2.PropertyDetailsFragmentV2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentProjectunitDetailsBinding
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.getFragmentArguments
import se.torlenor.android.v2.model.ProjectUnitDetails
import se.torlenor.android.v2.sections.SectionFragment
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
import se.torlenor.android.v2.sections.readmore.PropertyReadMoreFragment
import se.torlenor.android.v2.sections.seller.PropertySellerInfoFragment
import se.torlenor.android.v2.sections.showing.PropertyShowingsFragment
import se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsFragment
import se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsFragment
import se.torlenor.android.v2.sections.summary.PropertySummaryFragment
import se.torlenor.android.v2.sections.title.PropertyTitleFragment
import se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionFragment
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@AndroidEntryPoint
class ProjectUnitDetailsFragment : PropertyDetailsFragmentV2() {
    private val viewModel: ProjectUnitDetailsViewModel by viewModels()
    private lateinit var binding: FragmentProjectunitDetailsBinding

    private fun onSuccess(data: ProjectUnitDetails) {
        sharedDetailsViewModel.updateData(data)
        menuViewModel.updateData(data.menuItems)

        // listOfNotNull drops the null bidding slots, so PropertyBiddingFragment appears at most
        // once. It goes after the title when bidding is ongoing. It goes after the broker contact
        // when bidding is not ongoing but verified. It is left out when neither holds. Example:
        // isOngoingBidding=false and isVerifiedBidding=true give no fragment after
        // PropertyTitleFragment and one after PropertyContactBrokerFragment.
        addFragments(
            listOfNotNull<SectionFragment>(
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
                if (!data.bidding.isOngoingBidding && data.bidding.isVerifiedBidding) PropertyBiddingFragment() else null,
                DeprecatedPropertyBankCalculatorFragment(),
                PropertyBankCalculatorFragment(),
                PropertyMapFragment(),
                PropertySimilarListingsFragment(),
                PropertyAssociationFragment(),
                PropertySellerInfoFragment(),
                PropertyOssPackagesFragment(),
                PropertyTopListingPromotionFragment(),
                PropertySimilarSoldListingsFragment(),
                PropertyArticlesFragment(),
            ),
        )
    }

    /**
     * Runs on every trackingConfigs value. The view model derives that value from each new details
     * value, so every successful load, including one after retry, records another screen view.
     */
    private fun onTrackingConfigsUpdated(configs: TrackingConfigs) {
        viewModel.trackScreenView(configs)
        sharedDetailsViewModel.updateTrackingConfigs(configs)
        menuViewModel.updateTrackingConfigs(configs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProjectunitDetailsBinding.inflate(inflater, container, false)
        // Needed so LiveData expressions in the layout refresh while this view is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block runs only if arguments are non-null and contain the key written by
        // newInstance. Otherwise nothing is observed, no load starts, and the binding keeps no
        // view models. Inside apply, `this` is the arguments Bundle, which getFragmentArguments
        // reads.
        arguments?.takeIf { it.containsKey("PropertyDetailsFragmentV2.arguments") }?.apply {
            // The observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed. When the view is recreated, LiveData hands the latest details to the new
            // observer, and initialize starts a fresh fetch.
            viewModel.details.observe(viewLifecycleOwner) { onSuccess(it) }
            viewModel.trackingConfigs.observe(viewLifecycleOwner) { onTrackingConfigsUpdated(it) }

            // initialize stores the id and source before fetching. The tracking configs are built
            // from that stored source.
            viewModel.initialize(this.getFragmentArguments())
            binding.viewModel = viewModel

            // The menu view model is set up before it is bound, so the layout gets a prepared
            // instance.
            setupMenuViewModel()
            binding.menuViewModel = menuViewModel
        }
    }

    companion object {
        val TAG: String = ProjectUnitDetailsFragment::class.java.simpleName

        /**
         * Wraps the id and source in a parcelable FragmentArguments under the same key that
         * onViewCreated checks. Changing the key in only one place would silently skip all
         * loading.
         */
        fun newInstance(
            propertyId: String,
            propertyDetailsSource: PropertyDetailsSource,
        ) = ProjectUnitDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "PropertyDetailsFragmentV2.arguments",
                    FragmentArguments(propertyId, propertyDetailsSource),
                )
            }
        }
    }
}
