/*
 * Checks every record descriptor of the location package through the shared checkRecord helper.
 * Each test hands over a descriptor, the record's constructor reference and one sample value per
 * constructor parameter, in index order. The numbers differ from slot to slot, such as 0.25, 1.25,
 * 2.5f and 3.25, so a descriptor that swaps two indexes reads back a wrong value. The all-true
 * arguments for LocationProviderStatus cannot show such a swap.
 */
package app.location

import descriptors.checkRecord
import expo.modules.location.records.GeocodeResponse
import expo.modules.location.records.GeofencingOptions
import expo.modules.location.records.Heading
import expo.modules.location.records.HeadingEventResponse
import expo.modules.location.records.LocationLastKnownOptions
import expo.modules.location.records.LocationObjectCoords
import expo.modules.location.records.LocationOptions
import expo.modules.location.records.LocationProviderStatus
import expo.modules.location.records.LocationResponse
import expo.modules.location.records.LocationTaskServiceOptions
import expo.modules.location.records.Region
import org.junit.Test

/** Each record descriptor of this package: a value set at each index reads back and stands on the record under the described name. */
class AppLocationDescriptorsTest {
    @Test fun geocodeResponseByIndex() = checkRecord(GeocodeResponseDescriptor.descriptor, ::GeocodeResponse, 0.25, 1.25, 2.5f, 3.25)

    @Test fun geofencingOptionsByIndex() = checkRecord(GeofencingOptionsDescriptor.descriptor, ::GeofencingOptions, listOf(Region()))

    @Test fun headingEventResponseByIndex() = checkRecord(HeadingEventResponseDescriptor.descriptor, ::HeadingEventResponse, 10, Heading())

    @Test fun locationLastKnownOptionsByIndex() = checkRecord(LocationLastKnownOptionsDescriptor.descriptor, ::LocationLastKnownOptions, 0.25, 1.25)

    /**
     * The seven doubles step up by one from 0.25, one for each coordinate slot.
     */
    @Test fun locationObjectCoordsByIndex() = checkRecord(LocationObjectCoordsAccessor.objectCoordsDescriptor, ::LocationObjectCoords, 0.25, 1.25, 2.25, 3.25, 4.25, 5.25, 6.25)

    /**
     * The Int, Int, Boolean and Long values follow the constructor order; 12 is skipped because
     * slot 2 holds the Boolean.
     */
    @Test fun locationOptionsByIndex() = checkRecord(LocationOptionsAccessor.optionsDescriptor, ::LocationOptions, 10, 11, true, 13L)

    @Test fun locationProviderStatusByIndex() = checkRecord(LocationProviderStatusAccessor.providerStatusDescriptor, ::LocationProviderStatus, true, true, true, true, true)

    @Test fun locationResponseByIndex() = checkRecord(LocationResponseAccessor.responseDescriptor, ::LocationResponse, LocationObjectCoords(), 1.25, true)

    /**
     * Each string is named after its slot index, and slot 2 is the Boolean.
     */
    @Test fun locationTaskServiceOptionsByIndex() = checkRecord(LocationTaskServiceOptionsAccessor.taskServiceOptionsDescriptor, ::LocationTaskServiceOptions, "s0", "s1", true, "s3")
}
