/*
 * Single-method interface for work that runs as a suspending call.
 */
package unnamed

interface SuspendAction {

	suspend fun run()

}
