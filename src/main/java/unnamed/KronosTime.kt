package unnamed

/*
 * POSIX time / "Unix timestamp": Elapsed milliseconds since 1970-01-01T00:00:00
 */

data class KronosTime(val posixTimeMs: Long, val timeSinceLastNtpSyncMs: Long?)
