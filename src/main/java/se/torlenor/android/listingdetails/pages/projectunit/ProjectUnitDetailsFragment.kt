/*
 * Shows a project unit's details by inflating a data-binding layout and filling it with section
 * child fragments. Loading only starts when the arguments bundle holds the key that newInstance
 * writes. In that case the fragment observes the view model's data and tracking configs, asks it
 * to load from the arguments, and binds it and the menu view model to the layout. Each new details
 * value rebuilds the whole section list, and each tracking configs value records a screen view and
 * passes the configs to detailsState and menuViewModel. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package se.torlenor.android.listingdetails.pages.projectunit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.FragmentArgumentsFactory
import mt.ProjectUnitDetailsBinding
import se.torlenor.android.v2.model.ProjectUnitDetails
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
import se.torlenor.android.listingdetails.sections.readmore.PropertyReadMoreFragment
import se.torlenor.android.listingdetails.sections.seller.PropertySellerInfoFragment
import se.torlenor.android.listingdetails.sections.showing.PropertyShowingsFragment
import se.torlenor.android.listingdetails.sections.similarlistings.PropertySimilarListingsFragment
import se.torlenor.android.listingdetails.sections.similarsold.PropertySimilarSoldListingsFragment
import se.torlenor.android.listingdetails.sections.summary.PropertySummaryFragmentCompose
import se.torlenor.android.listingdetails.sections.title.PropertyTitleFragment
import se.torlenor.android.listingdetails.sections.toplistingpromotion.PropertyTopListingPromotionFragment
import yx.PermissionLauncher

@AndroidEntryPoint
class ProjectUnitDetailsFragment : Hilt_ProjectUnitDetailsFragment() {
    private var _binding: ProjectUnitDetailsBinding? = null
    /**
     * The `!!` throws if this is read before onCreateView or after onDestroyView, which is why the
     * binding is only used from view callbacks.
     */
    private val binding get() = _binding!!
    private val viewModel: ProjectUnitDetailsViewModel by viewModels()

    override val permissionHolder: PermissionLauncher<Unit> = createConsentBinder(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        _binding = ProjectUnitDetailsBinding.inflate(inflater, container, false)
        // Ties LiveData expressions in the layout to the view's lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view hierarchy be freed while the fragment instance
        // stays alive, for example on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sends another page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this key nothing is observed, loaded or bound, and the layout stays empty. The
        // key must match the one written in newInstance.
        if (arguments?.containsKey("PropertyDetailsFragmentV2.arguments") == true) {
            // Observers use viewLifecycleOwner so they are removed with the view, and a recreated
            // view does not stack duplicate observers.
            viewModel.data.observe(viewLifecycleOwner) { result -> bindDetails(result) }
            viewModel.trackingConfigs.observe(viewLifecycleOwner) { bindTracking(it) }

            viewModel.loadFromArguments(FragmentArgumentsFactory.fromBundle(arguments))

            binding.viewModel = viewModel

            observeMenuState()
            // The view model and menu view model are bound only after loading has been requested,
            // and only in this branch.
            binding.menuViewModel = menuViewModel
        }
    }

    private fun bindDetails(details: ProjectUnitDetails) {
        // detailsState and menuViewModel receive the new details before the section list is
        // replaced.
        detailsState.details = details
        menuViewModel.details = details.pageModel
        // listOfNotNull drops the null entries, so conditional sections disappear and the rest
        // keep their order. For example, an active bidding puts the bidding section right after
        // the title. Bidding that is inactive but closed puts it after the contact broker section
        // instead. If bidding is neither active nor closed there is no bidding section, and a null
        // photoAttribution leaves out the attribution section.
        setChildFragments(
            listOfNotNull(
                PropertyLiveStreamBannerFragment(),
                PropertyGalleryFragment.newInstance(true, details.propertyId),
                PropertyTitleFragment(),
                if (details.bidding.isActive) PropertyBiddingFragment() else null,
                PropertyMediaComposeFragment.newInstance(details.imageGalleryPage, details.propertyId),
                PropertySummaryFragmentCompose(),
                PropertyDescriptionFragment(),
                PropertyReadMoreFragment.newInstance(true),
                details.photoAttribution?.let { PhotoAttributionFragment.newInstance(it, details.propertyId) },
                PropertyLiveStreamShowingsFragment(),
                PropertyShowingsFragment(),
                PropertyContactBrokerFragment(),
                if (!details.bidding.isActive && details.bidding.isClosed) PropertyBiddingFragment() else null,
                if (details.bankCalculator.isAvailable) PropertyBankCalculatorFragment() else null,
                PropertyMapFragment(),
                PropertySimilarListingsFragment(),
                PropertyAssociationFragment(),
                PropertySellerInfoFragment(),
                PropertyOssPackagesFragment(),
                PropertyTopListingPromotionFragment(),
                PropertySimilarSoldListingsFragment(),
                PropertyArticlesFragment(),
            )
        )
    }

    private fun bindTracking(configs: TrackingConfigs) {
        // Fires once for each new tracking configs value, which means once for each new details
        // value, and also when the view is recreated and the observer receives the latest value.
        viewModel.trackScreenView()
        detailsState.trackingConfigs = configs
        menuViewModel.trackingConfigs = configs
    }

    companion object {
        private val TAG = ProjectUnitDetailsFragment::class.java.simpleName

        fun newInstance(propertyId: String, propertyDetailsSource: PropertyDetailsSource): ProjectUnitDetailsFragment =
            ProjectUnitDetailsFragment().apply {
                // The FragmentArguments are stored under the same key that onViewCreated checks,
                // so instances built here always load.
                arguments = Bundle().apply {
                    putParcelable("PropertyDetailsFragmentV2.arguments", FragmentArguments(propertyId, propertyDetailsSource))
                }
            }
    }
}
