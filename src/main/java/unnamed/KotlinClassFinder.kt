/*
 * Looks up class content either by ClassId or by a ClassModel. A result is FileBasedContent, which
 * holds a class and optional bytes, or EmptyContent; toKotlinClass returns the class for
 * FileBasedContent and null for any other content.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.e
import kotlin.reflect.jvm.internal.impl.name.ClassId

interface KotlinClassFinder : BuiltInsDataSource {
    fun findKotlinClassOrContent(classId: ClassId, context: kotlin.reflect.jvm.internal.impl.metadata.deserialization.a): ClassContent
    fun findKotlinClassOrContent(javaClass: ClassModel, context: kotlin.reflect.jvm.internal.impl.metadata.deserialization.a): ClassContent

    sealed class ClassContent {
        fun toKotlinClass(): e? = (this as? FileBasedContent)?.kotlinClass
    }

    class FileBasedContent(val kotlinClass: e, private val bytes: ByteArray? = null) : ClassContent()

    class EmptyContent : ClassContent() {
        val fileContent: ByteArray
            get() = throw NullPointerException()
    }
}
