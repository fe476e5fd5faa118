package nexus.driver.mqtt;

public final class BuildConfig {}
