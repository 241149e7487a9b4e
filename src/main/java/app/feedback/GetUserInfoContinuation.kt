/*
 * Collects the use case's user-info flow for userId into GetUserInfoCollector.
 */
package app.feedback

import com.cydavex.mobiett.ui.fragments.feedback.FeedBackVM

internal suspend fun FeedBackVM.getUserInfoContinuation(userId: String) {
    useCase.createFlow(userId).collect(GetUserInfoCollector(this))
}
