package welratec.ui.fragment

import androidx.fragment.app.Fragment

/** Uses the Fragment itself as the ViewModel owner. */
internal class FragmentOwnerProvider(
  public val fragment: Fragment
) : Function0<Fragment> {
  /**
   * Returns the same Fragment on every call, with no lookup.
   */
  override fun invoke(): Fragment = fragment
}
