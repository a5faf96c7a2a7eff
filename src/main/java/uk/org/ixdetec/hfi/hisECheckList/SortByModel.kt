/*
 * Plain holder for one sort option; defaults are empty text, ascending order, and isRow1 true.
 */
package uk.org.ixdetec.hfi.hisECheckList

class SortByModel {
    var title = ""
    var value = ""
    var isDsc = false
    var isRow1 = true
}
