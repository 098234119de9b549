/*
 * Plain immutable value holding one notification's title, body, time and an integer student image
 * id.
 */
package welratec.model

data class NotificationModel(
    val title: String,
    val body: String,
    val time: String,
    val studentImageId: Int
)
