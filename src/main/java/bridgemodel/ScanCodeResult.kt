package bridgemodel

/** The scanned text and the code the scanner reported with it. */
class ScanCodeResult {
    var result: String = ""
    var code: Int = 0

    fun toMap(): Map<String, Any> = linkedMapOf("result" to result, "code" to code)
}
