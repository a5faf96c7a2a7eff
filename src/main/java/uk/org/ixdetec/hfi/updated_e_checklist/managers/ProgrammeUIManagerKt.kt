/*
 * Extension predicates that classify an ISProgrammeModel by its StateID, result title and
 * remaining attempts, used to choose button states.
 */
@file:JvmName("ProgrammeUIManagerKt")

package uk.org.ixdetec.hfi.updated_e_checklist.managers

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel

fun ISProgrammeModel.isInitialState() =
    StateID.equals("1",true)


/**
 * A non-numeric StateID gives false, and a non-numeric RemainingAttempts counts as zero.
 */
fun ISProgrammeModel.isFailedWithRemainingAttempts() =
    StateID.toIntOrNull()!=null && StateID.toInt() > 2 && ModuleResponseStateTitle.equals("Fail",true) &&
            (RemainingAttempts.toIntOrNull() ?: 0) > 0


/**
 * Unlike the failed check, RemainingAttempts is compared only with the exact string "0", so any
 * other text counts as attempts remaining.
 */
fun ISProgrammeModel.isPassedWithRemainingAttempts() =
    StateID.toIntOrNull()!=null && StateID.toInt() > 2 && ModuleResponseStateTitle.equals("Pass",true) &&
            RemainingAttempts != "0"
