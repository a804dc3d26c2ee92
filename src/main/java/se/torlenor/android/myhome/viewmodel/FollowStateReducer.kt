/*
 * The follow state is marked visible when there is no home or the home has no follow intent.
 */
package se.torlenor.android.myhome.viewmodel

import unnamed.FollowHomeUiState
import unnamed.MyHome

class FollowStateReducer {
    suspend operator fun invoke(home: MyHome?, followState: FollowHomeUiState): FollowHomeUiState =
        followState.copy(isVisible = home?.followIntent == null)
}
