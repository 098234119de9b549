/*
 * Shows the settings menu as a list of rows with an icon and a label, and opens the chosen
 * setting's own bottom sheet through navigation. onViewCreated installs the adapter, fills it
 * through addSettingData and then sets the click handler. The handler routes on the item's id to a
 * generated Directions action for the notification, language, map or school sheet. The sheet
 * cannot be dragged or cancelled from outside, and only the close icon dismisses it directly.
 */
package welratec.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.adapter.card.SettingAdapter
import welratec.btrackparent.BuildConfig
import welratec.btrackparent.R
import welratec.btrackparent.databinding.BottomSheetSettingBinding
import welratec.model.DefaultItem
import welratec.widget.BaseBottomSheetFragment

/**
 * A settings menu. Each item's id picks the navigation target, so the ids in addSettingData must
 * match the branches of the click handler.
 */
class SettingBottomSheetDialog :
    BaseBottomSheetFragment<BottomSheetSettingBinding>(BottomSheetSettingBinding::inflate) {

    /**
     * Created in onViewCreated, so a new adapter is made for each new view.
     */
    private lateinit var mSettingAdapter: SettingAdapter
    /**
     * Filled by addSettingData in display order: ids 1 to 3 every time, and id 4 only under the
     * build condition checked there.
     */
    private val mSettingData = ArrayList<DefaultItem>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSettingAdapter = SettingAdapter()
        binding.rvSetting.adapter = mSettingAdapter
        addSettingData()
        // An id that matches no branch does nothing when clicked.
        mSettingAdapter.setOnItemClick { _,model->
            when(model.id){
                1 ->{
                    findNavController().navigate(SettingBottomSheetDialogDirections.actionSettingBottomSheetDialogToNotificationBottomSheetDialog())
                }
                2 ->{
                    findNavController().navigate(SettingBottomSheetDialogDirections.actionSettingBottomSheetDialogToLanguageBottomSheetDialog())
                }
                3 ->{
                    findNavController().navigate(SettingBottomSheetDialogDirections.actionSettingBottomSheetDialogToMapBottomSheetDialog())
                }
                4 ->{
                    findNavController().navigate(SettingBottomSheetDialogDirections.actionSettingBottomSheetDialogToSchoolBottomSheetDialog())

                }
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    private fun addSettingData() {
        mSettingData.add(
            DefaultItem(
                1,
                getString(R.string.notification),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification)
            )
        )
        mSettingData.add(
            DefaultItem(
                2,
                getString(R.string.change_language),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_language)
            )
        )
        mSettingData.add(
            DefaultItem(
                3,
                getString(R.string.map),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_map)
            )
        )
        // The change-school row, id 4, is added only when the build's ACTIVATION_KEY equals "--",
        // ignoring case. Otherwise branch 4 of the click handler can never be reached.
        if (BuildConfig.ACTIVATION_KEY.equals("--", ignoreCase = true)) {
            mSettingData.add(
                DefaultItem(
                    4,
                    getString(R.string.change_school),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_school_setting)
                )
            )
        }
        // The whole list is handed to the adapter in one call, after every row has been built.
        mSettingAdapter.addData(mSettingData)
    }

}
