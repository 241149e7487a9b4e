/*
 * Declares the Retrofit interface the app uses to reach its backend. Each method is a suspend
 * function that Retrofit turns into one HTTP request: the @Body argument is serialised with the
 * configured converter, and the reply is parsed into the declared return type before the coroutine
 * resumes. Most calls POST a request model to the relative path "service". Account, device,
 * favourite, alarm, feedback and notification-setting calls go to "custom/otn", sign-in goes to
 * "oauth2/v2/auth", uploads go to "uploadfile", and two GET calls take their address from the
 * caller. Because many methods share a path, only the body tells those requests apart on the wire.
 * A non-2xx reply makes the call throw HttpException, which ResponseHandler.handler turns into a
 * failed Result.
 */
package app.api

import com.cydavex.mobiett.models.announcementWebRequest.AnnouncementWebRequest
import com.cydavex.mobiett.models.announcementsRequest.LineAnnouncementRequest
import com.cydavex.mobiett.models.announcementsRequest.StopAnnouncementRequest
import com.cydavex.mobiett.models.ecraApi.fetchNotice.AnnouncementResponse
import com.cydavex.mobiett.models.ecraApi.fetchNotice.NoticesRequestModel
import com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.request.HelperGetDistrictBasicRequest
import com.cydavex.mobiett.models.ecraApi.helperGetDistrict_basic.response.HelperGetDistrictBasicResponse
import com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.request.MainGetBusLocationBasicRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusLocation_basic.response.MainGetBusLocationBasicResponse
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopArrivePrediction.request.BusArriveRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopArrivePrediction.response.BusArriveResponse
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopLine.request.MainGetBusStopLineRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopLine.response.MainGetBusStopLineResponse
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.request.MainGetBusStopNearbyRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStopNearby.response.MainGetBusStopNearbyResponse
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.request.MainGetBusStopBasicRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic.response.MainGetBusStopBasicResponse
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_list.request.MainGetBusStopBasicListRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request.MainGetBusStopBasicSearchRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.request.MainGetBusStopBasicSearchWithLineCodeRequest
import com.cydavex.mobiett.models.ecraApi.mainGetBusStop_basic_search.response.MainGetBusStopBasicSearchResponse
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.request.MainGetLineBasicListRequest
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_list.response.MainGetLineBasicListResponse
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.request.MainGetLineBasicSearchRequest
import com.cydavex.mobiett.models.ecraApi.mainGetLine_basic_search.response.MainGetLineBasicSearchResponse
import com.cydavex.mobiett.models.ecraApi.mainGetStopLocation.MainGetStopLocationRequest
import com.cydavex.mobiett.models.ecraApi.mainGetStopLocation.response.MainGetStopLocationResponse
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceCreate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceResponse
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingDeviceUpdate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.device.NotificationSettingFetchResponse
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.NotificationSettingUserCreate
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.NotificationSettingUserFetch
import com.cydavex.mobiett.models.ecraApi.notificationsetting.user.NotificationSettingUserResponse
import com.cydavex.mobiett.models.ecraApi.smsService.SMSRequest
import com.cydavex.mobiett.models.ecraApi.smsService.SMSResponse
import com.cydavex.mobiett.models.ecraApi.traffic.TrafficRequest
import com.cydavex.mobiett.models.ecraApi.uploadfile.UploadFileResponse
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmList
import com.cydavex.mobiett.models.networkModels.response.alarm.AlarmRequest
import com.cydavex.mobiett.models.networkModels.response.announcements.AnnouncementsList
import com.cydavex.mobiett.models.networkModels.response.auth.AuthRequest
import com.cydavex.mobiett.models.networkModels.response.auth.AuthResponse
import com.cydavex.mobiett.models.networkModels.response.busRunPointPassing.request.BusPassPointRequest
import com.cydavex.mobiett.models.networkModels.response.busRunYbs.reponse.BusRunLiveResponse
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteRequest
import com.cydavex.mobiett.models.networkModels.response.buslinedetails.MainGetRouteResponse
import com.cydavex.mobiett.models.networkModels.response.buslinestop.BusStopCallVehicleRequest
import com.cydavex.mobiett.models.networkModels.response.buslinestop.BusStopCallVehicleResponse
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedBackItemListResponse.DynamicFeedBackUIResponse
import com.cydavex.mobiett.models.networkModels.response.dynamicFeedbackRequest.DynamicFeedBackRequestModel
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoriteDeleteResponse
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesRequest
import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponse
import com.cydavex.mobiett.models.networkModels.response.feedback.FeedBackList
import com.cydavex.mobiett.models.networkModels.response.feedback.createFeedbackData.CreateFeedback
import com.cydavex.mobiett.models.networkModels.response.feedback.createUser.FeedBackRequest
import com.cydavex.mobiett.models.networkModels.response.handicappedResponse.HandicappedResponse
import com.cydavex.mobiett.models.networkModels.response.handicappedTokenResponse.HandicappedTokenResponse
import com.cydavex.mobiett.models.networkModels.response.telleNo.HowCanGoSearchResponse
import com.cydavex.mobiett.models.networkModels.response.telleNo.RoutesResponse
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineRequest
import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponse
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableRequestData
import com.cydavex.mobiett.models.networkModels.response.maingetlinehours.GetTimeTableResponse
import com.cydavex.mobiett.models.networkModels.response.profile.createUser.CreateUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.createUserDevice.CreateUserDeviceRequest
import com.cydavex.mobiett.models.networkModels.response.profile.deleteuser.DeleteUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserDevice.GetUserDeviceRequest
import com.cydavex.mobiett.models.networkModels.response.profile.getUserInfo.GetUserInfoRequest
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedRequest
import com.cydavex.mobiett.models.networkModels.response.profile.handicappedCard.HandicappedTokenRequest
import com.cydavex.mobiett.models.networkModels.response.profile.updateUser.UpdateUserRequest
import com.cydavex.mobiett.models.networkModels.response.profile.updateUserDevice.UpdateUserDeviceRequest
import com.cydavex.mobiett.models.networkModels.response.profile.userDeviceResponse.UserDeviceList
import com.cydavex.mobiett.models.networkModels.response.profile.userInfoResponse.UserInfoList
import com.cydavex.mobiett.models.networkModels.response.traffic.TrafficResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation as a runtime proxy. The paths are relative, so they resolve
 * against the base URL the Retrofit instance was built with, and a base URL without a trailing
 * slash loses its last segment during that resolution.
 */
