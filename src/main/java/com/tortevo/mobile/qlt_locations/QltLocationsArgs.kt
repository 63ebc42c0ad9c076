/*
 * Holds the training filter from the launch intent, null when the extra was not set.
 */
package com.tortevo.mobile.qlt_locations

class QltLocationsArgs(val trainingFilter: String?)
