/*
 * Shows a property's media section using the same shared-to-local data path as the project media
 * screen. Here, however, the view model emits a single events stream of MediaEvent subtypes. The
 * fragment routes each type: media URLs go to the in-app browser, floor plans and map details
 * start activities, and sold-price watching opens a dialog. The map extras are read from the view
 * model's current propertyMedia when the event arrives.
 */
package se.torlenor.android.v2.sections.media

import se.torlenor.android.v2.sections.SectionFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity
import se.torlenor.android.common.ui.extensions.withExtra
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentPropertyMediaBinding
import se.torlenor.android.v2.sections.floorplan.FloorPlanActivity
import se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceDialog

@AndroidEntryPoint
class PropertyMediaFragment : SectionFragment() {

    @Inject
    lateinit var openWebContent: OpenWebContent

    override val viewModel: PropertyMediaViewModel by viewModels()

    private lateinit var binding: FragmentPropertyMediaBinding

    private fun navigateToMapDetails() {
        val intent = Intent(context, PropertyDetailsMapActivity::class.java)
        // Each extra comes from the latest propertyMedia value and is null when that value or
        // field is missing. housingForm goes through toString() on a nullable chain, so a missing
        // symbol arrives as the text "null" rather than null.
        val extras: Map<String, Any?> = mapOf(
            "lat" to viewModel.propertyMedia.value?.coordinates?.lat,
            "long" to viewModel.propertyMedia.value?.coordinates?.long_,
            "housingForm" to viewModel.propertyMedia.value?.housingForm?.symbol.toString(),
            "address" to viewModel.propertyMedia.value?.address,
            "locations" to viewModel.propertyMedia.value?.location,
            "propertyId" to viewModel.propertyMedia.value?.propertyId,
        )
        // The key/value map is attached to the intent through withExtra before the activity is
        // launched.
        startActivity(intent.withExtra(extras))
    }

    private fun observeDataChange() {
        sharedViewModel.propertyMedia.observe(viewLifecycleOwner) { result ->
            viewModel.updateData(result)
        }
    }

    private fun openUrlInAppBrowser(url: String) {
        context?.let {
            openWebContent.openUrl(it, url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertyMediaBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        observeDataChange()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so events are only handled while the view
        // exists. This is also what lets requireContext below find an attached context.
        viewModel.events.observe(viewLifecycleOwner) { mediaEvent ->
            when (mediaEvent) {
                is PropertyMediaViewModel.MediaEvent.Open3DUrl -> {
                    openUrlInAppBrowser(mediaEvent.url)
                }
                is PropertyMediaViewModel.MediaEvent.OpenVideoUrl -> {
                    openUrlInAppBrowser(mediaEvent.url)
                }
                is PropertyMediaViewModel.MediaEvent.OpenFloorPlan -> {
                    startActivity(FloorPlanActivity.getIntent(requireContext(), mediaEvent.propertyId))
                }
                is PropertyMediaViewModel.MediaEvent.OpenMapDetails -> {
                    navigateToMapDetails()
                }
                is PropertyMediaViewModel.MediaEvent.WatchSoldPrice -> {
                    // The dialog is shown only for a non-null, non-empty propertyId; otherwise the
                    // event is ignored. Missing address, firm name, logo or URL are passed as
                    // empty strings, and the dialog uses a fixed tag on the parent fragment
                    // manager.
                    if (mediaEvent.propertyId.isNotNullNorEmpty()) {
                        WatchSoldPriceDialog.newInstance(
                            mediaEvent.propertyId,
                            mediaEvent.address ?: "",
                            mediaEvent.firmName ?: "",
                            mediaEvent.brokerLogo ?: "",
                            mediaEvent.brokerUrl ?: ""
                        ).show(
                            parentFragmentManager,
                            "WatchSoldPriceDialog"
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}
