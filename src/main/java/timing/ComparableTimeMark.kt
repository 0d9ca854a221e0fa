package timing

/**
 * A time mark that can be compared with other comparable time marks.
 */
interface ComparableTimeMark : TimeMark, Comparable<ComparableTimeMark>
