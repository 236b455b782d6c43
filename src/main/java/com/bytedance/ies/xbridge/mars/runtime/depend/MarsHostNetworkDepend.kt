/*
 * Implements the host network dependency with OkHttp. requestForString turns a HostRequest into an
 * OkHttp request, runs it synchronously on a shared lazy client and wraps the outcome in
 * ResponseResult. requestForStream goes through the same path and differs only in exposing the
 * body as a byte stream instead of a string. Failures do not propagate out of requestForString:
 * the exception and a negative code are stored in the result. Headers, content type and params
 * come from the HostRequest, and the method decides whether params go into the URL query or the
 * request body.
 */
package com.bytedance.ies.xbridge.mars.runtime.depend

import app.dalnelio.json.JsonConverter
import network.HostRequest
import network.StreamResponse
import network.StringResponse
import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend
import com.bytedance.ies.xbridge.base.runtime.network.RequestMethod
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Host network depend to meet the basic network requirements of users
 */
class MarsHostNetworkDepend : IHostNetworkDepend {
    override fun requestForStream(method: RequestMethod, request: HostRequest): StreamResponse {
        // Built and sent by requestForString; the body is left unread for the caller to stream.
        val result = requestForString(method, request) as ResponseResult
        return StreamResponse(result.getStatusCode(), result.getResponseHeaders(), result.bodyStream(), result.getError())
    }

    /**
     * Wraps either a returned Response or a failure. The code stays 0 when the call returned and
     * is negative when it threw, and the getters use this to choose their values.
     */
    private class ResponseResult(
        private val response: Response?,
        private val code: Int,
        private val error: Exception?
    ) : StringResponse() {
        override fun getResponseMessage(): String {
            // The message is given only when the call returned (code 0); a failed call gives an
            // empty string.
            return if (code == 0) response?.message().orEmpty() else ""
        }

        override fun getError(): Throwable? {
            return error
        }

        override fun getStatusCode(): Int? {
            // A returned response reports its HTTP status; a failed call reports the stored -1001
            // or -1002.
            return if (response != null) response.code() else code
        }

        override fun getResponseHeaders(): LinkedHashMap<String, String> {
            // Each header name maps to the single value that Headers.get returns, so repeated
            // headers collapse into one entry, in the order names() yields.
            val headers = LinkedHashMap<String, String>()
            response?.headers()?.let { nonNullHeaders ->
                for (name in nonNullHeaders.names()) {
                    headers[name] = nonNullHeaders.get(name) ?: ""
                }
            }
            return headers
        }

        override fun getResponseBody(): String? {
            // Null when the call failed or the response has no body. Reading the body as a string
            // consumes it, so use either this or bodyStream on a given response, not both.
            return response?.body()?.string()
        }

        fun bodyStream() = response?.body()?.byteStream()
    }

    /**
     * Built on first use and reused by every call on this instance. Connect, read and write are
     * each limited to 30 seconds.
     */
    @get:JvmName("client") private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    fun getClient(): OkHttpClient {
        return client
    }

    override fun getAPIParams(): Map<String, Any> {
        return emptyMap()
    }

    override fun requestForString(method: RequestMethod, request: HostRequest): StringResponse {
        val requestBuilder = Request.Builder()
        // The content type is sent as a header, and for PUT, DELETE and POST it also selects the
        // body format below.
        request.getContentType()?.let { contentType ->
            requestBuilder.addHeader("Content-Type", contentType)
        }
        request.getHeaders()?.let { headers ->
            for ((key, value) in headers) {
                // addHeader appends, so a Content-Type entry in the headers map is sent alongside
                // the one added above rather than replacing it.
                requestBuilder.addHeader(key, value)
            }
        }
        when (method) {
            RequestMethod.GET -> {
                // Params are joined as key=value with "&", each URL-encoded. For example, {a=1,
                // b=2} on "u" gives "u?a=1&b=2". With no params the URL still ends in "?".
                var paramStr = ""
                request.getParams()?.let { params ->
                    paramStr = params.map { param -> "${URLEncoder.encode(param.key, "UTF-8")}=${URLEncoder.encode(param.value, "UTF-8")}" }
                        .joinToString("&")
                }
                val fullUrl = "${request.getUrl()}?${paramStr}"
                requestBuilder.get().url(fullUrl)
            }

            RequestMethod.PUT -> {
                // Only the exact string "application/json" selects a JSON body built from the
                // params map, which is an empty object when params are null. Any other or missing
                // content type sends the params form-encoded.
                val postBody = if (request.getContentType() == "application/json") {
                    RequestBody.create(
                        MediaType.parse("application/json"),
                        JsonConverter.toJson(request.getParams() ?: emptyMap<String, String>()).toString()
                    )
                } else {
                    val formBuilder = FormBody.Builder()
                    request.getParams()?.let { params ->
                        for ((key, value) in params) {
                            formBuilder.add(key, value)
                        }
                    }
                    formBuilder.build()
                }
                requestBuilder.url(request.getUrl()).put(postBody)
            }

            RequestMethod.DELETE -> {
                // Same body choice as PUT, sent with a DELETE.
                val postBody = if (request.getContentType() == "application/json") {
                    RequestBody.create(
                        MediaType.parse("application/json"),
                        JsonConverter.toJson(request.getParams() ?: emptyMap<String, String>()).toString()
                    )
                } else {
                    val formBuilder = FormBody.Builder()
                    request.getParams()?.let { params ->
                        for ((key, value) in params) {
                            formBuilder.add(key, value)
                        }
                    }
                    formBuilder.build()
                }
                requestBuilder.url(request.getUrl()).delete(postBody)
            }

            RequestMethod.POST -> {
                // Same body choice as PUT, sent with a POST.
                val postBody = if (request.getContentType() == "application/json") {
                    RequestBody.create(
                        MediaType.parse("application/json"),
                        JsonConverter.toJson(request.getParams() ?: emptyMap<String, String>()).toString()
                    )
                } else {
                    val formBuilder = FormBody.Builder()
                    request.getParams()?.let { params ->
                        for ((key, value) in params) {
                            formBuilder.add(key, value)
                        }
                    }
                    formBuilder.build()
                }
                requestBuilder.url(request.getUrl()).post(postBody)
            }
        }
        // Stays 0 unless execute throws.
        var code = 0
        var response: Response? = null
        var error: Exception? = null
        try {
            // execute blocks the calling thread until the response arrives or a timeout fires.
            response = getClient().newCall(requestBuilder.build()).execute()
        } catch (e: Exception) {
            // A timeout maps to -1002 and any other exception to -1001. For example, a read taking
            // over 30 seconds gives -1002 with a null response.
            code = if (e is SocketTimeoutException) {
                -1002
            } else {
                -1001
            }
            error = e
        }
        // The response is null exactly when the error is set.
        return ResponseResult(response, code, error)
    }
}
