package welratec.model

/** A vehicle's month (getRFIDStatus): the counts and the days of the month, as "1".."31". */
class VehicleSummaryItem(
    val vehicleId: Int,
    val vehicleNo: String,
    val visitedPointCount: String,
    val notVisitedPointCount: String,
    val holidayCount: String,
    val visitedDays: ArrayList<String>,
    val notVisitedDays: ArrayList<String>,
    val holidays: ArrayList<String>
)
