/*
 * Holds a process-wide session start time in milliseconds, 0 until set.
 */
package se.torlenor.android.common.utils

object Session {
    var sessionStartTimeMs: Long = 0
}
