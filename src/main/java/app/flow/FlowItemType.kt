package app.flow

/**
 * The tracked entries of the home feed and mine tabs; FlowTracker sends the entry's name as the
 * event key.
 */
enum class FlowItemType {
    ViewMainPage,
    MainBannerItem,
    MainBonusItem,
    MainBonusMore,
    MainKingKong,
    MainLargeKingKong,
    MainPlatformNewsItem,
    MainPlatformNewsMore,
    MainServiceNetworkItem,
    MainServiceNetworkMore,
    MainFlowTab,
    MainFlowItem,
    ViewMinePage,
    MineTopMessageCenter,
    MineCustomerService,
    MineCash,
    MinePoints,
    MineOrder,
    MineService,
    MineFunctions,
    MineCalendarAddVehicle,
    MineCalendarDetectVehicle,
    MineCalendarReadFullReport,
}
