package app.repository

import network.ApiService

/**
 * This holds the ApiService that the user extension flows use through api.
 */
class UserInfoRepository(
    val api: ApiService
)
