package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

import com.google.gson.InstanceCreator

import java.lang.reflect.Type

// Lets Gson start from the constructor defaults instead of an uninitialised instance.
class DataInstanceCreator : InstanceCreator<Data> {
	/**
	 * Builds a fresh instance per call, so parsed objects never share the mutable
	 * translationModel.
	 */
	override fun createInstance(type: Type): Data {
		return Data()
	}
}
