package unnamed

public object ResumeTokens {
  @JvmField
  public val resumeToken: BracketedSymbol = BracketedSymbol("RESUME_TOKEN")
}
