/*
 * Pairs an optional ArgumentName with a non-null value exposed through ValueProvider.
 */
package unnamed

class ValueHolder4(
    name: ArgumentName?,
    override val value: Any,
) : kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a(name), ValueProvider
