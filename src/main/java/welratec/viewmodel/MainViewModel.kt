/*
 * Runs remote requests on viewModelScope and publishes each outcome as a Result in its own
 * MutableLiveData, so the UI learns of results only by observing those fields. Each public method
 * launches one coroutine, builds its parameters, awaits remote and stores either the converted
 * response or a Result.Error built from any thrown Exception. Parameters go either as named
 * arguments or as one JSON object from getJsonProperty, where the filter fields are often nested
 * under "extra_filter". preference supplies parentId and userTimeZone for most calls. Each method
 * writes only its own LiveData, so the methods can be called in any order.
 */
package welratec.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import welratec.base.BaseViewModel
import welratec.base.Result
import welratec.base.toAPIResult
import welratec.model.ChildItem
import welratec.model.LeaveItem
import welratec.model.NotificationItem
import welratec.model.PointItem
import welratec.model.StudentInfo
import welratec.model.StudentTripModel
import welratec.model.TripItem
import welratec.model.TripList
import welratec.model.VideoData
import welratec.remote.ApiResponse

class MainViewModel : BaseViewModel() {

    /**
     * Each field is a var, so assigning a new MutableLiveData to it would leave observers attached
     * to the old instance; the methods below only set .value and never replace a field.
     */
    var mNotificationData = MutableLiveData<Result<NotificationItem>>()
    var mSummaryData = MutableLiveData<Result<JsonObject>>()
    var mChildData = MutableLiveData<Result<ArrayList<ChildItem>>>()
    var mParentLanguageData = MutableLiveData<Result<JsonArray>>()
    var mTripData = MutableLiveData<Result<TripItem>>()
    var mAddStudentData = MutableLiveData<Result<JsonArray>>()
    var mLeaveOverViewData = MutableLiveData<Result<ArrayList<LeaveItem>>>()
    var mSaveLeaveData = MutableLiveData<Result<String>>()
    var mDashboardStudentData = MutableLiveData<Result<ArrayList<StudentInfo>>>()
    var mStudentTripData = MutableLiveData<Result<StudentTripModel>>()
    var mStudentHistoryTripData = MutableLiveData<Result<StudentTripModel>>()
    var mChildPointData = MutableLiveData<Result<ArrayList<PointItem>>>()
    /**
     * Unlike the others, these two hold plain values rather than a Result, and no method in this
     * class writes them, so their values come only from code that holds this view model.
     */
    var mSelectedTripInfo = MutableLiveData<TripItem.TripInfo>()
    var mTripList = MutableLiveData<Result<TripList>>()
    var mMapTypeChange = MutableLiveData<Boolean>()
    /**
     * The nullable type parameter allows a Success whose data is null, and the field itself is
     * also set to null after each request.
     */
    var mVideoData = MutableLiveData<Result<VideoData?>>()
    var mProfileUpload = MutableLiveData<Result<JsonObject?>>()

    fun getLeaveOverViewData(studentId: Int) {
        viewModelScope.launch {
            try {
                // Setting .value, not postValue, is allowed here because viewModelScope runs on
                // the main dispatcher, and it notifies active observers right away.
                mLeaveOverViewData.value = remote.getStudentLeave(
                    getJsonProperty(
                        Pair("student_id", studentId)
                    )
                ).toAPIResult()
            } catch (tr: Exception) {
                mLeaveOverViewData.value = Result.Error(tr)
            }
        }
    }

    fun saveLeave(
        fromDate: String,
        toDate: String,
        reason: String,
        studentId: Int,
        leaveId: Int,
        mode: Int
    ) {
        viewModelScope.launch {
            try {
                // The response is checked by hand instead of with toAPIResult, so a success
                // publishes the server's message string and the returned leave list is dropped.
                val response: ApiResponse<ArrayList<LeaveItem>> = remote.saveLeave(
                    getJsonProperty(
                        Pair("start_date", fromDate),
                        Pair("end_date", toDate),
                        Pair("reason", reason),
                        Pair("student_id", studentId),
                        Pair("leave_id", leaveId),
                        Pair("mode", mode)
                    )
                )
                if (response.isSuccess) {
                    // A success with a null message publishes an empty string rather than null.
                    mSaveLeaveData.value = Result.Success(response.message ?: "")
                } else {
                    // A failed response with a null message yields an IllegalStateException whose
                    // message is null.
                    mSaveLeaveData.value = Result.Error(IllegalStateException(response.message))
                    Log.e(
                        "TAG",
                        "saveLeave: " + response.message
                    )
                }
            } catch (tr: Exception) {
                mSaveLeaveData.value = Result.Error(tr)
                Log.e(
                    "TAG",
                    "saveLeave: catch " + tr.message
                )
            }
        }
    }

