/*
 * Enumerates five environment choices; no behaviour is attached to them.
 */
package se.torlenor.android.core.config

enum class TorlenorEnvironment {
    PRODUCTION,
    STAGING,
    PR_ENVIRONMENT,
    CUSTOM,
    DEVELOPMENT
}
