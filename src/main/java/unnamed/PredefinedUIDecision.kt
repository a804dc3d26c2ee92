/*
 * Pairs a service id with boolean flags; consent and legitimateInterest read their keys and are
 * null when absent.
 */
package unnamed

data class PredefinedUIDecision(
    val serviceId: String,
    val values: Map<String, Boolean>
) {

    val consent: Boolean?
        get() = values["consent"]

    val legitimateInterest: Boolean?
        get() = values["legitimateInterest"]

    companion object
}
