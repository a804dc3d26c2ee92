/*
 * Wraps a compiled Kotlin JVM class as a deserialized container source, so descriptors loaded from
 * it can name their origin. Both strings come from the wrapped binary class, and the containing
 * file is always SourceFile.INSTANCE.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource as ContainerSource

public class BinaryClassSourceElement(
  public val binaryClass: KotlinJvmBinaryClass,
  public val packageDataProvider: IncompatibilityData<MetadataVersion>?,
  public val sourceResolver: PreReleaseInfo,
  public val containerSource: AbiStability
) : ContainerSource {
  public override val containingFile: SourceFile
    get() = SourceFile.INSTANCE

  /**
   * A class id with package a.b and class C renders as Class 'a.b.C'.
   */
  public override fun getPresentableString(): String = "Class '${binaryClass.classId.asSingleFqName().asString()}'"

  public override fun toString(): String = "${BinaryClassSourceElement::class.java.simpleName}: ${binaryClass}"
}