interface IettApiService {

    /**
     * Fetches line data by posting a MainGetLineRequest to the shared service path. The parameter
     * name has no effect on the request.
     */
    @POST("service")
    suspend fun getLine(@Body masterFeedRequest: MainGetLineRequest) : MainGetLineResponse

    /**
     * Returns the basic line list; on the shared service path, only the request model selects this
     * operation.
     */
    @POST("service")
    suspend fun getLineBasicList(@Body mainGetLineBasicListRequest: MainGetLineBasicListRequest): MainGetLineBasicListResponse


    /**
     * The search terms travel inside the request body, not as query parameters.
     */
    @POST("service")
    suspend fun searchLines(
        @Body searchBusRequest: MainGetLineBasicSearchRequest
    ): MainGetLineBasicSearchResponse

    /**
     * Stop search by text. searchBusStopsByLineCode returns the same response type, so one code
     * path can handle both results.
     */
    @POST("service")
    suspend fun searchBusStops(@Body busStopBasicSearchRequest: MainGetBusStopBasicSearchRequest) : MainGetBusStopBasicSearchResponse


    @POST("service")
    suspend fun getBusStopLine(@Body busStopLineRequest: MainGetBusStopLineRequest): MainGetBusStopLineResponse

    @POST("service")
    suspend fun getRoute(@Body busRequest: MainGetRouteRequest): MainGetRouteResponse


    /**
     * Suspends until the whole timetable is read, so callers must be in a coroutine, but the
     * calling thread is not blocked while waiting.
     */
    @POST("service")
    suspend fun getTimeTable(@Body timeTableRequestData: GetTimeTableRequestData) : GetTimeTableResponse

    @POST("service")
    suspend fun callVehicleToStop(
        @Body busStopCallVehicleRequest: BusStopCallVehicleRequest
    ): BusStopCallVehicleResponse


