/*
 * Supplies a composable header slot whose body emits no UI.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables

import androidx.compose.runtime.Composable

val ScreenHeaderLambda1: @Composable () -> Unit = {

}
