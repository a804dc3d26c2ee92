package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper; Images.invoke does all the reading from responseReader.
 */
internal class ImagesMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Images> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.Images.invoke(responseReader)
}
