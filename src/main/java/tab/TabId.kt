package tab

/**
 * Types of the main tabs as the server names them in MainTab.type, in the order the old tab pager
 * showed them: home feed, service, activity, mine.
 */
enum class TabId {
    first,
    help,
    active,
    mine
}
