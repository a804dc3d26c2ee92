/*
 * Contract for combining consent settings, the service list, legal-basis translations and a
 * controller id into one MappedSettings result.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

internal interface ConsentMapper {

    fun map(apiSettings: UsercentricsSettings, apiServices: List<UsercentricsService>, translations: LegalBasisLocalization, controllerId: String): MappedSettings
}
