/*
 * Checks whether the device has a usable network transport, and shows a dialog that can send the
 * user to system settings. isNetworkAvailable picks one of two platform APIs depending on the SDK
 * level. On API 23 and above it inspects the capabilities of the active network; below that it
 * uses the older active-network-info type. openInternetDialog is independent of the check, so
 * callers typically run the check first and show the dialog when it returns false.
 */
package welratec.global

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import welratec.btrackparent.R

object NetworkHelper {
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager == null) return false
            // Returning inside apply exits the whole function. If there is no active network, or
            // its capabilities are null, apply is skipped and control falls to the final return
            // false. Only the transport type is tested, so a Wi-Fi link that cannot reach the
            // internet still yields true.
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.apply {
                    return hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
        } else {
            connectivityManager?.apply {
                val activeNetworkInfo = this.activeNetworkInfo
                if (activeNetworkInfo == null) return false
                // This legacy branch accepts only Wi-Fi and mobile types, so Ethernet counts here
                // only on the newer branch.
                if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE)
                    return true
            }
        }
        return false
    }

    fun openInternetDialog(mContext: Context) {
        val builder = AlertDialog.Builder(mContext, R.style.MyDialogStyle)
        builder.setTitle(mContext.getString(R.string.network_connection))
        builder.setMessage(mContext.getString(R.string.internet_connection_not_available))
        builder.setPositiveButton(
            mContext.getString(R.string.settings)
        ) { _, _ ->
            val intent = Intent(android.provider.Settings.ACTION_SETTINGS)
            // The flag lets startActivity work when mContext is not an Activity, such as an
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
        builder.setNegativeButton(mContext.getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        val window = dialog.window!!
        // The size is set before show so the dialog wraps its content instead of using the theme's
        // default width.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
