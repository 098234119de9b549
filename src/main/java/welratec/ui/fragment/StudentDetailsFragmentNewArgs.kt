/*
 * Converts the student details screen's single optional StudentInfo argument to and from a Bundle.
 * Both directions use the key "studentInfo".
 */
package welratec.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import welratec.model.StudentInfo

data class StudentDetailsFragmentNewArgs(
  public val studentInfo: StudentInfo? = null
) : NavArgs {
  /**
   * Parcelable is checked before Serializable. If StudentInfo is neither, the Bundle comes back
   * without the key.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(StudentInfo::class.java)) {
      result.putParcelable("studentInfo", this.studentInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(StudentInfo::class.java)) {
      result.putSerializable("studentInfo", this.studentInfo as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StudentDetailsFragmentNewArgs {
      // Setting the class loader lets the Bundle rebuild StudentInfo objects stored in it.
      bundle.classLoader = StudentDetailsFragmentNewArgs::class.java.classLoader
      val __studentInfo : StudentInfo?
      if (bundle.containsKey("studentInfo")) {
        if (Parcelable::class.java.isAssignableFrom(StudentInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(StudentInfo::class.java)) {
          // A key that is present but holds null gives null. For example, fromBundle on an empty
          // Bundle returns StudentDetailsFragmentNewArgs(null) through the else branch.
          __studentInfo = bundle.get("studentInfo") as StudentInfo?
        } else {
          throw UnsupportedOperationException(StudentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __studentInfo = null
      }
      return StudentDetailsFragmentNewArgs(__studentInfo)
    }
  }
}
