package unnamed

import java.net.ConnectException

/** A [ConnectException] that carries its cause. */
public class ConnectFailureException(message: String,override val cause: Throwable?):ConnectException(message)
