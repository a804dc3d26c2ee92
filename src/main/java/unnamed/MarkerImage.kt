package unnamed

import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * A drawn marker bitmap in the form the map draws: markers and the polygon delete button take it
 * as their icon.
 */
typealias MarkerImage = BitmapDescriptor
