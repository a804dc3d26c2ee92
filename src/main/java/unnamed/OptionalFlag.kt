/*
 * Sealed interface for a nullable Boolean flag; NullFlag is the variant whose flag is always null,
 * reachable through its shared instance.
 */
package unnamed

sealed interface OptionalFlag {

    val flag: Boolean?

    class NullFlag : OptionalFlag {

        override val flag: Boolean? = null

        companion object {

            val instance = NullFlag()

        }

    }

}
