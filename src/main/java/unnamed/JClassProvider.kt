/*
 * A member container that may expose a Java Class, or null.
 */
package unnamed

interface JClassProvider : MemberContainer {
    val jClass: Class<*>?
}
