package unnamed

/**
 * Maps animation progress through standardEasing, exposed as a singleton function.
 */
object ProgressEasing {

    fun transform(progress: Float): Float {
        return standardEasing.transform(progress)
    }
}
