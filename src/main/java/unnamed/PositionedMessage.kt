/*
 * Pairs an integer position with a message that is built only when needed.
 */
package unnamed

class PositionedMessage(val position: Int, val message: () -> String)
