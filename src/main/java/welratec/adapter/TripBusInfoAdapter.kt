/*
 * Lists the buses of one schedule, showing each bus number, its validity range and an emergency
 * tag when flagged. Tapping a row opens a bottom sheet with the school number and the driver's
 * name, number and licence. Tapping a number there opens the phone dialer through moveToDialer.
 * addData supplies both the bus list and the single school number that every dialog from this
 * adapter shows.
 */
package welratec.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayDriverInfoDialogBinding
import welratec.btrackparent.databinding.LayScheduleBusItemBinding
import welratec.model.TripItem.TripInfo.ScheduleInfo.BusInfo

class TripBusInfoAdapter(private val mContext: Context) :
    RecyclerView.Adapter<TripBusInfoAdapter.ViewHolder>() {

    private var busInfoList: ArrayList<BusInfo> = arrayListOf()
    private var driverDialog: Dialog? = null
    private var schoolNum = ""

    class ViewHolder(val binding: LayScheduleBusItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayScheduleBusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val objBusInfo = busInfoList[position]

        holder.binding.tvBusNum.text = objBusInfo.busNum
        // The opening bracket is added to the label and the closing one to validTo, so the three
        // views read together as "( validity from to )".
        holder.binding.lblValidity.text = "( " + mContext.getString(R.string.validity)
        holder.binding.tvValidityFrom.text = objBusInfo.validFrom
        holder.binding.tvValidityTo.text = objBusInfo.validTo + " )"

        // Visibility is set in both cases because recycled holders would otherwise keep the tag
        // from a previous emergency bus.
        if (objBusInfo.isEmergency) {
            holder.binding.tvEmergencyBus.visibility = View.VISIBLE
        } else {
            holder.binding.tvEmergencyBus.visibility = View.GONE
        }

        holder.binding.layScheduleBus.setOnClickListener {
            showDriverInfoDialog(objBusInfo)
        }
    }

    override fun getItemCount(): Int {
        return busInfoList.size
    }

    /**
     * Builds a new bottom sheet on every tap and stores it in driverDialog; the OK button
     * dismisses whatever dialog that field holds when it is pressed.
     */
    private fun showDriverInfoDialog(busInfo: BusInfo) {
        driverDialog = BottomSheetDialog(mContext,R.style.AppBottomSheetDialogTheme)
        val binding = LayDriverInfoDialogBinding.inflate(LayoutInflater.from(mContext))
        val mDialog = driverDialog!!
        with(mDialog) {
            // The title feature must be requested before setContentView, since Android rejects
            // feature requests once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background leaves only the inflated layout visible around the
            // sheet's content.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(binding.root)
        }

        with(binding) {
            tvSchoolNum.text = schoolNum
            tvDriverName.text = busInfo.driverName
            tvDriverNum.text = busInfo.driverContactNo
            tvDriverLicense.text = busInfo.licenceNo

            // The number is read from the view at click time, so the dialer gets exactly the text
            // shown, including "--" when there is none.
            tvSchoolNum.setOnClickListener {
                moveToDialer(tvSchoolNum.text.toString())
            }

            tvDriverNum.setOnClickListener {
                moveToDialer(tvDriverNum.text.toString())
            }

            btnDialogOk.setOnClickListener {
                driverDialog!!.dismiss()
            }
        }
        with(mDialog) {
            setCancelable(true)
            show()
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call. An empty number
     * or "--", in any letter case, shows a toast instead. For example, "--" gives the toast, while
     * "12345" opens the dialer with tel:12345.
     */
    private fun moveToDialer(number: String) {
        Intent(Intent.ACTION_DIAL).also {
            if (number.isNotEmpty() && !number.equals("--", true)) {
                it.data = Uri.parse("tel:$number")
                mContext.startActivity(it)
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.no_number), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The school number applies to the dialog of every row, not to a single bus.
     */
    fun addData(infoArrayList: ArrayList<BusInfo>, schoolNum: String) {
        this.busInfoList = infoArrayList
        this.schoolNum = schoolNum
        notifyDataSetChanged()
    }
}
