package se.torlenor.android.listingdetails.pages

/** A contact action on the broker: the call, SMS, email and website intents, or showing a hidden detail. */
sealed class ContactEvent {
    object Call : ContactEvent()
    object Sms : ContactEvent()
    object Email : ContactEvent()
    object ShowPhoneNumber : ContactEvent()
    object ShowEmail : ContactEvent()
    object Website : ContactEvent()
}
