/*
 * Callback for the preview and start-training actions on a program.
 */
package uk.org.ixdetec.hfi.my_dashboard.preview_callback

interface PreviewProgramCallback {
   fun onPreview()
   fun onStartTraining()
}
