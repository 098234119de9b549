/*
 * Maps unit names to speed or distance abbreviations; unknown names pass through unchanged.
 */
package welratec.extension

fun String.toSpeedUnit(): String = when (this) {
    "Kilometer" -> "km/h"
    "Mile" -> "mph"
    "Nautical mile" -> "nmph"
    else -> this
}

fun String.toDistanceUnit(): String = when (this) {
    "Kilometer" -> "km"
    "Mile" -> "mi"
    "Nautical mile" -> "nmi"
    else -> this
}
