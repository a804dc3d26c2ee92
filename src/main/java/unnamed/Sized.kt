package unnamed

/**
 * Implemented by objects that report their size through the size() function.
 */
interface Sized {

    /**
     * Returns the size of this object.
     */
    fun size(): Int

}
