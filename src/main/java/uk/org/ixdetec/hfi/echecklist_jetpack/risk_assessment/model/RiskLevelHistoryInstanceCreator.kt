/*
 * When registered with Gson, supplies an all-default RiskLevelHistory, so fields absent from the
 * JSON keep their defaults.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

import com.google.gson.InstanceCreator
import java.lang.reflect.Type

class RiskLevelHistoryInstanceCreator : InstanceCreator<RiskLevelHistory> {
    override fun createInstance(type: Type): RiskLevelHistory {
        return RiskLevelHistory()
    }
}
