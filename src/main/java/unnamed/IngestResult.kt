/*
 * Closed set of ingest outcomes: four singleton states plus IntakeCode, which carries a response
 * code. Each outcome has a short toString label, so code 404 prints as intake-code-404.
 */
package unnamed

public sealed class IngestResult {

  public object Purged : IngestResult() {
    override fun toString(): String = "purged"
  }

  public data class IntakeCode(public val responseCode: Int) : IngestResult() {
    override fun toString(): String = "intake-code-$responseCode"
  }

  public object Obsolete : IngestResult() {
    override fun toString(): String = "obsolete"
  }

  public object Invalid : IngestResult() {
    override fun toString(): String = "invalid"
  }

  public object Flushed : IngestResult() {
    override fun toString(): String = "flushed"
  }

  /**
   * True for every outcome except Flushed.
   */
  public fun isNotFlushed(): Boolean {
    return this !is Flushed
  }
}
