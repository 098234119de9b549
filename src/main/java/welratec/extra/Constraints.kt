/*
 * Names the four sides (top, bottom, start, end) as enum constants.
 */
package welratec.extra

enum class Constraints {
    TOP, BOTTOM, START, END
}
