/*
 * Holds a toggle's label and starting on/off value; toString prints a name unlike the class's own.
 */
package unnamed

data class CcpaToggle(
    val label: String,
    val initialValue: Boolean
) {
    override fun toString(): String {
        return "UCFirstLayerCCPAToggle(label=$label, initialValue=$initialValue)"
    }
}
