/*
 * Protected-static visibility that shows a comment marker in its display name and normalizes to
 * plain protected.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

internal object ProtectedStaticModifier : Visibility("protected_static", true) {

    override fun displayName(): String = "protected/*protected static*/"

    override fun normalize(): Visibility = Visibilities.Protected
}
