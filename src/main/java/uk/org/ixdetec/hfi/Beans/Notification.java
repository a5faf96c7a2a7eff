/*
 * Stores one notification as a Realm object: id, status flag, date-time text, title, message and
 * image URI. Realm reaches the fields through the realmGet$ and realmSet$ methods, which here just
 * read and write the fields.
 */
package uk.org.ixdetec.hfi.Beans;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_Beans_NotificationRealmProxyInterface;

public class Notification extends RealmObject implements uk_org_ixdetec_hfi_Beans_NotificationRealmProxyInterface {
	
	public String TRID;
	public boolean status;
	public String DateTimeString;
	public String Title;
	public String Message;
	public String imgURI;


	/**
	 * If the instance is a RealmObjectProxy, its object context is injected first, so the setter
	 * calls that follow go through the proxy. Every field then gets a non-null default: empty
	 * strings and false.
	 */
	public Notification(){
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$TRID("");
		realmSet$status(false);
		realmSet$DateTimeString("");
		realmSet$Title("");
		realmSet$Message("");
		realmSet$imgURI("");
	}


	@Override
	public String realmGet$DateTimeString() {
		return DateTimeString;
	}

	@Override
	public String realmGet$Message() {
		return Message;
	}

	@Override
	public String realmGet$TRID() {
		return TRID;
	}

	@Override
	public String realmGet$Title() {
		return Title;
	}

	@Override
	public String realmGet$imgURI() {
		return imgURI;
	}

	@Override
	public boolean realmGet$status() {
		return status;
	}

	@Override
	public void realmSet$DateTimeString(String dateTimeString) {
		DateTimeString = dateTimeString;
	}

	@Override
	public void realmSet$Message(String message) {
		Message = message;
	}

	@Override
	public void realmSet$TRID(String tRID) {
		TRID = tRID;
	}

	@Override
	public void realmSet$Title(String title) {
		Title = title;
	}

	@Override
	public void realmSet$imgURI(String imgURI) {
		this.imgURI = imgURI;
	}

	@Override
	public void realmSet$status(boolean status) {
		this.status = status;
	}
	
}
