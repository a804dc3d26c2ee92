/*
 * Shows a listing's map section as a LinearLayout that inflates its data-binding layout into
 * itself and forwards the host lifecycle to the embedded MapView. setMapViewModel must be called
 * first: it binds the view model, captures the MapView, registers this view as a lifecycle
 * observer and subscribes to the view model's events. Until then mapView is null and every
 * lifecycle callback does nothing. Events then go through handleEvent to a directions intent, a
 * water-information popup or the full-screen map activity.
 */
package se.torlenor.android.common.property.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.createGoogleMapsIntent
import se.torlenor.android.common.ui.extensions.withExtra
import se.torlenor.android.databinding.PropertyDetailsMapBinding
import se.torlenor.android.databinding.WaterInformationBinding

class PropertyDetailsMap @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Asked on every resume; a missing listener counts as false, which keeps the map paused.
     */
    interface VisibilityListener {
        fun shouldShowMap(): Boolean
    }

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: PropertyDetailsMapBinding = PropertyDetailsMapBinding.inflate(layoutInflater, this, true)
    var visibilityListener: VisibilityListener? = null
    private var mapView: MapView? = null
    var mapInteractionListener: MapInteractionListener? = null

    private fun handleEvent(event: PropertyDetailsMapViewModel.Event) {
        when (event) {
            is PropertyDetailsMapViewModel.Event.DirectionsButtonClick -> openDirections(event.coordinates)
            is PropertyDetailsMapViewModel.Event.WaterProximityClick -> showWaterInformationPopup()
            is PropertyDetailsMapViewModel.Event.MapClick -> {
                mapInteractionListener?.onMapClicked()
                // The listener is notified before the activity starts, so it sees the click even
                // if the launch throws.
                openMapActivity(event.viewModel)
            }
        }
    }

    private fun createWaterInformationView(inflater: LayoutInflater): View {
        val waterInformationView = WaterInformationBinding.inflate(inflater, null, false)
        waterInformationView.hemwetDisclaimer.text = resources.getString(R.string.water_information_disclaimer)
        return waterInformationView.root
    }

    private fun showWaterInformationPopup() {
        val waterInformationPopUp = PopupWindow(context)
        val inflater = LayoutInflater.from(context)
        val viewToRender = createWaterInformationView(inflater)
        // Measuring with UNSPECIFIED gives the content's natural width, which then fixes the popup
        // width; the height stays wrap-content.
        viewToRender.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        waterInformationPopUp.width = viewToRender.measuredWidth
        waterInformationPopUp.height = WindowManager.LayoutParams.WRAP_CONTENT
        waterInformationPopUp.contentView = viewToRender
        waterInformationPopUp.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.water_information_background))
        // With a background drawable set, a touch outside the popup dismisses it.
        waterInformationPopUp.isOutsideTouchable = true
        waterInformationPopUp.elevation = 6f
        // Anchored below the water-information icon and shifted 8 down; the offset is in raw
        // pixels, not dp.
        waterInformationPopUp.showAsDropDown(binding.waterDistanceLayout.waterInformation, 0, 8)
    }

    private fun openDirections(lng: LatLng) {
        try {
            val mapIntent = Intent()
            mapIntent.createGoogleMapsIntent(
                    "http://maps.google.com/maps?saddr=&daddr=" + lng.latitude + ","
                            + lng.longitude)
            context.startActivity(mapIntent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(context, R.string.could_not_open_google_maps, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openMapActivity(model: PropertyDetailsMapViewModel) {
        val intent = Intent(context, PropertyDetailsMapActivity::class.java)
        context.startActivity(
                intent.withExtra(mapOf(
                        "lat" to model.mapCoordinates.value?.latitude,
                        "long" to model.mapCoordinates.value?.longitude,
                        "housingForm" to model.housingForm?.symbol.toString(),
                        "address" to model.address,
                        "locations" to model.locationsDisplayString))
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mapView?.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mapView?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Resumes the MapView only when the listener approves; otherwise the map is paused, so a
        // hidden map stays inactive.
        if (visibilityListener?.shouldShowMap() == true) {
            mapView?.onResume()
        } else {
            mapView?.onPause()
        }
    }

    fun setMapViewModel(lifecycleOwner: LifecycleOwner, viewModel: PropertyDetailsMapViewModel) {
        binding.viewModel = viewModel
        mapView = binding.mapView
        // Adding the observer replays lifecycle events up to the owner's current state, so if the
        // owner is already resumed, onResume runs at once.
        lifecycleOwner.lifecycle.addObserver(this)
        // LiveData delivers events only while the owner is at least started.
        viewModel.events.observe(lifecycleOwner, Observer { event -> handleEvent(event) })
    }
}
