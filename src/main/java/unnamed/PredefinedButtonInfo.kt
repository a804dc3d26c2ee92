package unnamed

/**
 * @property label The text that should appear on the button.
 * @property url The button's URL, if any.
 */
class PredefinedButtonInfo(val label: String, val url: String?) {
    override fun toString(): String {
        return "PredefinedUISDKButtonInfo(label=$label, url=$url)"
    }

    /**
     * Equal when label and url both match; a null url equals only another null url.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PredefinedButtonInfo) {
            return false
        }

        if (label != other.label) {
            return false
        }
        if (url != other.url) {
            return false
        }

        return true
    }

    /**
     * Uses the same fields as equals. Example: label hash h with null url gives 31 * h, since null
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + label.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }
}
