package welratec.base

/** The map that the app draws on: Google Maps or osmdroid. */
enum class MapProvider {
    MAP_PROVIDER_GOOGLE,
    MAP_PROVIDER_OSM
}
