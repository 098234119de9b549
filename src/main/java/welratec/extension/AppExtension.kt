/*
 * Extension helpers for an API date format, server-error feedback, hiding the keyboard,
 * recolouring drawables and small string edits. The Calendar helpers change their receiver and
 * return it. This lets getFromDateTimeCalender or getToDateTimeCalender run first, so that
 * getFormatDateTimeForAPI then formats the start or end of that day. The error helper picks a
 * settings dialog or a toast from the exception held in a Result.Error.
 */
package welratec.extension

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import welratec.base.Result
import welratec.btrackparent.R
import welratec.global.NetworkHelper
import welratec.widget.BaseActivity

fun Calendar.getFormatDateTimeForAPI(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(timeInMillis)

/**
 * Changes the receiver in place and returns that same instance, so the caller's Calendar also
 * moves to midnight; milliseconds are not changed.
 */
fun Calendar.getFromDateTimeCalender(): Calendar {
    set(Calendar.SECOND, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.HOUR_OF_DAY, 0)
    return this
}

/**
 * Changes the receiver in place the same way, moving it to 23:59:59 of its own day.
 */
fun Calendar.getToDateTimeCalender(): Calendar {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    return this
}

fun Calendar.getMySQLFormatDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(timeInMillis)

fun String.getCalendarFromMySQLFormat(): Calendar {
    val date: Date? = SimpleDateFormat("yyyy-MM-dd").parse(this)
    return Calendar.getInstance().apply {
        // A null parse result leaves the time at 0, the epoch, instead of the current time.
        timeInMillis = date?.time ?: 0
    }
}

/** The same message, for callers that pass the error as the first argument. */
@JvmName("makeToastForServerError")
fun makeToastForServerException(error: Result.Error, context: BaseActivity<*>) = error.makeToastForServerException(context)

/**
 * A connection failure with no network available opens the settings dialog instead of a toast. An
 * IllegalStateException with a non-blank message shows that message as it is. Every other case
 * shows the generic server error string.
 */
fun Result.Error.makeToastForServerException(context: BaseActivity<*>) {
    when (exception) {
        is UnknownHostException,
        is ConnectException -> {
            if (!NetworkHelper.isNetworkAvailable(context)) {
                context.openSettingDialog()
            } else {
                context.makeToast(context.getString(R.string.oops_something_wrong_server))
            }
        }
        is JsonParseException -> {
            context.makeToast(context.getString(R.string.oops_something_wrong_server))
        }
        is IllegalStateException -> {
            if (message.isBlank()) {
                context.makeToast(context.getString(R.string.oops_something_wrong_server))
            } else {
                context.makeToast(message)
            }

        }
        else -> context.makeToast(context.getString(R.string.oops_something_wrong_server))
    }
}


fun Context.hideKeyboard(view: View) {
    try {
        // Any exception from the service lookup, the cast or the hide call is printed and
        // swallowed.
        val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Only these three drawable types are recoloured; any other type is left unchanged.
 */
fun Drawable.overrideColor(colorInt: Int) {
    when (this) {
        is GradientDrawable -> this.setColor(colorInt)
        is ShapeDrawable -> this.paint.color = colorInt
        is ColorDrawable -> this.color = colorInt
    }
}


/**
 * insertAt must lie in 0..length, or substring throws; "abcd".insert(2, "X") gives "abXcd".
 */
fun String.insert(insertAt: Int, string: String): String {
    return this.substring(0, insertAt) + string + this.substring(insertAt, this.length)
}


/**
 * Only the first occurrence of path gets the size span.
 */
fun String.setFontSizeForPath(path: String, fontSizeInPixel: Int): SpannableString {
    return SpannableString(this).also {
        val idx = it.toString().indexOf(path)
        it.setSpan(AbsoluteSizeSpan(fontSizeInPixel), idx, idx + path.length, 0)
    }
}

/**
 * Zero maps to VISIBLE and any other value to GONE, so 3 gives GONE.
 */
fun Int.getVisibilityFromSize(): Int {
    return if (this == 0) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
