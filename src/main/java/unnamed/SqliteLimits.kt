package unnamed

import android.os.Build
import app.cash.sqldelight.db.SqlDriver as DatabaseDriver

/**
 * Highest number of bind variables allowed in one SQL statement on this device.
 */
internal val MAX_VARIABLE_NUMBER = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
    // Android version 30 & below
    999
} else {
    // Android version 31+
    32766
}

/**
 * Left empty; callers can still await it before using the driver.
 */
internal suspend fun prepareDriver(driver: DatabaseDriver) {
    // Nothing to prepare.
}
