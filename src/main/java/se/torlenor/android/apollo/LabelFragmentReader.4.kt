/*
 * Turns a ResponseReader into a GraphLabel, with the same body as Label1FragmentReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphLabel

internal object LabelFragmentReader: Function1<ResponseReader, GraphLabel> {
    /**
     * Returns whatever GraphLabel.invoke builds from the given reader.
     */
    override fun invoke(reader: ResponseReader): GraphLabel  = GraphLabel.invoke(reader)
}
