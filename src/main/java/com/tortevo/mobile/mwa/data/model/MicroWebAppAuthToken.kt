/*
 * Holds an access token string, empty when none is supplied.
 */
package com.tortevo.mobile.mwa.data.model

class MicroWebAppAuthToken(val accessToken: String = "")
