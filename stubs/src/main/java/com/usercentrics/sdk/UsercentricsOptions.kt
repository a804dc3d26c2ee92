// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with no consent given and keeps the decisions recorded through it.
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel

/** Which consent settings to load and how the SDK behaves. */
data class UsercentricsOptions @JvmOverloads constructor(
    val settingsId: String = "",
    val defaultLanguage: String = "",
    val version: String = "latest",
    val timeoutMillis: Long = 10_000L,
    val loggerLevel: UsercentricsLoggerLevel = UsercentricsLoggerLevel.NONE,
    val ruleSetId: String = "",
    val consentMediation: Boolean = false,
)
