/*
 * Adapts a suspend function into a MockK Answer. It runs the function either on the mocked call's
 * own continuation or in a blocking coroutine. Equality and hashing depend only on the wrapped
 * function.
 */
package unnamed

import io.mockk.Answer
import kotlin.coroutines.Continuation
import io.mockk.InternalPlatformDsl

class CoAnswer<T> constructor(
    val answerFunc: suspend (CallInfo) -> T
) : Answer<T> {

    override fun answer(c: CallInfo): T =
        if (c.invocation.args.lastOrNull() is Continuation<*>)
            InternalPlatformDsl.coroutineCall { answerFunc(c) }.callWithContinuation(c.invocation.args.last() as Continuation<T>)
        else InternalPlatformDsl.runCoroutine { answerFunc(c) }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CoAnswer<*> -> false
        // Function references compare by identity unless the lambda defines its own equality, so
        // two separately written lambdas are unequal.
        answerFunc != other.answerFunc -> false
        else -> true
    }

    override fun hashCode() = answerFunc.hashCode()

    override fun toString() = "coAnswer()"

    internal companion object
}
