/*
 * Holds the followed-home details fragment as immutable values: a required typename and condition,
 * plus an optional construction year, land, living and supplemental areas, monthly fee, room count
 * and tenure. Each nested wrapper pairs a __typename with its payload and defines value equality
 * over them. The outer class compares all nine properties, so two instances built from the same
 * data are equal and hash alike. The toString labels do not always match the class names.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.TenureEnum

public class FollowedHomeDetails(
    public val __typename: String,
    public val condition: Condition1,
    public val constructionYear: Int?,
    public val landArea: LandArea?,
    public val livingArea: LivingArea?,
    public val monthlyFee: MonthlyFee?,
    public val numberOfRooms: Double?,
    public val supplementalArea: SupplementalArea?,
    public val tenure: Tenure1?,
) : Fragment.Data {
  /**
   * A required wrapper: it is the only nested type the outer class holds as non-null, and equality
   * needs both __typename and the condition payload to match.
   */
  public class Condition1(
    public val __typename: String,
    public val graphMyHomeFollowedHomeCondition: FollowedHomeCondition,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Condition1) return false
      return __typename == other.__typename &&
          graphMyHomeFollowedHomeCondition == other.graphMyHomeFollowedHomeCondition
    }

    /**
     * Uses the 31-multiplier scheme, result = 31 * hash(__typename) + hash(payload), over the same
     * two fields equals compares, so equal wrappers hash alike.
     */
    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + graphMyHomeFollowedHomeCondition.hashCode()
      return result
    }

    /**
     * Labels its output "Condition", not the class name Condition1, so log searches should use
     * that label.
     */
    public override fun toString(): String =
        "Condition(__typename=$__typename, graphMyHomeFollowedHomeCondition=$graphMyHomeFollowedHomeCondition)"
  }

  /**
   * LandArea, LivingArea and SupplementalArea share one shape, a MyHomeMeasurement payload, but
   * equals checks the concrete type, so a LandArea never equals a LivingArea even when their
   * fields are identical.
   */
  public class LandArea(
    public val __typename: String,
    public val graphMyHomeMeasurement: MyHomeMeasurement,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is LandArea) return false
      return __typename == other.__typename &&
          graphMyHomeMeasurement == other.graphMyHomeMeasurement
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + graphMyHomeMeasurement.hashCode()
      return result
    }

    public override fun toString(): String =
        "LandArea(__typename=$__typename, graphMyHomeMeasurement=$graphMyHomeMeasurement)"
  }

  public class LivingArea(
    public val __typename: String,
    public val graphMyHomeMeasurement: MyHomeMeasurement,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is LivingArea) return false
      return __typename == other.__typename &&
          graphMyHomeMeasurement == other.graphMyHomeMeasurement
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + graphMyHomeMeasurement.hashCode()
      return result
    }

    public override fun toString(): String =
        "LivingArea(__typename=$__typename, graphMyHomeMeasurement=$graphMyHomeMeasurement)"
  }

  /**
   * Wraps a GraphMoney value; equality and hashing cover the typename and the money payload.
   */
  public class MonthlyFee(
    public val __typename: String,
    public val graphMoney: GraphMoney,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is MonthlyFee) return false
      return __typename == other.__typename &&
          graphMoney == other.graphMoney
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + graphMoney.hashCode()
      return result
    }

    public override fun toString(): String =
        "MonthlyFee(__typename=$__typename, graphMoney=$graphMoney)"
  }

  public class SupplementalArea(
    public val __typename: String,
    public val graphMyHomeMeasurement: MyHomeMeasurement,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is SupplementalArea) return false
      return __typename == other.__typename &&
          graphMyHomeMeasurement == other.graphMyHomeMeasurement
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + graphMyHomeMeasurement.hashCode()
      return result
    }

    public override fun toString(): String =
        "SupplementalArea(__typename=$__typename, graphMyHomeMeasurement=$graphMyHomeMeasurement)"
  }

  /**
   * Carries a display name alongside the TenureEnum symbol. equals requires all three fields to
   * match, so the same symbol with a different name counts as a different tenure, and toString
   * labels it "Tenure".
   */
  public class Tenure1(
    public val __typename: String,
    public val name: String,
    public val symbol: TenureEnum,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Tenure1) return false
      return __typename == other.__typename &&
          name == other.name &&
          symbol == other.symbol
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + symbol.hashCode()
      return result
    }

    public override fun toString(): String =
        "Tenure(__typename=$__typename, name=$name, symbol=$symbol)"
  }

  /**
   * Compares all nine properties; the nullable ones use ==, so two nulls are equal and a null
   * never equals a present value.
   */
  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is FollowedHomeDetails) return false
    return __typename == other.__typename &&
        condition == other.condition &&
        constructionYear == other.constructionYear &&
        landArea == other.landArea &&
        livingArea == other.livingArea &&
        monthlyFee == other.monthlyFee &&
        numberOfRooms == other.numberOfRooms &&
        supplementalArea == other.supplementalArea &&
        tenure == other.tenure
  }

  /**
   * Folds each property in declaration order as result = 31 * result + hash, using 0 for a null
   * property. If all seven nullable properties are null, the result is (31 * h(__typename) +
   * h(condition)) * 31^7, and Int overflow wraps silently.
   */
  public override fun hashCode(): kotlin.Int {
    var result = __typename.hashCode()
    result = 31 * result + condition.hashCode()
    result = 31 * result + (constructionYear?.hashCode() ?: 0)
    result = 31 * result + (landArea?.hashCode() ?: 0)
    result = 31 * result + (livingArea?.hashCode() ?: 0)
    result = 31 * result + (monthlyFee?.hashCode() ?: 0)
    result = 31 * result + (numberOfRooms?.hashCode() ?: 0)
    result = 31 * result + (supplementalArea?.hashCode() ?: 0)
    result = 31 * result + (tenure?.hashCode() ?: 0)
    return result
  }

  /**
   * Labels the output "GraphMyHomeFollowedHomeDetails" and prints each nested wrapper through its
   * own toString.
   */
  public override fun toString(): String =
      "GraphMyHomeFollowedHomeDetails(__typename=$__typename, condition=$condition, constructionYear=$constructionYear, landArea=$landArea, livingArea=$livingArea, monthlyFee=$monthlyFee, numberOfRooms=$numberOfRooms, supplementalArea=$supplementalArea, tenure=$tenure)"
}
