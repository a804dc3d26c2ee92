/*
 * Mutable holder for type data being built: flags, optional variance, classifier and type, plus
 * nested argument and outer-type builders.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmType

internal class TypeBuilder(
    var flags: Int = 0,
    var variance: Int? = null,
    var classifier: ConstantValue? = null,
    var type: KmType? = null,
    val arguments: MutableList<TypeBuilder> = ArrayList(0),
    val outerTypes: MutableList<TypeBuilder> = ArrayList(0),
)
