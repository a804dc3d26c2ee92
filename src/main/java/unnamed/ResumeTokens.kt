/*
 * Holds one shared BracketedSymbol labeled RESUME_TOKEN, exposed as a static field through
 * JvmField.
 */
package unnamed

internal object ResumeTokens {
  @JvmField
  public val resumeToken: BracketedSymbol = BracketedSymbol("RESUME_TOKEN")
}
