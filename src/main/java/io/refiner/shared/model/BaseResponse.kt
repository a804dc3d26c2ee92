/*
 * Holds one server response as a serializable data class whose snake_case JSON keys map to Kotlin
 * properties; componentData of any type goes through AnySerializer.
 */
package io.refiner.shared.model

import io.refiner.shared.ext.AnySerializer
import io.refiner.shared.ext.toJsonString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * componentDataJson's default is computed from componentData, so a null componentData leaves it
 * null; an explicitly given value overrides this. backdropClose defaults to true unless set.
 */
@Serializable
data class BaseResponse(
    val component: String? = null,
    @SerialName("component_data")
    @Serializable(with = AnySerializer::class)
    val componentData: Any? = null,
    val message: String? = null,
    @SerialName("on_screen_delay")
    val onScreenDelay: Int? = null,
    val styles: String? = null,
    @SerialName("backdrop_close")
    val backdropClose: Boolean? = true,
    val token: String? = null,
    @SerialName("form_view_uuid")
    val formViewUuid: String? = null,
    @SerialName("component_data_json")
    var componentDataJson: String? = componentData?.toJsonString(),
    @SerialName("ping_again_in")
    val pingAgainIn: Int? = null,
    val error: String? = null,
    @SerialName("screen_rules")
    val screenRules: ScreenRules? = null,
)
