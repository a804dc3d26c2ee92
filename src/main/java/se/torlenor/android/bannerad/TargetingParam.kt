/*
 * Holds one custom targeting key with its values, printed as key: values.
 */
package se.torlenor.android.bannerad

data class TargetingParam(val key: String, val value: List<String>) {
    override fun toString(): String{
        return "$key: $value"
    }
}
