package app.dialog

/** The input type of SingleLineDialog's text field, picked by position. */
enum class Capitalization {
  TEXT_CAP_WORDS,
  URI,
  PASSWORD,
  EMAIL,
  NUMBER_SIGNED,
  NUMBER,
  NUMBER_SIGNED_DECIMAL,
  NUMBER_DECIMAL,
}
