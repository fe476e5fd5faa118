package com.cloud.driver;

public final class BuildConfig {
}
