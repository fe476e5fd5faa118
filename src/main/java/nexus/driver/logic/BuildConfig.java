package nexus.driver.logic;

public final class BuildConfig {}
