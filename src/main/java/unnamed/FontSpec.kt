package unnamed

class FontSpec(
    val family: String,
    val size: Int,
) {
    /**
     * The empty companion lets extension members be declared on FontSpec.Companion.
     */
    companion object
}
