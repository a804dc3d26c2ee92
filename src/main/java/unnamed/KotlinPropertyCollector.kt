/*
 * Mutable holder collecting Kotlin metadata properties and an optional name, reporting a single
 * shared KClassImpl as its type.
 */
package unnamed

import java.util.ArrayList

import kotlin.reflect.jvm.internal.impl.km.KmProperty
import kotlin.reflect.jvm.internal.KClassImpl

internal class KotlinPropertyCollector : HasType {
    val properties: MutableList<KmProperty> = ArrayList(0)

    var name: String? = null

    override val type get() = Companion.type

    companion object {
        /**
         * Created once and shared by all instances.
         */
        private val type = KClassImpl(KotlinPropertyCollector::class)
    }
}
