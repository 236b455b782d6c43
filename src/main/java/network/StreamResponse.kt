package network

import java.io.InputStream

/** A response whose body is left as a stream for the caller to read and close. */
class StreamResponse(
    val statusCode: Int?,
    val responseHeaders: LinkedHashMap<String, String>,
    val responseBody: InputStream?,
    val error: Throwable?
)
