package network

/** A request the host sends: the URL, its params (query or body), headers and content type. */
class HostRequest(
    private val url: String,
    private val params: Map<String, String>? = null,
    private val headers: Map<String, String>? = null,
    private val contentType: String? = null
) {
    fun getUrl() = url
    fun getParams() = params
    fun getHeaders() = headers
    fun getContentType() = contentType
}
