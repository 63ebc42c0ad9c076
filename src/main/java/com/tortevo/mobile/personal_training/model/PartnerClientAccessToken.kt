/*
 * Declares PartnerClientAccessToken, a class with no properties or constructor parameters.
 */
package com.tortevo.mobile.personal_training.model

class PartnerClientAccessToken
