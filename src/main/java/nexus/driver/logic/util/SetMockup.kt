package nexus.driver.logic.util

// No value is ever saved here; every call fails.
suspend fun DriverPreferences.setMockup() {
    throw NullPointerException()
}
