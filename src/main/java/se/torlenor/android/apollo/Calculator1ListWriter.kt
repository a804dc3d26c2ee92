/*
 * Writes a list of Calculator1 entries by passing each entry's marshaller to the list-item writer
 * as one object item.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Calculator1ListWriter : Function2<List<GetPropertyForBankCalculationQuery.Calculator1>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(
    value: List<GetPropertyForBankCalculationQuery.Calculator1>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
