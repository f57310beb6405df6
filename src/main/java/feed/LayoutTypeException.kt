package feed

/**
 * Thrown into a feed list's paging when the server answers with a layout type other than the one
 * the list was built for; the list is then rebuilt for [returnedLayoutType].
 */
class LayoutTypeException(
    val requestedLayoutType: String,
    val returnedLayoutType: String
) : Exception("layout type $requestedLayoutType requested, $returnedLayoutType returned")
