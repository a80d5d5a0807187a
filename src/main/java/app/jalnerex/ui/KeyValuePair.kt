package app.jalnerex.ui

/**
 * Holds a key and a JalnerexPreferences value; neither may be null.
 */
class KeyValuePair(val key: gg.a_2, val value: JalnerexPreferences)
