/*
 * A single-method test on an InternalInteractionContext, writable as a lambda.
 */
package unnamed

internal fun interface ContextPredicate {
  fun matches(context: InternalInteractionContext): Boolean
}
