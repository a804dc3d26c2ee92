/*
 * Holds a mutable count and a growable list of AnnotationModel items.
 */
package unnamed

class BatchState(var count: Int = 0) {
    val items: MutableList<AnnotationModel> = ArrayList(0)
}
