/*
 * Fills the osmdroid info window shown for a live-tracking marker. When osmdroid opens it, onOpen
 * reads the marker's title and tag. Start markers go to the Source filler, end markers to the
 * Destination filler, and any title other than start, end or current location goes to the stoppage
 * filler. The text views are found once in the inflated layout and rewritten on every open, so
 * each filler sets every size, colour and visibility it relies on.
 */
package welratec.widget.map

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow
import welratec.btrackparent.R
import welratec.extra.DateUtility
import welratec.model.TrackingItem

class CustomInfoLiveTrackingWindowOsmMap(
    private val context: Context,
    layoutResId: Int,
    mapView: MapView?
) :
    InfoWindow(layoutResId, mapView) {

    /**
     * These are looked up in property initialisers, which run after the InfoWindow constructor has
     * inflated layoutResId into mView.
     */
    private val tvTitle: AppCompatTextView = mView.findViewById(R.id.tvTitle)
    private val tvArrival: AppCompatTextView = mView.findViewById(R.id.tvArrival)
    private val tvDeparture: AppCompatTextView = mView.findViewById(R.id.tvDeparture)
    private val tvDuration: AppCompatTextView = mView.findViewById(R.id.tvDuration)
    private val tvDurationLabel: AppCompatTextView = mView.findViewById(R.id.tvDurationLabel)
    private val tooltipTail: AppCompatTextView = mView.findViewById(R.id.tooltipTail)
    private val panelTooltipData: ViewGroup = mView.findViewById(R.id.panelTooltipData)

    /**
     * stoppageType is compared with == to the localised unauthorized, authorized and missed
     * strings, so the match is case-sensitive; any other value gets the your_point colours.
     * Arrival, departure and duration are shown exactly as given, with no formatting.
     */
    private fun setToolTipData(stoppage: TrackingItem.Stoppages) {
        // Undoes the INVISIBLE state and the 15 title size that a start or end marker may have
        // left on these shared views.
        tvDuration.visibility = View.VISIBLE
        tvDurationLabel.visibility = View.VISIBLE
        tvTitle.textSize = 25F
        if (stoppage.stoppageType == context.getString(R.string.unauthorized)) {
            tvTitle.setBackgroundResource(R.color.unauthorised)
            panelTooltipData.setBackgroundResource(R.color.unauthorised_data)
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
        // A history stoppage of type T reads "T", then the delayed-data notice on a new line,
        // without the brackets that the start and end fillers add.
        var tooltipTitle = stoppage.stoppageType
        if (stoppage.isHistoryStoppage) tooltipTitle = tooltipTitle + "\n" + context.getString(R.string.data_delayed_updated)
        tvTitle.text = tooltipTitle
    }

    /**
     * Start markers have no arrival, so it shows "--", and departureTime is formatted with "hh:mm
     * a". Duration and its label go INVISIBLE, which keeps their space in the layout.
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
     * This works the other way round from the start filler: arrivalTime is formatted with "hh:mm
     * a" and departure shows "--".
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
     * A null item or an untagged marker leaves the views unchanged. Titles match ignoring case,
     * and the title alone decides the cast: start needs a Source tag and end a Destination tag,
     * otherwise a ClassCastException follows.
     */
    override fun onOpen(item: Any?) {
        val marker = item as OsmMarker?
        marker?.let { m ->
            val data = m.tag
            if (data != null) {
                if (m.title.equals(context.getString(R.string.start), true)) {
                    setToolTipSourceData(data as TrackingItem.Source)
                } else if (m.title.equals(context.getString(R.string.end), true)) {
                    setToolTipDestinationData(data as TrackingItem.Destination)
                }
                // Current-location markers skip every filler and keep the previous content.
                if (!m.title.equals(context.getString(R.string.start), true)
                    && !m.title.equals(context.getString(R.string.end), true)
                    && !m.title.equals(context.getString(R.string.current_location), true)
                ) {
                    setToolTipData(data as TrackingItem.Stoppages)
                }
            }
        }
    }

    /**
     * Nothing needs releasing here; the views are reused on the next open.
     */
    override fun onClose() {}
}
