package app.shared.core.tab

/**
 * The tabs of the old tab pager (TabFragment), in pager order: home feed, service, activity, mine
 * (the order tab.TabId keeps). A tab's ordinal is its page index.
 */
enum class MainTab {
    FIRST,
    HELP,
    ACTIVE,
    MINE
}
