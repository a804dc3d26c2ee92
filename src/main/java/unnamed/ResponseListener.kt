/*
 * Callback interface for a response, an error, data payloads and completion.
 */
package unnamed

interface ResponseListener {
    fun onResponse(response: Any)

    fun onError(cause: BaseRuntimeException)

    fun onData(payload: Any)

    fun onComplete()
}
