package timing

/**
 * A reading taken from a time source.
 */
interface TimeMark
