/*
 * Per-student settings, each student holding a list of trip entries with a chosen point and a
 * reminder distance.
 */
package welratec.model

import java.util.ArrayList

class ConfigureItem {
    var studentId: String = ""
    var studentName: String = ""
    var isConfigured: Boolean = false
    var childTripInfoList: ArrayList<ChildTripInfo> = arrayListOf()

    class ChildTripInfo {
        var tripId: Int = 0
        var tripName: String = ""
        var selectedPointId: String = ""
        var selectedPointLocation: String = ""
        // The distance is kept as text and defaults to "0", not an empty string.
        var reminderDistance: String = "0"
    }
}
