package unnamed

/**
 * reuse does nothing when current is not a ReusableNode. apply, reuse and the change callbacks
 * have defaults; all other members must be implemented.
 */
interface Applier<N> {
    /**
     * The [current] node value that this applier is operating on.
     */
    val current: N

    /**
     * Moves the [current] node down to its child [node].
     */
    fun down(node: N)

    /**
     * Moves the [current] node up to its parent.
     */
    fun up()

    /**
     * Inserts [instance] into current node at position [index], top-down.
     */
    fun insertTopDown(index: Int, instance: N)

    /**
     * Inserts [instance] into current node at position [index], bottom-up.
     */
    fun insertBottomUp(index: Int, instance: N)

    /**
     * Remove [count] nodes from the current node starting at [index].
     */
    fun remove(index: Int, count: Int)

    /**
     * Move [count] nodes from [from] index to [to] index
     */
    fun move(from: Int, to: Int, count: Int)

    /**
     * Remove all the nodes from the current node.
     */
    fun clear()

    /**
     * Invokes [block] with the [current] node and [value].
     */
    fun apply(block: BinaryFunction<in N, Any?, Unit>, value: Any?) {
        // Uses current at call time, so after down or up the block receives a different node.
        block.invoke(current, value)
    }

    /**
     * Callback that gets called prior to any change.
     */
    fun onBeginChanges() {}

    /**
     * Callback that gets called after any change.
     */
    fun onEndChanges() {}

    /**
     * Notifies the [current] node that it is reused, if it is a [ReusableNode].
     */
    fun reuse() {
        (current as? ReusableNode)?.onReuse()
    }
}
