/*
 * Declares a package-wide log tag constant for log calls.
 */
package com.lorrevan.ubm.util

const val TAG = "BXAnalysisTag"
