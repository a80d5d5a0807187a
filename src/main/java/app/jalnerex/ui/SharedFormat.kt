/*
 * A single top-level value, built once from a ConfigurationBlock and reused.
 */
package app.jalnerex.ui

import config.ConfigurationBlock

val sharedFormat: sg.n_2 = sg.o_2.a(ConfigurationBlock(4))
