package app.dalnelio.result

/**
 * A result a method hands back to the page; fieldNames lists the keys its map can hold.
 */
abstract class Payload {
    abstract fun fieldNames(): List<String>
}
