/*
 * An injectable class implementing a marker interface; neither has members.
 */
package com.tortevo.mobile.register.usecases

import javax.inject.Inject

interface IHomeClubTimeZoneUseCase

class HomeClubTimeZoneUseCase @Inject constructor() : IHomeClubTimeZoneUseCase
