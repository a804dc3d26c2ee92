/*
 * Small Android helpers: a pulsing favorite icon, keyboard dismissal from a Fragment, one-call
 * GoogleMap camera setup, a lambda adapter for data-binding Observable callbacks, and an identity
 * property for exhaustive `when` checks; they share no state.
 */
package se.torlenor.android.common.extensions

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Point
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.R

private fun ImageView.playFavoriteAnimation() {

    val scaleX: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1.2f)
    val scaleY: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1.2f)

    // Scales from the current size to 1.2, and repeatCount 3 with REVERSE gives four 200 ms passes
    // (up, down, up, down), so it ends at its starting scale after 800 ms.
    ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY)
        .apply {
            duration = 200
            repeatCount = 3
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
}

/**
 * Returns null when the fragment has no activity or nothing has focus, otherwise the result of
 * hideSoftInputFromWindow.
 */
fun Fragment.hideKeyboard(): Boolean? = activity?.run {
    currentFocus
        ?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
}

fun GoogleMap.moveToPoint(context: Context, coordinates: LatLng, zoom: Float): Point {
    MapsInitializer.initialize(context)

    with(uiSettings) {
        isMapToolbarEnabled = false
        isZoomControlsEnabled = false
        isMyLocationButtonEnabled = false
    }

    moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, zoom))

    // Taken after moveCamera, so the point reflects the new camera.
    return projection.toScreenLocation(coordinates)
}

fun Observable.onPropertyChanged(callback: () -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback.invoke()
        }
    })
}

fun ImageView.setFavoriteAnimation(isSaved: Boolean) {

    // A false isSaved shows the filled icon and pulses it, while true shows the border icon with
    // no animation.
    if (!isSaved) {
        this.setImageResource(R.drawable.ic_favorite_primary_color)
        this.post { this.playFavoriteAnimation() }
    } else {
        this.setImageResource(R.drawable.ic_favorite_border_primary_color)
    }
}

/**
 * Reading this on a `when` makes it an expression, so the compiler rejects a missing enum or
 * sealed case.
 */
val <T> T.exhaustive: T
    get() = this
