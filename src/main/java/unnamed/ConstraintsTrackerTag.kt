/*
 * Log tag for the work library's Logger, built through its prefix helper.
 */
package unnamed

import androidx.work.Logger

internal val TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
