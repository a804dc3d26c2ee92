/*
 * Shows the details page for a sold property: the view model loads details for the property id in
 * the arguments bundle, and each result it delivers is pushed to the shared details view model
 * before the section fragments are added. The binding is inflated in onCreateView and must exist
 * before onViewCreated hands it the view model. Screen views are tracked in onResume and also in
 * onSuccess when details land while the fragment is already resumed.
 */
package se.torlenor.android.v2.pages.sold

import se.torlenor.android.v2.PropertyDetailsFragmentV2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.databinding.FragmentPropertySoldDetailsBinding
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.getFragmentArguments
import se.torlenor.android.v2.model.PropertySoldDetails
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerFragment
import se.torlenor.android.v2.sections.map.PropertyMapFragment
import se.torlenor.android.v2.sections.summary.SoldPropertySummaryFragment
import se.torlenor.android.v2.sections.title.PropertyTitleFragment

@AndroidEntryPoint
class PropertySoldDetailsFragment : PropertyDetailsFragmentV2() {

    private val viewModel: PropertySoldDetailsViewModel by viewModels()

    private lateinit var binding: FragmentPropertySoldDetailsBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the fragment framework adds the returned root itself.
        binding = FragmentPropertySoldDetailsBinding.inflate(inflater, container, false)
        // Lets the layout's data bindings observe the view model's LiveData flags for as long as
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only when the key written by newInstance is present; without it nothing
        // is observed or fetched and the binding never receives a view model.
        arguments?.takeIf { it.containsKey("PropertyDetailsFragmentV2.arguments") }?.let { bundle ->
            viewModel.details.observe(viewLifecycleOwner) { onSuccess(it) }
            viewModel.initialize(bundle.getFragmentArguments())
            binding.viewModel = viewModel
        }
    }

    private fun onSuccess(data: PropertySoldDetails) {
        // Runs for each value the observer gets, including the latest value redelivered to a
        // recreated view.
        sharedDetailsViewModel.updateData(data)
        sharedDetailsViewModel.updateTrackingConfigs(viewModel.trackingConfigs)

        addFragments(listOfNotNull(
            PropertyTitleFragment(),
            SoldPropertySummaryFragment(),
            PropertyContactBrokerFragment()
        ))

        insertFragment(PropertyMapFragment(), 0)

        // Details that arrive while resumed were missed by onResume, so track the view here.
        if (isResumed) viewModel.trackScreenView()
    }

    companion object {
        /**
         * Derived from the class's simple name, so here it is "PropertySoldDetailsFragment".
         */
        val TAG: String = PropertySoldDetailsFragment::class.java.simpleName
        /**
         * Every instance built here passes UNKNOWN as its details source.
         */
        fun newInstance(propertyId: String): PropertySoldDetailsFragment = PropertySoldDetailsFragment().apply {
            arguments = bundleOf(
                "PropertyDetailsFragmentV2.arguments" to FragmentArguments(propertyId, PropertyDetailsSource.UNKNOWN)
            )
        }
    }
}
