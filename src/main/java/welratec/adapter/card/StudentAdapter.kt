/*
 * Shows a list of children as RecyclerView cards, choosing one of two layouts per child. addData
 * replaces the list and redraws every row; getItemViewType picks the short layout when a child
 * lacks either a trip or a point allocation, and onCreateViewHolder and onBindViewHolder route
 * each row to the matching inner holder. The full holder fills the photo, name, status chip,
 * plan-visit and estimate text, then calls the companion's bindTripProgress, which picks icons by
 * trip type and re-anchors the bus view inside the card's ConstraintLayout by busStatus. Both
 * holders pass taps to onItemClick with the bound position and item.
 */
package welratec.adapter.card

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ItemStudentBinding
import welratec.btrackparent.databinding.ItemStudentTripNotAssignedBinding
import welratec.extension.setFontSizeForPath
import welratec.extra.Constants
import welratec.extra.Constraints
import welratec.extra.ImageHelper
import welratec.extra.KotlinConstraintSet
import welratec.extra.StudentStatus
import welratec.model.StudentInfo

/**
 * userTimeFormat decides how many trailing characters of each estimate are bolded; it is a var,
 * but rows already on screen change only when they are bound again.
 */
class StudentAdapter(var userTimeFormat: String = Constants.USER_TIME_FORMAT_12) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var alData = ArrayList<StudentInfo>()
    companion object {
        private const val VIEW_TYPE_TRIP_NOT_ASSIGNED = 0
        private const val VIEW_TYPE_ASSIGNED = 1

        /**
         * The trip row of a child's card: the trip type's icons, and the bus placed between start,
         * the child's point and end by busStatus. Live tracking's card has the same views.
         */
        fun bindTripProgress(
            context: Context, data: StudentInfo, constraintCard: ConstraintLayout,
            ivTripType: ImageView, ivStart: ImageView, ivPickup: ImageView, ivEnd: ImageView, ivBus: View,
            tripStart: View, atPoint: View, visitedPoint: View
        ) {
            // The match ignores case, and any tripType other than the pickup constant is drawn as
            // a drop trip.
            if (data.tripType.equals(Constants.PICKUP_TRIP, true)) {
                ivEnd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_end))
                ivStart.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_start))
                ivTripType.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_pickup
                    )
                )
                ivPickup.isVisible = true
            } else {
                ivTripType.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_drop
                    )
                )
                // On a drop trip the child's numbered point is the end marker, and the start
                // marker uses the end icon.
                ivEnd.setImageBitmap(
                    ImageHelper.getPointImageWithNumber(
                        context,
                        data.pointNo,
                        true
                    )
                )
                ivStart.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_end))
                ivPickup.isInvisible = true
            }
            // ivPickup gets the numbered image in both branches, and the next statement decides
            // its visibility, overriding what either branch set above.
            ivPickup.setImageBitmap(ImageHelper.getPointImageWithNumber(context, data.pointNo, true))
            // ivPickup shows only when both allocation flags are true and the trip is a pickup;
            // for example, a drop trip with both flags true leaves it invisible.
            ivPickup.isInvisible = !(data.isAllocateOnTrip && data.isAllocateOnPoint &&
                    data.tripType.equals(Constants.PICKUP_TRIP, true))


            // Each branch clones the card's current constraints, drops the bus's horizontal
            // anchors, reconnects them and applies the result. A busStatus not listed here changes
            // nothing, so a recycled card keeps the bus where the previous item's binding put it.
            when (data.busStatus) {
                Constants.TRIP_NOT_STARTED -> {
                    KotlinConstraintSet {
                        clone(constraintCard)
                        // Both sides are cleared first so an anchor left by an earlier binding
                        // cannot combine with the new one and stretch or pin the bus in the wrong
                        // place.
                        clear(ivBus.id, Constraints.START)
                        clear(ivBus.id, Constraints.END)
                        // When margin is non-null it becomes the connection's margin; otherwise
                        // the bus is connected with no margin.
                        margin?.let { connect(ivBus.id, ConstraintSet.START, ivStart.id, ConstraintSet.START, it) }
                            ?: connect(ivBus.id, ConstraintSet.START, ivStart.id, ConstraintSet.START)
                        applyTo(constraintCard)
                    }
                }

                Constants.TRIP_STARTED -> {
                    if (data.tripType.equals(Constants.PICKUP_TRIP, true)) {
                        KotlinConstraintSet {
                            clone(constraintCard)
                            clear(ivBus.id, Constraints.START)
                            clear(ivBus.id, Constraints.END)
                            // On a started pickup trip the bus's end meets tripStart's start, so
                            // the bus sits just before tripStart.
                            margin?.let { connect(ivBus.id, ConstraintSet.END, tripStart.id, ConstraintSet.START, it) }
                                ?: connect(ivBus.id, ConstraintSet.END, tripStart.id, ConstraintSet.START)
                            applyTo(constraintCard)
                        }
                    } else {
                        KotlinConstraintSet {
                            clone(constraintCard)
                            clear(ivBus.id, Constraints.START)
                            clear(ivBus.id, Constraints.END)
                            // Anchoring both START and END centres the bus over atPoint.
                            margin?.let { connect(ivBus.id, ConstraintSet.END, atPoint.id, ConstraintSet.END, it) }
                                ?: connect(ivBus.id, ConstraintSet.END, atPoint.id, ConstraintSet.END)
                            margin?.let { connect(ivBus.id, ConstraintSet.START, atPoint.id, ConstraintSet.START, it) }
                                ?: connect(ivBus.id, ConstraintSet.START, atPoint.id, ConstraintSet.START)
                            applyTo(constraintCard)
                        }
                    }
                }
                Constants.BUS_AT_PICKUP_POINT -> {
                    KotlinConstraintSet {
                        clone(constraintCard)
                        clear(ivBus.id, Constraints.START)
                        clear(ivBus.id, Constraints.END)
                        // Anchoring both edges to ivPickup centres the bus over the child's pickup
                        // point.
                        margin?.let { connect(ivBus.id, ConstraintSet.START, ivPickup.id, ConstraintSet.START, it) }
                            ?: connect(ivBus.id, ConstraintSet.START, ivPickup.id, ConstraintSet.START)
                        margin?.let { connect(ivBus.id, ConstraintSet.END, ivPickup.id, ConstraintSet.END, it) }
                            ?: connect(ivBus.id, ConstraintSet.END, ivPickup.id, ConstraintSet.END)
                        applyTo(constraintCard)
                    }
                }
                Constants.BUS_VISITED_POINT -> {
                    KotlinConstraintSet {
                        clone(constraintCard)
                        clear(ivBus.id, Constraints.START)
                        clear(ivBus.id, Constraints.END)
                        // The bus's end meets visitedPoint's start, placing it just before
                        // visitedPoint.
                        margin?.let { connect(ivBus.id, ConstraintSet.END, visitedPoint.id, ConstraintSet.START, it) }
                            ?: connect(ivBus.id, ConstraintSet.END, visitedPoint.id, ConstraintSet.START)
                        applyTo(constraintCard)
                    }
                }
                Constants.BUS_AT_DROP_POINT -> {
                    KotlinConstraintSet {

                        clone(constraintCard)
                        clear(ivBus.id, Constraints.START)
                        clear(ivBus.id, Constraints.END)
                        // The bus's end is aligned with ivEnd's end, so it lines up over the end
                        // marker.
                        margin?.let { connect(ivBus.id, ConstraintSet.END, ivEnd.id, ConstraintSet.END, it) }
                            ?: connect(ivBus.id, ConstraintSet.END, ivEnd.id, ConstraintSet.END)
                        applyTo(constraintCard)
                    }
                }
            }
        }
    }

    /**
     * Receives the adapter position captured when the row was bound, together with that row's
     * item.
     */
    var onItemClick: ((position: Int, StudentInfo) -> Unit?)? = null

    /**
     * Maps a StudentStatus ordinal to a colour resource; for example, a statusId equal to
     * AT_HOME.ordinal gives bgColorAtHome, and any unknown value falls back to the in-bus colour.
     */
    private fun getStatusColor(status: Int): Int {

        return when {
            status == StudentStatus.IN_BUS.ordinal -> R.color.bgColorInBUs

            status == StudentStatus.AT_HOME.ordinal -> R.color.bgColorAtHome

            status == StudentStatus.AT_SCHOOL.ordinal -> R.color.bgColorAtSchool

            else -> R.color.bgColorInBUs

        }

    }

    /**
     * mutate() gives this drawable its own state, so the colour filter does not tint other views
     * using the same resource; the !! throws if the resource cannot be loaded.
     */
    private fun changeDrawableColor(context: Context, icon: Int, newColor: Int): Drawable {
        ContextCompat.getDrawable(context, icon)!!.mutate()
            .apply {
                colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
                // This return leaves changeDrawableColor itself, handing back the tinted drawable.
                return this
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: ArrayList<StudentInfo>) {
        // The adapter keeps the list reference it is given, and notifyDataSetChanged rebinds every
        // visible row.
        alData = data
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_TRIP_NOT_ASSIGNED) {
            val binding = ItemStudentTripNotAssignedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            TripNotAssignHolder(binding)
        } else {
            val binding = ItemStudentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            TripAssignHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast matches because onCreateViewHolder builds a TripNotAssignHolder exactly for
        // this view type.
        if (holder.itemViewType == VIEW_TYPE_TRIP_NOT_ASSIGNED) {
            (holder as TripNotAssignHolder).bindView(position)
        } else {
            (holder as TripAssignHolder).bindView(position)
        }
    }

    override fun getItemCount(): Int = alData.size
    override fun getItemViewType(position: Int): Int {
        // Either flag being false picks the short layout; for example, isAllocateOnTrip true with
        // isAllocateOnPoint false gives VIEW_TYPE_TRIP_NOT_ASSIGNED.
        return if (!alData[position].isAllocateOnTrip || !alData[position].isAllocateOnPoint)
            VIEW_TYPE_TRIP_NOT_ASSIGNED
        else
            VIEW_TYPE_ASSIGNED
    }

    inner class TripNotAssignHolder(val binding: ItemStudentTripNotAssignedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {
            val data = alData[position]
            with(binding) {
                val context = root.context
                ImageHelper.loadChildImage(
                    context,
                    ivStudent,
                    data.studentName,
                    data.imageUrl
                )
                tvName.text = data.studentName
                tvPointLabel.text = data.subText

                // position is captured at bind time, so the callback gets the index this row had
                // when it was last bound.
                cvStudent.setOnClickListener { onItemClick?.invoke(position, data) }
            }
        }
    }

    inner class TripAssignHolder(val binding: ItemStudentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {
            val data = alData[position]
            with(binding) {
                val context = root.context
                ImageHelper.loadChildImage(
                    root.context,
                    ivStudent,
                    data.studentName,
                    data.imageUrl
                )
                tvName.text = data.studentName
                // A current trip shows subText and the estimate; a future trip instead shows
                // nextTripText followed by a bold, enlarged date and time, and hides the estimate.
                if (!data.isFutureTrip) {
                    tvStatusLabel.text = data.subText
                    tvEstTime.visibility = View.VISIBLE
                } else {
                    val style = SpannableStringBuilder().append(data.nextTripText).append(" ")
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // boldStart is the length after the label and its space; for a nine-character
                    // nextTripText it is 10, so the bold span starts at the date and time.
                    var boldStart = style.length
                    // The size passed is the label's current text size in pixels plus 5,
                    // truncated; a 42.0 size gives 47.
                    style.append(data.nextTripDateTime.setFontSizeForPath(
                                data.nextTripDateTime,
                                tvStatusLabel.paint.textSize.plus(5).toInt()
                            )
                    )
                    style.setSpan(boldSpan, boldStart, style.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvStatusLabel.text = style
                    tvEstTime.visibility = View.GONE
                }
                // The plan-visit text below is built and set even when this flag hides the view.
                tvPlanVisit.isVisible = data.isPlanVisitTimeAvailable


                val spannable = SpannableStringBuilder().append(data.planVisitText).append(" ")
                val span = StyleSpan(Typeface.BOLD)
                var boldStart = spannable.length
                spannable.append(
                    data.planVisitTime.setFontSizeForPath(
                        data.planVisitTime,
                        tvPlanVisit.paint.textSize.plus(5).toInt()
                    )
                )
                spannable.setSpan(span, boldStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tvPlanVisit.text = spannable
                // The status chip background is tinted with the colour for statusId using the
                // mutated drawable.
                tvStatus.background = changeDrawableColor(
                    context, R.drawable.bg_status, ContextCompat.getColor(
                        context, getStatusColor(data.statusId)
                    )
                )
                tvStatus.text = data.status
                tvName.text = data.studentName
                // When estTimeText is empty, tvEstTime is emptied, so a recycled view shows no
                // earlier estimate.
                if (data.estTimeText.isNotEmpty()) {
                    // Bold the trailing time portion of the estimate
                    val style = SpannableStringBuilder(data.estTimeText)
                    // suffixLength is the count of trailing characters to bold, chosen by the 12-
                    // or 24-hour setting.
                    val suffixLength = if (userTimeFormat == Constants.USER_TIME_FORMAT_12) Constants.USER_TIME_FORMAT_12_BOLD_CHAR else Constants.USER_TIME_FORMAT_24_BOLD_CHAR
                    val spanEndIndex = style.length
                    // The bold span covers the last suffixLength characters; with a 20-character
                    // estimate and a suffix of N, it runs from 20 − N to 20.
                    val spanStartIndex = spanEndIndex - suffixLength
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    style.setSpan(
                        boldSpan,
                        spanStartIndex,
                        spanEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvEstTime.text = style
                } else tvEstTime.text = ""
                // Rows in this holder always have both allocation flags true, because
                // getItemViewType sends them here only then, so in the else branch tvStatus shows
                // exactly when considerAttendance is true.
                if ("sahajschooltrack".equals("satcopparent", true)) tvStatus.isGone = true
                else tvStatus.isGone =
                    if (data.considerAttendance) !data.isAllocateOnTrip || !data.isAllocateOnPoint else true

                // The same companion routine is used by live tracking's card, so both place icons
                // and the bus the same way.
                bindTripProgress(context, data, constraintCard, ivTripType, ivStart, ivPickup, ivEnd, ivBus,
                    TripStart, AtPoint, VisitedPoint)
                cvStudent.setOnClickListener {
                    onItemClick?.invoke(position, data)
                }

            }
        }
    }

}
