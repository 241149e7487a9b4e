package app.feedback

import app.repository.FeedBackRepository

/** Holds the repository the feedback send flows run over (FeedBackVM reads it as state). */
class SendFeedBackUseCase(val state: FeedBackRepository)
