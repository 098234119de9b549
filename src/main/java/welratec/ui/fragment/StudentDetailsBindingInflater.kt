/*
 * Wraps FragmentStudentDetailsBinding.inflate as a three-argument function object, so code
 * expecting a Function3 can build this binding.
 */
package welratec.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import welratec.btrackparent.databinding.FragmentStudentDetailsBinding

/** The `inflate` method of a ViewBinding class. */
internal object StudentDetailsBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentStudentDetailsBinding> {
  /**
   * All three arguments go straight through to the binding's inflate method.
   */
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): FragmentStudentDetailsBinding = FragmentStudentDetailsBinding.inflate(inflater, parent, attachToParent)
}
