/*
 * Lets ViewModelProvider build an IOSHDelegationRegistrationViewModel, which needs constructor
 * arguments, by passing on the Context and refresher flag that the factory holds.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IOSHDelegationRegistrationViewModelFactory(
    private val context: Context,
    private val ioshRefresherCertificate: Boolean
) : ViewModelProvider.Factory {

    /**
     * Throws IllegalArgumentException for any class that IOSHDelegationRegistrationViewModel
     * cannot be assigned to. The cast holds because that check proves T is a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IOSHDelegationRegistrationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return IOSHDelegationRegistrationViewModel(context, ioshRefresherCertificate) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
