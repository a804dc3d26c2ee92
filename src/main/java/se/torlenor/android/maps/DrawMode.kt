package se.torlenor.android.maps

/**
 * The draw-on-map state: Idle shows the drawn areas, Drawing shows the canvas; Enabled, Cancelled
 * and Confirmed tell the result map that drawing started, was cancelled or its area confirmed.
 */
sealed interface DrawMode {
    data object Idle : DrawMode

    data object Drawing : DrawMode

    data object Enabled : DrawMode

    data object Cancelled : DrawMode

    data object Confirmed : DrawMode
}
