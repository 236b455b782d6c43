package codec

object StringCodec {
    /** Hex text, two digits a byte, to its bytes; "" gives no bytes. */
    @JvmStatic
    fun decode(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "odd hex length: $hex" }
        return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
