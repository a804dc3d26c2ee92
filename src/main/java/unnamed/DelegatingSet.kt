/*
 * setDelegate swaps only the private reference, not the source set handed to SetBase.
 */
package unnamed

class DelegatingSet<E>(source: MutableSet<E>) :
    SetBase<E>(source), MutableSet<E>, ExtendedSource {
    private var delegate: MutableSet<E> = source

    fun setDelegate(delegate: MutableSet<E>) {
        this.delegate = delegate
    }
}
