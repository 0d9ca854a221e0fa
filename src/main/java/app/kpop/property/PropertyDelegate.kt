package app.kpop.property

/**
 * Marker interface for property delegates.
 */
interface PropertyDelegate<T, V>
