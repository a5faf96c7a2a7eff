/*
 * Holds the descriptive, ordering and status fields of one toolkit as a mutable value object.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses

/**
 * Every parameter has a default, so a no-argument constructor exists, and equals and hashCode
 * compare all eleven properties.
 */
data class ToolkitInfo(var toolkitId: String = "", var toolkitName: String = "",
                       var toolkitDescription: String = "", var tkDisplayOrder: Int = 0,
                       var toolkitLogo: String = "",
                       var isPublic: Boolean = false,
                       var isPublish: Boolean = false,
                       var isNewSystem: Boolean = false,
                       var salesURL: String = "",
                       var isScheduledEFolder: Boolean = false,
                       var todoCounts:Int = 0)
