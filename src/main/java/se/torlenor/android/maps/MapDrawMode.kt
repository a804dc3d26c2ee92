package se.torlenor.android.maps

/**
 * Whether the map's drawing canvas is shown (Drawing) or not (Idle).
 */
enum class MapDrawMode {
    Idle,
    Drawing,
}
