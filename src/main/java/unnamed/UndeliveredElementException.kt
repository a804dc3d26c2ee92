/*
 * Unchecked exception whose optional message and cause go straight to RuntimeException.
 */
package unnamed

internal class UndeliveredElementException(message: String?, cause: Throwable?) :
    RuntimeException(message, cause)
