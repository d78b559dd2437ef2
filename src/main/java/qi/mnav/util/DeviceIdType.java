/*
 * Enumeration naming the kinds of device identifier, including an explicit None member.
 */
package qi.mnav.util;

public enum DeviceIdType
{
	None										, 	
	SystemProperty								,	
	Imei										,	
	SdCardSerialNo								,	
	Imsi										,	
	SIMSerialNo									,	
	DeviceSpecific								,   
	SdCardSerialNoWithQiPrefix
}
