/*
 * Abstract base that implements CoroutineStateBuilderScope and adds no members.
 */
package unnamed

internal abstract class AbstractMarker : CoroutineStateBuilderScope
