/*
 * Declares a fragment that inflates the new dashboard binding through BaseFragment and holds a
 * fragment-scoped MainViewModel delegate, adding nothing beyond the base view setup.
 */
package welratec.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import welratec.btrackparent.databinding.FragmentDashBoardNewBinding
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseFragment

class HistoryFragmentNew :
    BaseFragment<FragmentDashBoardNewBinding>(FragmentDashBoardNewBinding::inflate) {

    private val mMainViewModel: MainViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
