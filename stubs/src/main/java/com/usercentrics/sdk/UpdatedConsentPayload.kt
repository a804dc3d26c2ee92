// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with no consent given and keeps the decisions recorded through it.
package com.usercentrics.sdk

/** Sent to consent listeners whenever decisions are recorded. */
data class UpdatedConsentPayload(
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
    val tcString: String,
)
