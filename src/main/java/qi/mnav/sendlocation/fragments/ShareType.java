/*
 * Lists the share channels by name, plus a None value.
 */
package qi.mnav.sendlocation.fragments;

enum ShareType {
	None,
	Facebook,
	Email,
	WhatsApp,
	Viber,
	Line,
	Copy,
	More
}
