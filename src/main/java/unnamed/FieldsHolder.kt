package unnamed

/**
 * Adds nothing to BaseFieldsHolder; its implementers inherit only that interface's members.
 */
interface FieldsHolder : BaseFieldsHolder {}
