/*
 * Adapts GraphRegularProjectUnitResults.invoke to a Function1 so RegularUnits.Fragments can pass
 * it to readFragment when reading that fragment.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnitResults

object FragmentsResultsReader : Function1<ResponseReader, GraphRegularProjectUnitResults> {
	override fun invoke(p1: ResponseReader): GraphRegularProjectUnitResults  =
	        GraphRegularProjectUnitResults.invoke(p1)
}
