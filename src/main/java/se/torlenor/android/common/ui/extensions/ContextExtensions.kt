/*
 * Reads screen and process facts from a Context: display size in pixels, whether this app's
 * process is in the foreground, landscape orientation, and whether the screen size class is large
 * or bigger.
 */
package se.torlenor.android.common.ui.extensions

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager

fun Context.getDisplaySize(): Point {
    val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    with(Point()) {
        manager.defaultDisplay.getSize(this)
        return this
    }
}

fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    // A null or empty process list gives false; a match needs both this package's process name and
    // foreground importance.
    return activityManager.runningAppProcesses?.let { processList ->
        if (!processList.isNullOrEmpty()) {
            processList.any { processInfo ->
                processInfo.processName == packageName &&
                processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        } else {
            false
        }
    } ?: false
}

fun Context.isLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

val Context.isRunningOnTablet: Boolean get() = resources.isRunningOnTablet

val Resources.isRunningOnTablet: Boolean
    get() = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
