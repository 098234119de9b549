/*
 * Declares the app's server requests as a Retrofit interface. Most calls POST a form to the
 * relative path mobileservice and pick the operation with a method field. Others fix the method in
 * the query string and send a Gson JsonObject as the JSON body. The suspend functions return the
 * decoded body or throw on failure. The Observable ones need an RxJava2 call adapter, such as the
 * one MyRetrofit installs. Two GET calls take their own URL.
 */
package welratec.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url
import welratec.model.ActivationItem
import welratec.model.ChannelStatusXML
import welratec.model.ChildItem
import welratec.model.DashCamSnapshotItem
import welratec.model.LeaveItem
import welratec.model.NotificationItem
import welratec.model.PointItem
import welratec.model.StudentInfo
import welratec.model.StudentTripModel
import welratec.model.TripItem
import welratec.model.TripList
import welratec.model.VideoData

interface VtsService {

    /**
     * Returns ApiResult rather than the ApiResponse wrapper, so the body is decoded into that type
     * directly.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun doLogin(
        @Field("method") method: String,
        @Field("MobileNumber") mobileNo: String,
        @Field("ImeiNo") imeiNo: String,
    ): ApiResult


    /**
     * Sends the same fields as sendVerification. Logout is written as true or false. Retrofit
     * leaves a null OTP, VerificationPassword, DeviceType or package out of the form.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun doLogout(
        @Field("method") method: String,
        @Field("ParentId") parentId: String,
        @Field("MobileNumber") mobileNo: String,
        @Field("ImeiNo") imeiNo: String,
        @Field("Password") password: String,
        @Field("OTP") otp: String?,
        @Field("VerificationPassword") verificationPassword: String?,
        @Field("FcmKey") fcmKey: String,
        @Field("DeviceType") type: String?,
        @Field("package") packageName: String?,
        @Field("ProjectId") projectId: String,
        @Field("VersionCode") version: String,
        @Field("Logout") isLogout: Boolean
    ): ApiResponse<JsonArray>

    /**
     * DeviceType and package are non-null here, unlike in doLogout, so they are always sent. The
     * answer's data is decoded as one JSON object rather than an array.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun sendVerification(
        @Field("method") method: String,
        @Field("ParentId") parentId: String,
        @Field("MobileNumber") mobileNo: String,
        @Field("ImeiNo") imeiNo: String,
        @Field("Password") password: String,
        @Field("OTP") otp: String?,
        @Field("VerificationPassword") verificationPassword: String?,
        @Field("FcmKey") fcmKey: String,
        @Field("DeviceType") type: String,
        @Field("package") packageName: String,
        @Field("ProjectId") projectId: String,
        @Field("VersionCode") version: String,
        @Field("Logout") isLogout: Boolean
    ): ApiResponse<JsonObject>


    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getToConnectStatus(
        @Field("method") method: String,
        @Field("activationkey") activationKey: String
    ): ApiResponse<ArrayList<ActivationItem>>


    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getChildren(
        @Field("method") method: String,
        @Field("ParentId") parentId: String,
        @Field("UserTimezone") userTimeZone: String
    ): ApiResponse<ArrayList<ChildItem>>


    /**
     * This getStudentDashboard overload posts a form and expects one TripItem. The other overload
     * posts a JSON body and expects a list of StudentInfo.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getStudentDashboard(
        @Field("method") method: String,
        @Field("StudentId") studentId: Int,
        @Field("UserTimezone") userTimezone: String,
    ): ApiResponse<TripItem>


    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun setParentLanguage(
        @Field("method") method: String,
        @Field("ParentId") parentId: String,
        @Field("NewLanguageCode") languageCode: String
    ): ApiResponse<JsonArray>

    /**
     * The JsonObject body is written by the Gson converter, because XmlConverterFactory supplies
     * only response converters.
     */
    @POST("mobileservice?method=getStudentTripInfo")
    suspend fun getStudentTripList(@Body jsonObject: JsonObject): ApiResponse<TripList>


    @POST("mobileservice?method=getSingleStudentData")
    suspend fun getStudentLiveTrip(
        @Body jsonObject: JsonObject
    ): ApiResponse<StudentTripModel>

    @POST("mobileservice?method=getSchoolTripPlayBack")
    suspend fun getStudentHistoryTrip(@Body jsonObject: JsonObject): ApiResponse<StudentTripModel>

    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getNotificationList(
        @Field("method") method: String,
        @Field("ParentId") parentId: String,
        @Field("UserTimezone") userTimeZone: String,
        @Field("FromDate") fromDate: String,
        @Field("ToDate") toDate: String,
    ): ApiResponse<NotificationItem>


