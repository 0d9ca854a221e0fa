/*
 * Declares one read-only integer property for implementers to supply.
 */
package app.model

interface NumberProvider {
    val number: Int
}
