/*
 * Receives one of two outcomes, onSuccess or onFailure; neither carries any data.
 */
package unnamed

interface SuccessCallback {
    fun onSuccess()
    fun onFailure()
}
