/*
 * Mutable, Serializable record of one trainee used by the create-action search adapter. Every
 * field starts as "", so equalsIgnoreCase calls on it do not throw unless a field is later set to
 * null.
 */
package uk.org.ixdetec.hfi.training_passport;

import java.io.Serializable;

public class TraineeModelForCreateAction implements Serializable {

  	public String trainneeModelForCreateAction_OrganId = "";
	public String trainneeModelForCreateAction_UserId = "";
	public String trainneeModelForCreateAction_TraineeAKA = "";
	public String trainneeModelForCreateAction_SuperUser = "";
	public String trainneeModelForCreateAction_Email = "";
	/**
	 * Holds "selected" when the trainee is chosen and "" when not. The adapter treats any
	 * non-empty value as checked.
	 */
	public String trainneeModelForCreateAction_assign = "";

}
