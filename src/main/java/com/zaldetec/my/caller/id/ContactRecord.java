package com.zaldetec.my.caller.id;

/**
 * One row of the bundled sheet: a number and its integer state.
 */
class ContactRecord {

	String number;
	/**
	 * Stored unchanged in ContactDatabase's state column.
	 */
	int state;

	ContactRecord(String number, int state) {
		this.number = number;
		this.state = state;
	}
}
