/*
 * Checks that CurveConstants reads hex strings as non-negative numbers, so a leading 0x80 byte
 * stays positive, and that seventhPair is the pair of zeros.
 */
package app.crypto

import java.math.BigInteger
import math.BigIntegerPair
import org.junit.Assert.assertEquals
import org.junit.Test

class CurveConstantsTest {
    @Test
    fun decodesHexAsUnsignedNumbers() {
        assertEquals(BigIntegerPair(BigInteger.valueOf(255), BigInteger.valueOf(256)), CurveConstants.pairOf("ff", "0100"))
        assertEquals(BigInteger.valueOf(0x80ff), CurveConstants.decodeUnsigned("80ff"))
        assertEquals(BigIntegerPair(BigInteger.ZERO, BigInteger.ZERO), CurveConstants.seventhPair)
    }
}
