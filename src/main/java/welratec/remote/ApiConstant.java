/*
 * Holds string constants for a remote service: a shared base path built from the service name and
 * method query parameter, plus method names. Some method constants are already prefixed with that
 * base path while others hold only the bare method name, so callers must know which form each one
 * is in.
 */
package welratec.remote;

public class ApiConstant {
    /**
     * Both operands are compile-time constants, so this qualified forward reference compiles and
     * yields "mobileservice?method=" even though they are declared further down.
     */
    public static final String BASE_URL = ApiConstant.MOBILE_SERVICES + "?" + ApiConstant.METHOD + "=";

    public final static String FAIL = "FAIL";
    public final static String SUCCESS = "SUCCESS";

    public static final String MTHD_DO_LOGIN = "schoolParentRegister";
    public static final String MTHD_SEND_OTP = "doSchoolParentLogin";
    public static final String MTHD_NOTIFICATION = "getAlertReportSchool";
    /**
     * Prefixed with BASE_URL, giving "mobileservice?method=getSchoolTripPlayBack".
     */
    public static final String MTHD_GET_STUDENT_HISTORY_TRIP = BASE_URL + "getSchoolTripPlayBack";
    public static final String MTHD_GET_CAMERA_FILE_LIST = "getCameraFileList";
    public static final String MTHD_SET_STREAMING_STATUS = "setStreamingStatus";
    public static final String MTHD_GET_PARENT_DASHBOARD_DATA = BASE_URL + "getParentDashboardData";
    public static final String MTHD_GET_PARENT_LANGUAGE = "getParentLanguage";
    public static final String MTHD_GET_TRIP_SCHEDULE_DATA = "getTripScheduleData";
    public static final String GET_STUDENT_FROM_PARENT = "getStudentFromParent";

    public static final String MTHD_GET_SINGLE_STUDENT_DATA = BASE_URL + "getSingleStudentData";
    public static final String MTHD_GET_STUDENT_TRIP_INFO = BASE_URL + "getStudentTripInfo";
    public static final String GET_STUDENT_TRIP_POINT_DETAILS = "getStudentTripPointDetails";
    public static final String ALLOCATE_STUDENT_TRIP_POINT = "allocateStudentTripPoint";
    /**
     * Changing either of these also changes BASE_URL and every constant built on it.
     */
    public static final String METHOD = "method";
    public static final String MOBILE_SERVICES = "mobileservice";

    public static final String MTHD_UPLOAD_IMAGE_FOR_PARENT_APP = BASE_URL + "uploadImageForParentApp";
    public static final String MTHD_GET_RFID_STATUS = "getRFIDStatus";
    public static final String MTHD_GET_ACTIVATION_STATUS = "getToConnectStatus";
    public static final String MTHD_GET_VIDEO_DATA = BASE_URL + "getVehicleCameraInfo";
    public static final String MTHD_ADD_STUDENT_LEAVE = BASE_URL + "addStudentLeave";
    public static final String MTHD_GET_STUDENT_LEAVE = BASE_URL + "getStudentLeaveDetails";

}
