/*
 * Declares an empty Configuration class with no members or behavior.
 */
package nexus.driver.logic

class Configuration