    /**
     * The request model comes from the ecraApi package while the response model comes from
     * networkModels.
     */
    @POST("service")
    suspend fun getTraffic(@Body trafficRequest: TrafficRequest) : TrafficResponse


    @POST("service")
    suspend fun getAnnouncements(@Body announcementWebRequest: AnnouncementWebRequest): AnnouncementsList

    /**
     * The reply is typed Any, so no response schema is enforced, and callers that read it must
     * check its runtime type.
     */
    @POST("service")
    suspend fun postLineAnnouncement(@Body lineAnnouncementRequest: LineAnnouncementRequest): Any

    /**
     * Stop counterpart of postLineAnnouncement, with the same untyped reply.
     */
    @POST("service")
    suspend fun postStopAnnouncement(@Body stopAnnouncementRequest: StopAnnouncementRequest): Any


    @Multipart
    @POST("uploadfile")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part
    ): UploadFileResponse


    @POST("custom/otn")
    suspend fun sendFeedback(@Body request: FeedBackRequest): FeedBackList


    /**
     * GET to whatever absolute or relative address the caller passes, overriding the base URL.
     * query is percent-encoded by Retrofit, so an & in it is sent as %26 and cannot split the
     * query string.
     */
    @GET
    suspend fun searchTelleNo(@Url url: String ,@Query("query") query: String): HowCanGoSearchResponse

    /**
     * from and to are marked encoded, so text the caller has already percent-encoded is kept: %2C
     * stays %2C rather than becoming %252C, as it would in time, date or optimizefor. A null
     * isarrival leaves that parameter out of the URL.
     */
    @GET
    suspend fun getRoutes(
        @Url url: String,
        @Query(value = "from", encoded = true) from: String,
        @Query(value = "to", encoded = true) to: String,
        @Query("time") time: String,
        @Query("date") date: String,
        @Query("isarrival") isarrival: Boolean?,
        @Query("optimizefor") optimizefor: String
    ): RoutesResponse


    /**
     * Decodes AnnouncementResponse, a different model from the AnnouncementsList returned by
     * getAnnouncements.
     */
    @POST("service")
    suspend fun getNotices(@Body notices: NoticesRequestModel): AnnouncementResponse

    /**
     * getBusStopBasicList decodes into this same MainGetBusStopBasicResponse, but from a list
     * request.
     */
    @POST("service")
    suspend fun getBusStopBasic(
        @Body busStopBasicRequest: MainGetBusStopBasicRequest
    ): MainGetBusStopBasicResponse

    @POST("service")
    suspend fun getNearbyBusStops(@Body busStopNearbyRequest: MainGetBusStopNearbyRequest): MainGetBusStopNearbyResponse

    @POST("service")
    suspend fun searchBusStopsByLineCode(@Body busStopBasicSearchWithLineCodeRequest: MainGetBusStopBasicSearchWithLineCodeRequest): MainGetBusStopBasicSearchResponse

    /**
     * Arrival predictions come from one round trip per call, so keeping them current means calling
     * again.
     */
    @POST("service")
    suspend fun getBusArrivePrediction(
        @Body busArriveRequest: BusArriveRequest
    ): BusArriveResponse

    @POST("service")
    suspend fun getHandicapped(
        @Body handicappedRequest: HandicappedRequest
    ): HandicappedResponse

    /**
     * Posts a different request model to the same path as getHandicapped and decodes a token
     * response.
     */
    @POST("service")
    suspend fun getHandicappedToken(@Body handicappedRequest: HandicappedTokenRequest): HandicappedTokenResponse

    /**
     * Authentication goes to its own path rather than the shared service path. The parsed
     * AuthResponse is only returned; nothing in this interface stores it.
     */
    @POST("oauth2/v2/auth")
    suspend fun authenticate(@Body authRequest: AuthRequest): AuthResponse

    /**
     * addFavorite and deleteFavorite take the same FavoritesRequest type, so the fields set in it
     * decide the operation, and each call decodes a different response model.
     */
    @POST("custom/otn")
    suspend fun addFavorite(@Body favoritesRequest: FavoritesRequest): FavoritesResponse

    @POST("custom/otn")
    suspend fun deleteFavorite(@Body favoritesRequest: FavoritesRequest): FavoriteDeleteResponse

    /**
     * getUserInfo, createUser, updateUser and deleteUser all decode UserInfoList, so one handler
     * can serve all four.
     */
    @POST("custom/otn")
    suspend fun getUserInfo(@Body getUserInfoRequest: GetUserInfoRequest): UserInfoList

    @POST("custom/otn")
    suspend fun createUser(@Body createUserRequest: CreateUserRequest): UserInfoList

    @POST("custom/otn")
    suspend fun updateUser(@Body updateUserRequest: UpdateUserRequest): UserInfoList

    @POST("service")
    suspend fun getBusStopBasicList(
        @Body busStopBasicRequest: MainGetBusStopBasicListRequest
    ): MainGetBusStopBasicResponse

    /**
     * createUserDevice, getUserDevice and updateUserDevice all decode UserDeviceList.
     */
    @POST("custom/otn")
    suspend fun createUserDevice(@Body createUserDeviceRequest: CreateUserDeviceRequest): UserDeviceList

    @POST("custom/otn")
    suspend fun getUserDevice(@Body getUserDeviceRequest: GetUserDeviceRequest): UserDeviceList

    @POST("custom/otn")
    suspend fun updateUserDevice(@Body updateUserDeviceRequest: UpdateUserDeviceRequest): UserDeviceList

    @POST("custom/otn")
    suspend fun deleteUser(@Body deleteUserRequest: DeleteUserRequest): UserInfoList

    @POST("custom/otn")
    suspend fun getAlarmList(@Body alarmListRequest: AlarmRequest): AlarmList

    /**
     * SMS goes to the service path, not to custom/otn like the other account calls.
     */
    @POST("service")
    suspend fun sendSms(@Body smsServiceRequest: SMSRequest): SMSResponse

    @POST("custom/otn")
    suspend fun sendDynamicFeedback(@Body dynamicFeedBackRequestModel: DynamicFeedBackRequestModel): DynamicFeedBackUIResponse

    /**
     * Unlike sendFeedback, which decodes FeedBackList, this reply is untyped Any.
     */
    @POST("custom/otn")
    suspend fun createFeedback(@Body createFeedback: CreateFeedback): Any


    //notificationsetting
    @POST("custom/otn")
    suspend fun createNotificationSettingUser(@Body createNotificationSettingUser: NotificationSettingUserCreate): NotificationSettingUserResponse

    /**
     * The fetch decodes NotificationSettingFetchResponse. The user create call and the device
     * update call both decode NotificationSettingUserResponse.
     */
    @POST("custom/otn")
    suspend fun fetchNotificationSettingUser(@Body fetchNotificationSettingUser: NotificationSettingUserFetch): NotificationSettingFetchResponse

    @POST("custom/otn")
    suspend fun updateNotificationSettingDevice(@Body updateNotificationSettingDevice: NotificationSettingDeviceUpdate): NotificationSettingUserResponse

    @POST("custom/otn")
    suspend fun createNotificationSettingDevice(@Body notificationSettingDeviceCreate: NotificationSettingDeviceCreate): NotificationSettingDeviceResponse

    /**
     * Each call returns one snapshot of bus locations, so tracking buses means polling.
     */
    @POST("service")
    suspend fun getBusLocation(@Body mainGetBusLocationBasicRequest: MainGetBusLocationBasicRequest): MainGetBusLocationBasicResponse

    @POST("service")
    suspend fun getBusRunLive(@Body busPassPointRequest: BusPassPointRequest): BusRunLiveResponse


    @POST("service")
    suspend fun getStopLocation(@Body body: MainGetStopLocationRequest): MainGetStopLocationResponse

    /** The stops of the metrobus routes (MetrobusRequestModel's alias), for the metrobus screen. */
    @POST("service")
    suspend fun getMetrobusStops(@Body metrobusRequest: com.cydavex.mobiett.models.networkModels.response.metrobusStops.requestModel.MetrobusRequestModel): com.cydavex.mobiett.models.networkModels.response.metrobusStops.responseModel.MetrobusStopResponse

    /**
     * District lookup; like every method here, it throws HttpException on a non-2xx reply.
     */
    @POST("service")
    suspend fun getDistricts(@Body districtGetBasicRequest: HelperGetDistrictBasicRequest) : HelperGetDistrictBasicResponse
}
