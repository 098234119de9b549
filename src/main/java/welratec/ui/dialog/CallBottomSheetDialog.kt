/*
 * Shows a bottom sheet listing the phone entries passed in as navigation arguments, and tapping
 * one opens the dialer with that number filled in. The arguments are read in onViewCreated, copied
 * into a list and handed to the adapter. The back button and taps outside the sheet don't close
 * it, so the close icon is the way out.
 */
package welratec.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.adapter.card.CallAdapter
import welratec.btrackparent.databinding.BottomSheetCallBinding
import welratec.model.DefaultItem
import welratec.widget.BaseBottomSheetFragment

class CallBottomSheetDialog : BaseBottomSheetFragment<BottomSheetCallBinding>(BottomSheetCallBinding::inflate) {


    private var mCallData: ArrayList<DefaultItem>? = ArrayList()

    private lateinit var mCallAdapter: CallAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mCallAdapter = CallAdapter()

        arguments?.let { bundle ->
            val args = CallBottomSheetDialogArgs.fromBundle(bundle)
            // If the bundle has no callList, or it is null, mCallData becomes null and the adapter
            // gets no rows; with no arguments at all it stays an empty list.
            mCallData = args.callList?.toCollection(ArrayList())
        }
        mCallData?.let { mCallAdapter.addData(it) }

        binding.rvSetting.adapter = mCallAdapter

        mCallAdapter.setOnItemClick { _, data ->

            val dialIntent =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.phoneNo))
            // ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so no
            // call permission is needed.
            startActivity(dialIntent)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).setCancelable(false)
    }
}
