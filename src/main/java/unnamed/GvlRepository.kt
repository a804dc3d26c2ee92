/*
 * Suspending fetches of GVL declarations for one language and of the vendor list, each wrapped in
 * Result.
 */
package unnamed

import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

interface GvlRepository {
    suspend fun fetchDeclarations(language: String): Result<Declarations>
    suspend fun fetchVendorList(): Result<VendorList>
}
