package unnamed

/**
 * All three members have defaults, so an implementer overrides only what the inspector should
 * show.
 */
interface InspectableValue {
    /**
     * The name to be displayed when inspecting this value. Null by default.
     */
    val nameFallback: String?
        get() = null

    /**
     * The value to be displayed in the inspector in place of this one. Null by default.
     */
    val valueOverride: Any?
        get() = null

    /**
     * The elements to be displayed when inspecting this value. Empty by default.
     */
    val inspectableElements: Traversable<InspectableElement>
        get() = emptySequence()
}
