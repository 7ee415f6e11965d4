/*
 * Pairs a recording's file name with its length as a Long.
 */
package com.galnero.myphone.clap.findphone.byclap.utils

data class Recording(val fileName: String, val recordingLength: Long)
