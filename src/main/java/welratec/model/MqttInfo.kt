/*
 * Holds MQTT connection settings read from JSON by Gson; every field maps to a snake_case key and
 * stays null when that key is absent.
 */
package welratec.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MqttInfo(
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("server_ip")
    var serverIp: String? = null,
    @SerializedName("server_port")
    var serverPort: String? = null,
    @SerializedName("username")
    var username: String? = null,
) :Serializable
