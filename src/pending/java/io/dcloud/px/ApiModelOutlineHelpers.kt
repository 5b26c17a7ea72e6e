/*
 * Gathers one-line forwards to Android, AppCompat, Material and permission-library methods so call
 * sites reach them through a single object. No method keeps state or depends on another, so they
 * can be called in any order, and any value returned comes straight from the wrapped call.
 */
package io.dcloud.px

import android.app.NotificationChannel
import android.graphics.drawable.Drawable
import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import com.hjq.permissions.PermissionFragment

// Thin wrappers around newer platform API calls.
object ApiModelOutlineHelpers {
    /**
     * Nullable because the layout may have no root insets, for instance before it is attached to a
     * window.
     */
    fun rootInsetsOf(layout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? {
        return layout.getRootWindowInsets()
    }

    fun placeholder() {
    }

    fun setLineHeight(text: AppCompatEditText, lineHeight: Int) {
        text.setLineHeight(lineHeight)
    }

    fun setKeyboardNavigationCluster(layout: AppBarLayout, flag: Boolean) {
        layout.setKeyboardNavigationCluster(flag)
    }

    /**
     * Only builds the channel; nothing here registers it with a NotificationManager, so
     * notifications cannot use it until the caller does.
     */
    fun createNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    fun autofillIdOf(layout: TextInputLayout): AutofillId? {
        return layout.getAutofillId()
    }

    /**
     * The outcome comes back to the fragment's permission callback tagged with the same
     * requestCode.
     */
    fun requestPermissions(fragment: PermissionFragment, permissions: Array<String>, requestCode: Int) {
        fragment.requestPermissions(permissions, requestCode)
    }

    fun isInMultiWindowMode(activity: AppCompatActivity): Boolean {
        return activity.isInMultiWindowMode()
    }

    fun onProvideAutofillVirtualStructure(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        layout.onProvideAutofillVirtualStructure(structure, flags)
    }

    fun onProvideAutofillStructure(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        layout.onProvideAutofillStructure(structure, flags)
    }

    fun setTextCursorDrawable(text: AppCompatEditText, drawable: Drawable?) {
        text.setTextCursorDrawable(drawable)
    }
}
