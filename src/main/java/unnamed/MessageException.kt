/*
 * Exception carrying only a message, with MalformedInputMessageException's behaviour unchanged.
 */
package unnamed

public class MessageException(message: String) : MalformedInputMessageException(message)
