/*
 * Immutable status value that pairs student and bus status text with whether a trip is assigned.
 */
package welratec.model

data class StatusItem(
    val studentStatus: String,
    val busStatus: String,
    val isTripAssigned: Boolean,
)
