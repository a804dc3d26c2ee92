/*
 * Single-method interface mapping a NavEntry to another NavEntry with a Scene receiver.
 */
package unnamed

fun interface SceneTransformer<T : Any> {
    fun Scene<T>.transformScene(scene: NavEntry<T>): NavEntry<T>
}
