/*
 * Wraps a delegate type but reports it as non-nullable, also after the delegate is replaced.
 */
package unnamed

class NotNullSimpleType(
    delegate: RenderableType
) : AbstractDelegatingType(delegate) {
    override val isMarkedNullable: Boolean
        get() = false

    override fun replaceDelegate(delegate: RenderableType): NotNullSimpleType {
        return NotNullSimpleType(delegate)
    }
}
