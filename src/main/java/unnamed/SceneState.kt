/*
 * Immutable snapshot of navigation scenes: the pane entries, the overlay scenes, the current scene
 * and the earlier scenes. Equality, hashing and text output all cover these four values.
 */
package unnamed

class SceneState<T : Any>(
    val entries: List<ComposablePane<T>>,
    overlayScenes: List<OverlayScene<T>>,
    val currentScene: NavScene<T>,
    previousScenes: List<NavScene<T>>
) {
    val overlayScenes: List<OverlayScene<T>>
    val previousScenes: List<NavScene<T>>

    /**
     * The two list parameters are assigned here instead of in the constructor, which gives the
     * same read-only properties.
     */
    init {
        this.overlayScenes = overlayScenes
        this.previousScenes = previousScenes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The star-projected cast means states with different T are compared by their contents
        // alone.
        val that = other as SceneState<*>
        return entries == that.entries &&
                overlayScenes == that.overlayScenes &&
                currentScene == that.currentScene &&
                previousScenes == that.previousScenes
    }

    /**
     * Each hash is multiplied by 31 and then the four are summed, so every field has the same
     * weight. For example, hashes 1, 2, 3 and 4 give 31+62+93+124 = 310. Equal fields still give
     * equal hashes, but swapping two fields' hash values gives the same result.
     */
    override fun hashCode(): Int {
        return entries.hashCode() * 31 + overlayScenes.hashCode() * 31 +
                currentScene.hashCode() * 31 + previousScenes.hashCode() * 31
    }

    /**
     * Prints all four fields in constructor order.
     */
    override fun toString(): String {
        return "SceneState(" +
                "entries=" + entries +
                ", overlayScenes=" + overlayScenes +
                ", currentScene=" + currentScene +
                ", previousScenes=" + previousScenes +
                ')'
    }
}
