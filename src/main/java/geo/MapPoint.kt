/*
 * Subclasses supply both coordinates; the base class holds no state.
 */
package geo

/**
 * An item placed on the map by its coordinates.
 */
abstract class MapPoint {
    abstract val latitude: Double
    abstract val longitude: Double
}
