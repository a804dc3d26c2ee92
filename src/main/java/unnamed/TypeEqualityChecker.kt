/*
 * Decides whether two Kotlin types are structurally equal through a TypeSystemContext.
 * equalTypesInternal dispatches on the kind of type: two rigid types go to equalRigidTypes, and
 * two flexible types compare their lower bounds and their upper bounds pairwise. equalRigidTypes
 * checks the nullability markers and the type constructor, then recurses into each argument, so
 * nested generics are compared all the way down.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker

object TypeEqualityChecker {

    fun equalRigidTypes(context: TypeSystemContext, a: RigidTypeMarker, b: RigidTypeMarker): Boolean =
        with(context) {
            // Cheap checks come first; the argument count, both nullability markers and the
            // constructor must all match before any argument is examined.
            if (a.argumentsCount() != b.argumentsCount()) return false

            if (a.isMarkedNullable() != b.isMarkedNullable()) return false

            if (a.isDefinitelyNotNullType() != b.isDefinitelyNotNullType()) return false

            if (!areEqualTypeConstructors(a.typeConstructor(), b.typeConstructor())) {
                return false
            }

            // Skips the per-argument loop when the context reports the argument lists as
            // identical.
            if (a.identicalArguments(b)) return true

            val n: Int = a.argumentsCount()

            for (i in 0..<n) {
                val aArgument = a.getArgument(i)
                val bArgument = b.getArgument(i)

                if (aArgument.isStarProjection() != bArgument.isStarProjection()) return false

                // star projections have no variance or type to compare
                if (aArgument.isStarProjection()) continue

                // The variance must match: Foo<out T> never equals Foo<in T>, even for the same T.
                if (aArgument.getVariance() != bArgument.getVariance()) return false

                val aType = aArgument.getType()
                val bType = bArgument.getType()

                if (!equalTypesInternal(a = aType, b = bType)) return false
            }

            return true
        }

    context(context: TypeSystemContext)
    fun equalTypes(a: TypeMarker, b: TypeMarker): Boolean = equalTypesInternal(a, b)

    context(context: TypeSystemContext)
    fun equalTypesInternal(a: TypeMarker, b: TypeMarker): Boolean {
        // Reference identity returns early, before any context call.
        if (a === b) return true

        with(context) {
            val aRigid = a.asRigidType()
            val bRigid = b.asRigidType()

            if (aRigid != null && bRigid != null) {
                return equalRigidTypes(context = context, a = aRigid, b = bRigid)
            }

            val aFlexible = a.asFlexibleType()
            val bFlexible = b.asFlexibleType()

            // A rigid type paired with a flexible one, or any other mix, reaches this point and
            // yields false.
            return aFlexible != null &&
                bFlexible != null &&
                equalRigidTypes(
                    context = context,
                    a = aFlexible.lowerBound(),
                    b = bFlexible.lowerBound(),
                ) &&
                equalRigidTypes(
                    context = context,
                    a = aFlexible.upperBound(),
                    b = bFlexible.upperBound(),
                )
        }
    }
}
