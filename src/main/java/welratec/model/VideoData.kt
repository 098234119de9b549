/*
 * Holds a camera setup as Gson decodes it from JSON, for instance from getVideoData's answer: type
 * and model ids, a channel count, server addresses and camera features. The class has a
 * no-argument constructor, so each key missing from the JSON leaves the default shown here.
 */
package welratec.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoData : Serializable {

    @SerializedName("camera_type_id")
    @Expose
    var cameraTypeId: Int = 0

    @SerializedName("device_model_id")
    @Expose
    var deviceModelId: Int = 0

    /**
     * Gson reads either key spelling, but writes total_chanel when serializing.
     */
    @SerializedName(value = "total_chanel", alternate = ["total_channel"])
    @Expose
    var totalChannel: Int = 0

    @SerializedName("broadcast_url")
    @Expose
    var broadcastUrl: String = ""

    @SerializedName("receiver_url")
    @Expose
    var receiverUrl: String = ""

    /**
     * Gson reads either key spelling, but writes streaming_server_ip when serializing.
     */
    @SerializedName(value = "streaming_server_ip", alternate = ["streaming_serevre_ip"])
    @Expose
    var streamingServer: String = ""

    @SerializedName("storage_server_ip")
    @Expose
    var storageServer: String = ""

    @SerializedName("camera_type_name")
    @Expose
    var cameraTypeName: String = ""

    @SerializedName("device_type")
    @Expose
    var deviceType: String = ""

    @SerializedName("camera_feature_ids")
    @Expose
    var cameraFeatureIds: String = ""

    @SerializedName("camera_feature")
    @Expose
    var cameraFeature: ArrayList<CameraFeature> = ArrayList()

    var videoUrl: String = ""
    var channelNumber: String = ""
    var channelTitle: String = ""
    var isSelected: Boolean = true

    class CameraFeature : Serializable {
        @SerializedName("feature_id")
        @Expose
        var featureId: Int = 0

        @SerializedName("feature_name")
        @Expose
        var featureName: String = ""
    }
}
