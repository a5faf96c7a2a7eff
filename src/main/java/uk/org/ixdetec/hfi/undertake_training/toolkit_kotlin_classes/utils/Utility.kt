/*
 * Stateless helpers reached through a companion object. They include null-tolerant readers that
 * take typed values from a JSONObject with fixed fallbacks, and a reformatter that turns a server
 * timestamp into the app's configured display format. Others check URLs, map a status word to a
 * hex colour, and paint a rounded, filled label background. The rest pull a task list ID out of a
 * response and load an image with Glide, hiding a sibling progress bar when the load ends. No
 * helper keeps state between calls, so they can be called in any order.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import org.json.JSONException
import org.json.JSONObject
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.DateFormatManager
import java.net.MalformedURLException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

abstract class Utility {
    companion object {
        /**
         * Returns the value only when the key is present and not JSON null; a missing or null key
         * yields an empty string instead of throwing.
         */
        fun getStringFromJsonObj(jsonObj: JSONObject, key: String): String {
            return if (jsonObj.has(key) && !jsonObj.isNull(key))
                jsonObj.getString(key)
            else
                ""
        }

        /**
         * Missing or null keys give false, so callers cannot tell an absent flag from an explicit
         * false.
         */
        fun getBooleanFromJsonObj(jsonObj: JSONObject, key: String): Boolean {
            return if (jsonObj.has(key) && !jsonObj.isNull(key))
                jsonObj.getBoolean(key)
            else
                false
        }

        /**
         * Falls back to -1 for a missing or null key, but a present value that is not numeric
         * still makes getInt throw JSONException.
         */
        @Throws(JSONException::class)
        fun getIntFromJsonObj(jsonObj: JSONObject, key: String): Int {
            return if (jsonObj.has(key) && !jsonObj.isNull(key))
                jsonObj.getInt(key)
            else
                -1
        }

        /**
         * Same lookup as getIntFromJsonObj, but an absent or null key gives 1 instead of -1.
         */
        @Throws(JSONException::class)
        fun getIntFromJsonObjForExpiryDaysRemaining(jsonObj: JSONObject, key: String): Int {
            return if (jsonObj.has(key) && !jsonObj.isNull(key))
                jsonObj.getInt(key)
            else
                1
        }

        /**
         * Empty input returns "-". Otherwise the T separator of a yyyy-MM-ddTHH:mm:ss value is
         * swapped for a space so the input pattern can parse it, and the parsed date is written
         * out with the pattern from DateFormatManager.
         */
        fun getFormattedDate(dateTime: String, change: Boolean): String {
            if (dateTime.isEmpty()) {
                return "-"
            }

            val replacedDateTime = dateTime.replace("T", " ")
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var newDate: Date? = null
            var outputFormat: DateFormat = SimpleDateFormat(DateFormatManager.getDateAndTimeFormat())
            var resultDate = ""
            // A string that fails to parse is logged, and the method then returns an empty string
            // rather than "-".
            try {
                newDate = inputFormat.parse(replacedDateTime)
                resultDate = outputFormat.format(newDate)

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return resultDate
        }


        /**
         * True only when both URLUtil and the whole-string Patterns.WEB_URL match accept the url;
         * a null url is rejected by URLUtil before the regex runs.
         */
        fun isValidUrl(url: String?): Boolean {
            var valid = false
            try {
                if (!URLUtil.isValidUrl(url) || !Patterns.WEB_URL.matcher(url).matches()) {
                    valid = false
                } else {
                    valid = true

                }
            } catch (e: MalformedURLException) {
                val s = "Error:" + e.message
                print(s)
            }

            return valid
        }


        /**
         * Matching is case-insensitive through lowercase(), so "Completed" and "COMPLETED" both
         * give #00C475. An empty string and "-" map to white, and any unknown status falls through
         * to the same grey as "to do".
         */
        fun getStatusColor(status: String): String {
            when (status.lowercase()) {
                "to do" -> {
                    return "#78909C"
                }
                "completed" -> {
                    return "#00C475"
                }
                "expiring" -> {
                    return "#FFB300"
                }

                "inprogress" -> {
                    return "#29B6F6"
                }
                "passed" -> {
                    return "#00C475"
                }
                "current" -> {
                    return "#00C475"
                }

                "failed" -> {
                    return "#EF5350"
                }
                "pending" -> {
                    return "#29B6F6"
                }
                "pending retake" -> {
                    return "#29B6F6"
                }
                "todo" -> {
                    return "#78909C"
                }
                "expired" -> {
                    return "#FF9800"
                }
                "" -> {
                    return "#FFFFFF"
                }
                "all" -> {
                    return "#5F5F5F"
                }
                "-" -> {
                    return "#FFFFFF"
                }
            }


            return "#78909C"
        }


        /**
         * Paints the label with a MaterialShapeDrawable whose corners are all rounded by
         * R.dimen.corner_radius and filled with the given hex colour. Color.parseColor throws on a
         * string it cannot read, so the colour should be a value such as one from getStatusColor.
         */
        @JvmStatic
        fun changeLabelShapeDrawable(context: Context, color: String, label: TextView) {
            var fillColor = intArrayOf(Color.parseColor(color))
            val radius = context.resources.getDimension(R.dimen.corner_radius)
            val topRightCorner =
                ShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, radius)
                    .build()
            // The colour list has one entry keyed to state_enabled, and setting that same state on
            // the drawable below makes it use this fill.
            val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
            val fillList = ColorStateList(states, fillColor)
            val myShapeDrawable = MaterialShapeDrawable(topRightCorner)

            // If you're planning on handling certain states
            // such as android.R.attr.state_pressed, you should make
            // sure to supply the colors for those states in the
            // stateSet list.
            ViewCompat.setBackground(label, myShapeDrawable)
            myShapeDrawable.setFillColor(fillList)
            myShapeDrawable.setState(states[0])
        }

        /**
         * Expects JSON with a boolean Status and, when that is true, a TaskList object holding
         * TaskListID. A false status, malformed JSON or any missing key returns an empty string.
         */
        fun getNewTaskListId(response: String): String {
            return try {
                val jsonObject = JSONObject(response)
                if (jsonObject.getBoolean("Status")) {
                    val taskList = jsonObject.getJSONObject("TaskList")
                    taskList.getString("TaskListID")
                } else ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * A null url loads nothing and leaves the progress bar as it is. The view must sit in a
         * RelativeLayout whose first child is the ProgressBar, because both listener paths cast to
         * those types and would throw otherwise. Returning false lets Glide go on to show the
         * error drawable or the loaded image itself.
         */
        fun loadImage(view: ImageView, url: String?) {
            if (url != null) {
                Glide.with(App.getContext())
                        .load(url).fitCenter().dontAnimate()
                        .listener(object : RequestListener<String, GlideDrawable> {
                            override fun onException(e: java.lang.Exception, model: String?, target: Target<GlideDrawable>, isFirstResource: Boolean): Boolean {
                                val parent = view.parent as RelativeLayout
                                val loader = parent.getChildAt(0) as ProgressBar
                                loader.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                                val parent = view.parent as RelativeLayout
                                val loader = parent.getChildAt(0) as ProgressBar
                                loader.visibility = View.GONE
                                return false
                            }
                        })
                        .error(R.drawable.ic_broken_image_black_24dp).into(view)
            }
        }
    }
}
