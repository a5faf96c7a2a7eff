/*
 * Carries mutable string, page index and flag values with empty, zero or false defaults and no
 * behaviour.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model

class EChecklistByUserDetailModel {
    var tabSelected : String = ""
    var requestStatus: String =""
    var taskStatus:String=""
    var userId : String = ""
    var organId : String = ""
    var pageIndex : Int = 0
    var archive: Boolean = false
    var isSubmittedFragment: Boolean = false
}
