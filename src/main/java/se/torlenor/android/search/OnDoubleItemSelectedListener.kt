/*
 * Callbacks receiving the spinner when an item is selected or cleared.
 */
package se.torlenor.android.search

interface OnDoubleItemSelectedListener {
    fun onItemSelected(selected: Boolean, doubleSpinner: DoubleSpinner<*>)
    fun onItemClear(doubleSpinner: DoubleSpinner<*>)
}
