/*
 * Subclasses PublishEventMethod without changes, so it handles publish calls exactly like it.
 */
package dalnelio.event

@Deprecated(message = "Class renamed due to spelling")
class PublishEventMethodAlias : PublishEventMethod()
