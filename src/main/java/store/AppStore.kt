package store

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * The app store's page of an app.
 */
object AppStore {

    /**
     * Whether the package is installed on this device.
     */
    fun isAvailable(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Opens the package's page in the store app, or on the store's web site when no store app is
     * there.
     */
    fun open(context: Context, packageName: String) {
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        context.startActivity(
            if (store.resolveActivity(context.packageManager) != null) store
            else Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}
