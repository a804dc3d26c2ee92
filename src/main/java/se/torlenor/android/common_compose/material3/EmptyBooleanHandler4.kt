/*
 * A shared (Boolean) -> Unit whose invoke ignores its argument without side effects.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyBooleanHandler4 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
