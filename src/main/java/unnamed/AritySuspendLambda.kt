package unnamed
import kotlin.coroutines.Continuation as ResultContinuation

/**
 * Base class for lambda expressions implementing suspending functions that takes a known number of
 * parameters.
 */
public abstract class AritySuspendLambda(
    override public val arity: Int,
    completion: ResultContinuation<Any?>?
) : RestrictedContinuation(completion), ArityFunction<Any?>, SuspendMarker {
    /**
     * A null completion marks the lambda instance itself rather than a running continuation.
     */
    public constructor(arity: Int) : this(arity, null)

    override public fun toString(): String =
        if (completion == null)
            /**
             * Only the lambda instance gets this rendering; continuations use the inherited
             * toString.
             */
            LambdaReflection.renderLambdaToString(this) // this is for a lambda instance
        else
            super.toString() // this is for a continuation
}
