package app.channel.core.ui.page.mine.entry

/**
 * The entries of the older mine page's entry groups; MineTypeClickHandler decides what a click on
 * each one opens.
 */
enum class MineEntryType {
    InviteFriends,
    Scanner,
    CitiesWithPlan,
    OpenBankAccount,
    Settings
}
