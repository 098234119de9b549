/*
 * Lets the user edit three notification settings kept in helper: a master notification switch plus
 * sound and vibrate. onViewCreated copies the stored values into the switches and then starts
 * listening to them, and onCheckedChanged ties sound and vibrate to the master switch while the
 * sheet is open. Nothing is written back until Apply, which saves all three values and dismisses;
 * the close icon dismisses without saving.
 */
package welratec.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.btrackparent.R
import welratec.btrackparent.databinding.BottomSheetNotificationBinding
import welratec.widget.BaseBottomSheetFragment

class NotificationBottomSheetDialog :
    BaseBottomSheetFragment<BottomSheetNotificationBinding>(BottomSheetNotificationBinding::inflate),
    CompoundButton.OnCheckedChangeListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNotificationSwitchState()
        // Listeners are cleared before the state is restored so that restoring does not run
        // onCheckedChanged, which would force sound and vibrate on or off.
        binding.swSound.setOnCheckedChangeListener(null)
        binding.swVibrate.setOnCheckedChangeListener(null)
        binding.swNotification.setOnCheckedChangeListener(null)
        setNotificationSwitchState()
        // Attached only after the switches hold their stored values, so only user taps reach
        // onCheckedChanged.
        binding.swSound.setOnCheckedChangeListener(this)
        binding.swVibrate.setOnCheckedChangeListener(this)
        binding.swNotification.setOnCheckedChangeListener(this)
        binding.btnApply.setOnClickListener {
            helper.notificationSwitchState(binding.swNotification.isChecked)
            helper.isSound = binding.swSound.isChecked
            helper.isVibrate = binding.swVibrate.isChecked
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    private fun setNotificationSwitchState() {
        binding.swSound.isChecked = helper.isSound
        binding.swVibrate.isChecked = helper.isVibrate
        // With the master switch off, sound and vibrate show as off and disabled, whatever helper
        // stores for them.
        if (helper.switchState) {
            binding.swNotification.isChecked = true

        } else {
            binding.swSound.isEnabled = false
            binding.swVibrate.isEnabled = false
            binding.swSound.isChecked = false
            binding.swVibrate.isChecked = false
            binding.swNotification.isChecked = false
        }

    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Only the master switch is handled, and taps on sound or vibrate just change their own
        // state. Turning the master on enables and checks both, and turning it off disables and
        // clears both.
        when (compoundButton.id) {
            R.id.sw_notification -> if (isChecked) {
                binding.swSound.isEnabled = true
                binding.swVibrate.isEnabled = true
                binding.swSound.isChecked = true
                binding.swVibrate.isChecked = true

            } else {
                binding.swSound.isEnabled = false
                binding.swVibrate.isEnabled = false
                binding.swSound.isChecked = false
                binding.swVibrate.isChecked = false
            }
        }
    }
}
