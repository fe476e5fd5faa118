/*
 * Declares an empty class with no members or behavior.
 */
package nexus.driver.mqtt.util

class MqttAction
