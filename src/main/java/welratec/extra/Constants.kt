/*
 * Keeps the app's shared keys, codes and flags in one object so that every writer and reader of
 * the same extra, preference or server field uses identical values. They are grouped by topic:
 * camera types, player event codes, dash-cam and recorder request types, trip progress, edit modes
 * and language codes. Any value that is compared against stored or received data must stay exactly
 * as it is.
 */
package welratec.extra

object Constants {
    const val IMEI_NO: String = "imeiNo"
    const val VEHICLE_ID: String = "vehicleId"
    const val RTMP_PREFIX = "rtmp://"
    const val HLS_SUFFIX = ".m3u8"

    const val PROJECT_ID = "40"

    const val ANDROID = "android"

    /**
     * cameraType is a var on a singleton enum constant, so a change made at run time is seen by
     * every user of that constant.
     */
    enum class CameraType(var cameraType: String) {
        PERSONAL("personal"),
        VEHICLE("vehicle"),
        DASHCAM("dashcam"),
        MDVR("mdvr"),
    }

    /**
     * Player event codes are plain Ints that are matched by value, so each one must stay distinct
     * from the others.
     */
    const val PlayerEnd: Int = 1004
    const val PlayerBuffering: Int = 1101
    const val PlayerReady: Int = 1102
    const val PlayerEOF: Int = 1103

    const val DASH_CAM_SNAP_SHOT_TYPE = "snapshot"
    const val DASH_CAM_LIVE_VIDEO_TYPE = "dashcamp_live_toggle"

    const val DASH_CAM_STOP = "stop"
    const val DASH_CAM_CLOSED = "close"
    const val VIDEO_DATA = "videoData"

    const val MDVR_SNAP_SHOT_TYPE = "snapshot_list"
    const val LIVE_RECORDING_VIDEO_TYPE = "live_recording"
    const val LIVE_VIDEO_TYPE = "live"
    const val CHANNEL_URL = "channelUrl"
    const val CHANNEL_STATUS_URL = "channelStatusUrl"
    const val CHANNEL_RECEIVER_URL = "channelReceiverUrl"
    const val CHANNEL_NAME = "channelName"
    const val CHANNEL_NUMBER = "channelNumber"
    const val CHANNEL_CAMERA_TYPE = "channelCameraType"
    const val CURRENT_CALENDAR = "currentCalendar"
    const val LIVE_VIDEO_LIST = "liveVideoList"
    const val IS_FROM_LIVE = "isFromLive"
    const val NOTIFICATION_ACTION = "notification_action"

    const val ZERO = "0"
    /**
     * A SimpleDateFormat-style pattern: year, then zero-padded month and day, separated by dashes.
     */
    const val DATE_FORMAT_MY_SQL = "yyyy-MM-dd"
    const val GOOGLE_MAP_TYPE = 1
    const val OPEN_FROM_NOTIFICATION_BAR = "openFromNotificationBar"

    /**
     * Trip states are consecutive Ints from 0 to 4. TRIP_STARTED (1) sits between not started (0)
     * and the pickup, visited and drop states (2 to 4).
     */
    const val TRIP_NOT_STARTED = 0
    const val TRIP_STARTED = 1
    const val BUS_AT_PICKUP_POINT = 2
    const val BUS_VISITED_POINT = 3
    const val BUS_AT_DROP_POINT = 4
    const val IMAGE_DATA = "omg_data"
    const val UPDATED_TEXT = "Updated"
    const val DEFAULT_TIME_FORMAT = "12 hour"
    const val USER_TIME_FORMAT_12 = "12"
    /**
     * These bold-character counts are Ints, unlike USER_TIME_FORMAT_12, which is the String "12".
     */
    const val USER_TIME_FORMAT_24_BOLD_CHAR = 6
    const val USER_TIME_FORMAT_12_BOLD_CHAR = 8
    const val POINT = "point"
    const val POINT_START = "start"
    const val POINT_END = "end"
    /**
     * Add, edit and delete modes are 0, 1 and 2. They share these values with the first three trip
     * states, so the two sets can't be told apart by number alone.
     */
    const val ADD_MODE = 0
    const val EDIT_MODE = 1
    const val DELETE_MODE = 2
    const val PICKUP_TRIP = "Pickup"
    const val DROP_TRIP = "Drop"
    const val STUDENT_ID = "studentId"
    const val STUDENT_NAME = "studentName"
    const val IS_PICK_UP = "is_pick_up"
    const val TRIP_ID = "tripId"
    /**
     * Most codes have two letters, but Filipino is the three-letter "fil" and Hebrew is "iw", not
     * "he". Matches against them must use these exact strings.
     */
    const val HINDI_CODE = "hi"
    const val CHINESE_CODE = "zh"
    const val FILIPINO_CODE = "fil"
    const val ENGLISH_CODE = "en"
    const val MALAY_CODE = "ms"
    const val FRENCH_CODE = "fr"
    const val ARABIC_CODE = "ar"
    const val JAPANESE_CODE = "ja"
    const val PERSIAN_CODE = "fa"
    const val ITALIAN_CODE = "it"
    const val RUSSIAN_CODE = "ru"
    const val TURKISH_CODE = "tr"
    const val HUNGARIAN_CODE = "hu"
    const val KOREAN_CODE = "ko"
    const val BURMESE_CODE = "my"
    const val SPANISH_CODE = "es"
    const val PORTUGUESE_CODE = "pt"
    const val GERMAN_CODE = "de"
    const val THAI_CODE = "th"
    const val HEBREW_CODE = "iw"
    const val SINHALA_CODE = "si"
    const val ALBANIAN_CODE = "sq"
    const val NEPALI_CODE = "ne"
    const val MONGOLIAN_CODE = "mn"
    const val VIETNAMESE_CODE = "vi"
    const val GUJARATI_CODE = "gu"
    const val SERBIAN_CODE = "sr"
}
