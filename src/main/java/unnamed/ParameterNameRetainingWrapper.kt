package unnamed

import net.bytebuddy.asm.AsmVisitorWrapper
import net.bytebuddy.description.type.TypeDescription
import net.bytebuddy.implementation.Implementation
import net.bytebuddy.pool.TypePool
import net.bytebuddy.jar.asm.MethodVisitor
import net.bytebuddy.jar.asm.ClassVisitor
import net.bytebuddy.description.method.MethodList
import net.bytebuddy.description.field.FieldList
import net.bytebuddy.description.field.FieldDescription

/**
 * Writes the parameter names of the methods declared by [type] into the matching visited methods.
 *
 * @param type The type whose parameter names are retained.
 */
class ParameterNameRetainingWrapper(private val type: Class<*>) : AsmVisitorWrapper.AbstractBase() {

    /**
     * The visited type's description is not used; parameter names always come from the loaded
     * type.
     */
    override fun wrap(
        typeDescription: TypeDescription,
        classVisitor: ClassVisitor,
        context: Implementation.Context,
        typePool: TypePool,
        fields: FieldList<FieldDescription.InDefinedShape>,
        methods: MethodList<*>,
        writerFlags: Int,
        readerFlags: Int
    ): ClassVisitor {
        return ParameterNamingClassVisitor(
            classVisitor = classVisitor,
            typeDescription = TypeDescription.ForLoadedType(type)
        )
    }

    /**
     * Class visitor that names the parameters of each visited method after the matching method
     * of [typeDescription].
     *
     * @param classVisitor The visitor to delegate to.
     * @param typeDescription The type whose declared methods supply the parameter names.
     */
    class ParameterNamingClassVisitor(
        classVisitor: ClassVisitor,
        private val typeDescription: TypeDescription
    ) : ClassVisitor(AsmApi.VERSION, classVisitor) {

        override fun visitMethod(
            access: Int,
            internalName: String,
            descriptor: String,
            signature: String?,
            exceptions: Array<String?>?
        ): MethodVisitor {

            // The delegate's visitor is created first so the names can be written to it before any
            // other call.
            val original = super.visitMethod(
                access,
                internalName,
                descriptor,
                signature,
                exceptions
            )

            // Matches the declared method with the same descriptor and, unless it is a
            // constructor, the same name.
            val isCtor = internalName == "<init>"
            val methodMatcher =
                (if (isCtor) net.bytebuddy.matcher.k.v() else net.bytebuddy.matcher
                    .k.Q(internalName)).and(net.bytebuddy.matcher.k.j(descriptor))

            val methodGrouping = typeDescription.declaredMethods.filter(methodMatcher)

            // Names are copied only when exactly one declared method matches and it carries
            // explicit parameter metadata.
            return if (methodGrouping.size == 1 && methodGrouping.getOnly().parameters
                    .hasExplicitMetaData()
            ) {
                // Each parameter's name and modifiers are written in declaration order.
                for (parameter in methodGrouping.getOnly().parameters) {
                    original.visitParameter(parameter.name, parameter.modifiers)
                }
                // The names are written now, so later parameter visits are dropped
                ParameterNamingMethodVisitor(original, AsmApi.VERSION)
            } else {
                // Otherwise the method passes through unchanged, keeping whatever parameter visits
                // follow.
                original
            }
        }

        /**
         * Method visitor that delegates every call except [visitParameter], which it ignores.
         */
        class ParameterNamingMethodVisitor(
            delegate: MethodVisitor,
            api: Int
        ) : MethodVisitor(api, delegate) {
            override fun visitParameter(parameterName: String, modifiers: Int) {
                // The parameters were already named when this visitor was created.
            }
        }
    }
}
