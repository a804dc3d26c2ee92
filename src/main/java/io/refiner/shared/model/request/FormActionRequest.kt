/*
 * Describes the JSON body of a form action request as a serializable data class, with each Kotlin
 * property bound through @SerialName to a snake_case key.
 */
package io.refiner.shared.model.request

import io.refiner.shared.ext.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Five fields have no default and must always be given: formUuid, the three mobile fields and
 * statusBarHeight. Kotlin's statusBarHeight is sent as mobile_statusbar_height. contactAttributes
 * is typed Any?, so it needs AnySerializer to be encoded.
 */
@Serializable
data class FormActionRequest(
    @SerialName("form_uuid")
    val formUuid: String,
    @SerialName("contact_remote_id")
    val contactRemoteId: String? = null,
    @SerialName("anonymous_id")
    val anonymousId: String? = null,
    @SerialName("is_mobile_sdk")
    val isMobileSdk: Boolean = true,
    @SerialName("contact_remote_id_signature")
    val contactRemoteIdSignature: String? = null,
    @SerialName("mobile_platform")
    val mobilePlatform: String,
    @SerialName("mobile_os_version")
    val mobileOsVersion: String,
    @SerialName("mobile_sdk_version")
    val mobileSdkVersion: String,
    @SerialName("form_view_uuid")
    val formViewUuid: String? = null,
    @SerialName("mobile_statusbar_height")
    val statusBarHeight: Int,
    @SerialName("contact_attributes")
    @Serializable(with = AnySerializer::class)
    val contactAttributes: Any? = null,
    @SerialName("manual_form_view")
    val manualFormView: Boolean = false,
    @SerialName("force_form_view")
    val forceFormView: Boolean = false,
    @SerialName("first_seen_at")
    val firstSeenAt: Long? = null
)
