package welratec.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Provides the `store` from the Activity that hosts the Fragment. */
internal class ActivityViewModelStoreProvider(
  public val fragment: Fragment
) : Function0<ViewModelStore> {
  /**
   * requireActivity throws if the Fragment is not attached to an Activity.
   */
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
