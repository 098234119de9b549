package welratec.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.BottomSheetDelayedBinding
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseBottomSheetFragment

/**
 * How current the bus's position on live tracking is: the server's time range message, the last
 * update and, when the data came in late, that it was delayed. Reads the trip that live tracking
 * holds in the activity's view model.
 */
class DelayedBottomSheetDialog :
    BaseBottomSheetFragment<BottomSheetDelayedBinding>(BottomSheetDelayedBinding::inflate) {

    private val mMainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mMainViewModel.mStudentTripData.value as? Result.Success)?.data?.tripInfo?.vehicleInfo?.let { vehicle ->
            binding.tvTitle.text = vehicle.timeRangeMessage
            var message = getString(R.string.last_update_at, vehicle.updateTime)
            if (vehicle.isDataDelayed) message += "\n" + getString(R.string.data_delayed_updated)
            binding.tvMessage.text = message
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
