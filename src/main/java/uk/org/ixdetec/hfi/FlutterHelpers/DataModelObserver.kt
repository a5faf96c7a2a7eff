/*
 * Marker type with no members, registered as an observer with DataModel.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

interface DataModelObserver
