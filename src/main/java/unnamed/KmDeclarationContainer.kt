/*
 * A read-only view of a container of Kotlin metadata declarations, exposing its functions,
 * properties and type aliases as separate lists.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmFunction
import kotlin.reflect.jvm.internal.impl.km.KmProperty
import kotlin.reflect.jvm.internal.impl.km.KmTypeAlias

interface KmDeclarationContainer {
    val functions: List<KmFunction>
    val properties: List<KmProperty>
    val typeAliases: List<KmTypeAlias>
}
