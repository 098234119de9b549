/*
 * Plain mutable holder; every field starts at zero, false or empty.
 */
package welratec.model

class ArgumentItem {
    var id: Int = 0
    var status: Boolean = false
    var calendarTimeMillis: Long = 0
    var isFrom: String = ""
}
