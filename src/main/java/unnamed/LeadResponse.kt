package unnamed

/**
 * The part of a createLead payload that the contact forms read (see ContactFormGraphService).
 */
data class LeadResponse(
    val wasCreated: Boolean,
    val errors: List<CreateLeadMutation.Error>,
    val needsVerification: Boolean,
)
