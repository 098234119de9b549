package welratec.model

/** A child's attendance in a month (getRFIDStatus): the counts and the days of the month, as "1".."31". */
class StudentSummaryItem(
    val studentId: Int = 0,
    val studentName: String = "",
    val image: String = "",
    val presentCount: String = "0",
    val absentCount: String = "0",
    val holidayCount: String = "0",
    val presentDays: ArrayList<String> = ArrayList(),
    val absentDays: ArrayList<String> = ArrayList(),
    val holidayDays: ArrayList<String> = ArrayList(),
    val isRfid: Boolean = false,
    val isAttendanceConsider: Boolean = true,
    val message: String = ""
) {
    var busInfos: ArrayList<BusInfo> = ArrayList()

    /** A bus of the child's trips, valid from and to (epoch ms; validTo <= 0: no end). */
    class BusInfo(val busNum: String, val validFrom: Long, val validTo: Long, val isEmergency: Boolean)
}
