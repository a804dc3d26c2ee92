/*
 * Holds one fixed mockk MethodDescription named "wasNot Called" that uses UnitSingleton types and
 * an empty list, and returns it from getDescription.
 */
package unnamed

import io.mockk.MethodDescription

object WasNotCalledMethod {
    val DESCRIPTION =
        MethodDescription(
            "wasNot Called",
            UnitSingleton::class,
            false,
            true,
            false,
            false,
            false,
            UnitSingleton::class,
            emptyList(),
            -1,
            false
        )

    fun getDescription() = DESCRIPTION
}
