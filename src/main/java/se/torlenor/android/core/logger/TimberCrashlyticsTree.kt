package se.torlenor.android.core.logger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * The release tree: warnings and errors go to Crashlytics as log lines, and their throwables as
 * non-fatal reports. Verbose, debug and info lines are dropped.
 */
class TimberCrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag == null) message else "$tag: $message")
        if (t != null) {
            crashlytics.recordException(t)
        }
    }
}
