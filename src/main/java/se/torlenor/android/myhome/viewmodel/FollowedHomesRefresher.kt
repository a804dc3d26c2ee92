/*
 * Triggers a refresh of followed homes through the view model's home repository.
 */
package se.torlenor.android.myhome.viewmodel

import unnamed.HasCoroutineContext

class FollowedHomesRefresher(private val model: MyHomeViewModel) {
    suspend operator fun invoke(scope: HasCoroutineContext) {
        model.homeRepository.refreshFollowedHomes()
    }
}
