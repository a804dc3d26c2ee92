package unnamed

import io.customer.base.internal.InternalCustomerIOApi
import com.google.android.gms.fido.u2f.api.common.RequestParams

/**
 * Interface for making remote requests.
 */
@InternalCustomerIOApi
internal interface RemoteRequestClient {
    /**
     * Makes a network request with the given parameters.
     */
    suspend fun request(params: RequestParams): Result<String>
}
