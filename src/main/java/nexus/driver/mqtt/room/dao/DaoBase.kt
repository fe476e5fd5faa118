/*
 * Empty marker interface that ties each DAO to its entity.
 */
package nexus.driver.mqtt.room.dao

interface DaoBase<T>
