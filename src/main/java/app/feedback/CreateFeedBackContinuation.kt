/*
 * Submits feedback via the repository flow with arguments ordered sender, subject, defaultTitle,
 * message, and feeds each state to CreateFeedBackCollector until the flow completes.
 */
package app.feedback

import app.repository.FeedBackRepository
import app.repository.createFeedBackFlow
import com.cydavex.mobiett.ui.fragments.feedback.FeedBackVM

internal suspend fun FeedBackVM.createFeedBackContinuation(message: String, subject: String, sender: String) {
    (apiService.state as FeedBackRepository).createFeedBackFlow(
        sender,
        subject,
        defaultTitle,
        message
    )
        .collect(CreateFeedBackCollector(this))
}
