package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

object PackageVisibility : Visibility("package", false) {
    override fun internalDisplayName(): String {
        return "public/*package*/"
    }

    // Ranks above private visibilities and below every other visibility.
    override fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) {
            return 0
        }
        // Never returns null, although the signature allows it.
        return if (Visibilities.isPrivate(visibility)) 1 else -1
    }

    override fun normalize(): Visibility {
        return Visibilities.Protected
    }
}
