package se.torlenor.android.common.property.details

/**
 * PropertyDetailsMap notifies this before it starts the full-screen map activity.
 */
interface MapInteractionListener {
        /**
         * Called when a click is registered on an interactive map view (not actual clicks on map overlays)
         */
        fun onMapClicked()
    }
