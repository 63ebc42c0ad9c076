/*
 * Declares an empty class with no members or behaviour of its own.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel

class LatestWorkoutItemViewModel
