/*
 * Declares an empty class with no properties or methods.
 */
package com.tortevo.mobile.core.api.model

class ClubVisitFeedbackRequest
