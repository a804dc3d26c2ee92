// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with no consent given and keeps the decisions recorded through it.
package com.usercentrics.sdk.models.common

/** How much the SDK logs. */
enum class UsercentricsLoggerLevel {
    NONE,
    ERROR,
    WARNING,
    DEBUG,
}
