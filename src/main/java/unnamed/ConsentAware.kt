/*
 * Contract for objects exposing an integer id and a nullable consent flag.
 */
package unnamed

interface ConsentAware {
    val id: Int

    val consent: Boolean?
}
