/*
 * Shows a deactivated listing as a fixed stack of section fragments. newInstance stores
 * FragmentArguments in the bundle under a string key. onViewCreated does its setup only when that
 * key is present: it observes the view model's data and trackingConfigs, passes the parsed
 * arguments to applyArguments, and hands the view model to the binding. Each data emission binds
 * both presenters and replaces the sections. Each tracking emission records a screen view and
 * binds tracking to both presenters. The binding exists only between onCreateView and
 * onDestroyView, and _binding throws outside that window.
 */
package se.torlenor.android.listingdetails.pages.deactivatedbeforeopenhouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.parseArguments
import mt.PropertyDeactivatedBeforeOpenHouseDetailsBinding
import nu.PropertyDetailsResult
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.FragmentArguments
import se.torlenor.android.listingdetails.sections.broker.PropertyContactBrokerFragment
import se.torlenor.android.listingdetails.sections.description.PropertyDescriptionFragment
import se.torlenor.android.listingdetails.sections.gallery.deactivated.PropertyDeactivatedImageFragment
import se.torlenor.android.listingdetails.sections.map.PropertyMapFragment
import se.torlenor.android.listingdetails.sections.pricetrend.PropertyPriceTrendFragment
import se.torlenor.android.listingdetails.sections.readmore.PropertyReadMoreFragment
import se.torlenor.android.listingdetails.sections.similarlistings.PropertySimilarListingsFragment
import se.torlenor.android.listingdetails.sections.similarsold.PropertySimilarSoldListingsFragment
import se.torlenor.android.listingdetails.sections.summary.PropertySummaryFragmentCompose
import se.torlenor.android.listingdetails.sections.title.PropertyTitleFragment
import yx.PermissionLauncher

@AndroidEntryPoint
class PropertyDeactivatedBeforeOpenHouseDetailsFragment : Hilt_PropertyDeactivatedBeforeOpenHouseDetailsFragment() {
    /**
     * Nullable so the view hierarchy can be released in onDestroyView; access it through _binding
     * only while the view exists.
     */
    private var binding: PropertyDeactivatedBeforeOpenHouseDetailsBinding? = null
    private val _binding get() = binding!!
    private val viewModel: PropertyDeactivatedBeforeOpenHouseDetailsViewModel by viewModels()
    /**
     * Built at construction time from this fragment, before any view exists.
     */
    override val sectionsProvider: PermissionLauncher<Unit> = createSectionsProvider(this)

    companion object {
        private val TAG = PropertyDeactivatedBeforeOpenHouseDetailsFragment::class.java.simpleName

        fun newInstance(propertyId: String): PropertyDeactivatedBeforeOpenHouseDetailsFragment {
            return PropertyDeactivatedBeforeOpenHouseDetailsFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one checked in onViewCreated; with any other key the
                    // fragment observes nothing and loads nothing.
                    putParcelable(
                        "PropertyDetailsFragmentV2.arguments",
                        FragmentArguments(
                            propertyId,
                            PropertyDetailsSource.UNKNOWN,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Called on every emission of viewModel.data, so each emission builds and sets a fresh list of
     * section fragments.
     */
    fun renderResult(result: PropertyDetailsResult) {
        detailsPresenter.bind(result)
        headerPresenter.bind(result.data())
        // Sections are passed in this order, from the image gallery down to similar sold listings;
        // the read-more section is created with true.
        setSections(
            listOf(
                PropertyDeactivatedImageFragment(),
                PropertyTitleFragment(),
                PropertySummaryFragmentCompose(),
                PropertyDescriptionFragment(),
                PropertyReadMoreFragment.FACTORY.create(true),
                PropertyContactBrokerFragment(),
                PropertyMapFragment(),
                PropertyPriceTrendFragment(),
                PropertySimilarListingsFragment(),
                PropertySimilarSoldListingsFragment(),
            ),
        )
    }

    fun renderTracking(configs: TrackingConfigs) {
        // Runs on every trackingConfigs emission, so a screen view is recorded each time new
        // configs arrive, not once per view.
        viewModel.trackScreenView()
        detailsPresenter.bindTracking(configs)
        headerPresenter.bindTracking(configs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PropertyDeactivatedBeforeOpenHouseDetailsBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        _binding.lifecycleOwner = viewLifecycleOwner
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view from being held while the fragment lives
        // on, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the arguments key, no observers are registered, nothing is loaded and the
        // binding gets no view model.
        if (arguments?.containsKey("PropertyDetailsFragmentV2.arguments") == true) {
            viewModel.data.observe(viewLifecycleOwner) { renderResult(it) }
            viewModel.trackingConfigs.observe(viewLifecycleOwner) { renderTracking(it) }
            // Runs on each view creation, so a recreated view passes the arguments to the view
            // model again.
            viewModel.applyArguments(arguments.parseArguments())
            _binding.viewModel = viewModel
        }
    }
}
