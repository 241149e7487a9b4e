/*
 * Holds the API service that the feedback flow extension functions call.
 */
package app.repository

import app.api.IettApiService as ApiService

class FeedBackRepository(
    val api: ApiService
)
