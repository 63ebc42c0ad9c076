/*
 * Declares UpdateProfileArguments, a class with no properties or constructor parameters.
 */
package com.tortevo.mobile.my_profile.model

class UpdateProfileArguments
