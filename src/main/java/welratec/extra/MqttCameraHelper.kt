/*
 * Wraps one Paho Android MQTT client whose broker address and credentials come from MQTT settings
 * stored in SessionHelper, and reports its lifecycle to an OnConnectionCallback. The client is
 * built once in init, and only when those settings parse and MQTT is enabled; otherwise the
 * connect, publish and subscribe calls do nothing. connect() must succeed before incoming messages
 * are handled, because observerConnection() installs the message callback only then. Teardown runs
 * as a chain: unSubscribeToTopic, then on success disconnectClient, then on success
 * unregisterResources. Along the way mDisconnectByUser tells the lost-connection callback whether
 * the drop was requested.
 */
package welratec.extra

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import welratec.global.SessionHelper
import welratec.model.MqttInfo
import welratec.model.SnapShotResponse
import java.util.UUID
import welratec.remote.ApiResponse

class MqttCameraHelper(private val context: Context,private val onConnectionCallback: OnConnectionCallback) {

    private var mClientId: String? = null
    private var mMqttAndroidClient: MqttAndroidClient? = null
    private var mqttConnectOptions: MqttConnectOptions? = null
    /**
     * Holds the same listener as the constructor argument, and every event is delivered through
     * this field.
     */
    private var mOnConnectionCallback: OnConnectionCallback? = null
    /**
     * Set true only by disconnectClient and reset by connect, so onConnectionLost can tell a
     * requested disconnect from a dropped one.
     */
    private var mDisconnectByUser = false

    /**
     * Replaced by a random UUID on every successful connect, and stays empty until the first one.
     */
    var mSessionId = ""

    init {
        mSessionId = ""
        mOnConnectionCallback = onConnectionCallback
        val helper = SessionHelper.getInstance(context)
        val info = Gson().fromJson<MqttInfo>(helper.rabbitMqttInfo, MqttInfo::class.java)
        // With no parsed settings or MQTT disabled, the client and options stay null, so later
        // calls on them have no effect.
        if (info != null && helper.isMqttEnable) {
            val finalServerUrl = info.serverIp + ":" + info.serverPort
            mClientId = MqttClient.generateClientId()
            mMqttAndroidClient = MqttAndroidClient(
                context,
                TCP_PREFIX + finalServerUrl,
                mClientId
            )
            mqttConnectOptions = MqttConnectOptions()
            // A missing username or password falls back to an empty string rather than null.
            mqttConnectOptions?.setUserName(info.username ?: "")
            mqttConnectOptions?.password =
                (info.password ?: "").toCharArray()
        }
    }

    fun connect() {
        try {
            mDisconnectByUser = false
            // When the client was never built, nothing runs here, so neither onSuccess nor
            // onFailure fires and the listener hears nothing.
            mMqttAndroidClient?.connect(mqttConnectOptions)
                ?.setActionCallback(object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        mSessionId = UUID.randomUUID().toString()
                        Log.d(TAG, "Connection Success")
                        mOnConnectionCallback?.onConnectionSuccess()
                        // The message and connection-lost callback is installed only after a
                        // successful connect.
                        observerConnection()
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        exception?.printStackTrace()
                        Log.d(TAG, "Connection Fail")
                        mOnConnectionCallback?.onConnectionFail(exception)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions thrown synchronously by connect reach the listener through the same
            // failure path as asynchronous failures.
            mOnConnectionCallback?.onConnectionFail(e)
        }

    }

    fun isConnected() = mMqttAndroidClient?.isConnected ?: false


    private fun observerConnection() {
        mMqttAndroidClient?.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                Log.d(TAG, "Connection Lost" + cause?.localizedMessage)
                if (mMqttAndroidClient != null) {
                    // Passes on mDisconnectByUser, which is true only if disconnectClient ran
                    // since the last connect.
                    mOnConnectionCallback?.onConnectionLost(mDisconnectByUser)
                }
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                Log.d(TAG, "Message Arrived")
                // The payload is decoded as UTF-8, and each message on any topic is parsed as an
                // ApiResponse of SnapShotResponse; the TypeToken keeps the generic argument that a
                // plain class literal would lose.
                message?.payload?.decodeToString()?.let {
                    val response = Gson().fromJson<ApiResponse<SnapShotResponse>>(
                        it,
                        object : TypeToken<ApiResponse<SnapShotResponse>>() {}.type
                    )
                    mOnConnectionCallback?.onNewMessageReceived(response)
                    Log.d(TAG, it)
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {

            }

        })
    }

    fun publishMessage(topicName: String, payload: String) {
        Log.d("MQTT", "Publish Message")
        // toByteArray encodes the payload as UTF-8, and the quality of service is left at the
        // MqttMessage default.
        val message = MqttMessage(payload.toByteArray())
        mMqttAndroidClient?.publish(topicName, message)
    }

    fun subscribeToTopic(topicName: String) {
        // Subscribes with QoS 1 (at-least-once delivery); the outcome is only logged and is not
        // passed to the listener.
        mMqttAndroidClient?.subscribe(topicName, 1, context, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Log.d("MQTT", "Subscribe")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Log.d("MQTT", "Subscribe Fail")
            }
        })
    }

    @Throws(MqttException::class)
    fun unSubscribeToTopic(topicName: String) {
        // A successful unsubscribe also disconnects the whole client, so any other subscriptions
        // end with it.
        mMqttAndroidClient?.unsubscribe(topicName, context, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Log.d("MQTT", "Unsubscribe")
                disconnectClient()
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Log.d("MQTT", "Fail Unsubscribe")
            }
        })
    }

    /** Disconnects, then lets go of the Android client's service binding and receiver. */
    private fun disconnectClient() {
        // Set before disconnecting so that the connectionLost report treats the drop as requested.
        mDisconnectByUser = true
        mMqttAndroidClient?.disconnect()?.setActionCallback(object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Log.d("MQTT", "Disconnect Client")
                mMqttAndroidClient?.unregisterResources()
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Log.d("MQTT", "Fail Disconnect Client")
            }
        })
    }

    companion object {
        private var TAG = "MqttCameraHelper"
        private const val TCP_PREFIX = "tcp://"
    }

    /**
     * A screen receives four kinds of events here: success, failure with its cause, loss with the
     * requested-disconnect flag, and each parsed message.
     */
    interface OnConnectionCallback {
        fun onConnectionSuccess()
        fun onConnectionFail(exception: Throwable?)
        fun onConnectionLost(disconnectByUser: Boolean)
        fun onNewMessageReceived(response: ApiResponse<SnapShotResponse>)
    }
}
