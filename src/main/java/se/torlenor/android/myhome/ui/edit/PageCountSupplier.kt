/*
 * Supplies the fixed page count of three for the edit pager.
 */
package se.torlenor.android.myhome.ui.edit

internal object PageCountSupplier: Function0<Int> {
    override operator fun invoke(): Int {
        return 3
    }
}
