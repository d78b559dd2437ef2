/*
 * Binder that returns the GPS service it was built with; the byte constructor argument is ignored.
 */
package qi.navigation;

/**
 * Binder that hands out the GPS service
 *
 */
final class GpsBinder extends ServiceBinder {
	final GpsServices services;

	private GpsBinder(GpsServices gpsServices) {
		super();
		this.services = gpsServices;
	}

	GpsBinder(GpsServices gpsServices, byte unused) {
		this(gpsServices);
	}

	@Override
	public final LocationService getService() 	{
		return this.services;
	}
}
