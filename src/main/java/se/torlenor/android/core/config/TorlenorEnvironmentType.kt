package se.torlenor.android.core.config

/**
 * Stored by name in preferences, so renaming a constant makes TorlenorAppConfiguration's valueOf
 * throw.
 */
enum class TorlenorEnvironmentType {
    PRODUCTION,
    STAGING,
    PR_ENVIRONMENT,
    CUSTOM,
    DEVELOPMENT,
}
