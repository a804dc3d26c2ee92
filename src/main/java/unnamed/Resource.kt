/*
 * Represents four states of a loaded value; Empty, Loading and Error use Nothing, so through
 * covariance they fit any Resource<T>.
 */
package unnamed

sealed interface Resource<out T> {
    data object Empty : Resource<Nothing>
    data object Loading : Resource<Nothing>
    data class Data<T>(val value: T) : Resource<T>
    data class Error(val throwable: Throwable? = null) : Resource<Nothing>
}
