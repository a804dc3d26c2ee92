/*
 * Evaluated once when first read, and true when the device runs API level 34 or higher.
 */
package unnamed

import android.os.Build

internal val isApi34OrLater: Boolean = Build.VERSION.SDK_INT >= 34
