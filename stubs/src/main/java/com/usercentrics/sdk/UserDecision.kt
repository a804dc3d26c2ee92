// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with no consent given and keeps the decisions recorded through it.
package com.usercentrics.sdk

/** A decision for one service, as passed to UsercentricsSDK.saveDecisions. */
data class UserDecision(val serviceId: String, val consent: Boolean)
