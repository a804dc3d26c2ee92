/*
 * An Error subclass whose only content is the fixed message "Timeout".
 */
package se.torlenor.android.core.network.errors

import se.torlenor.android.core.network.Error

class TimeoutError : Error("Timeout")
