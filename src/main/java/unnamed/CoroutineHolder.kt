/*
 * Joins ViewProvider2 and HasCoroutineContext into one internal interface, adding no members.
 */
package unnamed

internal interface CoroutineHolder : ViewProvider2, HasCoroutineContext
