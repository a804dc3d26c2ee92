/*
 * Holds a ResponseStore.Response that can be set, read or cleared.
 */
package unnamed

interface ResponseHolder
{
    fun setResponse(response: ResponseStore.Response)
    fun clear()
    fun get(): ResponseStore.Response
}
