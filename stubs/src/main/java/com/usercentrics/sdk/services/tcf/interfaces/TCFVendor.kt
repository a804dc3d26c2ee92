// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with no consent given and keeps the decisions recorded through it.
package com.usercentrics.sdk.services.tcf.interfaces

/** An IAB TCF vendor and the user's consent and legitimate-interest choices for it (null = not asked). */
data class TCFVendor(
    val id: Int,
    val name: String,
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?,
)
