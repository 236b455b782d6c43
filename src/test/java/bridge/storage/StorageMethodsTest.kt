/*
 * Checks the storage bridge methods' param parsing and result wrapping, with each execute backed
 * by one shared insertion-ordered map. Set stores the data object as a plain map, get and info
 * read it back, and remove drops a key.
 */
package bridge.storage

import app.bridge.params.*
import app.dalnelio.model.ParamReaderImpl
import app.dalnelio.params.toObjectMap
import app.dalnelio.result.StorageOperationResult
import bridge.*
import com.bytedance.ies.xbridge.XBridgePlatformType
import org.junit.*
import org.junit.Assert.*

class StorageMethodsTest {
    // linkedMapOf keeps insertion order, so info's key list reads a then b.
    val items = linkedMapOf<String, Any>()
    // A StorageOperationResult is expected to come back as success with an empty data map.
    val done = res(1, data = emptyMap<Int, Int>())
    val set = object : SetStorageItemMethod() {
        override fun execute(params: KeyDataPayload, callback: SetStorageItemCallback, type: XBridgePlatformType) {
            // getMap followed by toObjectMap turns the nested params object into a plain Kotlin
            // map, so get later replies with n mapped to 1.
            items[params.key] = params.data.getMap()!!.toObjectMap()
            callback.onSuccess(StorageOperationResult())
        }
    }
    val get = object : StorageItemMethod() {
        override fun execute(params: KeyPayload, callback: StorageItemCallback, type: XBridgePlatformType) =
            callback.onSuccess(DataPayload().also { it.data = items[params.key] })
    }
    val info = object : StorageInfoMethod() {
        override fun execute(params: ParamReaderImpl, callback: StorageInfoCallback, type: XBridgePlatformType) =
            callback.onSuccess(KeysPayload().also { it.keys = items.keys.toList() })
    }
    val remove = object : RemoveStorageItemMethod() {
        override fun execute(params: KeyQuery, callback: RemoveStorageItemCallback, type: XBridgePlatformType) {
            items.remove(params.key)
            callback.onSuccess(StorageOperationResult())
        }
    }

    @Test fun storesItems() {
        assertEquals(done, call(set, """{"key":"a","data":{"n":1}}"""))
        // An empty data object is still accepted and stored under b.
        call(set, """{"key":"b","data":{}}""")
        assertEquals(res(1, data = mapOf("keys" to listOf("a", "b"))), call(info))
        assertEquals(res(1, data = mapOf("data" to mapOf("n" to 1))), call(get, """{"key":"a"}"""))
        assertEquals(done, call(remove, """{"key":"a"}"""))
        assertEquals(setOf("b"), items.keys)
    }

    @Test fun badKeyOrDataFails() {
        // An empty key, a missing key and a set without data each fail with code -3.
        assertEquals(res(-3), call(get, """{"key":""}"""))
        assertEquals(res(-3), call(remove))
        assertEquals(res(-3), call(set, """{"key":"a"}"""))
    }
}
