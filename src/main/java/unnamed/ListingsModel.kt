/*
 * Gives IndicationInstance an internal type of its own and adds no members.
 */
package unnamed
import androidx.compose.foundation.IndicationInstance

internal interface ListingsModel : IndicationInstance
