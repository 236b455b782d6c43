package network

/** A response whose body is read as text. */
abstract class StringResponse {
    abstract fun getStatusCode(): Int?
    abstract fun getResponseMessage(): String
    abstract fun getResponseHeaders(): LinkedHashMap<String, String>
    abstract fun getResponseBody(): String?
    abstract fun getError(): Throwable?
}
