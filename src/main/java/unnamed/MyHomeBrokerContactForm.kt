/*
 * Serializable payload identifying a broker and a home together with tracking parameters for a
 * contact form.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters

/**
 * SerialName fixes the serialized type name, so moving or renaming the class does not change
 * encoded data.
 */
@Serializable
@SerialName("se.torlenor.android.contactform.api.MyHomeBrokerContactForm")
data class MyHomeBrokerContactForm(
    val brokerId: String,
    val homeId: String,
    val trackingParameters: RecommendedBrokerContactTrackingParameters,
)
