/*
 * Bundles a class reference with three function objects for content key, metadata and composable
 * content, and gives the bundle value semantics: two providers built from the same four parts
 * compare equal, hash alike and print those parts.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.reflect.KClass as ReflectClass

internal class EntryClassProvider<K : Any>
public constructor(
    private val clazz: ReflectClass<K>,
    public val clazzContentKey: Transformer<K, Any>,
    public val metadata: Transformer<K, Map<String, Any>>,
    public val content: TriFunction<K, Composer, Int, UnitSingleton>,
) {
    /**
     * Compares all four constructor values, including the private class; the function objects are
     * compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryClassProvider<*>) return false

        if (clazz != other.clazz) return false
        if (clazzContentKey != other.clazzContentKey) return false
        if (metadata != other.metadata) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same four values with the multiply-by-31 pattern, so providers that are equal
        // under equals always get equal hashes.
        var result = clazz.hashCode()
        result = 31 * result + clazzContentKey.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String =
        "EntryClassProvider(" +
            "clazz=$clazz, " +
            "clazzContentKey=$clazzContentKey, " +
            "metadata=$metadata, " +
            "content=$content" +
            ")"
}
