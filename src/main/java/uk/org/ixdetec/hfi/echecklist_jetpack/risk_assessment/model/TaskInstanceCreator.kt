package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

import com.google.gson.InstanceCreator
import java.lang.reflect.Type

// Lets Gson start each task from the constructor defaults instead of an uninitialised instance.
class TaskInstanceCreator : InstanceCreator<Task> {
    override fun createInstance(type: Type): Task {
        return Task()
    }
}
