package welratec.model

/** What a live-tracking marker's info window shows: a stoppage, the trip's start or its end. */
class TrackingItem {
    data class Stoppages(
        val stoppageType: String,
        val arrival: String,
        val departure: String,
        val duration: String,
        val isHistoryStoppage: Boolean = false
    )

    data class Source(val departureTime: Long, val location: String, val isHistoryStoppage: Boolean = false)

    data class Destination(val arrivalTime: Long, val location: String, val isHistoryStoppage: Boolean = false)
}