    fun getNotificationData(startTime: String, endTime: String) {
        viewModelScope.launch {
            try {
                // The method string names the server-side action, and the dates are sent as given,
                // with the parent's time zone beside them.
                mNotificationData.value = remote.getNotificationList(
                    method = "getAlertReportSchool",
                    parentId = preference.parentId,
                    userTimeZone = preference.userTimeZone,
                    fromDate = startTime,
                    toDate = endTime,
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mNotificationData.value = Result.Error(tr)
            }
        }
    }

    /**
     * studentId and vehicleId default to null and are passed through unchanged, so a caller may
     * narrow the summary by either, both or neither.
     */
    fun getSummaryData(
        startTime: String,
        endTime: String,
        studentId: String? = null,
        vehicleId: String? = null
    ) {
        viewModelScope.launch {
            try {
                mSummaryData.value = remote.getSummaryData(
                    method = "getRFIDStatus",
                    parentId = preference.parentId,
                    studentId = studentId,
                    vehicleId = vehicleId,
                    userTimeZone = preference.userTimeZone,
                    fromDate = startTime,
                    toDate = endTime,
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mSummaryData.value = Result.Error(tr)
            }
        }
    }

    fun getChildrenData() {
        viewModelScope.launch {
            try {
                mChildData.value = remote.getChildren(
                    method = "getStudentFromParent",
                    parentId = preference.parentId,
                    userTimeZone = preference.userTimeZone,
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mChildData.value = Result.Error(tr)
            }
        }
    }

    fun setParentLanguageData(languageCode: String) {
        viewModelScope.launch {
            try {
                mParentLanguageData.value = remote.setParentLanguage(
                    method = "getParentLanguage",
                    parentId = preference.parentId,
                    languageCode = languageCode,
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mParentLanguageData.value = Result.Error(tr)
            }
            // Runs after both the success and the error paths, so the Result reaches only
            // observers active at that moment; an observer that starts later sees null and must
            // ignore it.
            mParentLanguageData.value = null
        }
    }

    /**
     * This overload takes only a student id and fills mTripData. The five-argument overload
     * below fills mStudentTripData.
     */
    fun getStudentLiveTrip(studentId: Int) {
        viewModelScope.launch {
            // Reset to null before asking, so a returning observer does not see the previous trip
            // result again; the new result stays, for an observer that starts after it comes.
            mTripData.value = null
            try {
                mTripData.value = remote.getStudentDashboard(
                    method = "getTripScheduleData",
                    studentId = studentId,
                    userTimezone = preference.userTimeZone,
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mTripData.value = Result.Error(tr)
            }
        }
    }


    /**
     * Point ids stay strings, and reminderDis is passed through without any parsing.
     */
    fun addStudentPoint(
        studentId: String,
        pointId: String,
        oldPointId: String,
        reminderDis: String
    ) {
        viewModelScope.launch {
            try {
                // The positional arguments reach remote as studentId, oldPointId, pointId, which
                // is a different order from this method's parameters.
                mAddStudentData.value = remote.addStudentPoint(
                    method = "allocateStudentTripPoint", studentId, oldPointId, pointId, reminderDis,
                    userTimeZone = preference.userTimeZone
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mAddStudentData.value = Result.Error(tr)
            }
        }
    }

    /**
     * Shares the name getStudentDashboard on remote with the call in
     * getStudentLiveTrip(studentId), but passes one JSON object and publishes a list of
     * StudentInfo to a separate field.
     */
    fun getStudentDashboard() {
        viewModelScope.launch {
            try {
                // Only parent_id goes in the filter, so the dashboard covers every student of the
                // current parent.
                val extraFilterJson = JsonObject().apply {
                    addProperty("parent_id", preference.parentId)
                }
                mDashboardStudentData.value = remote.getStudentDashboard(
                    getJsonProperty(Pair("extra_filter", extraFilterJson))
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mDashboardStudentData.value = Result.Error(tr)
            }
        }
    }

    /**
     * Every id travels inside the nested extra_filter object, and the result goes to
     * mStudentTripData, separate from the one-argument overload's mTripData.
     */
    fun getStudentLiveTrip(
        tripId: Int,
        tripDefinitionId: Int,
        tripTypeDefinitionId: Int,
        studentId: Int,
        etaDate: String
    ) {
        viewModelScope.launch {
            try {
                val extraFilterJson = JsonObject().apply {
                    addProperty("trip_id", tripId)
                    addProperty("trip_definition_id", tripDefinitionId)
                    addProperty("trip_type_definition_id", tripTypeDefinitionId)
                    addProperty("student_id", studentId)
                    // etaDate is stored as given, so its format must already be what the server
                    // expects.
                    addProperty("eta_date", etaDate)
                }
                mStudentTripData.value = remote.getStudentLiveTrip(
                    getJsonProperty(Pair("extra_filter", extraFilterJson))
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mStudentTripData.value = Result.Error(tr)
            }
        }
    }

    fun getStudentTripList(startTime: String, endTime: String, studentId: String) {
        viewModelScope.launch {
            try {
                val extraFilterJson = JsonObject().apply {
                    addProperty("student_id", studentId)
                    addProperty("parent_id", preference.parentId)
                }
                // The time range goes as top-level properties beside extra_filter, while the
                // student and parent ids go inside it.
                mTripList.value = remote.getStudentTripList(
                    getJsonProperty(
                        Pair("extra_filter", extraFilterJson),
                        Pair("start_date_time", startTime),
                        Pair("end_date_time", endTime)
                    )
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mTripList.value = Result.Error(tr)
            }
        }
    }

    fun getStudentHistoryTrip(tripId: Int, studentId: String, vehicleId: String) {
        viewModelScope.launch {
            try {
                // addProperty keeps each argument's Kotlin type, so trip_id is written as a JSON
                // number while student_id and vehicle_id are written as strings.
                val extraFilterJson = JsonObject().apply {
                    addProperty("trip_id", tripId)
                    addProperty("student_id", studentId)
                    addProperty("vehicle_id", vehicleId)
                    addProperty("parent_id", preference.parentId)
                }
                mStudentHistoryTripData.value = remote.getStudentHistoryTrip(
                    getJsonProperty(Pair("extra_filter", extraFilterJson))
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mStudentHistoryTripData.value = Result.Error(tr)
            }
        }
    }

    /**
     * Because the defaulted parentId comes before the required tripId, a caller that leaves out
     * parentId must pass tripId by name.
     */
    fun getChildPointData(studentId: String, parentId: String? = null, tripId: Int) {
        viewModelScope.launch {
            try {
                // studentId, parentId and tripId follow the named method argument positionally, in
                // this method's own order, and a null parentId is forwarded as null.
                mChildPointData.value = remote.getChildPoint(
                    method = "getStudentTripPointDetails",
                    studentId,
                    parentId,
                    tripId,
                    userTimeZone = preference.userTimeZone,
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mChildPointData.value = Result.Error(tr)
            }
        }
    }

    fun getVideoData(vehicleId: Int) {
        viewModelScope.launch {
            try {
                val extraFilterJson = JsonObject().apply {
                    addProperty("vehicle_id", vehicleId)
                }
                mVideoData.value = remote.getVideoData(
                    getJsonProperty(Pair("extra_filter", extraFilterJson))
                ).toAPIResult()
            } catch (tr: Exception) {
                tr.printStackTrace()
                mVideoData.value = Result.Error(tr)
            }
            // As in setParentLanguageData, the result is cleared right after it is published, so
            // only observers active at that moment receive it.
            mVideoData.value = null
        }
    }

    fun uploadProfilePicture(
        file: File? = null,
        parentId: String,
        studentId: Int
    ) {
        viewModelScope.launch {
            // A null file skips the whole upload: no request is sent and mProfileUpload keeps its
            // previous value, so observers get no signal.
            file?.let {
                // The form field is named "image" and carries the file's own name; the declared
                // type is the wildcard image media type, whatever the real image format.
                val filePart =
                    MultipartBody.Part.createFormData(
                        "image",
                        file.name,
                        file.asRequestBody(IMAGE_TYPE.toMediaTypeOrNull())
                    )
                // The ids and the file name are also sent as a JSON string in a text/plain body
                // part next to the image.
                val body = JSONObject().apply {
                    put("parent_id", parentId)
                    put("student_id", studentId)
                    put("file_name", file.name)
                }.toString().trim().toRequestBody(TEXT_CONTENT_TYPE.toMediaTypeOrNull())

                // Both request parts are built before this try, so only exceptions thrown by the
                // upload call or by the response handling are published as Result.Error.
                try {
                    val response = remote.uploadProfilePicture(body, filePart)
                    if (response.isSuccess) {
                        // A successful response without data is still published as an error,
                        // carrying the server message.
                        response.data?.let {
                            mProfileUpload.value = Result.Success(it)
                        } ?: run {
                            mProfileUpload.value = Result.Error(IllegalStateException(response.message))
                        }
                    } else {
                        mProfileUpload.value = Result.Error(IllegalStateException(response.message))
                    }
                } catch (tr: Exception) {
                    tr.printStackTrace()
                    mProfileUpload.value = Result.Error(tr)
                }
            }
        }
    }

    /**
     * Media-type strings used only by uploadProfilePicture to label the two multipart bodies.
     */
    companion object {
        private const val IMAGE_TYPE = "image/*"
        private const val TEXT_CONTENT_TYPE = "text/plain"
    }

}
