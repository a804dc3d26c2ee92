/*
 * Paging result that carries a failure reason and always reports ERROR status.
 */
package unnamed
import androidx.paging.DataSource.BaseResult

public class FailedResult(
  public val failure: FailureReason,
) : BaseResult() {
  override val status: ResultStatus
    get() = ResultStatus.ERROR
}
