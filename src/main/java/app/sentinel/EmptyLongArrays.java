/*
 * Provides four separate zero-length long arrays as shared constants; each is a distinct object,
 * so == tells them apart.
 */
package app.sentinel;

public final class EmptyLongArrays {
    public static final long[] emptyLongsFirst = new long[0];
    public static final long[] emptyLongsSecond = new long[0];
    public static final long[] emptyLongsThird = new long[0];
    public static final long[] emptyLongsFourth = new long[0];
}
