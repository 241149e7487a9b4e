/*
 * Two pages that announcements can target, each with a fixed id string.
 */
package enums

/** A page that announcements can target; pageId matches the announcement's pageid. */
enum class PageType(val pageId: String) {
    MAIN("p0"),
    ANNOUNCEMENTS("p1"),
}
