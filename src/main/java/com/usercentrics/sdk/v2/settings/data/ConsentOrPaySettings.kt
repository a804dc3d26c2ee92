/*
 * Holds consent-or-pay settings; every field has a default, so decoding succeeds when its key is
 * missing.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * Without input, the feature is off, vendor toggles show and both maps are empty.
 */
@Serializable
internal data class ConsentOrPaySettings(
    val enableConsentOrPay: Boolean = false,
    val showTogglesForVendors: Boolean = true,
    val publisherRestrictions: Map<String, String> = emptyMap(),
    val specialFeatures: Map<String, String> = emptyMap()
)
