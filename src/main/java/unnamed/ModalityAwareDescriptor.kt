/*
 * Derives isAbstract, isFinal and isOpen from the modality that subclasses supply. Any other
 * modality makes all three false.
 */
package unnamed

import kotlin.reflect.jvm.internal.z
import kotlin.reflect.jvm.internal.impl.descriptors.Modality

internal abstract class ModalityAwareDescriptor<R> : z<R>() {
    abstract val modality: Modality

    public override val isAbstract: Boolean
        get() = modality === Modality.ABSTRACT

    public override val isFinal: Boolean
        get() = modality === Modality.FINAL

    public override val isOpen: Boolean
        get() = modality === Modality.OPEN

}
