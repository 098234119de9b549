/*
 * Lists the schedule of the trip currently selected in the activity-scoped MainViewModel and sets
 * the screen title to that trip's name.
 */
package welratec.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import welratec.adapter.ScheduleAdapter
import welratec.btrackparent.databinding.FragmentAllScheduleListBinding
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseFragment

class AllScheduleListFragment : BaseFragment<FragmentAllScheduleListBinding>(FragmentAllScheduleListBinding::inflate) {
    private val mMainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each
        // emitted trip builds a fresh adapter instead of refilling the previous one.
        mMainViewModel.mSelectedTripInfo.observe(viewLifecycleOwner) {
            val adapter = ScheduleAdapter(it)
            binding.rvScheduleList.adapter = adapter
            adapter.addAll(it.scheduleInfo)
            setTitle(it.tripName)
        }
    }
}
