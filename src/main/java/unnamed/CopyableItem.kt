/*
 * A rich text node holding a label, a value, an ariaLabel and a no-argument callback.
 */
package unnamed

public class CopyableItem(
    public val label: String,
    public val value: String,
    public val ariaLabel: String,
    public val onCopyControllerId: Function0<Unit>,
) : RichTextNode()
