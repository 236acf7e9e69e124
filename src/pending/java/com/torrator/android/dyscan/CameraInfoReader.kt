/*
 * Reads camera2 characteristics of a CameraX camera through Camera2CameraInfo and turns the
 * enumerated ones into readable strings. Absent values are replaced with defaults, and everything
 * is packed into one CameraInfoHolder together with the three current CameraConfig values. The
 * method returns nothing; its result is left in the shared CameraConfig.cameraInfo field,
 * replacing any earlier value.
 */
package com.torrator.android.dyscan

import android.annotation.SuppressLint
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build

import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.Camera

object CameraInfoReader {
    /**
     * Camera2CameraInfo is opt-in interop API, so the lint opt-in error is suppressed here.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun readCameraInfo(camera: Camera) {
        val camera2CameraInfo = Camera2CameraInfo.from(camera.cameraInfo)
        val hardwareLevelInt = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        // Stays "not_found" when the level is present but matches none of the five branches; for
        // example, LEVEL_3 becomes "level_3".
        var hardwareLevelStr = "not_found"
        hardwareLevelInt?.let{
            when(hardwareLevelInt) {
                CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED -> hardwareLevelStr = "limited"
                CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY -> hardwareLevelStr = "legacy"
                CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL -> hardwareLevelStr = "full"
                CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEVEL_3 -> hardwareLevelStr = "level_3"
                CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL -> hardwareLevelStr = "external"
            }
        } ?: run {
            // Reached only when the characteristic itself is missing.
            hardwareLevelStr = "null"
        }
        val capabilities = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        // True only when the capability list contains BACKWARD_COMPATIBLE; an absent list gives false.
        val isBackwardsCompatible = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)?.toList()?.contains(
            CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
        ) ?: false
        // A missing value becomes 0f when the holder is built.
        val minimumFocusDistance = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE)
        // Same scheme as the hardware level: an unmatched calibration keeps "not_found", while a
        // missing one is replaced below.
        var focusDistanceCalibrationStr =  "not_found"
        camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION)?.let {
            when (it) {
                CameraMetadata.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_UNCALIBRATED ->focusDistanceCalibrationStr = "uncalibrated"
                CameraMetadata.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_APPROXIMATE -> focusDistanceCalibrationStr = "approximate"
                CameraMetadata.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_CALIBRATED -> focusDistanceCalibrationStr = "calibrated"
            }
        } ?: run {
            focusDistanceCalibrationStr = ""
        }
        val activeArraySizeRect = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        // True only if the available stabilization modes include ON; a missing list gives false.
        val hasOpticalStabilization = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION)?.toList()?.contains(
            CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON) ?: false
        val maxRegionsAf = camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
        // INFO_VERSION exists only from API 28, so older devices get a fixed marker string; on
        // newer devices a null result becomes an empty string in the holder.
        val version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.INFO_VERSION)
        } else {
            "not_supplied_sdk_28+_only"
        }
        activeArraySizeRect?.toString()

        // Null characteristics get fixed defaults here, namely an empty capability array, an empty
        // Rect and zero AF regions, so the holder's fields are never null.
        CameraConfig.cameraInfo = CameraInfoHolder(
            hardwareLevel = hardwareLevelStr,
            capabilities = capabilities ?: IntArray(0),
            isBackwardCompatible = isBackwardsCompatible,
            minimumFocusDistance = minimumFocusDistance ?: 0f,
            focusDistanceCalibration = focusDistanceCalibrationStr,
            activeArraySize = activeArraySizeRect ?: Rect(),
            hasOpticalStabilization = hasOpticalStabilization,
            maxRegionsAf = maxRegionsAf ?: 0,
            version = version ?: "",
            config1 = CameraConfig.currentConfig1,
            config2 = CameraConfig.currentConfig2,
            config3 = CameraConfig.currentConfig3
        )
    }
}
