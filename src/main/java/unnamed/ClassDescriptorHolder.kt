package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as BaseMarker2

/**
 * A Fragment2 that holds a class descriptor
 */
sealed interface ClassDescriptorHolder : Fragment2 {
    /**
     * The class descriptor of this type
     */
    val classDescriptor: BaseMarker2
}
