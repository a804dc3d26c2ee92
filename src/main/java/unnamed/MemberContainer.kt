/*
 * Supplies the collection of reflective callables that a container exposes.
 */
package unnamed

interface MemberContainer {
    fun getMembers(): Collection<ReflectCallable<*>>
}
