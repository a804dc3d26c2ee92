/*
 * Callbacks for a web view's state change, user response and link clicks.
 */
package unnamed

interface WebViewEventListener {
    fun onStateChanged(initialState: WebViewInitialState)
    fun onResponse(response: ConsentUserResponse)
    fun onUrlClicked(url: String)
}
