package unnamed

import java.lang.annotation.Annotation

/**
 * The import makes this java.lang.annotation.Annotation, so the list holds Java annotation
 * instances, not Kotlin ones.
 */
interface ReflectionCallableBase {

    /**
     * Returns the annotations present on this element. The list can be empty.
     */
    val annotations: List<Annotation>
}
