/*
 * Runs ApiClient.oldRefreshToken on the IO dispatcher, then switches to the main thread to pass
 * its Result to onSuccess with the new token or to onError with the failure. Each call builds its
 * own scope and returns nothing, so the work cannot be cancelled from outside.
 */
package uk.org.ixdetec.hfi.api_client

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TokenRefresher {

    @JvmStatic
    fun refreshToken(
        context: Context,
        onSuccess: (newToken: String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Use a background thread for the network call
        CoroutineScope(Dispatchers.IO).launch {
            val result = ApiClient.oldRefreshToken(context)

            // Pass the result back on the main thread.
            withContext(Dispatchers.Main) {
                result.fold(
                    onSuccess = { token ->
                        onSuccess(token)
                    },
                    onFailure = { error ->
                        onError(error as Exception)
                    }
                )
            }
        }
    }
}
