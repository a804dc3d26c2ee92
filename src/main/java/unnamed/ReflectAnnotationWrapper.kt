/*
 * Wraps a Java annotation with an optional name. annotationInfo builds a new ReflectJavaAnnotation
 * around it on every read, and nothing is cached.
 */
package unnamed

import java.lang.annotation.Annotation

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

public class ReflectAnnotationWrapper(
  screenRequest: ScreenRequest?,
  public val annotation: Annotation
) : kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a(screenRequest, null),
    AnnotationInfoHolder {
  public override val annotationInfo: AnnotationTypeInfo
    get() = ReflectJavaAnnotation(annotation)
}
