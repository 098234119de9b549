/*
 * Stores the app's session state and user settings as key/value pairs in one private
 * SharedPreferences file. Each property getter reads its key with a default and turns a null
 * result into a fallback. Each setter writes through one shared Editor and calls apply, which
 * saves asynchronously. getInstance keeps a single process-wide instance. createLoginSession
 * writes the identity and login flags together, and logout clears only some of them.
 */
package welratec.global

import android.content.Context
import android.content.SharedPreferences

import java.util.TimeZone

class SessionHelper(mContext: Context) {

    companion object {
        private const val SHARE_PREF = "spVTS"
        private const val BASEURL = "baseUrl"
        private const val USER_ID = "userId"
        private const val STUDENT_ID = "studentId"
        /**
         * These two keys are public, unlike the rest, so other code can refer to the same
         * preference names directly.
         */
        const val PARENT_NAME = "PARENT_NAME"
        const val PARENT_IMAGE = "PARENT_IMAGE"
        private const val PARENT_ID = "PARENT_ID"
        private const val SERVER_TIME_FORMAT = "serverTimeFormat"
        private const val USER_DATE_FORMAT = "userDateFormat"
        private const val USER_TIME_ZONE = "userTimeZone"
        private const val APP_LANGUAGE = "appLanguage"
        private const val FCM_TOKEN = "fcmToken"
        private const val NOTIFICATION_SWITCH_STATE = "swState"
        private const val SOUND = "sound"
        private const val VIBRATE = "vibrate"
        private const val IS_TRAFFIC_LAYER = "isTrafficLayer"
        private const val IS_MQTT_ENABLE = "isMqttEnable"
        private const val RABBIT_MQTT_INFO = "rabbitMqttInfo"
        private const val EMAIL = "email"
        private const val RELATION = "relation"
        private const val MOBILE_NUMBER = "mobileNumber"

        /** Server Details
         ---------------- */
        private const val IS_ACTIVATION = "isActivate"
        private const val ACTIVATION_KEY = "activationKey"
        private const val SERVERNAME = "SERVERNAME"
        private const val IPADDRESS = "IPADDRESS"
        private const val FCM_SENDER_ID = "fcmSenderId"

        /** Login, Register & Password Set
         ---------------------------------- */
        private const val IS_REGISTER = "IsRegisterIn"
        private const val IS_LOGIN = "IsLoggedIn"
        private const val IS_PASSWORD = "IsPassword"
        private const val USER_PASS = "Password"
        private const val IMEI_NO = "imeiN0"

        /** Map Data
         -------------- */
        private const val MAP_PROVIDER_DATA = "mapProviderData"
        private const val SELECTED_MAP_PROVIDER_DATA = "selectedMapProviderData"
        private const val MAP_TYPE = "mapType"

        /**
         * The context passed on the first getInstance call builds the instance; later calls ignore
         * their argument and return that same object.
         */
        private var instanceSessionHelper: SessionHelper? = null
        fun getInstance(mContext: Context): SessionHelper {
            if (instanceSessionHelper == null)
                instanceSessionHelper = SessionHelper(mContext)
            return instanceSessionHelper!!
        }
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val sp: SharedPreferences = mContext.getSharedPreferences(SHARE_PREF, Context.MODE_PRIVATE)
    /**
     * One Editor is shared by every setter. Puts stay pending until an apply, so the multi-key
     * methods below batch their puts and save them with a single apply.
     */
    private val edit: SharedPreferences.Editor = sp.edit()

    //region Base Url
    var baseUrl: String
        get() {
            // If no URL has been stored, the welratec.server.url system property is used, then the
            // fixed default. The trailing elvis only guards against a null from getString.
            return sp.getString(BASEURL, System.getProperty("welratec.server.url") ?: "https://www.tracking.example/") ?: ""
        }
        set(baseUrl) {
            edit.putString(BASEURL, baseUrl).apply()
        }
    //endregion

    //region Current User
    var userId: String
        get() {return sp.getString(USER_ID, "") ?: ""}
        set(userId) {edit.putString(USER_ID, userId).apply()}

    var studentId: String
        get() {return sp.getString(STUDENT_ID, "") ?: ""}
        set(studentId) {edit.putString(STUDENT_ID, studentId).apply()}
    //endregion

    //region Server Details
    val isActivated: Boolean
        get() {return sp.getBoolean(IS_ACTIVATION, false)}

    /**
     * Only this method writes the flag that isActivated reads; it defaults to false.
     */
    fun addActivation(isActivation: Boolean) {
        edit.putBoolean(IS_ACTIVATION, isActivation).apply()
    }

    val serverName: String
        get() {return sp.getString(SERVERNAME, "") ?: ""}

    /**
     * With SharedPreferences, passing a null value to putString removes that key. A null
     * serverName therefore makes serverName read as an empty string.
     */
    fun addServerDetail(activationKey: String?, serverName: String?, ipAddress: String?, fcmSenderId: String?) {
        edit.putString(ACTIVATION_KEY, activationKey)
        edit.putString(SERVERNAME, serverName)
        edit.putString(IPADDRESS, ipAddress)
        edit.putString(FCM_SENDER_ID, fcmSenderId)
        edit.apply()
    }
    //endregion

    /** Login, Register & Password Set
     ---------------------------------- */
    fun checkLogin(): Boolean {
        // Reads the flag written by createLoginSession and cleared by logout; it defaults to
        // false.
        return sp.getBoolean(IS_LOGIN, false)
    }

    fun checkRegister(): Boolean {
        return sp.getBoolean(IS_REGISTER, false)
    }

    val isSetPassword: Boolean
        get() {return sp.getBoolean(IS_PASSWORD, false)}

    //region Current Parent
    val parentId: String
        get() {return sp.getString(PARENT_ID, "") ?: ""}
    val parentName: String
        get() {return sp.getString(PARENT_NAME, "") ?: ""}
    //endregion

    var imei: String
        get() {return sp.getString(IMEI_NO, "") ?: ""}
        set(data) {edit.putString(IMEI_NO, data).apply()}

    /**
     * Before any login the default is the literal text "Password". After logout it is an empty
     * string, because logout writes "" rather than removing the key.
     */
    val password: String
        get() {return sp.getString(USER_PASS, "Password") ?: ""}

    /**
     * Clears the login and register flags, user id, password and IMEI in one apply. Parent id and
     * name, student id, server details, tokens and display settings are kept. Their getters still
     * return the old values until they are overwritten.
     */
    fun logout() {
        edit.putBoolean(IS_LOGIN, false)
        edit.putBoolean(IS_REGISTER, false)
        edit.putString(USER_ID, "")
        edit.putString(USER_PASS, "")
        edit.putString(IMEI_NO, "")
        edit.apply()
    }

    val fcmToken: String
        get() {return sp.getString(FCM_TOKEN, "") ?: ""}

    /** Create Session (Login, Register & Password Set)
     ---------------------------------------------- */
    fun createLoginSession(
        userId: String?, password: String?, isLogin: Boolean, isRegister: Boolean, parentId: String?, parentName: String?, parentImage: String?, passwordSet: Boolean
    ) {
        // All eight puts are saved by the single apply at the end. Null ids or names remove their
        // keys, so the matching getters then return an empty string.
        edit.putBoolean(IS_LOGIN, isLogin)    // Storing login state
        edit.putString(USER_ID, userId)    // Storing user id in pref
        edit.putString(USER_PASS, password)    // Storing password in pref
        edit.putString(PARENT_ID, parentId)    // Storing parent id in pref
        edit.putString(PARENT_NAME, parentName)    // Storing parent name in pref
        edit.putString(PARENT_IMAGE, parentImage)
        edit.putBoolean(IS_REGISTER, isRegister)    // Storing register state
        edit.putBoolean(IS_PASSWORD, passwordSet)    // Storing whether a password is set
        edit.apply()
    }

    /**
     * This overwrites the same parent name and image keys that createLoginSession sets, so
     * whichever method ran last decides those values. Relation, email and mobile number are
     * written only here.
     */
    fun saveParentInfo(parentName: String, relation: String, email: String, mobileNumber: String, parentImage: String) {
        edit.putString(PARENT_NAME, parentName)
        edit.putString(RELATION, relation)
        edit.putString(MOBILE_NUMBER, mobileNumber)
        edit.putString(EMAIL, email)
        edit.putString(PARENT_IMAGE, parentImage)
        edit.apply()
    }

    fun addFCMToken(token: String?) {
        edit.putString(FCM_TOKEN, token).apply()
    }

    //region User Related Data
    var userTimeFormat: String
        get() {return sp.getString(SERVER_TIME_FORMAT, "12 hour") ?: "12 hour"}
        set(value) {edit.putString(SERVER_TIME_FORMAT, value).apply()}

    /**
     * An empty string means no date format has been saved, and callers must handle that.
     */
    var dateFormat: String
        get() {return sp.getString(USER_DATE_FORMAT, "") ?: ""}
        set(value) {edit.putString(USER_DATE_FORMAT, value).apply()}

    /**
     * If no zone is stored, the device's current default zone id is returned and is not saved. If
     * the device zone changes, this value changes with it until a zone is set.
     */
    var userTimeZone: String
        get() {return sp.getString(USER_TIME_ZONE, TimeZone.getDefault().id) ?: ""}
        set(token) {edit.putString(USER_TIME_ZONE, token).apply()}
    //endregion

    var appLanguage: String
        get() {return sp.getString(APP_LANGUAGE, "en") ?: "en"}
        set(languageCode) {edit.putString(APP_LANGUAGE, languageCode).apply()}

    /**
     * Sound and vibration both default to true until they are set.
     */
    var isSound: Boolean
        get() {return sp.getBoolean(SOUND, true)}
        set(sound) {edit.putBoolean(SOUND, sound).apply()}


    var isVibrate: Boolean
        get() {return sp.getBoolean(VIBRATE, true)}
        set(vibrate) {edit.putBoolean(VIBRATE, vibrate).apply()}

    /**
     * This setter pairs with switchState, which reads the same key and defaults to true.
     */
    fun notificationSwitchState(swState: Boolean?) {
        edit.putBoolean(NOTIFICATION_SWITCH_STATE, swState!!).apply()
    }

    val switchState: Boolean
        get() {return sp.getBoolean(NOTIFICATION_SWITCH_STATE, true)}

    var isTrafficLayer: Boolean
        get() {return sp.getBoolean(IS_TRAFFIC_LAYER, false)}
        set(isTrafficLayer) {edit.putBoolean(IS_TRAFFIC_LAYER, isTrafficLayer).apply()}

    /**
     * An int of 0 is returned until a map type has been stored.
     */
    var mapType: Int
        get() {return sp.getInt(MAP_TYPE, 0)}
        set(mapType) {edit.putInt(MAP_TYPE, mapType).apply()}

    /**
     * The provider list and the selected provider are kept as opaque strings under separate keys;
     * parsing them is left to the caller.
     */
    var mapProviderData: String
        get() {return sp.getString(MAP_PROVIDER_DATA, "") ?: ""}
        set(mapProviderData) {edit.putString(MAP_PROVIDER_DATA, mapProviderData).apply()}

    var selectedMapProviderData: String
        get() {return sp.getString(SELECTED_MAP_PROVIDER_DATA, "") ?: ""}
        set(selectedMapData) { edit.putString(SELECTED_MAP_PROVIDER_DATA, selectedMapData).apply() }

    /**
     * The flag and the connection info string are stored independently, and setting one does not
     * change the other.
     */
    var isMqttEnable: Boolean
        get() {return sp.getBoolean(IS_MQTT_ENABLE, false)}
        set(value) {edit.putBoolean(IS_MQTT_ENABLE, value).apply()}

    var rabbitMqttInfo: String
        get() {return sp.getString(RABBIT_MQTT_INFO, "") ?: ""}
        set(value) {edit.putString(RABBIT_MQTT_INFO, value).apply()}

    /**
     * This key is also written by createLoginSession and saveParentInfo, so the last of the three
     * to run wins.
     */
    var parentImage: String
        get() {return sp.getString(PARENT_IMAGE, "") ?: ""}
        set(value) {edit.putString(PARENT_IMAGE, value).apply()}

    /**
     * These three getters read keys that only saveParentInfo writes, and each returns an empty
     * string before that call.
     */
    fun getRelation(): String {
        return sp.getString(RELATION, "") ?: ""
    }
    fun getEmail(): String {
        return sp.getString(EMAIL, "") ?: ""
    }
    fun getMobileNumber(): String {
        return sp.getString(MOBILE_NUMBER, "") ?: ""
    }

}
