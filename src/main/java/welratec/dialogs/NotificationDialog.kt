/*
 * Bottom sheet that shows the notification held in the application-wide live data, with its title,
 * body and student image. It also clears that value after showing it. The close button leaves
 * through the navigation controller, so the sheet must be shown as a navigation destination.
 */
package welratec.dialogs

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import welratec.btrackparent.databinding.DialogNotificationBinding
import welratec.extra.ImageHelper
import welratec.extra.VTSApplication
import welratec.widget.BaseBottomSheetFragment

class NotificationDialog : BaseBottomSheetFragment<DialogNotificationBinding>(DialogNotificationBinding::inflate){

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer follows the view's lifecycle, and null values are skipped because null is
        // the cleared state set below.
        VTSApplication.instance.mNotificationData.observe(viewLifecycleOwner){
            if(it != null){
                binding.tvTitle.text = it.title
                binding.tvMessage.text = it.body
                ImageHelper.loadChildImage(
                    requireContext(),
                    binding.ivStudentNotification,
                    "",
                    it.studentImageId.toString()
                )
                // Clear the value so the notification is shown only once
                VTSApplication.instance.mNotificationData.value = null
            }
        }

        // The sheet closes by navigating up rather than by calling dismiss.
        binding.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
