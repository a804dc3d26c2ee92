// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with no consent given and keeps the decisions recorded through it.
package com.usercentrics.sdk.services.tcf.interfaces

/** The IAB TCF state: vendors with their choices, and the TC string. */
data class TCFData(
    val vendors: List<TCFVendor>,
    val tcString: String,
)
