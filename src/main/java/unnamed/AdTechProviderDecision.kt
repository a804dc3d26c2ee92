package unnamed

/** Consent decision for a single ad tech provider, identified by its id. */
data class AdTechProviderDecision(val id: Int, val consent: Boolean)
