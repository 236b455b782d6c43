/*
 * Exercises BridgeParams, a typed view over a JSON object string, together with ParamReader's
 * lenient getters and JsonConverter's conversions. One shared fixture holds one value of each JSON
 * type, with an explicit null under h and a null inside a nested array. Typed opt getters return
 * their default on a type mismatch instead of converting, while ParamReader truncates numbers, and
 * conversion to maps, lists and JSON leaves nulls out.
 */
package app.dalnelio.params

import app.dalnelio.json.JsonConverter
import app.dalnelio.model.ParamReader
import com.bytedance.ies.xbridge.h_2
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BridgeParamsTest {
    private val params = BridgeParams("""{"a":1,"b":2.9,"c":"x","d":true,"e":{"f":[1,null,"g"]},"h":null}""")

    @Test
    fun readsEachValueByItsJsonType() {
        assertEquals(listOf(h_2.Int, h_2.Number, h_2.String, h_2.Boolean, h_2.Map, h_2.Null),
            listOf("a", "b", "c", "d", "e", "h").map { params.getType(it) })
        // a holds the integer 1, yet optDouble returns the -1.0 default, and below optInt gives -1
        // for 2.9: neither getter widens nor narrows between Int and Number.
        assertEquals(-1.0, params.optDouble("a", -1.0), 0.0)
        assertEquals(2.9, params.optDouble("b"), 0.0)
        assertEquals(-1, params.optInt("b", -1))
        assertEquals("x", params.optString("c"))
        assertEquals("", params.optString("missing"))
        assertEquals(true, params.optBoolean("d"))
        // The null inside the nested array is dropped, leaving [1, "g"].
        assertEquals(listOf(1, "g"), params.optMap("e")!!.optArray("f")!!.toObjectList())
    }

    @Test
    fun paramReaderTruncatesNumbersAndRejectsOtherTypes() {
        // Unlike optInt, ParamReader.getInt truncates 2.9 to 2, and a string under c gives back
        // the default 7.
        assertEquals(2, ParamReader.getInt(params, "b", 0))
        assertEquals(1, ParamReader.getInt(params, "a", 0))
        assertEquals(7, ParamReader.getInt(params, "c", 7))
        assertEquals(5, ParamReader.getInt(params, "missing", 5))
        assertEquals(true, ParamReader.getBoolean(params, "d"))
        assertNull(ParamReader.getBoolean(params, "a"))
        assertEquals(2L, ParamReader.getLong(params, "b"))
        // A value beyond Int range still reads back whole as a Long.
        assertEquals(1700000000000L, ParamReader.getLong(BridgeParams("""{"t":1700000000000}"""), "t"))
        assertNull(ParamReader.getLong(params, "c"))
    }

    @Test
    fun objectMapAndJsonLeaveNullsOut() {
        val expected = mapOf("a" to 1, "b" to 2.9, "c" to "x", "d" to true, "e" to mapOf("f" to listOf(1, "g")))
        assertEquals(expected, params.toObjectMap())
        val json = JsonConverter.toJsonObject(params)
        assertEquals(expected.keys, json.keys().asSequence().toSet())
        assertEquals("[1,\"g\"]", json.getJSONObject("e").getJSONArray("f").toString())
        // jsonObjectToMap converts only the top level, so the nested object comes back as a
        // JSONObject and not as a map.
        val map = JsonConverter.jsonObjectToMap(JSONObject("""{"n":2,"o":{"p":1}}"""))
        assertEquals(2, map["n"])
        assertEquals(1, (map["o"] as JSONObject).getInt("p"))
        assertEquals(listOf(1, "q"), JsonConverter.jsonArrayToList(JSONArray("""[1,"q"]""")))
    }
}
