/*
 * There are only two values, so an exhaustive when covers both.
 */
package enums

/**
 * Direction of a line's route: outward (DEPARTURE) or return (ARRIVAL).
 */
enum class DirectionType {
    DEPARTURE,
    ARRIVAL
}
