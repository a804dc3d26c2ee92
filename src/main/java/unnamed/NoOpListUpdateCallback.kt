/*
 * An ItemAdapter over Unit whose clear, insert, move and remove callbacks are all empty, so any
 * list update sent to it has no effect.
 */
package unnamed

object NoOpListUpdateCallback : ItemAdapter<Unit>(Unit) {
    override fun onClear() {
    }

    override fun insertBottomUp(index: Int, instance: Unit) {
    }

    override fun insertTopDown(index: Int, instance: Unit) {
    }

    override fun move(from: Int, to: Int, count: Int) {
    }

    override fun remove(index: Int, count: Int) {
    }
}
