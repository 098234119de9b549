/*
 * Builds the custom info window for live-tracking markers on a Google map. One view is inflated in
 * the constructor. Each getInfoWindow call picks a filler from the marker title, rewrites that
 * same view with the tag's data and returns it. Because the views persist between markers, each
 * filler sets every size, colour and visibility it relies on, and markers that match no filler
 * show whatever was written last.
 */
package welratec.widget.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import welratec.btrackparent.R
import welratec.extra.DateUtility
import welratec.model.TrackingItem

class CustomInfoWindowLiveTrackingGoogleMap(private val context: Context) :
    GoogleMap.InfoWindowAdapter {

    private val infoWindow: View
    private val tvTitle: AppCompatTextView
    private val tvArrival: AppCompatTextView
    private val tvDeparture: AppCompatTextView
    private val tvDuration: AppCompatTextView
    private val tvDurationLabel: AppCompatTextView
    private val tooltipTail: AppCompatTextView
    private val panelTooltipData: ViewGroup

    init {
        // The view is inflated once without a parent; the map receives it from getInfoWindow
        // rather than it being attached to a container.
        infoWindow = LayoutInflater.from(context).inflate(R.layout.lay_map_tooltip, null)
        panelTooltipData = infoWindow.findViewById(R.id.panelTooltipData)
        tooltipTail = infoWindow.findViewById(R.id.tooltipTail)
        tvTitle = infoWindow.findViewById(R.id.tvTitle)
        tvArrival = infoWindow.findViewById(R.id.tvArrival)
        tvDeparture = infoWindow.findViewById(R.id.tvDeparture)
        tvDuration = infoWindow.findViewById(R.id.tvDuration)
        tvDurationLabel = infoWindow.findViewById(R.id.tvDurationLabel)
    }

    /**
     * Returns the shared view even for an untagged marker, which then shows the last content.
     * Titles match ignoring case and decide the cast: start needs a Source tag, end a Destination
     * tag, and other titles except current location a Stoppages tag.
     */
    override fun getInfoWindow(marker: Marker): View? {
        val data = marker.tag
        if (data != null) {
            if (marker.title.equals(context.getString(R.string.start), true)) {
                setToolTipSourceData(data as TrackingItem.Source)
            } else if (marker.title.equals(context.getString(R.string.end), true)) {
                setToolTipDestinationData(data as TrackingItem.Destination)
            }
            if (!marker.title.equals(context.getString(R.string.start), true)
                && !marker.title.equals(context.getString(R.string.end), true)
                && !marker.title.equals(context.getString(R.string.current_location), true)
            ) {
                setToolTipData(data as TrackingItem.Stoppages)
            }
        }
        return infoWindow
    }

    /**
     * An exact, case-sensitive match of stoppageType against the unauthorized, authorized and
     * missed strings picks the colour set; any other value gets your_point. Arrival, departure and
     * duration are shown unformatted.
     */
    private fun setToolTipData(stoppage: TrackingItem.Stoppages) {
        // This is needed because a start or end marker shown earlier may have hidden these views
        // and set the title size to 15.
        tvDuration.visibility = View.VISIBLE
        tvDurationLabel.visibility = View.VISIBLE
        tvTitle.textSize = 25F
        if (stoppage.stoppageType == context.getString(R.string.unauthorized)) {
            tvTitle.setBackgroundResource(R.color.unauthorised)
            panelTooltipData.setBackgroundResource(R.color.unauthorised_data)
            // The tail is tinted through its text colour, matching the data panel background.
            tooltipTail.setTextColor(
                ContextCompat.getColor(context, R.color.unauthorised_data)
            )
        } else if (stoppage.stoppageType == context.getString(R.string.authorized)) {
            tvTitle.setBackgroundResource(R.color.visited)
            panelTooltipData.setBackgroundResource(R.color.visited_data)
            tooltipTail.setTextColor(
                ContextCompat.getColor(context, R.color.visited_data)
            )
        } else if (stoppage.stoppageType == context.getString(R.string.missed)) {
            tvTitle.setBackgroundResource(R.color.missed)
            panelTooltipData.setBackgroundResource(R.color.missed_data)
            tooltipTail.setTextColor(
                ContextCompat.getColor(context, R.color.missed_data)
            )
        }
        else {
            tvTitle.setBackgroundResource(R.color.your_point)
            panelTooltipData.setBackgroundResource(R.color.your_point_data)
            tooltipTail.setTextColor(
                ContextCompat.getColor(context, R.color.your_point_data)
            )
        }
        tvArrival.text = stoppage.arrival
        tvDeparture.text = stoppage.departure
        tvDuration.text = stoppage.duration
        // A history stoppage of type T reads "T", then the delayed-data notice on the next line,
        // without the brackets that the start and end fillers add.
        var tooltipTitle = stoppage.stoppageType
        if (stoppage.isHistoryStoppage) tooltipTitle = tooltipTitle + "\n" + context.getString(R.string.data_delayed_updated)
        tvTitle.text = tooltipTitle
    }

    /**
     * Start markers have no arrival, so it shows "--", and departureTime is formatted with "hh:mm
     * a". Duration and its label become INVISIBLE, which keeps their layout space, unlike GONE.
     */
    private fun setToolTipSourceData(stoppage: TrackingItem.Source) {
        tvTitle.setBackgroundResource(R.color.start_tooltip)
        panelTooltipData.setBackgroundResource(R.color.start_data)
        tooltipTail.setTextColor(
            ContextCompat.getColor(context, R.color.start_data)
        )
        tvTitle.textSize = 15F
        tvArrival.text = "--"
        tvDeparture.text = DateUtility.getFormatDate("hh:mm a", stoppage.departureTime)
        tvDuration.visibility = View.INVISIBLE
        tvDurationLabel.visibility = View.INVISIBLE
        var tooltipTitle = stoppage.location
        if (stoppage.isHistoryStoppage) tooltipTitle = tooltipTitle + "\n(" + context.getString(R.string.data_delayed_updated) + ")"
        tvTitle.text = tooltipTitle
    }

    /**
     * This works the other way round from the start filler: arrivalTime is formatted and departure
     * shows "--", with the same start colours and 15 title size.
     */
    private fun setToolTipDestinationData(stoppage: TrackingItem.Destination) {
        tvTitle.setBackgroundResource(R.color.start_tooltip)
        panelTooltipData.setBackgroundResource(R.color.start_data)
        tooltipTail.setTextColor(
            ContextCompat.getColor(context, R.color.start_data)
        )
        tvTitle.textSize = 15F
        tvArrival.text = DateUtility.getFormatDate("hh:mm a", stoppage.arrivalTime)
        tvDeparture.text = "--"
        tvDuration.visibility = View.INVISIBLE
        tvDurationLabel.visibility = View.INVISIBLE
        var tooltipTitle = stoppage.location
        if (stoppage.isHistoryStoppage) tooltipTitle = tooltipTitle + "\n(" + context.getString(R.string.data_delayed_updated) + ")"
        tvTitle.text = tooltipTitle
    }

    /**
     * The map does not use this, since getInfoWindow never returns null.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
