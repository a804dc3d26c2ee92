/*
 * Composes a broker agency card into a shared ConstraintLayout scope: a header strip with the
 * agency name, a circular logo pinned near the top end, and a column of three sales counts placed
 * relative to the name. Each invoke writes the tracker state, records the scope's helpers hash,
 * resets the scope, creates three references and lays out the boxes. If the hash differs
 * afterwards, onHelpersChanged is scheduled to run once composition has been applied.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.rememberAsyncImagePainter
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackBrokerImagePainter
import unnamed.MutableStateHolder
import se.torlenor.android.R.string as StringIds
import unnamed.borderStroke
import unnamed.zOrder

/**
 * Carries the scope and the card data so the card can be passed wherever a composable lambda is
 * expected; the three counts are shown exactly as given.
 */
internal class AgencyStrongCardContent(
	private val contentTracker: MutableStateHolder<Unit>,
	private val scope: ConstraintLayoutScope,
	private val onHelpersChanged: () -> Unit,
	private val brokerAgencyName: String?,
	private val brokerAgencyLogoUrl: String?,
	private val brokerAgencyAreaSales: Int,
	private val brokerAgencyTotalSales: Int,
	private val brokerAgencyActiveSales: Int
) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
		// The written value carries no data; only the write itself reaches whatever reads the
		// tracker.
		contentTracker.value =
			Unit

		// Taken before reset and layout so the check at the end can tell whether this pass changed
		// the scope's helpers.
		val helpersHashCode = scope.helpersHashCode

		// Reset comes before createRefs so the references below are built afresh on each pass.
		scope.reset()

		with(scope) {
			// The first three references from the batch are used, for the name, the logo and the
			// stats.
			val refs = createRefs()

			val nameRef = refs.component1()

			val logoRef = refs.component2()

			val statsRef = refs.component3()

			// Remembering the constraint keeps the same instance across recompositions.
			Box(
				modifier = Modifier.constrainAs(nameRef, remember { TopToParentBottomConstraint.instance }),
				contentAlignment = Alignment.TopStart
			) {
				Row(
					modifier = Modifier.fillMaxWidth().background(NestTheme.colors.backgroundColors.header),
					verticalAlignment = Alignment.Top
				) {
					// The 0.7 fraction caps the name at 70% of the row, while the logo below is
					// pinned to the parent's top end; a null name shows as empty text.
					Text(
						modifier = Modifier
							.padding(
								start = NestTheme.size.cardPadding,
								top = NestTheme.size.cardPadding,
								end = NestTheme.size.cardPadding,
								bottom = NestTheme.size.lineSpacing
							)
							.fillMaxWidth(0.7f),
						text = brokerAgencyName.orEmpty(),
						style = NestTheme.typography.heading,
						color = NestTheme.colors.textColors.onHeader
					)
				}
			}

			// zOrder 3 and the 15dp end and top links place the logo in the card's top end corner.
			Box(
				modifier = Modifier.zOrder(3f).constrainAs(
					logoRef,
					remember<ConstrainScope.() -> Unit> {
						{
							end.linkTo(parent.end, 15.dp)
							top.linkTo(parent.top, 15.dp)
						}
					}
				),
				contentAlignment = Alignment.TopStart
			) {
				// In Coil the placeholder shows while loading, error on a failed load and fallback
				// when the URL is null.
				val fallbackPainter = fallbackBrokerImagePainter()
				NestAvatar(
					rememberAsyncImagePainter(
						model = brokerAgencyLogoUrl,
						placeholder = fallbackBrokerImagePainter(),
						error = fallbackBrokerImagePainter(),
						fallback = fallbackPainter
					),
					AvatarSize.XtraLarge,
					Modifier
						.border(
							borderStroke(NestTheme.size.borderWidth, NestTheme.colors.borderColors.avatar),
							CircleShape
						)
						.drawBehind(remember { WhiteCircleDrawer.instance }),
					ContentScale.e()
				)
			}

			// Keyed on nameRef, so a new constraint is made only when that reference changes.
			Box(
				modifier = Modifier.constrainAs(statsRef, remember(nameRef) { RefTopConstraint(nameRef) }),
				contentAlignment = Alignment.TopStart
			) {
				Row(
					modifier = Modifier.fillMaxWidth(),
					verticalAlignment = Alignment.Top
				) {
					Column(
						modifier = Modifier
							.weight(0.7f)
							.padding(
								start = NestTheme.size.cardPadding,
								top = NestTheme.size.cardPadding
							)
							.wrapContentWidth(Alignment.Start),
						horizontalAlignment = Alignment.Start
					) {
						// Each count goes in as a plain decimal string, so 12 sales becomes "12",
						// with no grouping.
						Text(
							modifier = Modifier
								.wrapContentWidth(),
							text = stringResource(
								StringIds.broker_search_sold_in_area
							).spannableStringForBrokerSearchCards(brokerAgencyAreaSales.toString()),
							style = NestTheme.typography.body,
							color = NestTheme.colors.textColors.body
						)

						Text(
							modifier = Modifier
								.padding(
									top = NestTheme.size.lineSpacing
								)
								.wrapContentWidth(),
							text = stringResource(
								StringIds.broker_search_sold_total
							).spannableStringForBrokerSearchCards(brokerAgencyTotalSales.toString()),
							style = NestTheme.typography.body,
							color = NestTheme.colors.textColors.body
						)

						// Only this last line adds bottom cardPadding, closing the column.
						Text(
							modifier = Modifier
								.padding(
									top = NestTheme.size.lineSpacing,
									bottom = NestTheme.size.cardPadding
								)
								.wrapContentWidth(),
							text = stringResource(
								StringIds.broker_search_active_sales
							).spannableStringForBrokerSearchCards(brokerAgencyActiveSales.toString()),
							style = NestTheme.typography.body,
							color = NestTheme.colors.textColors.body
						)
					}
				}
			}
		}

		// notify when the content changed the helpers
		if (scope.helpersHashCode != helpersHashCode) {
			// SideEffect runs the callback after the composition is applied, not during it.
			SideEffect(onHelpersChanged)
		}
	}
}
