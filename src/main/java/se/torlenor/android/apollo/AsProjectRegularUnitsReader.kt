/*
 * Adapts RegularUnits.invoke to a Function1 so AsProject.invoke can pass it to readObject when
 * reading regularUnits.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectRegularUnitsReader : Function1<ResponseReader, LoadMoreRegularProjectUnitsQuery.RegularUnits> {
    override fun invoke(p1: ResponseReader): LoadMoreRegularProjectUnitsQuery.RegularUnits  =
            LoadMoreRegularProjectUnitsQuery.RegularUnits.invoke(p1)
}
