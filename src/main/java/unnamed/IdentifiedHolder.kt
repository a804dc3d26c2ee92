package unnamed

class IdentifiedHolder : Identified {
    /**
     * Mutable and null until it is assigned.
     */
    override var id: String? = null
}
