/*
 * Holds the barcode format to expect and whether scanning is on, which defaults to QR_CODE and
 * off.
 */
package com.evtalor.wlp.check_in.presentation.common.camera

import com.google.zxing.BarcodeFormat

data class ScanCodeCameraState(
    val expectedFormat: BarcodeFormat = BarcodeFormat.QR_CODE,
    val scanningEnabled: Boolean = false
)
