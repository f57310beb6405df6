package event

/**
 * An action for open pages, named by type; MainActivity posts "sign" for its EXTRA_ACTION and the
 * web page hears it in BrowserFragment.onSignEvent.
 */
data class ActionEvent(val type: String?)
