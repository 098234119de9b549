package welratec.model

/** The school server that an activation key names (getToConnectStatus). */
data class ActivationItem(
    val servername: String? = null,
    val ipaddress: String? = null,
    val senderid: String? = null,
    val serverurl: String = ""
)
