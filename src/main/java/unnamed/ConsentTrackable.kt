/*
 * Something with a name and time info that accepts tracking-consent updates.
 */
package unnamed

public interface ConsentTrackable {
    public val name: String

    public val time: TimeInfo

    public fun setTrackingConsent(consent: ConsentState2)
}
