package app.user

import app.repository.UserInfoRepository
import app.repository.getUser

/** The signed-in user's record by phone number, as the feedback and favorites view models read it. */
class UserInfoUseCase(val repository: UserInfoRepository) {
    fun createFlow(userName: String) = repository.getUser(userName)
}
