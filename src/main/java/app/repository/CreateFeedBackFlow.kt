/*
 * Builds and sends one user feedback record, reporting progress to a flow collector as Loading,
 * then Success with the server's FeedBackList or Failure with the caught exception. The extension
 * above wraps a fresh CreateFeedBackFlow in a cold flow, so each collection sends its own request.
 * invoke reads the clock, device name and SDK level at call time. It packs them with the stored
 * values into a create query on the appfeedback table and hands that query to the repository's
 * api.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** FeedBackVM's send: one CreateFeedBackFlow run over this repository, as a cold flow. */
fun FeedBackRepository.createFeedBackFlow(userName: String, title: String, deviceInfo: String, description: String): Flow<SearchState<FeedBackList>> =
    flow { CreateFeedBackFlow(this@createFeedBackFlow, userName, title, description, deviceInfo)(this) }

/**
 * Holds the values for one send. The extension passes the caller's title in as busStopCode, and it
 * becomes the record's title.
 */
class CreateFeedBackFlow(
    private val repository: FeedBackRepository,
    private val userName: String,
    private val busStopCode: String,
    private val description: String,
    private val deviceInfo: String,
) {
    suspend operator fun invoke(collector: FlowCollector<SearchState<FeedBackList>>) {
        try {
            collector.emit(SearchState.Loading())

            val calendar = Calendar.getInstance()
            val locale = Locale.getDefault()
            // The pattern gives a four-digit year and a 24-hour clock in the device's default
            // locale. The created and edited dates both come from the one calendar reading, so
            // they are always equal.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            val deviceName = DeviceNameUtils.getDeviceName()
            val sdkVersion = Build.VERSION.SDK_INT.toString()
            // The single userName fills creatorid, userid and editorid alike.
            val request =
                FeedBackRequest(
                    queryFeedBack = FeedBackRequestQuery(
                        method = "create",
                        userData = FeedBackListItem(
                            appversion = "2.12.0",
                            createddate = dateFormat.format(calendar.time),
                            creatorid = userName,
                            title = busStopCode,
                            description = description,
                            editeddate = dateFormat.format(calendar.time),
                            userid = userName,
                            phonemodel = deviceName,
                            phoneversion = sdkVersion,
                            deviceid = deviceInfo,
                            editorid = userName,
                        ),
                        table = "appfeedback",
                    ),
                )
            val response = repository.api.sendFeedback(request)
            collector.emit(SearchState.Success(response))
        } catch (e: Exception) {
            // An exception from building the request or from the api call ends the run with one
            // Failure instead of propagating to the collector.
            collector.emit(SearchState.Failure(e))
        }
    }
}
