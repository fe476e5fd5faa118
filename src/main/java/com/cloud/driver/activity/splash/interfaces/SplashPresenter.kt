/*
 * Marker interface with no members; SplashPresenterImpl implements it and SplashInteractor holds
 * one.
 */
package com.cloud.driver.activity.splash.interfaces

interface SplashPresenter
