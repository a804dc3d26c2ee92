/*
 * Runs a handler on an undelivered element and turns any throwable it raises into an
 * UndeliveredElementException. callUndeliveredElement reports that exception to
 * handleCoroutineException for the context. The catching variant returns it instead, or returns
 * the passed exception unchanged when the handler succeeds.
 */
package unnamed

import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

fun<E> callUndeliveredElement(handler: Transformer<E, UnitSingleton>, element: E, context: CoroutineContext) {
    callUndeliveredElementCatching(handler, element)?.let { handleCoroutineException(context, it) }
}

/**
 * Calls [handler] on [element] suppressing the exception and optionally aggregating it into
 * [undeliveredElementException] if it is not null.
 */
@Suppress("BASE_WITH_NULLABLE_UPPER_BOUND")
fun<E> callUndeliveredElementCatching(handler: Transformer<E, UnitSingleton>, element: E, undeliveredElementException: UndeliveredElementException? = null): UndeliveredElementException? =
    try {
        handler(element)
        undeliveredElementException
    } catch (ex: Throwable) {
        undeliveredElementException.apply {
            if(undeliveredElementException != null) {
                when {
                    // An existing exception takes the error as a suppressed exception and is
                    // returned. If it is null or already has this error as its cause, a new
                    // wrapping exception is created.
                    undeliveredElementException.cause != ex -> {
                        ThrowableUtils2.addSuppressedException(undeliveredElementException, ex)
                        return undeliveredElementException
                    }
                }
            }
        }

        UndeliveredElementException("Exception in undelivered element handler for $element", ex)
    }
