package dalnelio.result

/**
 * The result of a call that only reports success: it carries no data.
 */
class DefaultResultModel {
    fun toMap(): Map<String, Any?> = emptyMap()
}
