package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Abstraction over annotation type.
 */
interface AnnotationTypeInfo : Annotated {

  /**
   * classId and resolve() are both nullable, so callers must handle either being absent.
   */
  val classId: ClassId?

  /**
   * Returns true if this is a fresh annotation that began being supported using type-use annotations.
   */
  val isFreshlySupportedTypeUseAnnotation: Boolean

  fun resolve(): ClassModel?

  val arguments: Collection<HasName>?

  /**
   * Returns true if the annotation type is declared as an external annotation in IDE configuration.
   */
  val isIdeExternalAnnotation: Boolean
}
