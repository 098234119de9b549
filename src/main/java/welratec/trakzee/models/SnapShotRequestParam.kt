package welratec.trakzee.models

/**
 * A dashcam snapshot request, published as JSON to the camera service's MQTT topic; the camera
 * answers on topicName.
 */
class SnapShotRequestParam {
    var requestTime: String = ""
    var imeiNo: String = ""
    var channelNo: String = ""
    var cameraType: String = ""
    var deviceType: String = ""
    var modelId: String = ""
    var videoType: String = ""
    var topicName: String = ""
}
