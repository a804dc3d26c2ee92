/*
 * Wraps a KType, forwarding every KType property and hashCode to it while supplying its own
 * equality and a prefixed string form.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

internal class KTypeWrapper(private val origin: KType) : KType {

    override val annotations: List<Annotation>
        get() = origin.annotations

    override val arguments: List<KTypeProjection>
        get() = origin.arguments

    override val classifier: KClassifier?
        get() = origin.classifier

    override fun hashCode(): Int {
        return origin.hashCode()
    }

    /**
     * Equal only to another KTypeWrapper whose origin is equal and whose classifier is a KClass
     * with the same Java class as this one's; anything else, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (origin != (other as? KTypeWrapper)?.origin) return false

        val selfClassifier = classifier
        if (selfClassifier is KClass<*>) {
            val otherClassifier = (other as? KType)?.classifier
            if (otherClassifier != null && otherClassifier is KClass<*>) {
                return selfClassifier.java == otherClassifier.java
            }
        }

        return false
    }

    override val isMarkedNullable: Boolean
        get() = origin.isMarkedNullable

    override fun toString(): String {
        return "KTypeWrapper: $origin"
    }
}
