/*
 * Declares an empty class with no members or behaviour of its own.
 */
package com.tortevo.mobile.checkin_access_card.model

class VerificationTan
