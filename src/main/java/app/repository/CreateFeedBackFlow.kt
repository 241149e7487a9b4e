package app.repository

import android.os.Build
import state.SearchState
import app.utils.DeviceNameUtils
import com.cydavex.mobiett.models.networkModels.response.feedback.FeedBackList
import com.cydavex.mobiett.models.networkModels.response.feedback.FeedBackListItem
import com.cydavex.mobiett.models.networkModels.response.feedback.createUser.FeedBackRequest
import com.cydavex.mobiett.models.networkModels.response.feedback.createUser.FeedBackRequestQuery
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class CreateFeedBackFlow(
    private val repository: FeedBackRepository,
    private val userName: String,
    private val busStopCode: String,
    private val description: String,
    private val deviceInfo: String,
) {
    /**
     * Sends one feedback record built from the constructor values plus device details, emitting
     * Loading, then Success with the server's list, or Failure on any exception.
     */
    suspend operator fun invoke(collector: FlowCollector<SearchState<FeedBackList>>) {
        try {
            collector.emit(SearchState.Loading())

            val calendar = Calendar.getInstance()
            val locale = Locale.getDefault()
            val dateFormat = SimpleDateFormat("yyyy-mm-dd HH:mm:ss", locale)
            // The device name and SDK level are read here on every call, so each send reports the
            // current device.
            val deviceName = DeviceNameUtils.getDeviceName()
            val sdkVersion = Build.VERSION.SDK_INT.toString()
            val request =
                FeedBackRequest(
                    query = FeedBackRequestQuery(
                        operation = "create",
                        values = FeedBackListItem(
                            appVersion = "2.12.0",
                            datecreated = "2024-08-24 13:00:23",
                            userCreated = userName,
                            durakkodu = busStopCode,
                            feedback = description,
                            lastupdated = "2024-08-24 13:00:23",
                            email = userName,
                            mobile = userName,
                            model = deviceName,
                            sdkLevel = sdkVersion,
                            platform = deviceInfo,
                            userLastupdated = userName,
                        ),
                        objectname = "appfeedback",
                    ),
                )
            // Any network or parsing exception falls through to the single catch and is emitted as
            // Failure.
            val response = repository.api.sendFeedback(request)
            collector.emit(SearchState.Success(response))
        } catch (e: Exception) {
            collector.emit(SearchState.Failure(e))
        }
    }
}
