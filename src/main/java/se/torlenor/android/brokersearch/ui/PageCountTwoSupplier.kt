/*
 * A page-count lambda that always returns two, used by the header preview's pager state.
 */
package se.torlenor.android.brokersearch.ui

val PageCountTwoSupplier = { 2 }
