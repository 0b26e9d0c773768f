package unnamed

import android.content.Context

/** Sources of device facts, each reading from the application context. */
class SensorReader(private val context: Context)

class DeviceInfo(private val context: Context)

class ProcessInfo(private val context: Context)

class SensorCatalog(private val context: Context)

class PlatformInfo(private val context: Context)

class LocationProvider(
    private val context: Context,
    private val platformInfo: PlatformInfo,
    private val platformProfiles: PlatformProfileDao,
    private val snapshots: ProfileSnapshotDao,
    private val clock: ClockConfig,
)

class BatteryMonitor(
    private val context: Context,
    private val platformInfo: PlatformInfo,
    private val platformProfiles: PlatformProfileDao,
    private val snapshots: ProfileSnapshotDao,
    private val clock: ClockConfig,
)

class ContactsSource(
    private val context: Context,
    private val clock: ClockConfig,
)
