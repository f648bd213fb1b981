// Stand-in for the expo.modules.location.records module's record classes and enums that the app's descriptors read and write.
package expo.modules.location.records



class GeocodeResponse(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var accuracy: Float? = null,
    var altitude: Double? = null,
)

class GeofencingOptions(
    var regions: List<Region> = emptyList(),
)

class HeadingEventResponse(
    var watchId: Int? = null,
    var heading: Heading? = null,
)

class LocationLastKnownOptions(
    var maxAge: Double? = null,
    var requiredAccuracy: Double? = null,
)

class LocationObjectCoords(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var altitude: Double? = null,
    var accuracy: Double? = null,
    var altitudeAccuracy: Double? = null,
    var heading: Double? = null,
    var speed: Double? = null,
)

class LocationOptions(
    var accuracy: Int = 0,
    var distanceInterval: Int? = null,
    var mayShowUserSettingsDialog: Boolean = false,
    var timeInterval: Long? = null,
)

class LocationProviderStatus(
    var backgroundModeEnabled: Boolean? = null,
    var gpsAvailable: Boolean? = null,
    var networkAvailable: Boolean? = null,
    var locationServicesEnabled: Boolean = false,
    var passiveAvailable: Boolean? = null,
)

class LocationResponse(
    var coords: LocationObjectCoords? = null,
    var timestamp: Double? = null,
    var mocked: Boolean? = null,
)

class LocationTaskServiceOptions(
    var notificationTitle: String? = null,
    var notificationBody: String? = null,
    var killServiceOnDestroy: Boolean? = null,
    var notificationColor: String? = null,
)

/**
 * Heading and Region have no properties here, whereas in expo-location they carry the heading
 * readings and the geofence region's coordinates and radius.
 */
class Heading

class Region
