/*
 * Combines ReflectCallable and ResultHolder, adds external, infix, inline and operator flags, and
 * restates isSuspend.
 */
package unnamed

public interface FeedbackAction2<out T> : ReflectCallable<T>, ResultHolder<T> {
    public val isExternal: Boolean

    public val isInfix: Boolean

    public val isInline: Boolean

    public val isOperator: Boolean

    public override val isSuspend: Boolean
}
