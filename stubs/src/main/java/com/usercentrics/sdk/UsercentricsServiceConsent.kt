// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with no consent given and keeps the decisions recorded through it.
package com.usercentrics.sdk

import com.usercentrics.sdk.models.settings.UsercentricsConsentType

/** The user's decision for one service (data processing template). */
data class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
    val type: UsercentricsConsentType?,
    val version: String,
    val dataProcessor: String = templateId,
)
