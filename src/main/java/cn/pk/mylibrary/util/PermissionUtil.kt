/*
 * Checks runtime permissions for location, audio recording, camera and storage. When something is
 * missing, it shows an explanation popup and starts a PermissionX request at the same time. Each
 * request method returns true only when everything it checks is already held. It returns false as
 * soon as it has started a popup, a request or a settings screen, so false means "not yet" and
 * callers should check again later. With isExternal set on Android R or later, all-files access
 * (Environment.isExternalStorageManager) is also required; that access is granted through the
 * system settings screen, opened with request code 100. The location overloads differ only by host
 * type and report a full grant through the permissionType callback.
 */
package cn.pk.mylibrary.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.pk.mylibrary.popup.PermissionPopup1
import cn.pk.mylibrary.popup.PermissionPopup2

import com.permissionx.guolindev.PermissionX

/**
 * Holds no fields. Each call builds its own popup and PermissionX request, so repeated calls each
 * create a new popup and nothing carries over between calls.
 */
object PermissionUtil {

    /**
     * 判断位置权限是否打开
     * @return 返回false，表示未授权
     */
    fun hasPermissionLocation(context: Context): Boolean {
        // Whatever Utils.hasPermissions reports for the fine and coarse pair becomes the result
        // directly. No popup or request is ever started here, so this is a pure check.
        val hasPermissions = Utils.hasPermissions(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (!hasPermissions) {
            return false
        }
        return true
    }

    /**
     * 录音权限
     * 返回true表示有权限，返回false表示没有权限
     */
    fun record(
        activity: FragmentActivity,
        title: String,
        des: String,
        isExternal: Boolean
    ): Boolean {
        // Becomes true when the request popup must be shown. Every branch assigns it exactly once,
        // which the val requires before the check further down.
        val isPermission: Boolean
        // isExternal adds the all-files-access requirement only on Android R and later. Below R,
        // or when isExternal is false, RECORD_AUDIO alone decides the result.
        if (isExternal) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                )
                // Two flags give three outcomes. If audio is held but all-files access is not, the
                // code jumps to the settings popup. Otherwise the flag is true if either is
                // missing. Example: access granted and audio missing gives false || true = true,
                // so a request starts. Both held gives false, and the method returns true.
                isPermission = if (!Environment.isExternalStorageManager() && hasPermissions) {
                    isExternalStorageManagerRecord(activity)
                    // This return leaves the whole function from inside the if-expression. No
                    // runtime request popup is shown in this case, and the caller gets false while
                    // the PermissionPopup2 is on screen.
                    return false
                } else !Environment.isExternalStorageManager() || !hasPermissions
            } else {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                )
                // Below R all-files access does not exist, so even with isExternal true the flag
                // only reflects whether audio is missing.
                isPermission = !hasPermissions
            }
        } else {
            val hasPermissions = Utils.hasPermissions(
                activity,
                Manifest.permission.RECORD_AUDIO
            )
            // With isExternal false, the Android version plays no part and only RECORD_AUDIO is
            // checked.
            isPermission = !hasPermissions
        }
        // The explanation popup is shown at the same moment the system dialog is requested. The
        // request callback dismisses it whatever the user answered.
        if (isPermission) {
            val popup = PermissionPopup1(activity)
            popup.setPopupGravity(48)
            popup.showPopupWindow()
            // Title and description are set after showPopupWindow, so the texts are applied to a
            // popup that is already visible.
            popup.settitle(title)
            popup.setcount(des)
            // The confirm button only closes the popup. It neither starts nor repeats the request,
            // which is already running.
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }
            })
            // PermissionX delivers the result asynchronously, so this method has returned false
            // before the user answers. The granted and denied lists are ignored; only allGranted
            // matters.
            PermissionX.init(activity)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .request { allGranted, _, _ ->
                    popup.dismiss()
                    if (allGranted) {
                        if (isExternal) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // This handles the case where audio and all-files access were both
                                // missing. Once audio is granted, the settings screen opens
                                // directly, without the PermissionPopup2 explanation used at the
                                // early return. Example: on R+, with isExternal true and neither
                                // held, the code requests audio, the user grants it, and this
                                // branch runs.
                                if (!Environment.isExternalStorageManager()) {
                                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    // The package: URI points the settings screen at this app's
                                    // own entry, using whatever AppUtils.getPackageName returns.
                                    intent.data = Uri.parse("package:" + AppUtils.getPackageName(activity))
                                    // Every settings launch in this object uses request code 100,
                                    // so a host handling onActivityResult sees the same code
                                    // whichever method opened the screen.
                                    activity.startActivityForResult(intent, 100)
                                }
                            }
                        }
                    }
                }
            // false here means a prompt is pending, not that the permission was refused.
            return false
        }
        // Reached only when every checked permission is already held, plus all-files access where
        // it is required.
        return true
    }


    /**
     * 相机,写读权限
     */
    fun cameraWriteRead(
        activity: FragmentActivity,
        title: String,
        des: String,
        isExternal: Boolean
    ): Boolean {
        // Same decision flow as record, except that CAMERA, WRITE_EXTERNAL_STORAGE and
        // READ_EXTERNAL_STORAGE are checked together and must all be held.
        val isPermission: Boolean
        if (isExternal) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // Example: on R+ with isExternal true, if all three runtime permissions are held
                // but all-files access is not, the PermissionPopup2 is shown and false is
                // returned. If any one runtime permission is missing, the request popup is shown
                // instead.
                isPermission = if (!Environment.isExternalStorageManager() && hasPermissions) {
                    // This uses the isExternalStorageManager variant that sets no message, so no
                    // popup text comes from this code.
                    isExternalStorageManager(activity)
                    return false
                } else !Environment.isExternalStorageManager() || !hasPermissions
            } else {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                isPermission = !hasPermissions
            }
        } else {
            val hasPermissions = Utils.hasPermissions(
                activity,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            isPermission = !hasPermissions
        }
        if (isPermission) {
            val popup = PermissionPopup1(activity)
            popup.setPopupGravity(48)
            popup.showPopupWindow()
            popup.settitle(title)
            popup.setcount(des)
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }
            })
            // The requested set matches the checked set. A true allGranted therefore means a
            // repeat call would pass, apart from all-files access where that is required.
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, _, _ ->
                    popup.dismiss()
                    if (allGranted) {
                        if (isExternal) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // After the runtime grant, a missing all-files access sends the
                                // user straight to settings, with no explanation popup.
                                if (!Environment.isExternalStorageManager()) {
                                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.data =
                                        Uri.parse("package:" + AppUtils.getPackageName(activity))
                                    activity.startActivityForResult(intent, 100)
                                }
                            }
                        }
                    }
                }
            return false
        }
        return true
    }

    /**
     * 拍摄,存储,录音
     */
    fun cameraWriteReadRecord(
        activity: FragmentActivity,
        title: String,
        des: String,
        isExternal: Boolean
    ): Boolean {
        // Same flow as cameraWriteRead, with RECORD_AUDIO as a fourth required permission.
        val isPermission: Boolean
        if (isExternal) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
                isPermission = if (!Environment.isExternalStorageManager() && hasPermissions) {
                    // The message-less popup is used here too, not the audio-specific one from
                    // isExternalStorageManagerRecord.
                    isExternalStorageManager(activity)
                    return false
                } else !Environment.isExternalStorageManager() || !hasPermissions
            } else {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
                isPermission = !hasPermissions
            }
        } else {
            val hasPermissions = Utils.hasPermissions(
                activity,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            isPermission = !hasPermissions
        }
        if (isPermission) {
            val popup = PermissionPopup1(activity)
            popup.setPopupGravity(48)
            popup.showPopupWindow()
            popup.settitle(title)
            popup.setcount(des)
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }
            })
            // The request lists the permissions in a different order from the check. allGranted
            // covers the whole set, so the order does not change the outcome.
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, _, _ ->
                    popup.dismiss()
                    if (allGranted) {
                        if (isExternal) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.data =
                                        Uri.parse("package:" + AppUtils.getPackageName(activity))
                                    activity.startActivityForResult(intent, 100)
                                }
                            }
                        }
                    }
                }
            return false
        }
        return true
    }

    /**
     * 存储权限
     */
    fun writeRead(
        activity: FragmentActivity,
        title: String,
        des: String,
        isExternal: Boolean
    ): Boolean {
        // Storage-only variant. With isExternal false, on any version, only the two storage
        // runtime permissions decide the result.
        val isPermission: Boolean
        if (isExternal) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                isPermission = if (!Environment.isExternalStorageManager() && hasPermissions) {
                    // If storage runtime permissions are held but all-files access is not, the
                    // early return leaves the caller with false and the settings popup open.
                    isExternalStorageManager(activity)
                    return false
                } else !Environment.isExternalStorageManager() || !hasPermissions
            } else {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                isPermission = !hasPermissions
            }
        } else {
            val hasPermissions = Utils.hasPermissions(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            isPermission = !hasPermissions
        }
        if (isPermission) {
            val popup = PermissionPopup1(activity)
            popup.setPopupGravity(48)
            popup.showPopupWindow()
            popup.settitle(title)
            popup.setcount(des)
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }
            })
            // No CAMERA or RECORD_AUDIO is requested here, so a grant covers only storage.
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, _, _ ->
                    popup.dismiss()
                    if (allGranted) {
                        if (isExternal) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.data =
                                        Uri.parse("package:" + AppUtils.getPackageName(activity))
                                    activity.startActivityForResult(intent, 100)
                                }
                            }
                        }
                    }
                }
            return false
        }
        return true
    }

    /**
     * Overload of cameraWriteRead whose only difference is passing storagedMessage to the
     * all-files-access popup. The runtime-request path never uses storagedMessage, so that text
     * appears only when runtime permissions are already held.
     */
    fun cameraWriteRead(
        activity: FragmentActivity,
        title: String,
        des: String,
        storagedMessage: String,
        isExternal: Boolean
    ): Boolean {
        val isPermission: Boolean
        if (isExternal) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                isPermission = if (!Environment.isExternalStorageManager() && hasPermissions) {
                    // The caller's text reaches PermissionPopup2 only through this branch.
                    isExternalStorageManager(activity, storagedMessage)
                    return false
                } else !Environment.isExternalStorageManager() || !hasPermissions
            } else {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                isPermission = !hasPermissions
            }
        } else {
            val hasPermissions = Utils.hasPermissions(
                activity,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            isPermission = !hasPermissions
        }
        if (isPermission) {
            val popup = PermissionPopup1(activity)
            popup.setPopupGravity(48)
            popup.showPopupWindow()
            popup.settitle(title)
            popup.setcount(des)
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }
            })
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, _, _ ->
                    popup.dismiss()
                    if (allGranted) {
                        if (isExternal) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.data =
                                        Uri.parse("package:" + AppUtils.getPackageName(activity))
                                    // When runtime permissions were missing as well, the settings
                                    // screen opens without storagedMessage ever being shown.
                                    activity.startActivityForResult(intent, 100)
                                }
                            }
                        }
                    }
                }
            return false
        }
        return true
    }

    /**
     * Shows the all-files-access explanation with the caller's text. It does nothing below R or
     * when access is already granted, so it can be called without checking first.
     */
    fun isExternalStorageManager(activity: FragmentActivity, storagedMessage: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return
        }
        if (!Environment.isExternalStorageManager()) {
            val popupStorage = PermissionPopup2(activity)
            // Unlike the top-placed request popup, this one is centred.
            popupStorage.setPopupGravity(Gravity.CENTER)
            popupStorage.showPopupWindow()
            popupStorage.setcount(storagedMessage)
            popupStorage.setOnSure(object : PermissionPopup2.OnSure {
                // The popup closes before the settings screen opens. The result arrives in the
                // activity's onActivityResult with code 100; nothing in this object observes it.
                override fun sure() {
                    popupStorage.dismiss()
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.parse("package:" + AppUtils.getPackageName(activity))
                    activity.startActivityForResult(intent, 100)
                }
            })
        }
    }

    /**
     * Same as the two-argument version, except that setcount is never called, so no text is set on
     * PermissionPopup2 from here.
     */
    fun isExternalStorageManager(activity: FragmentActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return
        }
        if (!Environment.isExternalStorageManager()) {
            val popupStorage = PermissionPopup2(activity)
            popupStorage.setPopupGravity(Gravity.CENTER)
            popupStorage.showPopupWindow()
            popupStorage.setOnSure(object : PermissionPopup2.OnSure {
                override fun sure() {
                    popupStorage.dismiss()
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.parse("package:" + AppUtils.getPackageName(activity))
                    activity.startActivityForResult(intent, 100)
                }
            })
        }
    }

    /**
     * Audio variant, reached from record. Its message is fixed in code rather than passed in, so
     * callers cannot change the text.
     */
    fun isExternalStorageManagerRecord(activity: FragmentActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return
        }
        if (!Environment.isExternalStorageManager()) {
            val popupStorage = PermissionPopup2(activity)
            popupStorage.setPopupGravity(Gravity.CENTER)
            popupStorage.showPopupWindow()
            // To change this wording for every record caller, edit it here.
            popupStorage.setcount("语音识别、本地关键词识别，需要开启授予管理所有文件的权限")
            popupStorage.setOnSure(object : PermissionPopup2.OnSure {
                override fun sure() {
                    popupStorage.dismiss()
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.parse("package:" + AppUtils.getPackageName(activity))
                    activity.startActivityForResult(intent, 100)
                }
            })
        }
    }

    /**
     * Fragment host overload. Location has no all-files-access step; the whole result depends on
     * the fine and coarse pair.
     */
    fun location(
        fragment: Fragment,
        title: String,
        des: String,
        type: permissionType
    ): Boolean {
        val hasPermissions = Utils.hasPermissions(
            fragment.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (!hasPermissions) {
            // The popup is built from fragment.context, while PermissionX is initialised with the
            // fragment itself.
            val popup = PermissionPopup1(fragment.context)
            popup.setPopupGravity(48)
            popup.showPopupWindow()
            popup.settitle(title)
            popup.setcount(des)
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }
            })
            PermissionX.init(fragment)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request { allGranted, _, _ ->
                    popup.dismiss()
                    if (allGranted) {
                        // Runs only when both location permissions are granted. On any denial no
                        // callback runs, so the caller's only signal is the earlier false return.
                        type.location()
                    }
                }
            return false
        }
        return true
    }

    /**
     * FragmentActivity overload with the same check, popup and callback behaviour as the Fragment
     * version.
     */
    fun location(
        activity: FragmentActivity,
        title: String,
        des: String,
        type: permissionType
    ): Boolean {
        val hasPermissions = Utils.hasPermissions(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (!hasPermissions) {
            val popup = PermissionPopup1(activity)
            popup.setPopupGravity(48)
            popup.showPopupWindow()
            popup.settitle(title)
            popup.setcount(des)
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }
            })
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request { allGranted, _, _ ->
                    popup.dismiss()
                    if (allGranted) {
                        type.location()
                    }
                }
            return false
        }
        return true
    }

    /**
     * AppCompatActivity overload. Because AppCompatActivity extends FragmentActivity, Kotlin picks
     * this more specific overload for AppCompatActivity arguments; its behaviour is identical.
     */
    fun location(
        activity: AppCompatActivity,
        title: String,
        des: String,
        type: permissionType
    ): Boolean {
        val hasPermissions = Utils.hasPermissions(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (!hasPermissions) {
            val popup = PermissionPopup1(activity)
            popup.setPopupGravity(48)
            popup.showPopupWindow()
            popup.settitle(title)
            popup.setcount(des)
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }
            })
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request { allGranted, _, _ ->
                    popup.dismiss()
                    if (allGranted) {
                        type.location()
                    }
                }
            return false
        }
        // true only when both location permissions are already held. In that case type.location()
        // is not called, so the caller continues directly.
        return true
    }
}
