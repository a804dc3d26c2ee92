/*
 * Maps the identify-user inputs onto a serializable IdentifyUserRequest and hands it to the model,
 * which returns a flow of response states. SerialName annotations fix the JSON field names.
 * contactAttributes is typed Any?, so it needs AnySerializer, because the serialization library
 * has no built-in serializer for Any. isMobileSdk defaults to true, while anonymousId and
 * firstSeenAt are never set by this function and keep their null defaults. The platform, version
 * and status bar fields have no defaults, so every request must supply them.
 */
package io.refiner.shared.model.request

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.ext.AnySerializer
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userId becomes contactRemoteId and signature becomes contactRemoteIdSignature. The platform, OS
 * version and SDK version come from AppInfo, and the status bar height comes from the configs. Any
 * of the nullable user fields may be null and is passed through unchanged.
 */
internal fun identifyUserRequest(
    model: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs,
    contactAttributes: Any?,
    userId: String?,
    locale: String?,
    signature: String?,
    writeOperation: String?
): Flow<DataState<BaseResponse>> = model.identifyUser(
    IdentifyUserRequest(
        contactAttributes = contactAttributes,
        contactRemoteId = userId,
        locale = locale,
        contactRemoteIdSignature = signature,
        mobilePlatform = info.platform,
        mobileOsVersion = info.osVersion,
        mobileSdkVersion = info.sdkVersion,
        statusBarHeight = configs.statusBarHeight,
        writeOperation = writeOperation
    )
)

/**
 * Request body for identifying a user; contactAttributes holds the user traits and writeOperation
 * says whether they replace or extend the stored ones.
 */
@Serializable
data class IdentifyUserRequest(
    @SerialName("contact_attributes")
    @Serializable(with = AnySerializer::class)
    val contactAttributes: Any? = null,
    @SerialName("write_operation")
    val writeOperation: String? = null,
    @SerialName("contact_remote_id")
    val contactRemoteId: String? = null,
    @SerialName("anonymous_id")
    val anonymousId: String? = null,
    @SerialName("is_mobile_sdk")
    val isMobileSdk: Boolean = true,
    val locale: String? = null,
    @SerialName("contact_remote_id_signature")
    val contactRemoteIdSignature: String? = null,
    @SerialName("mobile_platform")
    val mobilePlatform: String,
    @SerialName("mobile_os_version")
    val mobileOsVersion: String,
    @SerialName("mobile_sdk_version")
    val mobileSdkVersion: String,
    @SerialName("mobile_statusbar_height")
    val statusBarHeight: Int,
    @SerialName("first_seen_at")
    val firstSeenAt: Long? = null,
)
