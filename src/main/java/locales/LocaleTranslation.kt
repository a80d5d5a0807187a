/*
 * Pairs a locale with an optional translator name, compared by value.
 */
package locales

import localization.LocaleInfo

internal data class LocaleTranslation(val locale: LocaleInfo, val translatorName: String?)
