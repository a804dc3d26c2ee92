/*
 * A page-count lambda that always returns two, one page each for brokers and agencies.
 */
package se.torlenor.android.brokersearch.ui

val PageCountTwoProvider = { 2 }
