/*
 * Saves the chosen language in the session and applies it to a Context. onAttach reads the stored
 * code and reapplies it. setLocale saves the code, makes it the JVM default Locale and returns a
 * Context configured with it. From API 24 (N) it builds a configuration context; on older versions
 * it updates the resources in place.
 */
package welratec.extra

import android.content.Context
import android.os.Build
import java.util.Locale
import welratec.global.SessionHelper

object LocaleHelper {
    fun onAttach(context: Context): Context {
        val lang: String? = getPersistedData(context)
        return setLocale(context, lang)
    }

    fun getLanguage(context: Context): String? {
        return getPersistedData(context)
    }

    fun setLocale(context: Context, language: String?): Context {
        persist(context, language)
        // On N and later the result is a new Context, so callers must use the returned value. The
        // older path returns the same context it was given.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) updateResources(context, language) else updateResourcesLegacy(context, language)
    }

    private fun getPersistedData(context: Context): String? {
        val session = SessionHelper(context)
        return session.appLanguage
    }

    private fun persist(context: Context, language: String?) {
        val session = SessionHelper(context)
        session.appLanguage = language!!
    }

    private fun updateResources(context: Context, language: String?): Context {
        // A null language becomes "", which gives a locale with no language.
        val locale = Locale(language ?: "")
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun updateResourcesLegacy(context: Context, language: String?): Context {
        var language : String? = language
        if (language == null) {
            language = ""
        }
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        // Layout direction is set only from API 17, the level at which setLayoutDirection is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale)
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
