package app.dalnelio.result

/**
 * The outcome of a storage write or removal: success itself is the answer, so the map is empty.
 */
class StorageOperationResult : Payload() {

    override fun fieldNames(): List<String> = emptyList()

    companion object OperationParser {
        @JvmStatic
        fun toMap(result: StorageOperationResult): Map<String, Any> = linkedMapOf()
    }
}
