/*
 * Each call builds a new UserInfoRepository over the given API service; nothing is cached.
 */
package app.checks

import app.api.IettApiService
import app.repository.UserInfoRepository

/**
 * Binding module for the remote data source that the user flows read the API through.
 */
class Checks {
    fun provideRemoteDataSource(api: IettApiService): UserInfoRepository = UserInfoRepository(api)
}
