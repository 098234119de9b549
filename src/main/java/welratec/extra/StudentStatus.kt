/*
 * Names where a student is: in the bus, at school or at home.
 */
package welratec.extra

enum class StudentStatus {
    IN_BUS,AT_SCHOOL,AT_HOME
}
