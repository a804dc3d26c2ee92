package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier element that is handed a [RemeasurementResult].
 */
interface RemeasurementModifier : Modifier.Element {
    /**
     * Receives the [remeasurement] for this modifier.
     */
    fun onRemeasured(remeasurement: RemeasurementResult)
}
