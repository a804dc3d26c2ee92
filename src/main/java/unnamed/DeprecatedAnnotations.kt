/*
 * Builds compiler-level descriptors equal to a `@Deprecated(message, ReplaceWith(expression),
 * level)` annotation. createDeprecatedAnnotation first builds the nested ReplaceWith descriptor,
 * with the expression and an empty imports list. It then places that descriptor, the message and a
 * DeprecationLevel enum entry into the outer Deprecated descriptor. The imports list gets its type
 * through a lambda that takes a module, so an Array<String> type is produced per module via
 * createStringArray.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

/**
 * Argument names for the two annotations; each key must match the annotation parameter name, or
 * the value is attached to no parameter.
 */
private val MESSAGE_NAME: ScreenRequest = ScreenRequest.identifier("message")

private val REPLACE_WITH_NAME: ScreenRequest = ScreenRequest.identifier("replaceWith")

internal val LEVEL_NAME: ScreenRequest = ScreenRequest.identifier("level")

private val EXPRESSION_NAME: ScreenRequest = ScreenRequest.identifier("expression")

private val IMPORTS_NAME: ScreenRequest = ScreenRequest.identifier("imports")

/**
 * Forwards to createStringArrayType with the receiver as the source of the String element type.
 */
fun KotlinBuiltIns.createStringArray(module: ModuleDescriptor): Result = module.createStringArrayType(this)

/**
 * deprecationLevel is used verbatim as the enum entry name, so it must name an existing
 * DeprecationLevel entry, such as the default "WARNING"; hidden is passed through unchanged.
 */
fun createDeprecatedAnnotation(
    builtIns: KotlinBuiltIns,
    message: String,
    expression: String = "",
    deprecationLevel: String = "WARNING",
    hidden: Boolean = false
): AnnotationDescriptor {
    // Built first because the outer annotation holds it as an annotation-valued argument.
    val replaceWithAnnotation = AnnotationDescriptorImpl(
        builtIns, StandardNames.FqNames.replaceWith, mapOf(
            EXPRESSION_NAME to StringValue(expression),
            IMPORTS_NAME to ListTypeWrapper(emptyList()) { module: ModuleDescriptor -> builtIns.createStringArray(module) }
        )
    )
    return AnnotationDescriptorImpl(
        builtIns, StandardNames.FqNames.deprecated, mapOf(
            MESSAGE_NAME to StringValue(message),
            REPLACE_WITH_NAME to AnnotationDescriptorValue(replaceWithAnnotation),
            LEVEL_NAME to EnumValue(ClassId.topLevel(StandardNames.FqNames.deprecationLevel), ScreenRequest.identifier(deprecationLevel))
        ), hidden
    )
}

/**
 * The array type comes from the module's own builtIns, while the String element type comes from
 * the builtIns argument.
 */
private fun ModuleDescriptor.createStringArrayType(builtIns: KotlinBuiltIns): Result =
    this.builtIns.getArrayType(Variance.INVARIANT, builtIns.stringType)
