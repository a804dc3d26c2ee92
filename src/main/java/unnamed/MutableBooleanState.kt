/*
 * Mutable marker target that holds a flag and a list of annotation models, is compared by value,
 * and reports a class key shared by all instances.
 */
package unnamed

class MutableBooleanState() :
    ComposeMarkerTarget {
    override val type: ClassKey get() = TYPE
    var flag: Boolean = false
    val items: MutableList<AnnotationModel> = mutableListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as MutableBooleanState

        if (flag != other.flag) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    companion object {
        val TYPE: ClassKey = ClassKey(MutableBooleanState::class)
    }
}
