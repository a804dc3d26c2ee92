/*
 * Text helpers for thread reports: lowercase state names, newline-joined stack frames each
 * prefixed with "at ", and the thread's numeric id.
 */
package unnamed

import android.os.Build

fun Thread.State.threadStateName(): String =
    when (this) {
        Thread.State.NEW -> "new"
        Thread.State.RUNNABLE -> "runnable"
        Thread.State.BLOCKED -> "blocked"
        Thread.State.WAITING -> "waiting"
        Thread.State.TIMED_WAITING -> "timed_waiting"
        Thread.State.TERMINATED -> "terminated"
    }

fun Array<StackTraceElement>.stackTraceToString(): String =
    joinToString(separator = "\n", transform = StackTraceLineFormatter)

/**
 * A member function takes precedence over an extension, so threadId() on API 36+ calls Thread's
 * own method rather than recursing.
 */
fun Thread.threadId(): Long = if (Build.VERSION.SDK_INT >= 36) threadId() else id
