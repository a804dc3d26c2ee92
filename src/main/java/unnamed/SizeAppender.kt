/*
 * Takes sizes one at a time; isAnchor defaults to false.
 */
package unnamed

interface SizeAppender {
	fun add(size: Float, isAnchor: Boolean = false)
}
