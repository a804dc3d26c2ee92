package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

/** A source element backed by an annotation instance. */
class AnnotationSource(val annotation: Annotation) : SourceElement {
  /**
   * An annotation instance has no file behind it, so this always returns NO_SOURCE_FILE.
   */
  override val containingFile get() = SourceFile.NO_SOURCE_FILE
}
