package unnamed

/**
 * @property purposes List of purposes and consent status
 * @property specialFeatures List of special features and consent status
 * @property vendors List of vendors and consent status
 * @property adTechProviders List of ad-tech provider decisions
 */
public data class TCFUserDecisions(
  val purposes: List<TcfUserDecision>?,
  val specialFeatures: List<SpecialFeatureDecision>?,
  val vendors: List<TcfUserDecision2>?,
  val adTechProviders: List<AdTechProviderDecision> = emptyList(),
)
