/*
 * Holds one export's file name and its four JSON text sections.
 */
package jalnerex.importexport

data class JalnerexExport(
    val fileName: String,
    val jalnerexPlayerJson: String,
    val jalnerexPlayerGameJson: String,
    val jalnerexGameJson: String,
    val preferencesJson: String
)
