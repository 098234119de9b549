/*
 * Exposes a single navigation action with no arguments, wrapping its resource action id as
 * NavDirections for a navigation controller to follow.
 */
package welratec.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import welratec.btrackparent.R

class EditPointMapFragmentDirections private constructor() {
    companion object {
        fun actionEditPointMapFragmentToMapTypeBottomSheetDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_editPointMapFragment_to_mapTypeBottomSheetDialog)
    }
}
