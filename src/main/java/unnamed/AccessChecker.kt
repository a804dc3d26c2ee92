/*
 * Declares a suspending check that decides access for a given SessionContext.
 */
package unnamed

interface AccessChecker {
    suspend fun checkAccess(context: SessionContext): Boolean
}
