/*
 * Reads annotations from a loaded Java class by reflection and replays them into Kotlin
 * binary-class visitors, as if they came from class-file metadata. loadClassAnnotations handles
 * the class's own annotations. loadMemberAnnotations walks methods, then constructors, then
 * fields, opening a member visitor for each and feeding it member and parameter annotations. Each
 * annotation's arguments are read by invoking the annotation interface's declared methods, then
 * dispatched by runtime type to the matching visitor call, recursing for nested annotations and
 * arrays. A null visitor means the receiver skips that element, and each opened visitor is closed
 * with visitEnd once its contents are delivered.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.isEnumClassOrSpecializedEnumEntryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.SpecialNames
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

object AnnotationReader {
    /**
     * Strips and counts array layers, then names the element type. For int[][] the loop ends with
     * dimension 2 and type int, so the result is IntArray with dimension 1. For other classes the
     * ClassId is swapped for its Kotlin counterpart when JavaToKotlinClassMap has one.
     */
    private fun toClassLiteralValue(klass: Class<*>): ClassLiteralValue {
        var arrayDimension = 0
        var type = klass
        while (type.isArray) {
            arrayDimension++
            type = type.componentType
        }
        if (type.isPrimitive) {
            // The primitive void has no Kotlin primitive type, so it is reported as Unit.
            if (type == Void.TYPE) {
                return ClassLiteralValue(ClassId.topLevel(StandardNames.FqNames.unit.toSafe()), arrayDimension)
            } else {
                val primitiveType = JvmPrimitiveType.get(type.name).primitiveType
                // The innermost array layer folds into the primitive array type (IntArray rather
                // than Array<Int>), which is why the dimension drops by one.
                return if (arrayDimension > 0) {
                    ClassLiteralValue(ClassId.topLevel(primitiveType.arrayTypeFqName), arrayDimension - 1)
                } else {
                    ClassLiteralValue(ClassId.topLevel(primitiveType.typeFqName), arrayDimension)
                }
            }
        } else {
            val classId = type.classId
            val javaToKotlin = JavaToKotlinClassMap.mapJavaToKotlin(classId.asSingleFqName()) ?: classId
            return ClassLiteralValue(javaToKotlin, arrayDimension)
        }
    }

    /**
     * Only annotations declared directly on the class are fed in, since declaredAnnotations
     * excludes inherited ones; the visitor is closed after the last one.
     */
    fun loadClassAnnotations(klass: Class<*>, visitor: KotlinJvmBinaryClass.AnnotationVisitor) {
        val annotations = klass.declaredAnnotations
        for (annotation in annotations) {
            loadAnnotation(visitor, annotation)
        }
        visitor.visitEnd()
    }

    private fun loadConstructorAnnotations(klass: Class<*>, memberVisitor: KotlinJvmBinaryClass.MemberVisitor) {
        val constructors = klass.declaredConstructors
        for (constructor in constructors) {
            // Constructors are visited under the special init name with a descriptor from
            // SignatureMapper. A null visitor skips the constructor entirely, parameters included.
            val constructorVisitor = memberVisitor.visitMethod(
                SpecialNames.INIT,
                SignatureMapper.constructorDescriptor(constructor)
            )
            if (constructorVisitor != null) {
                val annotations = constructor.declaredAnnotations
                for (annotation in annotations) {
                    loadAnnotation(constructorVisitor, annotation)
                }
                val parameterAnnotations = constructor.parameterAnnotations
                if (parameterAnnotations.isNotEmpty()) {
                    // Implicit leading parameters (e.g. of inner classes) carry no annotations
                    val offset = constructor.parameterTypes.size - parameterAnnotations.size
                    for (i in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[i]) {
                            val annotationClass = annotation.annotationClass.java
                            val parameterVisitor = constructorVisitor.visitParameterAnnotation(
                                i + offset,
                                annotationClass.classId,
                                AnnotationSource(annotation)
                            )
                            parameterVisitor?.let {
                                loadAnnotationArguments(
                                    it,
                                    annotation,
                                    annotationClass
                                )
                            }
                        }
                    }
                }
                // Closed only after both the constructor's own annotations and its parameter
                // annotations have been delivered.
                constructorVisitor.visitEnd()
            }
        }
    }

    private fun loadFieldAnnotations(klass: Class<*>, memberVisitor: KotlinJvmBinaryClass.MemberVisitor) {
        val fields = klass.declaredFields
        for (field in fields) {
            val fieldVisitor = memberVisitor.visitField(
                Name.identifier(field.name),
                SignatureMapper.fieldDescriptor(field),
                null
            )
            if (fieldVisitor != null) {
                val annotations = field.declaredAnnotations
                for (annotation in annotations) {
                    loadAnnotation(fieldVisitor, annotation)
                }
                fieldVisitor.visitEnd()
            }
        }
    }

    /**
     * Same flow as constructors, except parameter indices are passed as they are, with no offset.
     */
    private fun loadMethodAnnotations(klass: Class<*>, memberVisitor: KotlinJvmBinaryClass.MemberVisitor) {
        val methods = klass.declaredMethods
        for (method in methods) {
            val methodVisitor = memberVisitor.visitMethod(
                Name.identifier(method.name),
                SignatureMapper.methodDescriptor(method)
            )
            if (methodVisitor != null) {
                val annotations = method.declaredAnnotations
                for (annotation in annotations) {
                    loadAnnotation(methodVisitor, annotation)
                }
                val parameterAnnotations = method.parameterAnnotations
                for (i in parameterAnnotations.indices) {
                    for (annotation in parameterAnnotations[i]) {
                        val annotationClass = annotation.annotationClass.java
                        val parameterVisitor = methodVisitor.visitParameterAnnotation(
                            i,
                            annotationClass.classId,
                            AnnotationSource(annotation)
                        )
                        parameterVisitor?.let { loadAnnotationArguments(it, annotation, annotationClass) }
                    }
                }
                methodVisitor.visitEnd()
            }
        }
    }

    /**
     * Order is methods, then constructors, then fields; each member gets its own visitor from
     * memberVisitor.
     */
    fun loadMemberAnnotations(klass: Class<*>, memberVisitor: KotlinJvmBinaryClass.MemberVisitor) {
        loadMethodAnnotations(klass, memberVisitor)
        loadConstructorAnnotations(klass, memberVisitor)
        loadFieldAnnotations(klass, memberVisitor)
    }

    /**
     * Opens a visitor keyed by the annotation's ClassId and loads its arguments only if the
     * receiver returns one; a null return drops the annotation.
     */
    private fun loadAnnotation(visitor: KotlinJvmBinaryClass.AnnotationVisitor, annotation: Annotation) {
        val annotationClass = annotation.annotationClass.java
        val annotationVisitor = visitor.visitAnnotation(
            annotationClass.classId,
            AnnotationSource(annotation)
        )
        annotationVisitor?.let { loadAnnotationArguments(it, annotation, annotationClass) }
    }

    /**
     * Dispatches one argument by its runtime class. The checks run in order, so a Class value goes
     * to visitClassLiteral before the constant-type set is consulted. A value matching no branch
     * throws UnsupportedOperationException.
     */
    private fun loadAnnotationArgument(visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor, name: Name, value: Any) {
        val clazz = value.javaClass
        when {
            clazz == Class::class.java -> visitor.visitClassLiteral(name, toClassLiteralValue(value as Class<*>))
            SupportedConstantTypes.types.contains(clazz) -> visitor.visit(name, value)
            // An enum constant with its own body is an anonymous subclass, so its enclosing class
            // supplies the enum ClassId.
            clazz.isEnumClassOrSpecializedEnumEntryClass() -> {
                visitor.visitEnum(
                    name,
                    (if (clazz.isEnum) clazz else clazz.enclosingClass).classId,
                    Name.identifier((value as Enum<*>).name)
                )
            }
            // An annotation instance at runtime is a proxy class implementing the annotation
            // interface. That interface, not the proxy, provides the ClassId and the methods read
            // for nested arguments; single() throws unless there is exactly one interface.
            Annotation::class.java.isAssignableFrom(clazz) -> {
                val interfaceClass = clazz.interfaces.single()
                visitor.visitAnnotation(name, interfaceClass.classId)?.let {
                    loadAnnotationArguments(
                        it, value as Annotation, interfaceClass
                    )
                }
            }
            // Arrays are dispatched once by component type, so every element is reported the same
            // way: enums by name, classes as literals, annotations recursively, anything else as a
            // plain constant.
            clazz.isArray -> {
                visitor.visitArray(name)?.let { arrayArgumentVisitor ->
                    val componentType = clazz.componentType
                    if (componentType.isEnum) {
                        val id = componentType.classId
                        for (element in value as Array<*>) {
                            arrayArgumentVisitor.visitEnum(id, Name.identifier((element as Enum<*>).name))
                        }
                    } else if (componentType == Class::class.java) {
                        for (element in value as Array<*>) {
                            arrayArgumentVisitor.visitClassLiteral(toClassLiteralValue(element as Class<*>))
                        }
                    } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                        for (element in value as Array<*>) {
                            arrayArgumentVisitor.visitAnnotation(componentType.classId)?.let { annotationVisitor ->
                                loadAnnotationArguments(
                                    annotationVisitor,
                                    element as Annotation,
                                    componentType
                                )
                            }
                        }
                    } else {
                        for (element in value as Array<*>) {
                            arrayArgumentVisitor.visit(element)
                        }
                    }
                    arrayArgumentVisitor.visitEnd()
                }
            }
            else -> throw UnsupportedOperationException("Unsupported annotation argument value ($clazz): $value")
        }
    }

    /**
     * Reads each argument by invoking the interface's declared methods on the instance. A method
     * that throws IllegalAccessException is skipped rather than failing the whole annotation, and
     * the visitor is closed after the last argument.
     */
    private fun loadAnnotationArguments(
        visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor,
        annotation: Annotation,
        klass: Class<*>,
    ) {
        for (method in klass.declaredMethods) {
            val value: Any = try {
                method.invoke(annotation)
            } catch (e: IllegalAccessException) {
                // Ignore.
                continue
            }
            loadAnnotationArgument(visitor, Name.identifier(method.name), value)
        }
        visitor.visitEnd()
    }
}
