/*
 * A class with no body that only keeps the Context passed to it.
 */
package uk.org.ixdetec.hfi.HelperClass

import android.content.Context

class PermissionHelperClass(val context: Context)
