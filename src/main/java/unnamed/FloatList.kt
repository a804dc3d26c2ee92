/*
 * Declares a float list that subclasses back, with indexed read and write, clear and copy.
 */
package unnamed

abstract class FloatList {
    abstract val size: Int
    abstract fun getFloat(index: Int): Float
    abstract fun setFloat(index: Int, value: Float): Unit
    abstract fun clear(): Unit
    abstract fun copy(): FloatList
}
