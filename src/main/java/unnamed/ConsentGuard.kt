/*
 * Calls the handler's missing-consent callback whenever the supplied consent is not the
 * Consent.Impl instance; the fragment-based variant turns its fragment and request into strings
 * and passes them to the name-based check.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

fun enforceConsent(
    consent: Consent,
    handler: ConsentHandler,
    marker: ScopeOwner,
    request: ScreenRequest
) {
    // Reference comparison: any other instance triggers the handler.
    if (consent !== Consent.Impl) {
        handler.handleMissingConsent()
    }
}

fun enforceConsentForFqName(
    consent: Consent,
    handler: ConsentHandler,
    fragment: PackageFragment,
    request: ScreenRequest
) {
    enforceConsentForName(consent, handler, fragment.fqName.asString(), request.screenName())
}

fun enforceConsentForName(
    consent: Consent,
    handler: ConsentHandler,
    fqName: String,
    name: String
) {
    if (consent !== Consent.Impl) {
        handler.handleMissingConsent()
    }
}
