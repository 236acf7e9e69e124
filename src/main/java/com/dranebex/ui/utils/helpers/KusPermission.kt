/*
 * Checks whether the app's manifest requests a permission and whether that permission is currently
 * granted, for the camera and audio recording. The declaration check reads the package's requested
 * permissions through PackageManager. The grant check goes through ContextCompat. Both private
 * helpers return false instead of throwing when a lookup fails.
 */
package com.dranebex.ui.utils.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dranebex.core.utils.log.KusLog

internal object KusPermission {
    private fun isPermissionDeclared(context: Context, permission: String): Boolean {
        val packageManager = context.packageManager
        return try {
            val packageInfo =
                packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            // The `?.isEmpty() != false` test is true for both a null array and an empty one, so
            // either case counts as not declared.
            if (packageInfo == null || packageInfo.requestedPermissions == null || packageInfo.requestedPermissions?.isEmpty() != false
            ) {
                false
            } else {
                // This is an exact string comparison against each requested permission name.
                listOf(*packageInfo.requestedPermissions!!).contains(permission)
            }
        } catch (exception: PackageManager.NameNotFoundException) {
            // If the own package cannot be found, the error is logged and the permission is
            // treated as not declared.
            KusLog.kusLogError("Error finding permission $permission :", exception)
            false
        }
    }

    private fun hasSelfPermission(context: Context, permission: String): Boolean {
        return try {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } catch (e: RuntimeException) {
            false
        }
    }

    fun isCameraPermissionDeclared(context: Context): Boolean {
        return isPermissionDeclared(context, Manifest.permission.CAMERA)
    }

    fun isCameraPermissionAvailable(context: Context): Boolean {
        return hasSelfPermission(context, Manifest.permission.CAMERA)
    }

    fun checkAudioPermission(context: Context): Boolean {
        return hasSelfPermission(context, Manifest.permission.RECORD_AUDIO)
    }

}
