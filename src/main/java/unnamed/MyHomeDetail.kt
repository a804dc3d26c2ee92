/*
 * Carries one home id as serializable data under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.featuremyhome.api.MyHomeDetail")
data class MyHomeDetail(
    val homeId: String
)
