/*
 * The three values a shared challenge result's text is filled in from.
 */
package com.evtalor.gameday.domain.model

data class LeaderboardMessage(val homeClubName: String, val userRanking: Int, val machineLabel: String)
