/*
 * Runs MarsHostNetworkDepend against a local MockWebServer to check how it builds requests and
 * reports responses. String and stream requests both report status, headers and body. Params go
 * into the query string on GET and into the body otherwise, as JSON only for application/json and
 * as a form body for any other type. Failures come back as negative status codes with the
 * exception attached instead of being thrown.
 */
package com.bytedance.ies.xbridge.mars.runtime.depend

import com.bytedance.ies.xbridge.base.runtime.network.RequestMethod
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import network.HostRequest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MarsHostNetworkDependTest {
    /**
     * Port 0 lets the system pick a free port, which url() reads back.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val depend = MarsHostNetworkDepend()
    private val params = mapOf("a" to "1", "b" to "2")

    @After
    fun stop() = server.shutdown()

    /**
     * Waits at most five seconds, so a request that never arrives fails the test instead of
     * hanging it.
     */
    private fun taken() = server.takeRequest(5, TimeUnit.SECONDS)!!
    private fun url() = "http://127.0.0.1:${server.port}/p"

    @Test
    fun getSendsParamsAndHeaderAndReadsTheResponse() {
        server.enqueue(MockResponse().setResponseCode(201).addHeader("B-Head", "2").addHeader("A-Head", "1").setBody("ok"))
        val r = depend.requestForString(RequestMethod.GET, HostRequest(url(), params, mapOf("X-T" to "t")))
        val seen = taken()
        assertEquals("GET /p?a=1&b=2 t", "${seen.method} ${seen.path} ${seen.getHeader("X-T")}")
        assertEquals(201, r.getStatusCode())
        assertEquals("OK", r.getResponseMessage())
        // Headers come back in sorted name order, including the Content-Length the server adds for
        // the body.
        assertEquals(listOf("A-Head", "B-Head", "Content-Length"), r.getResponseHeaders().keys.toList())
        assertEquals("ok", r.getResponseBody())
        assertTrue(depend.getAPIParams().isEmpty())
    }

    @Test
    fun eachMethodSendsItsOwnMethodWithJsonOrFormBody() {
        // PUT without a type and DELETE with text/x both send the form body a=1&b=2; only
        // application/json gives a JSON object.
        for ((m, type) in listOf(RequestMethod.POST to "application/json", RequestMethod.PUT to null, RequestMethod.DELETE to "text/x")) {
            server.enqueue(MockResponse())
            depend.requestForString(m, HostRequest(url(), params, null, type))
            val seen = taken()
            assertEquals(m.name, seen.method)
            val body = seen.body.readUtf8()
            assertEquals(if (type == "application/json") "{\"a\":\"1\",\"b\":\"2\"}" else "a=1&b=2", body)
        }
    }

    @Test
    fun streamGivesStatusHeadersAndBody() {
        server.enqueue(MockResponse().setBody("stream"))
        val r = depend.requestForStream(RequestMethod.POST, HostRequest(url()))
        assertEquals("POST", taken().method)
        assertEquals(200, r.statusCode)
        assertEquals("6", r.responseHeaders["Content-Length"])
        assertEquals("stream", r.responseBody!!.use { it.readBytes().decodeToString() })
    }

    @Test
    fun timeoutAndRefusedGiveTheirCodes() {
        val client = OkHttpClient.Builder().readTimeout(1, TimeUnit.SECONDS).build()
        // Swaps the lazily created client, through its Kotlin delegate field, for one with a
        // one-second read timeout, so the NO_RESPONSE case fails quickly.
        MarsHostNetworkDepend::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }.set(depend, lazyOf(client))
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        val slow = depend.requestForString(RequestMethod.GET, HostRequest(url()))
        // A read timeout gives -1002 and keeps the SocketTimeoutException as the error.
        assertEquals(-1002, slow.getStatusCode())
        assertTrue(slow.getError() is SocketTimeoutException)
        // A port just opened and closed most likely has no listener, so connecting to it is
        // refused and gives -1001.
        val port = ServerSocket(0).use { it.localPort }
        val refused = depend.requestForStream(RequestMethod.GET, HostRequest("http://127.0.0.1:$port/"))
        assertEquals(-1001, refused.statusCode)
        assertTrue(refused.error is java.net.ConnectException)
    }
}
