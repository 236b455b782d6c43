package math

import java.math.BigInteger

/** A pair of big numbers, such as a curve point's coordinates. */
data class BigIntegerPair(val x: BigInteger, val y: BigInteger)
