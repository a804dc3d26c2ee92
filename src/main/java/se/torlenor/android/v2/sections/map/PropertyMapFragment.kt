/*
 * Shows a property's map section and turns its view model's events into navigation and a popup.
 * The shared section model's map feeds PropertyMapViewModel.updateData. The fragment then observes
 * projectMap to bind the layout and fill in the water and coast distance texts. It also observes
 * events to open a maps app, the full-screen map activity or the water information popup. All
 * observers use viewLifecycleOwner, so they stop when the view is destroyed.
 */
package se.torlenor.android.v2.sections.map

import se.torlenor.android.v2.sections.SectionFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity
import se.torlenor.android.common.ui.extensions.createGoogleMapsIntent
import se.torlenor.android.common.ui.extensions.toHtml
import se.torlenor.android.common.ui.extensions.withExtra
import se.torlenor.android.common.utils.HighlightTagHandler
import se.torlenor.android.databinding.FragmentProjectMapBinding
import se.torlenor.android.databinding.WaterInformationBinding

@AndroidEntryPoint
class PropertyMapFragment : SectionFragment() {

    private lateinit var binding: FragmentProjectMapBinding

    override val viewModel: PropertyMapViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectMapBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        // Each map that the shared model emits replaces the data held by this fragment's view
        // model.
        sharedViewModel.map.observe(viewLifecycleOwner) { map ->
            viewModel.updateData(map)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.projectMap.observe(viewLifecycleOwner) { propertyMap ->
            binding.viewModel = viewModel

            // A null distance leaves the text view unchanged. Non-null text is parsed as HTML, and
            // HighlightTagHandler styles its highlight tags.
            propertyMap.waterDistance?.let { distance ->
                val waterDistanceView = binding.waterDistanceLayout.waterProximity
                waterDistanceView.text = distance.toHtml(HighlightTagHandler(requireContext()))
            }

            propertyMap.coastlineDistance?.let { distance ->
                val seaDistanceView = binding.waterDistanceLayout.coastProximity
                seaDistanceView.text = distance.toHtml(HighlightTagHandler(requireContext()))
            }
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PropertyMapViewModel.Event.DirectionsButtonClick -> {
                    navigateToDirections(event.coordinates)
                }
                is PropertyMapViewModel.Event.MapClick -> {
                    navigateToMapDetails()
                }
                is PropertyMapViewModel.Event.WaterProximityClick -> {
                    displayWaterProximityInformation()
                }
            }
        }
    }

    private fun displayWaterProximityInformation() {
        val popup = PopupWindow(context)
        val layoutInflater = LayoutInflater.from(context)

        val popupView = createPopupView(layoutInflater)
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so measuredWidth is the width
        // the content asks for, and that width becomes the window width.
        popupView.measure(0, 0)

        popup.width = popupView.measuredWidth
        popup.height = -2 // ViewGroup.LayoutParams.WRAP_CONTENT
        popup.contentView = popupView
        popup.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.water_information_background)
        )
        // Because a background drawable is set, a touch outside the popup dismisses it.
        popup.isOutsideTouchable = true
        popup.elevation = 6f
        // The popup is anchored below the water container and shifted 8 pixels down.
        popup.showAsDropDown(binding.waterDistanceLayout.hemwetContainer, 0, 8)
    }

    private fun createPopupView(layoutInflater: LayoutInflater): View {
        val binding = WaterInformationBinding.inflate(layoutInflater, null, false)
        binding.apply {
            hemwetDisclaimer.text = resources.getString(R.string.water_information_disclaimer)
        }
        return binding.root
    }

    private fun navigateToDirections(coordinates: LatLng) {
        val context = this.context

        // If no app can handle the intent, startActivity throws ActivityNotFoundException, which
        // is shown as a short toast instead of crashing.
        try {
            val intent = Intent().apply {
                createGoogleMapsIntent(
                    "http://maps.google.com/maps?saddr=&daddr=${coordinates.latitude},${coordinates.longitude}"
                )
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.could_not_open_google_maps, Toast.LENGTH_SHORT).show()
        }
    }

    private fun navigateToMapDetails() {
        val context = this.context

        val intent = Intent(context, PropertyDetailsMapActivity::class.java)
        val map = viewModel.projectMap.value
        // Calling toString on a null symbol yields the string "null", so housingForm is never
        // null, even when projectMap has no value.
        val housingForm = map?.housingForm?.symbol.toString()

        // Every extra is read at click time. The coordinates come from mapCoordinates, which
        // updateData sets even when hasCoordinates is false.
        startActivity(
            intent.withExtra(
                mapOf(
                    "lat" to viewModel.mapCoordinates?.latitude,
                    "long" to viewModel.mapCoordinates?.longitude,
                    "housingForm" to housingForm,
                    "address" to map?.address,
                    "locations" to map?.location,
                    "propertyId" to map?.propertyId
                )
            )
        )
    }
}
