/*
 * Holds fixed text constants and fixed pairs of large numbers, and turns text into pairs of
 * non-negative BigIntegers. Each pair field is built once at class initialization by pairOf, which
 * decodes both strings through decodeUnsigned.
 */
package app.crypto;

import java.math.BigInteger;

import codec.StringCodec;

import math.BigIntegerPair;

public class CurveConstants {

    /**
     * Decodes x before y, so a failure on x ends the call before y is read.
     */
    public static BigIntegerPair pairOf(String x, String y) {

        return new BigIntegerPair(
            decodeUnsigned(x),
            decodeUnsigned(y)
        );

    }

    /**
     * Each string field is a compile-time constant, so other classes copy its value when compiled
     * and must be recompiled after it changes.
     */
    public static final String firstValue =
        ""
            + "";

    public static final String secondValue =
        ""
            + "";

    public static final String thirdValue =
        ""
            + "";

    public static final String fourthValue =
        ""
            + "";

    public static final String fifthValue =
        ""
            + "";

    public static final String sixthValue =
        ""
            + "";

    public static final String seventhValue =
        ""
            + "";

    public static final String eighthValue =
        ""
            + "";

    public static final String ninthValue =
        ""
            + "";

    public static final String tenthValue =
        ""
            + "";

    public static final String eleventhValue =
        ""
            + "";

    public static final String twelfthValue =
        ""
            + "";

    public static final String thirteenthValue =
        ""
            + "";

    public static final String fourteenthValue =
        ""
            + "";

    // Decodes the text to bytes and reads them as a non-negative number
    public static BigInteger decodeUnsigned(String hex) {
        // Signum 1 reads the bytes as a big-endian magnitude, so byte 0xFF gives 255 rather than
        // -1, and bytes 0x01 0x00 give 256.
        return new BigInteger(1, StringCodec.decode(hex));
    }

    /**
     * If decoding throws here, class initialization fails with ExceptionInInitializerError and
     * later uses of the class fail too.
     */
    public static final BigIntegerPair firstPair = pairOf("",
            "");
    public static final BigIntegerPair secondPair = pairOf("",
            "");
    public static final BigIntegerPair thirdPair = pairOf("",
            "");
    public static final BigIntegerPair fourthPair = pairOf("",
            "");
    public static final BigIntegerPair fifthPair = pairOf("",
            "");
    public static final BigIntegerPair sixthPair = pairOf("",
            "");
    public static final BigIntegerPair seventhPair = pairOf("",
            "");

}
