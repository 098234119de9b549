package welratec.model

/** A language that the app offers: its code for the locale and the server, and its shown name. */
data class AppLanguageItem(
    val languageCode: String,
    val languageName: String
)
