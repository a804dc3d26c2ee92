package unnamed

/**
 * An error is thrown because of a call to an unimplemented operation.
 */
public class NotImplementedError(message: String = "An operation is not implemented.") : Error(message)
