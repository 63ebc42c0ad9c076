/*
 * Declares IAuthorizationUseCase, an interface with no members.
 */
package com.tortevo.mobile.login.usecases

interface IAuthorizationUseCase
