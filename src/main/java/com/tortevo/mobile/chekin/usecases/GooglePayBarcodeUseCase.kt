/*
 * An empty interface and an injectable implementation, both without members.
 */
package com.tortevo.mobile.chekin.usecases

import javax.inject.Inject

interface IGooglePayBarcodeUseCase

class GooglePayBarcodeUseCase @Inject constructor() : IGooglePayBarcodeUseCase
