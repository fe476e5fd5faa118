/*
 * Declares no members; MqttService implements it.
 */
package com.cloud.driver.service.mqtt

interface MqttServiceView {

}
