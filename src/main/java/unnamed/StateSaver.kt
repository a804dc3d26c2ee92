/*
 * Pairs save, which runs inside a StateSaverScope to turn an Original into a Saveable, with
 * restore, which turns a Saveable back into an Original.
 */
package unnamed

interface StateSaver<Original : Any, Saveable : Any> {
    fun StateSaverScope.save(value: Original): Saveable

    fun restore(value: Saveable): Original
}
