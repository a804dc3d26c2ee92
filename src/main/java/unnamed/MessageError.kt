/*
 * Error subclass that only forwards its message to the superclass constructor.
 */
package unnamed

import se.torlenor.android.core.network.Error

class MessageError(message: String) : Error(message)
