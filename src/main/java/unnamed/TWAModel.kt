/*
 * Holds a URL and extra parameters, both empty by default.
 */
package unnamed

data class TWAModel(
        val url: String = "",
        val extraParams: HashMap<String, Any> = HashMap(),
)
