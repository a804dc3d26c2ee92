/*
 * Singleton marker state whose text form is "Active".
 */
package unnamed

object ActiveState : Marker5 {
    override fun toString(): String {
        return "Active"
    }
}
