package event

/**
 * The push registration id changed; open web pages sync it again.
 */
class JPushIdChangedEvent
