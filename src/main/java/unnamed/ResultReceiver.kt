/*
 * Marker interface typed by a result type R, with no members.
 */
package unnamed

interface ResultReceiver<R>
