/*
 * Holds the API service that the getUser flow extension calls.
 */
package app.repository

import app.api.IettApiService as ApiService

class UserInfoRepository(
    val api: ApiService
)
