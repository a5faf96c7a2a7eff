package uk.org.ixdetec.hfi.Interfaces

/*
* Basic Interface
* Method to Handle Option Selection
* */
interface SelectionCallBack {

    /**
     * The chosen option is passed only as its String value.
     */
    fun onSelection(selection:String)
}
