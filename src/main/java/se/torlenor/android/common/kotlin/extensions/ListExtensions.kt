package se.torlenor.android.common.kotlin.extensions

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/** The list without repeated entries (by equals); the first of each stays, in order. */
fun <T> List<T>.removeDuplicates(): List<T> = distinct()

/** The non-null elements, in order, as a persistent list. */
fun <T : Any> persistentListOfNotNull(vararg elements: T?): PersistentList<T> = elements.filterNotNull().toPersistentList()

/** The elements as an ArrayList, for the intents and bundles that take one. */
fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
