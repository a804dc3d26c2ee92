/*
 * A MalformedInputException with its own message and input length 0.
 */
package unnamed

import java.nio.charset.MalformedInputException

open class MalformedInputMessageException(override val message: String) : MalformedInputException(0)
