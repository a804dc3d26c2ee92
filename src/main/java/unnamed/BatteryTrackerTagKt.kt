/*
 * Defines a shared log tag built with WorkManager's prefixed-tag helper.
 */
package unnamed

import androidx.work.Logger

val TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")
