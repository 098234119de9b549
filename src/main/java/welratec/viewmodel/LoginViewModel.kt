/*
 * Runs the parent sign-in flow against the remote API. It covers activation with a key that
 * chooses the server, registration of a mobile number, verification by OTP or password, and
 * logout. Each public call launches a coroutine in viewModelScope, calls `remote`, copies response
 * fields into `preference`, and posts `Result.Success` or `Result.Error` to one of four LiveData
 * fields the UI observes. Verification reads the parent id and password from `preference`, and the
 * registration step passes these to `createLoginSession`.
 */
package welratec.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import kotlinx.coroutines.launch

import welratec.base.BaseViewModel
import welratec.base.Result
import welratec.extra.Constants
import welratec.extra.Utility
import welratec.model.ActivationItem
import welratec.remote.ApiResponse
import welratec.remote.ApiResult
import welratec.remote.MyRetrofit

class LoginViewModel : BaseViewModel() {
    /**
     * Outcome of the registration overload `doLogin(mobileNo, imeiNo)`.
     */
    var mLoginData = MutableLiveData<Result<ApiResult>>()
    var mActivationData = MutableLiveData<Result<ActivationItem>>()
    /**
     * Outcome of verification login from `performLoginOperation`.
     */
    var mVerificationData = MutableLiveData<Result<JsonObject>>()
    var mLogoutData = MutableLiveData<Result<ApiResponse<JsonArray>>>()
    /**
     * Verification entry point. Both `sOtp` and `password` are passed on, and
     * `performLoginOperation` decides which one is sent.
     */
    fun doLogin(mobileNo:String, sOtp:String?, password:String?) {
        try {
           // Without a stored FCM token, fetch one before logging in
           if (preference.fcmToken.isEmpty()) {
                // Acts only on success: the token is stored first, so `performLoginOperation`
                // sends it via `preference.fcmToken`.
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val token = task.result as String
                            preference.addFCMToken(token)
                            performLoginOperation(mobileNo, sOtp,password)
                            Log.e("FCM_TOKEN", token)
                        }
                    }
            // If the task fails, the completion listener does nothing and this listener logs in
            // anyway, with the token still empty.
            FirebaseMessaging.getInstance().token
                        .addOnFailureListener { it ->
                            it.printStackTrace()
                            performLoginOperation(mobileNo, sOtp,password)
                        }
            }
            else{
                performLoginOperation(mobileNo, sOtp,password)
            }
        } catch (e: Exception) {
            // Only errors thrown while setting up the token request land here. They are posted to
            // mVerificationData, as the login outcome itself is.
            e.printStackTrace()
            mVerificationData.value = Result.Error(e)
        }
    }

    /**
     * Exactly one credential is sent. If `isSetPassword` is false, the OTP goes out with password
     * null. If it is true, the password goes out with OTP null.
     */
    private fun performLoginOperation(mobileNo: String, sOtp: String?,password: String?) {
        viewModelScope.launch {
            try {
                val response = remote.sendVerification("doSchoolParentLogin",preference.parentId,
                    mobileNo.trim(),preference.imei,preference.password,if (!preference.isSetPassword) sOtp else null, if (preference.isSetPassword ) password else null,preference.fcmToken,"android","vts.demoapp",
                    Constants.PROJECT_ID,"2.8.0",false)
                if ("SUCCESS" == response.result) {
                    // With null data the coroutine ends without posting, so observers receive
                    // nothing.
                    val jsonObject = response.data ?: return@launch
                    // `USERTIMEZONE` is read without a `has()` check, so a missing key throws and
                    // ends in the catch as `Result.Error`. The following keys fall back to "" or
                    // false.
                    preference.userTimeZone = jsonObject["USERTIMEZONE"].asString
                    preference.dateFormat=if (jsonObject.has("date_format"))jsonObject["date_format"].asString else ""
                    preference.userTimeFormat=if (jsonObject.has("time_format"))jsonObject["time_format"].asString else ""
                    preference.isMqttEnable=if (jsonObject.has("is_mqtt_enable"))jsonObject["is_mqtt_enable"].asBoolean else false
                    preference.rabbitMqttInfo=if (jsonObject.has("mqtt_info"))jsonObject["mqtt_info"].asString else ""
                    // `parent_info` and its `name`, `relation_with_student` and `mobile_number`
                    // are required in the same way. Only `photo` is optional.
                    val parentObject = jsonObject.getAsJsonObject("parent_info")
                    val parentName = parentObject["name"].asString
                    val relation = parentObject["relation_with_student"].asString
                    val parentNumber = parentObject["mobile_number"].asString
                    val parentImage= if (parentObject.has("photo"))parentObject["photo"].asString else ""
                    preference.saveParentInfo(parentName, relation,"", parentNumber,parentImage)
                    // Parent name and image are read back from `preference` after `saveParentInfo`
                    // was given them, with `isSetPassword` as the last argument.
                    preference.createLoginSession(mobileNo, preference.password, true,true, preference.parentId,preference.parentName,preference.parentImage,preference.isSetPassword)
                    Utility.setMapProvider(jsonObject,preference)
                    // Success is posted only after every preference write, so observers see the
                    // stored session.
                    mVerificationData.value = Result.Success(jsonObject)
                } else {
                    // A missing server message becomes an empty string.
                    mVerificationData.value = Result.Error(IllegalStateException(response.message ?: ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mVerificationData.value = Result.Error(e)
            }
        }
    }

    /**
     * Only the first item is used. An empty list makes `items[0]` throw, which ends as
     * `Result.Error`.
     */
    fun performActivation(activationKey: String) {
        viewModelScope.launch {
            try {
                val response = remote.getToConnectStatus("getToConnectStatus", activationKey)
                if ("SUCCESS" == response.result) {
                    val items = response.data ?: return@launch
                    val serverName=items[0].servername
                    val ipAddress=items[0].ipaddress
                    // A null or empty `senderid` falls back to the fixed literal.
                    val senderId=if (items[0].senderid!=null && items[0].senderid!="") items[0].senderid else "YOUR_FCM_SENDER_ID"
                    val baseUrl=items[0].serverurl
                    // The base URL is changed globally and `MyRetrofit.retrofit` is set to null
                    // right after. The URL is also stored in `preference`.
                    MyRetrofit.BASE_URL=baseUrl
                    preference.baseUrl=MyRetrofit.BASE_URL
                    MyRetrofit.retrofit=null
                    // The activation key is trimmed before storing, and activation is marked true
                    // only after the server details are saved.
                    preference.addServerDetail(activationKey.trim(),serverName,ipAddress,senderId)
                    preference.addActivation(true)
                    mActivationData.value = Result.Success(items[0])
                } else {
                   mActivationData.value = Result.Error(IllegalStateException(response.message ?: ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mActivationData.value = Result.Error(e)
            }
        }
    }

    /**
     * Registration step. `PASSWORD`, `PARENT_ID`, `PARENT_NAME` and `PARENT_IMAGE` are all
     * required. `display_verification` defaults to false and goes in the last `createLoginSession`
     * slot.
     */
    fun doLogin(mobileNo: String,imeiNo:String) {
        viewModelScope.launch {
            try {
                val response: ApiResult = remote.doLogin("schoolParentRegister", mobileNo, imeiNo)
                if ("SUCCESS" == response.result) {
                    // With null data no value is posted at all.
                    if (response.data != null) {
                        if (response.data!!.has("PASSWORD") && response.data!!.has("PARENT_ID") && response.data!!.has("PARENT_NAME") && response.data!!.has("PARENT_IMAGE")) {
                            val password = response.data!!["PASSWORD"].asString
                            val parentId = response.data!!["PARENT_ID"].asString
                            val parentName = response.data!!["PARENT_NAME"].asString
                            val parentImage = response.data!!["PARENT_IMAGE"].asString
                            val isDisPlayVerifyScreen= if (response.data!!.has("display_verification")) response.data!!["display_verification"].asBoolean else false
                            preference.createLoginSession(mobileNo,password,false,true,parentId,parentName,parentImage,isDisPlayVerifyScreen)
                            mLoginData.value = Result.Success(response)
                        } else {
                           mLoginData.value = Result.Error(IllegalStateException(response.message ?: ""))
                        }
                    }

                } else {
                    mLoginData.value = Result.Error(IllegalStateException(response.message ?: ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mLoginData.value = Result.Error(e)
            }
        }
    }

    /**
     * Uses the same action name as login, with the final flag true and OTP and password null. On
     * success the whole response is posted.
     */
    fun doLogout() {
        viewModelScope.launch {
            try {
                val response = remote.doLogout("doSchoolParentLogin",preference.parentId,preference.userId,preference.imei, preference.password, null, null, preference.fcmToken, null,null,Constants.PROJECT_ID,"2.8.0", true)
                if ("SUCCESS" == response.result) {
                    mLogoutData.value = Result.Success(response)
                } else {
                    mLogoutData.value = Result.Error(IllegalStateException(response.message ?: ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mLogoutData.value = Result.Error(e)
            }
        }
    }


}
