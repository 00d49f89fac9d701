/*
 * Groups the Android permissions the app asks for into three sets, storage with camera, location
 * and phone calls, each paired with its own request code.
 */
package com.norvavan.theantsgo.tool

import android.Manifest

object PermissionUtils {
    /**
     * The codes differ so that a permission-result callback can tell which of the three sets a
     * response belongs to.
     */
    const val REQUEST_CODE_QR_CODE_PERMISSIONS = 1
    const val REQUEST_CALL_PERMISSIONS = 2
    const val REQUEST_LOC_PERMISSION = 3
    private val perms =  arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    private val loc = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private val callPhone = arrayOf(Manifest.permission.CALL_PHONE)

    fun getPerms(): Array<String> = perms
    fun getLoc(): Array<String> = loc
    fun getCallPhone(): Array<String> = callPhone
}
