/*
 * Supplies the registration pager's fixed page count of three.
 */
package se.torlenor.android.myhome.ui.register

object PageCountSupplier : () -> Int {

    override fun invoke(): Int {
        return 3
    }
}
