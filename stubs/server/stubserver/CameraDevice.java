// Stand-in for the dashcams, which are devices: it answers the app's snapshot requests, published on the MQTT topic
// /SnapshotCameraServices, on the reply topic that each request names. The picture and the answer come from the stub
// server (StubServer.snapshot), which stores the picture and serves it.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import static java.nio.charset.StandardCharsets.UTF_8;

final class CameraDevice implements MqttCallback {
    static final String REQUEST_TOPIC = "/SnapshotCameraServices";
    private final StubServer server;
    private final MqttAsyncClient client;

    CameraDevice(StubServer server, String brokerUrl, String user, String password) throws MqttException {
        this.server = server;
        client = new MqttAsyncClient(brokerUrl, MqttAsyncClient.generateClientId(), new MemoryPersistence());
        client.setCallback(this);
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(user);
        options.setPassword(password.toCharArray());
        client.connect(options).waitForCompletion(5000);
        client.subscribe(REQUEST_TOPIC, 1).waitForCompletion(5000);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        try {
            JsonObject request = JsonParser.parseString(new String(message.getPayload(), UTF_8)).getAsJsonObject();
            JsonObject reply = server.snapshot(request);
            client.publish(request.get("topicName").getAsString(), new MqttMessage(reply.toString().getBytes(UTF_8)));
        } catch (RuntimeException | MqttException e) {
            System.out.println("Camera: request not answered: " + e);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    void close() {
        try {
            client.disconnect().waitForCompletion(2000);
            client.close();
        } catch (MqttException ignored) {
        }
    }
}
