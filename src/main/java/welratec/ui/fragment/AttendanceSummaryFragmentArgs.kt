/*
 * Holds the seven arguments for the attendance summary screen and converts them to and from a
 * Bundle, using keys that match the property names. toBundle writes every value. fromBundle reads
 * each key back and falls back to the same defaults the constructor declares when a key is absent.
 * A toBundle then fromBundle round trip therefore yields an equal object.
 */
package welratec.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

data class AttendanceSummaryFragmentArgs(
  val studentName: String = "0",
  val studentOrVehilceId: String = "0",
  val startTimeMillis: Long = 0L,
  val endTimeMillis: Long = 0L,
  val currentTimeMillis: Long = 0L,
  val isRfidAvailable: Boolean = true,
  val isAttendanceConsider: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("studentName", this.studentName)
    result.putString("studentOrVehilceId", this.studentOrVehilceId)
    result.putLong("startTimeMillis", this.startTimeMillis)
    result.putLong("endTimeMillis", this.endTimeMillis)
    result.putLong("currentTimeMillis", this.currentTimeMillis)
    result.putBoolean("isRfidAvailable", this.isRfidAvailable)
    result.putBoolean("isAttendanceConsider", this.isAttendanceConsider)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AttendanceSummaryFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel its contents with this
      // module's classes.
      bundle.classLoader = AttendanceSummaryFragmentArgs::class.java.classLoader
      val __studentName : String?
      if (bundle.containsKey("studentName")) {
        __studentName = bundle.getString("studentName")
        if (__studentName == null) {
          throw IllegalArgumentException("Argument \"studentName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __studentName = "0"
      }
      val __studentOrVehilceId : String?
      if (bundle.containsKey("studentOrVehilceId")) {
        __studentOrVehilceId = bundle.getString("studentOrVehilceId")
        if (__studentOrVehilceId == null) {
          throw IllegalArgumentException("Argument \"studentOrVehilceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __studentOrVehilceId = "0"
      }
      val __startTimeMillis : Long
      // getLong already returns 0L for a missing key, so this branch only keeps the default
      // visible beside the others.
      if (bundle.containsKey("startTimeMillis")) {
        __startTimeMillis = bundle.getLong("startTimeMillis")
      } else {
        __startTimeMillis = 0L
      }
      val __endTimeMillis : Long
      if (bundle.containsKey("endTimeMillis")) {
        __endTimeMillis = bundle.getLong("endTimeMillis")
      } else {
        __endTimeMillis = 0L
      }
      val __currentTimeMillis : Long
      if (bundle.containsKey("currentTimeMillis")) {
        __currentTimeMillis = bundle.getLong("currentTimeMillis")
      } else {
        __currentTimeMillis = 0L
      }
      val __isRfidAvailable : Boolean
      // Here the containsKey check changes the result, because getBoolean would return false for a
      // missing key while the declared default is true. An empty Bundle therefore gives
      // isRfidAvailable true.
      if (bundle.containsKey("isRfidAvailable")) {
        __isRfidAvailable = bundle.getBoolean("isRfidAvailable")
      } else {
        __isRfidAvailable = true
      }
      val __isAttendanceConsider : Boolean
      if (bundle.containsKey("isAttendanceConsider")) {
        __isAttendanceConsider = bundle.getBoolean("isAttendanceConsider")
      } else {
        __isAttendanceConsider = true
      }
      // The arguments are positional and must follow the constructor's declared order.
      return AttendanceSummaryFragmentArgs(__studentName, __studentOrVehilceId, __startTimeMillis,
          __endTimeMillis, __currentTimeMillis, __isRfidAvailable, __isAttendanceConsider)
    }
  }
}
