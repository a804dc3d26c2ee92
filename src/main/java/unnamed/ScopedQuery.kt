/*
 * Generic marker interface, with Q limited to non-null types, adding nothing beyond
 * ExpressionHandlers.
 */
package unnamed

internal interface ScopedQuery<Q : Any> : ExpressionHandlers
