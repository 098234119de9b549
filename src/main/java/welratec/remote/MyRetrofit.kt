/*
 * Builds and caches one Retrofit instance for the app. getInstance copies SessionHelper's stored
 * URL into BASE_URL on every call, but builds a client only while retrofit is null. setDefaultUrl
 * resets the stored URL and clears that cache, so the next getInstance builds against the default
 * URL. XmlConverterFactory is placed ahead of Gson so that ChannelStatusXML bodies are parsed as
 * XML.
 */
package welratec.remote

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import welratec.model.ChannelStatusXML
import welratec.global.SessionHelper
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

object MyRetrofit {
    var retrofit: Retrofit? = null
    private var gson: Gson? = null
    /** The app's default server; the setting welratec.server.url points it at another one. */
    private val DEFAULT_URL: String
        get() = System.getProperty("welratec.server.url") ?: "https://api.tracking.example/"
    /**
     * Starts as DEFAULT_URL, read when the object is first used. Each getInstance call then
     * overwrites it from SessionHelper.
     */
    var BASE_URL = DEFAULT_URL
    /** The live cameras' stream status page; the setting welratec.stream.status.url points it at another one. */
    val STREAM_STATUS_URL: String
        get() = System.getProperty("welratec.stream.status.url") ?: "http://203.0.113.10/stat"

    /**
     * The base URL is fixed when the Retrofit is built, so it is whatever SessionHelper held at
     * that moment. Later calls return the cached instance unchanged.
     */
    fun getInstance(mContext: Context): Retrofit {
        BASE_URL = SessionHelper(mContext).baseUrl
        if (retrofit == null) {
            if (gson == null) {
                gson = GsonBuilder().setLenient().create()
            }
            val okHttpClient = OkHttpClient.Builder()
            okHttpClient.readTimeout(60, TimeUnit.SECONDS)
            okHttpClient.connectTimeout(60, TimeUnit.SECONDS)
            // Retrofit tries converter factories in the order they are added. XmlConverterFactory
            // returns null for every type except ChannelStatusXML, which leaves all other types to
            // Gson.
            val builder = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(XmlConverterFactory)
                .addConverterFactory(GsonConverterFactory.create(gson!!))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build())
            retrofit = builder.build()
        }
        return retrofit!!
    }

    fun setDefaultUrl(mContext: Context) {
        val sessionHelper = SessionHelper(mContext)
        sessionHelper.baseUrl = DEFAULT_URL
        BASE_URL = DEFAULT_URL
        retrofit = null
    }
}

/** The stream status page (ChannelStatusXML) is XML; every other answer is JSON, left to Gson. */
private object XmlConverterFactory : Converter.Factory() {
    @Suppress("DEPRECATION")
    private val xml = SimpleXmlConverterFactory.createNonStrict()

    /**
     * Matches the exact class only, so a list or other wrapper of ChannelStatusXML still goes to
     * Gson. Request bodies are never converted here.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        if (type == ChannelStatusXML::class.java) xml.responseBodyConverter(type, annotations, retrofit) else null
}
