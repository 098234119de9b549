package welratec.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Provides the `factory` from the Activity that hosts the Fragment. */
internal class ActivityViewModelFactoryProvider(
  public val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  /**
   * Pairs with the Activity's store, so ViewModels are shared across its Fragments. Throws when
   * detached.
   */
  override fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}
