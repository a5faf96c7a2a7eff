/*
 * Callback contract that reports either a deleted task's ID or an error message.
 */
package uk.org.ixdetec.hfi.hisECheckList.todoEFolderCallBacks;

public interface DeleteTaskCallBack {
    void onTaskDeleted(String taskID);

    void onErrorOccurred(String message);
}
