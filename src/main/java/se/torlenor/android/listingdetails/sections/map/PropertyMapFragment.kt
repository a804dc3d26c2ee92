/*
 * Shows a listing's map section and turns the view model's map events into UI actions: a
 * water-information popup, an external maps link or the full-screen details map. Once the view
 * exists, one summary observer feeds each value back through updateListing, which also derives the
 * coordinates, while a second binds the view model and fills in the address and location text. The
 * binding lives only between onCreateView and onDestroyView. The opener methods read coordinates
 * and summary from the view model when an event arrives, not when the view is built.
 */
package se.torlenor.android.listingdetails.sections.map

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import formatting.SummaryItem
import res.R
import databinding.PropertyMapBinding
import se.torlenor.android.databinding.WaterInformationBinding
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity
import se.torlenor.android.listingdetails.sections.map.PropertyMapViewModel.MapEvent
import extensions.formatSummary
import extensions.setDataUri
import extensions.withExtras

@AndroidEntryPoint
class PropertyMapFragment : Hilt_PropertyMapFragment() {

    override val viewModel: PropertyMapViewModel by viewModels()

    private var _binding: PropertyMapBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifetime callbacks
     * may use it.
     */
    private val binding get() = _binding!!

    private fun createWaterInfoView(inflater: LayoutInflater): View {
        return WaterInformationBinding.inflate(inflater, null, false).apply {
            waterInfoTextView.text = resources.getString(R.string.water_information_disclaimer)
        }.root
    }

    private fun showWaterInfoPopup() {
        val popupWindow = PopupWindow(context)
        val inflater = LayoutInflater.from(context)

        val popupView = createWaterInfoView(inflater)
        // Measuring with no constraints gives the content's natural width, which the popup then
        // uses as its fixed width.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        popupWindow.width = popupView.measuredWidth
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = popupView

        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(),R.drawable.water_information_background)
        )
        // Together with the background drawable, this lets a tap outside the popup dismiss it.
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 6.0f

        val waterInformationButton = binding.summary.waterInformationButton
        val xOffsetPx = 0
        // showAsDropDown takes pixels, so the popup opens 8 px below the button with its left edge
        // aligned to the button.
        val yOffsetPx = 8
        popupWindow.showAsDropDown(waterInformationButton, xOffsetPx, yOffsetPx)
    }

    private fun openGoogleMaps(coordinates: LatLng) {
        try {
            val intent = Intent()
            // The start address is left empty and the destination is "lat,long"; for example,
            // 59.33 and 18.06 give daddr=59.33,18.06.
            intent.setDataUri("http://maps.google.com/maps?saddr=&daddr=${coordinates.latitude},${coordinates.longitude}")

            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no installed app handles the link, a short toast is shown instead of letting
            // the exception crash the fragment.
            Toast.makeText(context, R.string.could_not_open_google_maps, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openDetailsMap() {
        val intent = Intent(context, PropertyDetailsMapActivity::class.java)
        // Any extra can be null if coordinates or summary are unset, except housingForm: toString
        // on a null type yields the text "null".
        startActivity(
            intent.withExtras(
                mapOf(
                    "lat" to viewModel.coordinates?.latitude,
                    "long" to viewModel.coordinates?.longitude,
                    "housingForm" to viewModel.summary.value?.housingForm?.type.toString(),
                    "address" to viewModel.summary.value?.address,
                    "locations" to viewModel.summary.value?.locations,
                    "propertyId" to viewModel.summary.value?.propertyId,
                    "saleListingMapPage" to arguments?.let {
                        @Suppress("DEPRECATION")
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getParcelable("saleListingMapPage", Parcelable::class.java)
                        } else {
                            it.getParcelable<Parcelable>("saleListingMapPage")
                        }
                    },
                )
            )
        )
    }

    private fun observeSummary() {
        viewModel.apply {
            summary.observe(viewLifecycleOwner) { listing ->
                viewModel.updateListing(listing)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PropertyMapBinding.inflate(inflater, container, false).apply {
            // Lets data-binding expressions observe LiveData and stop when the view is destroyed,
            // not when the fragment is.
            lifecycleOwner = viewLifecycleOwner
        }

        _binding = binding
        observeSummary()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, for example on the back stack, so the reference is
        // dropped here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.summary.observe(viewLifecycleOwner) { listing ->
            binding.viewModel = viewModel

            // When the summary is hidden, the text views keep whatever text they had before.
            if (!listing.isSummaryHidden) {
                listing.addressSummary?.let { binding.summary.addressTextView.text = it.formatSummary(SummaryItem()) }
                listing.locationSummary?.let { binding.summary.locationTextView.text = it.formatSummary(SummaryItem()) }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            // Each event type maps to exactly one UI action; the when covers all three MapEvent
            // subclasses.
            when (it) {
                is MapEvent.OpenGoogleMapsEvent -> openGoogleMaps(it.coordinates)
                is MapEvent.OpenDetailsMapEvent -> openDetailsMap()
                is MapEvent.ShowWaterInfoEvent -> showWaterInfoPopup()
            }
        }
    }

    companion object
}
