/*
 * Holds key strings for the clap and session number preferences.
 */
package com.galnero.myphone.clap.findphone.byclap.utils

object ConstantsSP {

    const val prefskeyclap: String = "prefs_key_clap"
    const val prefs_sessionno: String = "prefs_sessionno"
}
