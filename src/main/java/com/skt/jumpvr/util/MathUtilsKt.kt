package com.skt.jumpvr.util

/**
 * 값이 범위 안에 있는지 확인함.
 *
 * @receiver 확인하고 자 하는 값
 * @param min 범위 시작 값
 * @param max 범위 마지막 값
 * @return 확인 결과
 */
fun Long.inRange(min:Long, max:Long) : Boolean {
    // Both bounds are inclusive, e.g. 5.inRange(5, 10) is true; if min > max it is always false.
    return this<=max && this>=min
}

/**
 * 값이 범위 안에 없는지 확인함.
 *
 * @receiver 확인하고 자 하는 값
 * @param min 범위 시작 값
 * @param max 범위 마지막 값
 * @return 확인 결과
 */
fun Long.outOfRange(min:Long, max:Long) : Boolean {
    // Exact negation of inRange: 11.outOfRange(5, 10) is true, 10 is not.
    return this<min || this>max
}

/**
 * 최대 공약수 값 가져오는 것.
 *
 * @param a 확인하고자 하는 값1
 * @param b 확인하고자 하는 값2
 * @return 최대 공약수값
 */
fun gcd(a: Int, b: Int): Int {
    // Euclid's recursion, e.g. gcd(12, 18) -> gcd(18, 12) -> gcd(12, 6) -> gcd(6, 0) = 6; gcd(0,
    // 0) returns 0.
    return if (b!=0) gcd(b, a%b) else a
}
