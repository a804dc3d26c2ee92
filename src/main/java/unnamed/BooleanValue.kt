/*
 * Wraps one Boolean so it can be passed where a ValueHolder is expected.
 */
package unnamed

public class BooleanValue(
    public override val value: Boolean
) : ValueHolder<Boolean>