    /**
     * StudentId and VehicleId are dropped from the form when null, so only the identifiers that
     * are set are sent.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getSummaryData(
        @Field("method") method: String,
        @Field("ParentId") parentId: String,
        @Field("StudentId") studentId: String?,
        @Field("VehicleId") vehicleId: String?,
        @Field("UserTimezone") userTimeZone: String,
        @Field("FromDate") fromDate: String,
        @Field("ToDate") toDate: String
    ): ApiResponse<JsonObject>


    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getChildPoint(
        @Field("method") method: String,
        @Field("StudentId") studentId: String,
        @Field("ParentId") parentId: String?,
        @Field("trip_id") tripId: Int,
        @Field("UserTimezone") userTimeZone: String
    ): ApiResponse<ArrayList<PointItem>>


    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun addStudentPoint(
        @Field("method") method: String,
        @Field("StudentId") studentId: String,
        @Field("AllocatedPointId") allocatedPointId: String,
        @Field("new_allocated_point_id") newAllocatedPointId: String,
        @Field("ReminderDistance") reminderDistance: String,
        @Field("UserTimezone") userTimeZone: String
    ): ApiResponse<JsonArray>


    @POST("mobileservice?method=addStudentLeave")
    suspend fun saveLeave(@Body jsonObject: JsonObject): ApiResponse<ArrayList<LeaveItem>>

    @POST("mobileservice?method=getStudentLeaveDetails")
    suspend fun getStudentLeave(@Body jsonObject: JsonObject): ApiResponse<ArrayList<LeaveItem>>


    /**
     * Returns a bare JsonObject without the ApiResponse wrapper, so callers read its fields
     * themselves instead of using isSuccess.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getLiveRecording(
        @Field("method") method: String,
        @Field("vehicleid") vehicleId: Int,
        @Field("videotype") videoType: String,
        @Field("channelid") channelId: String,
        @Field("ip_device_media_service") receiverIp: String,
        @Field("device_type") deviceType: String,
        @Field("time") time: Int,
        @Field("imeino") imeiNo: Long,
    ): Observable<JsonObject>


    /**
     * channelid, ip_device_media_service and device_type are omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getMdvrLiveVideo(
        @Field("method") method: String,
        @Field("vehicleid") vehicleId: Int,
        @Field("videotype") videoType: String,
        @Field("channelid") channelId: String?,
        @Field("ip_device_media_service") receiverIp: String?,
        @Field("device_type") deviceType: String?,
        @Field("imeino") imeiNo: Long,
        @Field("UserId") userId: Int,
    ): Observable<ApiResponse<JsonObject>>


    /**
     * Kotlin callers that leave out channelId send "01". Retrofit sees the full parameter list, so
     * Java callers must pass it.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getDashCamLiveVideo(
        @Field("method") method: String,
        @Field("vehicleid") vehicleId: Int,
        @Field("videotype") videoType: String,
        @Field("device_type") deviceType: String?,
        @Field("imeino") imeiNo: Long,
        @Field("channelid") channelId: String = "01"
    ): Observable<ApiResponse<JsonObject>>

    /**
     * Like getLiveRecording, this returns an unwrapped JsonObject.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getMdvrLiveImage(
        @Field("method") method: String,
        @Field("vehicleid") vehicleId: Int,
        @Field("videotype") videoType: String,
        @Field("channelid") channelId: String,
        @Field("imeino") imeiNo: Long,
    ): Observable<JsonObject>

    /**
     * The answer is wrapped in ApiResponse, so check isSuccess before reading data.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getCameraFileList(
        @Field("method") method: String,
        @Field("userId") userId: Int,
        @Field("date") date: String,
        @Field("imeiNo") imeiNo: Long,
        @Field("type") type: String
    ): Observable<ApiResponse<DashCamSnapshotItem>>

    /**
     * An absolute URL replaces the base URL for this request, and a relative one is resolved
     * against it. Gson parses the body.
     */
    @GET
    fun getStreamingStatusServer(
        @Url url: String
    ): Observable<JsonObject>

    /**
     * ChannelStatusXML is the only response type XmlConverterFactory claims, so this body is
     * parsed as XML. getStreamingStatusServer's body is parsed as JSON.
     */
    @GET
    fun getChannelStatus(
        @Url url: String
    ): Observable<ChannelStatusXML>

    /**
     * Gson fills VideoData's videoUrl, channelNumber, channelTitle and isSelected only when the
     * data holds keys with exactly those names.
     */
    @POST("mobileservice?method=getVehicleCameraInfo")
    suspend fun getVideoData(
        @Body jsonObject: JsonObject
    ): ApiResponse<VideoData>


    /**
     * The data part and the optional file go as separate parts of a multipart body. Retrofit omits
     * the file part when addressProofFile is null.
     */
    @Multipart
    @POST("mobileservice?method=uploadImageForParentApp")
    suspend fun uploadProfilePicture(
        @Part("data") data: RequestBody,
        @Part addressProofFile: MultipartBody.Part? = null
    ): ApiResponse<JsonObject>

    /**
     * Passing a JsonObject selects this overload over the form-based getStudentDashboard.
     */
    @POST("mobileservice?method=getParentDashboardData")
    suspend fun getStudentDashboard(@Body jsonObject: JsonObject): ApiResponse<ArrayList<StudentInfo>>
}
