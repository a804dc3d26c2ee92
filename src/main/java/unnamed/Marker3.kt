/*
 * Marker interface adding nothing to Compose's IndicationInstance contract.
 */
package unnamed
import androidx.compose.foundation.IndicationInstance

interface Marker3 : IndicationInstance
