/*
 * Mutable holder for class flags, simple and qualified names and KmProperty entries. Each instance
 * reports the same shared ClassKey from getType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmProperty

class ClassMetadata : ThresholdsConfig {
    var flags: Int = 0
    var name: String? = null
    var qualifiedName: String? = null
    val properties: MutableList<KmProperty> = ArrayList<KmProperty>(0)

    override fun getType(): ClassKey {
        return ClassMetadata.TYPE
    }

    companion object {
        val TYPE: ClassKey = ClassKey(ClassMetadata::class)
    }
}
