/*
 * Implements NexusDatabase on Room and SQLite. It defines 30 tables, checks on open that the
 * schema on disk still matches them, empties them on request, and hands out one DAO object per
 * table. Opening goes through createOpenHelper, whose RoomOpenHelper delegate does four jobs: it
 * creates the tables in a new file, drops them on a destructive migration, turns on foreign keys
 * and the invalidation tracker on every open, and compares each table with its expected TableInfo.
 * The set of tables, or of their DAOs, is repeated in the CREATE and DROP statements, the
 * validation blocks, the invalidation tracker, clearAllTables, the type-converter map and the lazy
 * DAO fields, and all of these must stay in step. Each DAO getter builds its implementation on its
 * first call, under a lock on this object, and reuses it afterwards.
 */
package nexus.driver.logic.model.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.HashMap
import java.util.HashSet

import nexus.driver.logic.model.room.dao.configuration.DaoConfiguration
import nexus.driver.logic.model.room.dao.configuration.DaoConfiguration_Impl
import nexus.driver.logic.model.room.dao.device.DaoDevice
import nexus.driver.logic.model.room.dao.device.DaoDevice_Impl
import nexus.driver.logic.model.room.dao.driver.DaoDriver
import nexus.driver.logic.model.room.dao.driver.DaoDriver_Impl
import nexus.driver.logic.model.room.dao.driver.DaoLevel
import nexus.driver.logic.model.room.dao.driver.DaoLevel_Impl
import nexus.driver.logic.model.room.dao.driver.DaoMaster
import nexus.driver.logic.model.room.dao.driver.DaoMaster_Impl
import nexus.driver.logic.model.room.dao.driver.DaoStatus
import nexus.driver.logic.model.room.dao.driver.DaoStatus_Impl
import nexus.driver.logic.model.room.dao.driver.DaoVehicle
import nexus.driver.logic.model.room.dao.driver.DaoVehicle_Impl
import nexus.driver.logic.model.room.dao.location.DaoLocation
import nexus.driver.logic.model.room.dao.location.DaoLocation_Impl
import nexus.driver.logic.model.room.dao.message.DaoMessage
import nexus.driver.logic.model.room.dao.message.DaoMessage_Impl
import nexus.driver.logic.model.room.dao.service.DaoService
import nexus.driver.logic.model.room.dao.service.DaoServiceAttributes
import nexus.driver.logic.model.room.dao.service.DaoServiceAttributes_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceCargoInfo
import nexus.driver.logic.model.room.dao.service.DaoServiceCargoInfo_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceClient
import nexus.driver.logic.model.room.dao.service.DaoServiceClient_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceCompany
import nexus.driver.logic.model.room.dao.service.DaoServiceCompany_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceCurrency
import nexus.driver.logic.model.room.dao.service.DaoServiceCurrency_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceDestination
import nexus.driver.logic.model.room.dao.service.DaoServiceDestinationContact
import nexus.driver.logic.model.room.dao.service.DaoServiceDestinationContact_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceDestination_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceDynamicFields
import nexus.driver.logic.model.room.dao.service.DaoServiceDynamicFields_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceExtras
import nexus.driver.logic.model.room.dao.service.DaoServiceExtras_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceFlight
import nexus.driver.logic.model.room.dao.service.DaoServiceFlight_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceOrigin
import nexus.driver.logic.model.room.dao.service.DaoServiceOriginContact
import nexus.driver.logic.model.room.dao.service.DaoServiceOriginContact_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceOriginPlaceZone
import nexus.driver.logic.model.room.dao.service.DaoServiceOriginPlaceZoneEntrance
import nexus.driver.logic.model.room.dao.service.DaoServiceOriginPlaceZoneEntrance_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceOriginPlaceZone_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceOrigin_Impl
import nexus.driver.logic.model.room.dao.service.DaoServicePayment
import nexus.driver.logic.model.room.dao.service.DaoServicePaymentCardError
import nexus.driver.logic.model.room.dao.service.DaoServicePaymentCardError_Impl
import nexus.driver.logic.model.room.dao.service.DaoServicePayment_Impl
import nexus.driver.logic.model.room.dao.service.DaoServicePromo
import nexus.driver.logic.model.room.dao.service.DaoServicePromo_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceStatus
import nexus.driver.logic.model.room.dao.service.DaoServiceStatus_Impl
import nexus.driver.logic.model.room.dao.service.DaoServiceType
import nexus.driver.logic.model.room.dao.service.DaoServiceType_Impl
import nexus.driver.logic.model.room.dao.service.DaoService_Impl
import nexus.driver.logic.model.room.dao.zone.DaoZone
import nexus.driver.logic.model.room.dao.zone.DaoZone_Impl

/**
 * This is the concrete database behind NexusDatabase. Each abstract DAO accessor is answered by an
 * *_Impl object that is built lazily and receives this instance, and the schema hooks below are
 * what Room calls when it opens the file. The annotation silences deprecation warnings raised by
 * the Room members this class overrides and uses.
 */
@Suppress("DEPRECATION")
class NexusDatabase_Impl : NexusDatabase() {
  @Volatile
  private var _daoConfiguration: DaoConfiguration? = null

  /**
   * This slot follows the same pattern as _daoConfiguration. Like every DAO slot here, it only
   * goes from null to an instance and is never cleared, so one DaoDevice_Impl serves the whole
   * life of this database object.
   */
  @Volatile
  private var _daoDevice: DaoDevice? = null

  @Volatile
  private var _daoDriver: DaoDriver? = null

  @Volatile
  private var _daoLevel: DaoLevel? = null

  @Volatile
  private var _daoLocation: DaoLocation? = null

  @Volatile
  private var _daoMaster: DaoMaster? = null

  @Volatile
  private var _daoMessage: DaoMessage? = null

  /**
   * This slot holds the DAO for the root Service table. Whichever thread first calls DaoService()
   * creates it, and every later caller then shares that one object.
   */
  @Volatile
  private var _daoService: DaoService? = null

  /**
   * The fields are declared alphabetically, while the getters further down follow another order.
   * Each getter is paired with its field by name, not by position, so a DAO added to one list
   * needs an entry in both.
   */
  @Volatile
  private var _daoServiceAttributes: DaoServiceAttributes? = null

  @Volatile
  private var _daoServiceCargoInfo: DaoServiceCargoInfo? = null

  @Volatile
  private var _daoServiceClient: DaoServiceClient? = null

  @Volatile
  private var _daoServiceCompany: DaoServiceCompany? = null

  @Volatile
  private var _daoServiceCurrency: DaoServiceCurrency? = null

  @Volatile
  private var _daoServiceDestination: DaoServiceDestination? = null

  @Volatile
  private var _daoServiceDestinationContact: DaoServiceDestinationContact? = null

  @Volatile
  private var _daoServiceDynamicFields: DaoServiceDynamicFields? = null

  @Volatile
  private var _daoServiceExtras: DaoServiceExtras? = null

  @Volatile
  private var _daoServiceFlight: DaoServiceFlight? = null

  @Volatile
  private var _daoServiceOrigin: DaoServiceOrigin? = null

  @Volatile
  private var _daoServiceOriginContact: DaoServiceOriginContact? = null

  @Volatile
  private var _daoServiceOriginPlaceZone: DaoServiceOriginPlaceZone? = null

  @Volatile
  private var _daoServiceOriginPlaceZoneEntrance: DaoServiceOriginPlaceZoneEntrance? = null

  @Volatile
  private var _daoServicePayment: DaoServicePayment? = null

  @Volatile
  private var _daoServicePaymentCardError: DaoServicePaymentCardError? = null

  @Volatile
  private var _daoServicePromo: DaoServicePromo? = null

  @Volatile
  private var _daoServiceStatus: DaoServiceStatus? = null

  @Volatile
  private var _daoServiceType: DaoServiceType? = null

  @Volatile
  private var _daoStatus: DaoStatus? = null

  @Volatile
  private var _daoVehicle: DaoVehicle? = null

  @Volatile
  private var _daoZone: DaoZone? = null

  /**
   * RoomDatabase calls this during initialisation with the builder's configuration. It wraps the
   * schema delegate below in a RoomOpenHelper callback and asks the configured factory for the
   * helper that every DAO later reaches through openHelper. Nothing is opened here; the callback
   * methods run only when that helper first opens the database file.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 14 given to Delegate is the schema version. RoomOpenHelper compares it with the version
    // stored in the file. If they differ, it runs migrations and then onValidateSchema, or, where
    // a destructive fallback applies, it calls dropAllTables and then createAllTables. The first
    // string after the delegate must equal the hash that createAllTables writes into
    // room_master_table. When the version is unchanged, the helper compares the two hashes on open
    // and throws if they differ.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(14) {
      // This runs when the file is new, and again after dropAllTables on a destructive migration.
      // Because every statement uses IF NOT EXISTS, a table that already exists is left exactly as
      // it is, whatever its columns. The table order matters only for readers: each child table
      // comes after the table it references.
      override fun createAllTables(connection: SupportSQLiteDatabase) {
        // Configuration is a key-value table keyed by the non-null text column code, and value may
        // be null. Saving a second row with a code that already exists collides on the primary
        // key, so how repeated saves of one code behave depends on the conflict rule of the DAO's
        // insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`code` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`code`))")
        // This is a non-unique index on code, which is also the primary key. onValidateSchema
        // expects exactly this index name, column and order. Dropping or renaming it here without
        // changing the matching TableInfo.Index would make validation fail once a migration has
        // run.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Configuration_code` ON `Configuration` (`code`)")
        // Zone ids come from AUTOINCREMENT. A row inserted without an id gets the next number, and
        // ids of deleted rows are not handed out again. zoneId is a separate nullable integer with
        // no key or index on it, so several Zone rows may carry the same zoneId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Zone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL, `lon` REAL, `name` TEXT, `polylineEncoded` TEXT, `zoneId` INTEGER)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Zone_id` ON `Zone` (`id`)")
        // Device is keyed by the non-null text column deviceId, and all its other columns are
        // nullable. Only one row can exist for a given deviceId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`deviceId` TEXT NOT NULL, `isEncrypted` INTEGER, `token` TEXT, `notificationToken` TEXT, PRIMARY KEY(`deviceId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Device_deviceId` ON `Device` (`deviceId`)")
        // Driver has 20 columns, and all of them are nullable except the text primary key id.
        // shortId has no uniqueness rule, so two rows may share a shortId but never an id. Names
        // such as date_of_admission and total_trips must be spelled exactly this way, because
        // validation compares column names literally.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Driver` (`id` TEXT NOT NULL, `shortId` INTEGER, `cellPhone` TEXT, `city` TEXT, `code` TEXT, `countryCode` TEXT, `date_of_admission` TEXT, `document` TEXT, `documentTypeId` INTEGER, `email` TEXT, `enable` INTEGER, `firstLastName` TEXT, `firstName` TEXT, `fullNameFormat` TEXT, `licenceDriving` TEXT, `secondLastName` TEXT, `stars` REAL, `total_trips` INTEGER, `urlPhoto` TEXT, `userStateId` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Driver_id` ON `Driver` (`id`)")
        // Level is keyed by its non-null text code, the same way Configuration is, and its other
        // three columns are free nullable text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Level` (`code` TEXT NOT NULL, `description` TEXT, `name` TEXT, `urlIcon` TEXT, PRIMARY KEY(`code`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Level_code` ON `Level` (`code`)")
        // Status has an INTEGER primary key without AUTOINCREMENT, so its ids are not drawn from a
        // never-reused sequence the way the ids of Zone, Master and Location are.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Status` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Status_id` ON `Status` (`id`)")
        // Vehicle has 10 columns under an INTEGER id without AUTOINCREMENT. The type and model
        // details are kept inline as plain columns, not as references to other tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`id` INTEGER NOT NULL, `code` TEXT, `colorHex` TEXT, `licensePlate` TEXT, `brandName` TEXT, `modelName` TEXT, `modelUrlLayerOne` TEXT, `modelUrlLayerTwo` TEXT, `typeId` INTEGER, `typeName` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Vehicle_id` ON `Vehicle` (`id`)")
        // The column named table is an SQL keyword, so every statement that touches it must keep
        // the backquotes. Rows are identified only by their AUTOINCREMENT id, and nothing in the
        // schema stops two rows from sharing the same table and code pair.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `table` TEXT, `code` TEXT, `value` TEXT)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Master_id` ON `Master` (`id`)")
        // Because Location ids come from AUTOINCREMENT, they only grow. Ordering by id therefore
        // gives insertion order; for example, rows inserted as A then B get ids n and n+1 even if
        // rows were deleted in between. The column origen stays nullable text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `latitude` REAL, `longitude` REAL, `origen` TEXT)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Location_id` ON `Location` (`id`)")
        // Message is keyed by a text id that is supplied with each row. The columns me, priority
        // and readedDate are all nullable, so an unset value is NULL, not a default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` TEXT NOT NULL, `body` TEXT, `createdDate` TEXT, `me` INTEGER, `priority` TEXT, `readedDate` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_id` ON `Message` (`id`)")
        // Service is the root of the service tree, and 14 of the tables below point their service
        // column at its text id. None of those references cascade. While foreign keys are
        // enforced, deleting a Service row or changing its id fails while children still refer to
        // it, unless the children are removed first or the checks are deferred as clearAllTables
        // does.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Service` (`id` TEXT NOT NULL, `assignationId` INTEGER, `airportDoor` TEXT, `courierPackageInfo` TEXT, `dateAssignment` TEXT, `isRequiredServiceCloseCode` INTEGER, `itsPaid` INTEGER, `numBaggageDetails` TEXT, `numPassenger` INTEGER, `observationClient` TEXT, `observationInternal` TEXT, `observationService` TEXT, `price` REAL, `priceUndiscounted` REAL, `restrictionCancelTime` TEXT, `serviceDateTime` TEXT, `shortId` TEXT, `isReserve` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Service_id` ON `Service` (`id`)")
        // The service column is nullable, and SQLite does not check a foreign key whose value is
        // NULL, so a cargo row with no service is accepted. A non-null value must match an
        // existing Service.id once onOpen has turned foreign keys on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceCargoInfo` (`service` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `noHelpers` INTEGER, `noLevelDestination` INTEGER, `noLevelOrigin` INTEGER, `photos` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceCargoInfo_id` ON `ServiceCargoInfo` (`id`)")
        // This index covers the foreign-key column. Without it, SQLite would scan this whole table
        // every time a Service row is deleted or its id changes, to look for rows that refer to
        // it. Each child table below has the same kind of index on its link column, and validation
        // expects every one of them.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceCargoInfo_service` ON `ServiceCargoInfo` (`service`)")
        // ServiceClient has its own AUTOINCREMENT id, so the schema lets one service hold any
        // number of client rows. Whether only one is kept per service is up to the code that
        // writes them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceClient` (`service` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cellphone` TEXT, `countryCode` TEXT, `firstLastName` TEXT, `firstName` TEXT, `fullNameFormat` TEXT, `isFrequent` INTEGER, `secondLastName` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceClient_id` ON `ServiceClient` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceClient_service` ON `ServiceClient` (`service`)")
        // ServiceCompany links to Service through the same nullable service column. Its three
        // descriptive columns are all optional text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceCompany` (`service` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `businessName` TEXT, `tradeName` TEXT, `observation` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceCompany_id` ON `ServiceCompany` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceCompany_service` ON `ServiceCompany` (`service`)")
        // ServiceCurrency stores code, name and symbol per row. Nothing in the schema limits a
        // service to one currency row, because only the generated id is unique.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceCurrency` (`service` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `name` TEXT, `symbol` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceCurrency_id` ON `ServiceCurrency` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceCurrency_service` ON `ServiceCurrency` (`service`)")
        // ServiceDestination is keyed by a text id supplied with each row, unlike the
        // AUTOINCREMENT child tables, because ServiceDestinationContact refers to that id. A
        // service may own several destination rows, each with its own price, shortId and
        // isComplete value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceDestination` (`service` TEXT, `id` TEXT NOT NULL, `shortId` INTEGER, `latitude` REAL, `longitude` REAL, `mainText` TEXT, `onRoute` INTEGER, `secondaryText` TEXT, `destinationReference` TEXT, `isComplete` INTEGER, `price` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceDestination_id` ON `ServiceDestination` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceDestination_service` ON `ServiceDestination` (`service`)")
        // This is the second level of the tree. The destination column references
        // ServiceDestination.id rather than Service, so getting from a service to its contacts
        // takes two steps, first to the destination and then to the contact.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceDestinationContact` (`destination` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cellphone` TEXT, `countryCode` TEXT, `firstLastName` TEXT, `firstName` TEXT, `fullNameFormat` TEXT, `secondLastName` TEXT, FOREIGN KEY(`destination`) REFERENCES `ServiceDestination`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceDestinationContact_id` ON `ServiceDestinationContact` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceDestinationContact_destination` ON `ServiceDestinationContact` (`destination`)")
        // ServiceDynamicFields holds free name/value text pairs per service. Neither name nor
        // service is unique, so repeated names under one service are all kept.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceDynamicFields` (`service` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceDynamicFields_id` ON `ServiceDynamicFields` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceDynamicFields_service` ON `ServiceDynamicFields` (`service`)")
        // The five totals are nullable REAL columns. A total that was never set is stored as NULL
        // rather than 0.0, and SQL aggregates such as SUM skip NULLs instead of counting them as
        // zero.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceExtras` (`service` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total_parking` REAL, `total_toll` REAL, `total_extra` REAL, `total_wait` REAL, `total_deviation` REAL, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceExtras_id` ON `ServiceExtras` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceExtras_service` ON `ServiceExtras` (`service`)")
        // ServiceFlight is a flat child of Service with four nullable text columns and an
        // AUTOINCREMENT id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceFlight` (`service` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flightAirline` TEXT, `flightNumber` TEXT, `flightOrigin` TEXT, `flightType` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceFlight_id` ON `ServiceFlight` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceFlight_service` ON `ServiceFlight` (`service`)")
        // ServiceOrigin mirrors ServiceDestination, minus isComplete and price. Its text id is
        // supplied with the row because three tables point at it: ServiceOriginContact,
        // ServiceOriginPlaceZone and ServiceOriginPlaceZoneEntrance.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceOrigin` (`service` TEXT, `id` TEXT NOT NULL, `shortId` INTEGER, `latitude` REAL, `longitude` REAL, `mainText` TEXT, `onRoute` INTEGER, `secondaryText` TEXT, `originReference` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceOrigin_id` ON `ServiceOrigin` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceOrigin_service` ON `ServiceOrigin` (`service`)")
        // Each contact row refers to one origin through the nullable origin column. Deleting that
        // origin while its contacts remain fails once foreign keys are on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceOriginContact` (`origin` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cellphone` TEXT, `countryCode` TEXT, `firstLastName` TEXT, `firstName` TEXT, `fullNameFormat` TEXT, `secondLastName` TEXT, FOREIGN KEY(`origin`) REFERENCES `ServiceOrigin`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceOriginContact_id` ON `ServiceOriginContact` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceOriginContact_origin` ON `ServiceOriginContact` (`origin`)")
        // ServiceOriginPlaceZone holds only a description per row, tied to an origin. Several rows
        // may hang off the same origin.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceOriginPlaceZone` (`origin` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, FOREIGN KEY(`origin`) REFERENCES `ServiceOrigin`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceOriginPlaceZone_id` ON `ServiceOriginPlaceZone` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceOriginPlaceZone_origin` ON `ServiceOriginPlaceZone` (`origin`)")
        // This table also hangs directly off ServiceOrigin through its origin column. It has no
        // link to ServiceOriginPlaceZone rows, and it carries its own nullable coordinates.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceOriginPlaceZoneEntrance` (`origin` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `latitude` REAL, `longitude` REAL, FOREIGN KEY(`origin`) REFERENCES `ServiceOrigin`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceOriginPlaceZoneEntrance_id` ON `ServiceOriginPlaceZoneEntrance` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceOriginPlaceZoneEntrance_origin` ON `ServiceOriginPlaceZoneEntrance` (`origin`)")
        // ServicePayment has an INTEGER id supplied with the row and is the parent of
        // ServicePaymentCardError. Because id alone is the key, saving payment id 3 for service A
        // and then for service B collides on the same row. Whether that replaces the row or fails
        // depends on the insert's conflict rule.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServicePayment` (`service` TEXT, `id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServicePayment_id` ON `ServicePayment` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServicePayment_service` ON `ServicePayment` (`service`)")
        // The payment column is INTEGER to match ServicePayment.id, which makes this the only
        // child table whose link column is not text. Its own id comes from AUTOINCREMENT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServicePaymentCardError` (`payment` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `details` TEXT, FOREIGN KEY(`payment`) REFERENCES `ServicePayment`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServicePaymentCardError_id` ON `ServicePaymentCardError` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServicePaymentCardError_payment` ON `ServicePaymentCardError` (`payment`)")
        // ServicePromo is keyed by a text id supplied with the row. valueDiscount is REAL and
        // expireAt is stored as text, so any date comparison on expireAt is a comparison of
        // strings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServicePromo` (`service` TEXT, `id` TEXT NOT NULL, `typeDiscount` TEXT, `valueDiscount` REAL, `code` TEXT, `expireAt` TEXT, `currencySymbol` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServicePromo_id` ON `ServicePromo` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServicePromo_service` ON `ServicePromo` (`service`)")
        // ServiceStatus uses a generated primaryKey column as its key so that id can repeat. For
        // example, two rows with id 2 for the same service are both kept, each with its own
        // serviceStatusChangeDateTime.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceStatus` (`service` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `description` TEXT, `distanceNextState` INTEGER, `name` TEXT, `serviceStatusChangeDateTime` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceStatus_primaryKey` ON `ServiceStatus` (`primaryKey`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceStatus_service` ON `ServiceStatus` (`service`)")
        // ServiceType is keyed by its INTEGER id alone, so two services that refer to the same
        // type id compete for one row, and the service column of that row can point at only one of
        // them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceType` (`service` TEXT, `id` INTEGER NOT NULL, `capturePhotoDestinationMax` INTEGER, `capturePhotoDestinationMin` INTEGER, `capturePhotoOriginMax` INTEGER, `capturePhotoOriginMin` INTEGER, `description` TEXT, `isCargo` INTEGER, `isCourier` INTEGER, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceType_id` ON `ServiceType` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceType_service` ON `ServiceType` (`service`)")
        // ServiceAttributes is a list of description rows per service, each with an AUTOINCREMENT
        // id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServiceAttributes` (`service` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceAttributes_id` ON `ServiceAttributes` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceAttributes_service` ON `ServiceAttributes` (`service`)")
        // This is Room's own bookkeeping table. It is not listed in dropAllTables, clearAllTables
        // or the invalidation tracker, so it survives a clear.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row. The hash written here is what the
        // helper compares, on later opens, with the first hash passed to RoomOpenHelper, so the
        // two literals must be identical.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6254e82a8d30303dbfec6a3e67a4170c')")
      }

      // The helper calls this only for a destructive migration, just before createAllTables
      // rebuilds the schema. Every row of all 30 tables is lost, while room_master_table is left
      // for createAllTables to overwrite.
      override fun dropAllTables(connection: SupportSQLiteDatabase) {
        connection.execSQL("DROP TABLE IF EXISTS `Configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `Zone`")
        connection.execSQL("DROP TABLE IF EXISTS `Device`")
        connection.execSQL("DROP TABLE IF EXISTS `Driver`")
        connection.execSQL("DROP TABLE IF EXISTS `Level`")
        connection.execSQL("DROP TABLE IF EXISTS `Status`")
        connection.execSQL("DROP TABLE IF EXISTS `Vehicle`")
        connection.execSQL("DROP TABLE IF EXISTS `Master`")
        connection.execSQL("DROP TABLE IF EXISTS `Location`")
        connection.execSQL("DROP TABLE IF EXISTS `Message`")
        connection.execSQL("DROP TABLE IF EXISTS `Service`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceCargoInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceClient`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceCompany`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceCurrency`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceDestination`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceDestinationContact`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceDynamicFields`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceExtras`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceFlight`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceOrigin`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceOriginContact`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceOriginPlaceZone`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceOriginPlaceZoneEntrance`")
        connection.execSQL("DROP TABLE IF EXISTS `ServicePayment`")
        connection.execSQL("DROP TABLE IF EXISTS `ServicePaymentCardError`")
        connection.execSQL("DROP TABLE IF EXISTS `ServicePromo`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceStatus`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceType`")
        connection.execSQL("DROP TABLE IF EXISTS `ServiceAttributes`")
        // Callbacks registered on the builder learn of the data loss through
        // onDestructiveMigration, after the drops. mCallbacks is null when no callbacks were
        // added, which is why it is checked before the loop.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(connection)
          }
        }
      }

      // This runs after createAllTables on a new file, so registered callbacks can put starting
      // rows into tables that already exist.
      override fun onCreate(connection: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(connection)
          }
        }
      }

      // This runs on every open, after any creation or migration has finished, and the order of
      // its steps matters.
      override fun onOpen(connection: SupportSQLiteDatabase) {
        // The connection is stored first. RoomDatabase treats itself as open through this field,
        // and the tracker setup and the callbacks below expect that.
        mDatabase = connection
        connection.execSQL("PRAGMA foreign_keys = ON")
        // This prepares the invalidation tracker on this connection, so that observed queries are
        // told when the tables listed in createInvalidationTracker change.
        internalInitInvalidationTracker(connection)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(connection)
          }
        }
      }

      // This runs before migrations and removes the sync triggers Room keeps for FTS tables.
      // createAllTables defines no FTS tables.
      public override fun onPreMigrate(connection: SupportSQLiteDatabase): Unit {
        dropFtsSyncTriggers(connection)
      }

      // This runs after migrations and does no work, since there are no FTS tables or views to set
      // up again.
      public override fun onPostMigrate(connection: SupportSQLiteDatabase): Unit {
      }

      // For each table, in the order createAllTables uses, this builds the expected TableInfo and
      // reads the real one with TableInfo.read. At the first table that differs it returns an
      // invalid result with an Expected/Found message, and RoomOpenHelper then throws, so one
      // wrong table stops the whole open. Every column, foreign key and index listed here must
      // match the CREATE statements above.
      public override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map's initial capacity equals the column count, 2 here. In each Column, the boolean
        // is notNull and the integer is the column's position in the primary key, where 0 means it
        // is not part of the key. So code is (true, 1) and value is (false, 0).
        val _columnsConfiguration: MutableMap<String, TableInfo.Column> = HashMap(2)
        _columnsConfiguration.put("code", TableInfo.Column("code", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConfiguration.put("value", TableInfo.Column("value", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // This set is empty, and the emptiness is still compared. A foreign key added to
        // Configuration on disk would make validation fail.
        val _foreignKeysConfiguration: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesConfiguration: MutableSet<TableInfo.Index> = HashSet(1)
        // The Index arguments are name, unique, columns and orders. false means non-unique, and
        // ASC is the sort order of its single column. The index must match
        // index_Configuration_code in createAllTables exactly.
        _indicesConfiguration.add(TableInfo.Index("index_Configuration_code", false,
            listOf("code"), listOf("ASC")))
        val _infoConfiguration: TableInfo = TableInfo("Configuration", _columnsConfiguration,
            _foreignKeysConfiguration, _indicesConfiguration)
        val _existingConfiguration: TableInfo = TableInfo.read(connection, "Configuration")
        // The failure message names the table and its entity class, then prints the expected and
        // the found info. It is the first place to look when an open fails after a migration.
        if (!_infoConfiguration.equals(_existingConfiguration)) {
          return RoomOpenHelper.ValidationResult(false,
              "Configuration(nexus.driver.logic.model.room.entity.configuration.RoomConfiguration).\n Expected:\n" +
              _infoConfiguration + "\n Found:\n" + _existingConfiguration)
        }
        // Zone has 6 columns, and id is (true, 1). table_info does not report AUTOINCREMENT, so
        // that keyword is not compared, and a table whose id lacked it would still pass.
        val _columnsZone: MutableMap<String, TableInfo.Column> = HashMap(6)
        _columnsZone.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZone.put("lat", TableInfo.Column("lat", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZone.put("lon", TableInfo.Column("lon", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZone.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZone.put("polylineEncoded", TableInfo.Column("polylineEncoded", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZone.put("zoneId", TableInfo.Column("zoneId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZone: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesZone: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesZone.add(TableInfo.Index("index_Zone_id", false, listOf("id"), listOf("ASC")))
        val _infoZone: TableInfo = TableInfo("Zone", _columnsZone, _foreignKeysZone, _indicesZone)
        val _existingZone: TableInfo = TableInfo.read(connection, "Zone")
        if (!_infoZone.equals(_existingZone)) {
          return RoomOpenHelper.ValidationResult(false,
              "Zone(nexus.driver.logic.model.room.entity.zone.RoomZone).\n Expected:\n" +
              _infoZone + "\n Found:\n" + _existingZone)
        }
        // Device has 4 columns, and only deviceId is declared notNull. The single expected index
        // sits on that primary key column.
        val _columnsDevice: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsDevice.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("isEncrypted", TableInfo.Column("isEncrypted", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("token", TableInfo.Column("token", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("notificationToken", TableInfo.Column("notificationToken", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDevice: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDevice: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesDevice.add(TableInfo.Index("index_Device_deviceId", false, listOf("deviceId"),
            listOf("ASC")))
        val _infoDevice: TableInfo = TableInfo("Device", _columnsDevice, _foreignKeysDevice,
            _indicesDevice)
        val _existingDevice: TableInfo = TableInfo.read(connection, "Device")
        if (!_infoDevice.equals(_existingDevice)) {
          return RoomOpenHelper.ValidationResult(false,
              "Device(nexus.driver.logic.model.room.entity.device.RoomDevice).\n Expected:\n" +
              _infoDevice + "\n Found:\n" + _existingDevice)
        }
        // HashMap(20) matches Driver's 20 columns. A migration that adds a Driver column in SQL
        // but not here, or the other way round, fails with both full column lists printed.
        val _columnsDriver: MutableMap<String, TableInfo.Column> = HashMap(20)
        _columnsDriver.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("shortId", TableInfo.Column("shortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("cellPhone", TableInfo.Column("cellPhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("date_of_admission", TableInfo.Column("date_of_admission", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("document", TableInfo.Column("document", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("documentTypeId", TableInfo.Column("documentTypeId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("enable", TableInfo.Column("enable", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("firstLastName", TableInfo.Column("firstLastName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("fullNameFormat", TableInfo.Column("fullNameFormat", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("licenceDriving", TableInfo.Column("licenceDriving", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("secondLastName", TableInfo.Column("secondLastName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("stars", TableInfo.Column("stars", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("total_trips", TableInfo.Column("total_trips", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("urlPhoto", TableInfo.Column("urlPhoto", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriver.put("userStateId", TableInfo.Column("userStateId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDriver: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDriver: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesDriver.add(TableInfo.Index("index_Driver_id", false, listOf("id"), listOf("ASC")))
        val _infoDriver: TableInfo = TableInfo("Driver", _columnsDriver, _foreignKeysDriver,
            _indicesDriver)
        val _existingDriver: TableInfo = TableInfo.read(connection, "Driver")
        if (!_infoDriver.equals(_existingDriver)) {
          return RoomOpenHelper.ValidationResult(false,
              "Driver(nexus.driver.logic.model.room.entity.driver.RoomDriver).\n Expected:\n" +
              _infoDriver + "\n Found:\n" + _existingDriver)
        }
        // Level is checked like Configuration, with a text code at primary key position 1 and
        // three optional text columns.
        val _columnsLevel: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsLevel.put("code", TableInfo.Column("code", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLevel.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLevel.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLevel.put("urlIcon", TableInfo.Column("urlIcon", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLevel: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLevel: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesLevel.add(TableInfo.Index("index_Level_code", false, listOf("code"), listOf("ASC")))
        val _infoLevel: TableInfo = TableInfo("Level", _columnsLevel, _foreignKeysLevel,
            _indicesLevel)
        val _existingLevel: TableInfo = TableInfo.read(connection, "Level")
        if (!_infoLevel.equals(_existingLevel)) {
          return RoomOpenHelper.ValidationResult(false,
              "Level(nexus.driver.logic.model.room.entity.driver.RoomLevel).\n Expected:\n" +
              _infoLevel + "\n Found:\n" + _existingLevel)
        }
        // Status is checked with an INTEGER id at key position 1. The default-value argument is
        // null for every column in every table here, which matches CREATE statements that declare
        // no DEFAULT.
        val _columnsStatus: MutableMap<String, TableInfo.Column> = HashMap(2)
        _columnsStatus.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatus.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStatus: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesStatus: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesStatus.add(TableInfo.Index("index_Status_id", false, listOf("id"), listOf("ASC")))
        val _infoStatus: TableInfo = TableInfo("Status", _columnsStatus, _foreignKeysStatus,
            _indicesStatus)
        val _existingStatus: TableInfo = TableInfo.read(connection, "Status")
        if (!_infoStatus.equals(_existingStatus)) {
          return RoomOpenHelper.ValidationResult(false,
              "Status(nexus.driver.logic.model.room.entity.driver.RoomStatus).\n Expected:\n" +
              _infoStatus + "\n Found:\n" + _existingStatus)
        }
        // Vehicle has ten columns. Only id is notNull, and typeId is the one INTEGER column apart
        // from the key.
        val _columnsVehicle: MutableMap<String, TableInfo.Column> = HashMap(10)
        _columnsVehicle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("colorHex", TableInfo.Column("colorHex", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("licensePlate", TableInfo.Column("licensePlate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("brandName", TableInfo.Column("brandName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("modelName", TableInfo.Column("modelName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("modelUrlLayerOne", TableInfo.Column("modelUrlLayerOne", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("modelUrlLayerTwo", TableInfo.Column("modelUrlLayerTwo", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("typeId", TableInfo.Column("typeId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("typeName", TableInfo.Column("typeName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVehicle: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesVehicle: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesVehicle.add(TableInfo.Index("index_Vehicle_id", false, listOf("id"), listOf("ASC")))
        val _infoVehicle: TableInfo = TableInfo("Vehicle", _columnsVehicle, _foreignKeysVehicle,
            _indicesVehicle)
        val _existingVehicle: TableInfo = TableInfo.read(connection, "Vehicle")
        if (!_infoVehicle.equals(_existingVehicle)) {
          return RoomOpenHelper.ValidationResult(false,
              "Vehicle(nexus.driver.logic.model.room.entity.driver.RoomVehicle).\n Expected:\n" +
              _infoVehicle + "\n Found:\n" + _existingVehicle)
        }
        // The column named table is passed here as a plain string. Quoting matters only in SQL
        // text, not in TableInfo.
        val _columnsMaster: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsMaster.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaster.put("table", TableInfo.Column("table", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaster.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaster.put("value", TableInfo.Column("value", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMaster: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMaster: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesMaster.add(TableInfo.Index("index_Master_id", false, listOf("id"), listOf("ASC")))
        val _infoMaster: TableInfo = TableInfo("Master", _columnsMaster, _foreignKeysMaster,
            _indicesMaster)
        val _existingMaster: TableInfo = TableInfo.read(connection, "Master")
        if (!_infoMaster.equals(_existingMaster)) {
          return RoomOpenHelper.ValidationResult(false,
              "Master(nexus.driver.logic.model.room.entity.driver.RoomMaster).\n Expected:\n" +
              _infoMaster + "\n Found:\n" + _existingMaster)
        }
        // Location has five columns, with latitude and longitude expected as REAL. A migration
        // that stored them as TEXT would fail here.
        val _columnsLocation: MutableMap<String, TableInfo.Column> = HashMap(5)
        _columnsLocation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("date", TableInfo.Column("date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("origen", TableInfo.Column("origen", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocation: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLocation: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesLocation.add(TableInfo.Index("index_Location_id", false, listOf("id"),
            listOf("ASC")))
        val _infoLocation: TableInfo = TableInfo("Location", _columnsLocation, _foreignKeysLocation,
            _indicesLocation)
        val _existingLocation: TableInfo = TableInfo.read(connection, "Location")
        if (!_infoLocation.equals(_existingLocation)) {
          return RoomOpenHelper.ValidationResult(false,
              "Location(nexus.driver.logic.model.room.entity.location.RoomLocation).\n Expected:\n" +
              _infoLocation + "\n Found:\n" + _existingLocation)
        }
        // Message has six columns under a text key. me is expected as INTEGER and readedDate as
        // TEXT.
        val _columnsMessage: MutableMap<String, TableInfo.Column> = HashMap(6)
        _columnsMessage.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("body", TableInfo.Column("body", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("createdDate", TableInfo.Column("createdDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("me", TableInfo.Column("me", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("priority", TableInfo.Column("priority", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("readedDate", TableInfo.Column("readedDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessage: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMessage: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesMessage.add(TableInfo.Index("index_Message_id", false, listOf("id"), listOf("ASC")))
        val _infoMessage: TableInfo = TableInfo("Message", _columnsMessage, _foreignKeysMessage,
            _indicesMessage)
        val _existingMessage: TableInfo = TableInfo.read(connection, "Message")
        if (!_infoMessage.equals(_existingMessage)) {
          return RoomOpenHelper.ValidationResult(false,
              "Message(nexus.driver.logic.model.room.entity.message.RoomMessage).\n Expected:\n" +
              _infoMessage + "\n Found:\n" + _existingMessage)
        }
        // Service has 18 columns and, being the root, no foreign keys, so its foreign-key set
        // stays empty while its children's sets below each hold one entry.
        val _columnsService: MutableMap<String, TableInfo.Column> = HashMap(18)
        _columnsService.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("assignationId", TableInfo.Column("assignationId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("airportDoor", TableInfo.Column("airportDoor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("courierPackageInfo", TableInfo.Column("courierPackageInfo", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("dateAssignment", TableInfo.Column("dateAssignment", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("isRequiredServiceCloseCode",
            TableInfo.Column("isRequiredServiceCloseCode", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("itsPaid", TableInfo.Column("itsPaid", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("numBaggageDetails", TableInfo.Column("numBaggageDetails", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("numPassenger", TableInfo.Column("numPassenger", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("observationClient", TableInfo.Column("observationClient", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("observationInternal", TableInfo.Column("observationInternal", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("observationService", TableInfo.Column("observationService", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("price", TableInfo.Column("price", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("priceUndiscounted", TableInfo.Column("priceUndiscounted", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("restrictionCancelTime", TableInfo.Column("restrictionCancelTime",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("serviceDateTime", TableInfo.Column("serviceDateTime", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("shortId", TableInfo.Column("shortId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsService.put("isReserve", TableInfo.Column("isReserve", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysService: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesService: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesService.add(TableInfo.Index("index_Service_id", false, listOf("id"),
            listOf("ASC")))
        val _infoService: TableInfo = TableInfo("Service", _columnsService, _foreignKeysService,
            _indicesService)
        val _existingService: TableInfo = TableInfo.read(connection, "Service")
        if (!_infoService.equals(_existingService)) {
          return RoomOpenHelper.ValidationResult(false,
              "Service(nexus.driver.logic.model.room.entity.service.RoomService).\n Expected:\n" +
              _infoService + "\n Found:\n" + _existingService)
        }
        // ServiceCargoInfo is the first table with an expected foreign key. The ForeignKey
        // arguments are referenced table, on-delete, on-update, local columns and referenced
        // columns, so this one reads service -> Service.id with NO ACTION both ways. A migration
        // that rebuilt the table without its REFERENCES clause would fail here.
        val _columnsServiceCargoInfo: MutableMap<String, TableInfo.Column> = HashMap(7)
        _columnsServiceCargoInfo.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCargoInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCargoInfo.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCargoInfo.put("noHelpers", TableInfo.Column("noHelpers", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCargoInfo.put("noLevelDestination",
            TableInfo.Column("noLevelDestination", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCargoInfo.put("noLevelOrigin", TableInfo.Column("noLevelOrigin", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCargoInfo.put("photos", TableInfo.Column("photos", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceCargoInfo: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceCargoInfo.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        // Child tables expect two indices, one on the id and one on the link column, so this set
        // is sized 2 while the root tables use 1.
        val _indicesServiceCargoInfo: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceCargoInfo.add(TableInfo.Index("index_ServiceCargoInfo_id", false, listOf("id"),
            listOf("ASC")))
        _indicesServiceCargoInfo.add(TableInfo.Index("index_ServiceCargoInfo_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceCargoInfo: TableInfo = TableInfo("ServiceCargoInfo",
            _columnsServiceCargoInfo, _foreignKeysServiceCargoInfo, _indicesServiceCargoInfo)
        val _existingServiceCargoInfo: TableInfo = TableInfo.read(connection, "ServiceCargoInfo")
        if (!_infoServiceCargoInfo.equals(_existingServiceCargoInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceCargoInfo(nexus.driver.logic.model.room.entity.service.RoomServiceCargoInfo).\n Expected:\n" +
              _infoServiceCargoInfo + "\n Found:\n" + _existingServiceCargoInfo)
        }
        // ServiceClient has nine columns. isFrequent is the only INTEGER column besides the key,
        // and service is nullable text.
        val _columnsServiceClient: MutableMap<String, TableInfo.Column> = HashMap(9)
        _columnsServiceClient.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceClient.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceClient.put("cellphone", TableInfo.Column("cellphone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceClient.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceClient.put("firstLastName", TableInfo.Column("firstLastName", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceClient.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceClient.put("fullNameFormat", TableInfo.Column("fullNameFormat", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceClient.put("isFrequent", TableInfo.Column("isFrequent", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceClient.put("secondLastName", TableInfo.Column("secondLastName", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceClient: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceClient.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceClient: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceClient.add(TableInfo.Index("index_ServiceClient_id", false, listOf("id"),
            listOf("ASC")))
        _indicesServiceClient.add(TableInfo.Index("index_ServiceClient_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceClient: TableInfo = TableInfo("ServiceClient", _columnsServiceClient,
            _foreignKeysServiceClient, _indicesServiceClient)
        val _existingServiceClient: TableInfo = TableInfo.read(connection, "ServiceClient")
        if (!_infoServiceClient.equals(_existingServiceClient)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceClient(nexus.driver.logic.model.room.entity.service.RoomServiceClient).\n Expected:\n" +
              _infoServiceClient + "\n Found:\n" + _existingServiceClient)
        }
        // ServiceCompany has five columns, with the same Service foreign key and the same pair of
        // indices as the other direct children.
        val _columnsServiceCompany: MutableMap<String, TableInfo.Column> = HashMap(5)
        _columnsServiceCompany.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCompany.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCompany.put("businessName", TableInfo.Column("businessName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCompany.put("tradeName", TableInfo.Column("tradeName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCompany.put("observation", TableInfo.Column("observation", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceCompany: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceCompany.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceCompany: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceCompany.add(TableInfo.Index("index_ServiceCompany_id", false, listOf("id"),
            listOf("ASC")))
        _indicesServiceCompany.add(TableInfo.Index("index_ServiceCompany_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceCompany: TableInfo = TableInfo("ServiceCompany", _columnsServiceCompany,
            _foreignKeysServiceCompany, _indicesServiceCompany)
        val _existingServiceCompany: TableInfo = TableInfo.read(connection, "ServiceCompany")
        if (!_infoServiceCompany.equals(_existingServiceCompany)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceCompany(nexus.driver.logic.model.room.entity.service.RoomServiceCompany).\n Expected:\n" +
              _infoServiceCompany + "\n Found:\n" + _existingServiceCompany)
        }
        // ServiceCurrency is checked with code, name and symbol as nullable text and no uniqueness
        // rule other than the id.
        val _columnsServiceCurrency: MutableMap<String, TableInfo.Column> = HashMap(5)
        _columnsServiceCurrency.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCurrency.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCurrency.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCurrency.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceCurrency.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceCurrency: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceCurrency.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceCurrency: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceCurrency.add(TableInfo.Index("index_ServiceCurrency_id", false, listOf("id"),
            listOf("ASC")))
        _indicesServiceCurrency.add(TableInfo.Index("index_ServiceCurrency_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceCurrency: TableInfo = TableInfo("ServiceCurrency", _columnsServiceCurrency,
            _foreignKeysServiceCurrency, _indicesServiceCurrency)
        val _existingServiceCurrency: TableInfo = TableInfo.read(connection, "ServiceCurrency")
        if (!_infoServiceCurrency.equals(_existingServiceCurrency)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceCurrency(nexus.driver.logic.model.room.entity.service.RoomServiceCurrency).\n Expected:\n" +
              _infoServiceCurrency + "\n Found:\n" + _existingServiceCurrency)
        }
        // ServiceDestination has eleven columns. Its id is TEXT at key position 1, unlike the
        // INTEGER AUTOINCREMENT ids of most child tables.
        val _columnsServiceDestination: MutableMap<String, TableInfo.Column> = HashMap(11)
        _columnsServiceDestination.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestination.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestination.put("shortId", TableInfo.Column("shortId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestination.put("latitude", TableInfo.Column("latitude", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestination.put("longitude", TableInfo.Column("longitude", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestination.put("mainText", TableInfo.Column("mainText", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestination.put("onRoute", TableInfo.Column("onRoute", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestination.put("secondaryText", TableInfo.Column("secondaryText", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestination.put("destinationReference",
            TableInfo.Column("destinationReference", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestination.put("isComplete", TableInfo.Column("isComplete", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestination.put("price", TableInfo.Column("price", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceDestination: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceDestination.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceDestination: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceDestination.add(TableInfo.Index("index_ServiceDestination_id", false,
            listOf("id"), listOf("ASC")))
        _indicesServiceDestination.add(TableInfo.Index("index_ServiceDestination_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceDestination: TableInfo = TableInfo("ServiceDestination",
            _columnsServiceDestination, _foreignKeysServiceDestination, _indicesServiceDestination)
        val _existingServiceDestination: TableInfo = TableInfo.read(connection, "ServiceDestination")
        if (!_infoServiceDestination.equals(_existingServiceDestination)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceDestination(nexus.driver.logic.model.room.entity.service.RoomServiceDestination).\n Expected:\n" +
              _infoServiceDestination + "\n Found:\n" + _existingServiceDestination)
        }
        // ServiceDestinationContact's foreign key targets ServiceDestination through destination,
        // not Service, so this block checks the second level of the tree.
        val _columnsServiceDestinationContact: MutableMap<String, TableInfo.Column> = HashMap(8)
        _columnsServiceDestinationContact.put("destination", TableInfo.Column("destination", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestinationContact.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestinationContact.put("cellphone", TableInfo.Column("cellphone", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestinationContact.put("countryCode", TableInfo.Column("countryCode", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestinationContact.put("firstLastName", TableInfo.Column("firstLastName",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestinationContact.put("firstName", TableInfo.Column("firstName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestinationContact.put("fullNameFormat",
            TableInfo.Column("fullNameFormat", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDestinationContact.put("secondLastName",
            TableInfo.Column("secondLastName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceDestinationContact: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceDestinationContact.add(TableInfo.ForeignKey("ServiceDestination",
            "NO ACTION", "NO ACTION", listOf("destination"), listOf("id")))
        val _indicesServiceDestinationContact: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceDestinationContact.add(TableInfo.Index("index_ServiceDestinationContact_id",
            false, listOf("id"), listOf("ASC")))
        _indicesServiceDestinationContact.add(TableInfo.Index("index_ServiceDestinationContact_destination",
            false, listOf("destination"), listOf("ASC")))
        val _infoServiceDestinationContact: TableInfo = TableInfo("ServiceDestinationContact",
            _columnsServiceDestinationContact, _foreignKeysServiceDestinationContact,
            _indicesServiceDestinationContact)
        val _existingServiceDestinationContact: TableInfo = TableInfo.read(connection,
            "ServiceDestinationContact")
        if (!_infoServiceDestinationContact.equals(_existingServiceDestinationContact)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceDestinationContact(nexus.driver.logic.model.room.entity.service.RoomServiceDestinationContact).\n Expected:\n" +
              _infoServiceDestinationContact + "\n Found:\n" + _existingServiceDestinationContact)
        }
        // ServiceDynamicFields has four columns: the link, the id, and the name and value pair,
        // both nullable.
        val _columnsServiceDynamicFields: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsServiceDynamicFields.put("service", TableInfo.Column("service", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDynamicFields.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDynamicFields.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceDynamicFields.put("value", TableInfo.Column("value", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceDynamicFields: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceDynamicFields.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceDynamicFields: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceDynamicFields.add(TableInfo.Index("index_ServiceDynamicFields_id", false,
            listOf("id"), listOf("ASC")))
        _indicesServiceDynamicFields.add(TableInfo.Index("index_ServiceDynamicFields_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceDynamicFields: TableInfo = TableInfo("ServiceDynamicFields",
            _columnsServiceDynamicFields, _foreignKeysServiceDynamicFields,
            _indicesServiceDynamicFields)
        val _existingServiceDynamicFields: TableInfo = TableInfo.read(connection,
            "ServiceDynamicFields")
        if (!_infoServiceDynamicFields.equals(_existingServiceDynamicFields)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceDynamicFields(nexus.driver.logic.model.room.entity.service.RoomServiceDynamicFields).\n Expected:\n" +
              _infoServiceDynamicFields + "\n Found:\n" + _existingServiceDynamicFields)
        }
        // ServiceExtras has seven columns, with the five totals expected as nullable REAL.
        val _columnsServiceExtras: MutableMap<String, TableInfo.Column> = HashMap(7)
        _columnsServiceExtras.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceExtras.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceExtras.put("total_parking", TableInfo.Column("total_parking", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceExtras.put("total_toll", TableInfo.Column("total_toll", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceExtras.put("total_extra", TableInfo.Column("total_extra", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceExtras.put("total_wait", TableInfo.Column("total_wait", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceExtras.put("total_deviation", TableInfo.Column("total_deviation", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceExtras: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceExtras.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceExtras: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceExtras.add(TableInfo.Index("index_ServiceExtras_id", false, listOf("id"),
            listOf("ASC")))
        _indicesServiceExtras.add(TableInfo.Index("index_ServiceExtras_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceExtras: TableInfo = TableInfo("ServiceExtras", _columnsServiceExtras,
            _foreignKeysServiceExtras, _indicesServiceExtras)
        val _existingServiceExtras: TableInfo = TableInfo.read(connection, "ServiceExtras")
        if (!_infoServiceExtras.equals(_existingServiceExtras)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceExtras(nexus.driver.logic.model.room.entity.service.RoomServiceExtras).\n Expected:\n" +
              _infoServiceExtras + "\n Found:\n" + _existingServiceExtras)
        }
        // ServiceFlight has six columns, and all four flight fields are nullable TEXT.
        val _columnsServiceFlight: MutableMap<String, TableInfo.Column> = HashMap(6)
        _columnsServiceFlight.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceFlight.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceFlight.put("flightAirline", TableInfo.Column("flightAirline", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceFlight.put("flightNumber", TableInfo.Column("flightNumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceFlight.put("flightOrigin", TableInfo.Column("flightOrigin", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceFlight.put("flightType", TableInfo.Column("flightType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceFlight: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceFlight.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceFlight: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceFlight.add(TableInfo.Index("index_ServiceFlight_id", false, listOf("id"),
            listOf("ASC")))
        _indicesServiceFlight.add(TableInfo.Index("index_ServiceFlight_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceFlight: TableInfo = TableInfo("ServiceFlight", _columnsServiceFlight,
            _foreignKeysServiceFlight, _indicesServiceFlight)
        val _existingServiceFlight: TableInfo = TableInfo.read(connection, "ServiceFlight")
        if (!_infoServiceFlight.equals(_existingServiceFlight)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceFlight(nexus.driver.logic.model.room.entity.service.RoomServiceFlight).\n Expected:\n" +
              _infoServiceFlight + "\n Found:\n" + _existingServiceFlight)
        }
        // ServiceOrigin has nine columns. Its id is TEXT and notNull, because three origin child
        // tables refer to it.
        val _columnsServiceOrigin: MutableMap<String, TableInfo.Column> = HashMap(9)
        _columnsServiceOrigin.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOrigin.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOrigin.put("shortId", TableInfo.Column("shortId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOrigin.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOrigin.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOrigin.put("mainText", TableInfo.Column("mainText", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOrigin.put("onRoute", TableInfo.Column("onRoute", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOrigin.put("secondaryText", TableInfo.Column("secondaryText", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOrigin.put("originReference", TableInfo.Column("originReference", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceOrigin: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceOrigin.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceOrigin: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceOrigin.add(TableInfo.Index("index_ServiceOrigin_id", false, listOf("id"),
            listOf("ASC")))
        _indicesServiceOrigin.add(TableInfo.Index("index_ServiceOrigin_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceOrigin: TableInfo = TableInfo("ServiceOrigin", _columnsServiceOrigin,
            _foreignKeysServiceOrigin, _indicesServiceOrigin)
        val _existingServiceOrigin: TableInfo = TableInfo.read(connection, "ServiceOrigin")
        if (!_infoServiceOrigin.equals(_existingServiceOrigin)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceOrigin(nexus.driver.logic.model.room.entity.service.RoomServiceOrigin).\n Expected:\n" +
              _infoServiceOrigin + "\n Found:\n" + _existingServiceOrigin)
        }
        // ServiceOriginContact is checked against ServiceOrigin(id) through the origin column. Its
        // contact columns are the same as those of ServiceDestinationContact.
        val _columnsServiceOriginContact: MutableMap<String, TableInfo.Column> = HashMap(8)
        _columnsServiceOriginContact.put("origin", TableInfo.Column("origin", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginContact.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginContact.put("cellphone", TableInfo.Column("cellphone", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginContact.put("countryCode", TableInfo.Column("countryCode", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginContact.put("firstLastName", TableInfo.Column("firstLastName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginContact.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginContact.put("fullNameFormat", TableInfo.Column("fullNameFormat", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginContact.put("secondLastName", TableInfo.Column("secondLastName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceOriginContact: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceOriginContact.add(TableInfo.ForeignKey("ServiceOrigin", "NO ACTION",
            "NO ACTION", listOf("origin"), listOf("id")))
        val _indicesServiceOriginContact: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceOriginContact.add(TableInfo.Index("index_ServiceOriginContact_id", false,
            listOf("id"), listOf("ASC")))
        _indicesServiceOriginContact.add(TableInfo.Index("index_ServiceOriginContact_origin", false,
            listOf("origin"), listOf("ASC")))
        val _infoServiceOriginContact: TableInfo = TableInfo("ServiceOriginContact",
            _columnsServiceOriginContact, _foreignKeysServiceOriginContact,
            _indicesServiceOriginContact)
        val _existingServiceOriginContact: TableInfo = TableInfo.read(connection,
            "ServiceOriginContact")
        if (!_infoServiceOriginContact.equals(_existingServiceOriginContact)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceOriginContact(nexus.driver.logic.model.room.entity.service.RoomServiceOriginContact).\n Expected:\n" +
              _infoServiceOriginContact + "\n Found:\n" + _existingServiceOriginContact)
        }
        // ServiceOriginPlaceZone has only three columns, so the map is sized 3. Its single foreign
        // key points at ServiceOrigin.
        val _columnsServiceOriginPlaceZone: MutableMap<String, TableInfo.Column> = HashMap(3)
        _columnsServiceOriginPlaceZone.put("origin", TableInfo.Column("origin", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginPlaceZone.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginPlaceZone.put("description", TableInfo.Column("description", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceOriginPlaceZone: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceOriginPlaceZone.add(TableInfo.ForeignKey("ServiceOrigin", "NO ACTION",
            "NO ACTION", listOf("origin"), listOf("id")))
        val _indicesServiceOriginPlaceZone: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceOriginPlaceZone.add(TableInfo.Index("index_ServiceOriginPlaceZone_id", false,
            listOf("id"), listOf("ASC")))
        _indicesServiceOriginPlaceZone.add(TableInfo.Index("index_ServiceOriginPlaceZone_origin",
            false, listOf("origin"), listOf("ASC")))
        val _infoServiceOriginPlaceZone: TableInfo = TableInfo("ServiceOriginPlaceZone",
            _columnsServiceOriginPlaceZone, _foreignKeysServiceOriginPlaceZone,
            _indicesServiceOriginPlaceZone)
        val _existingServiceOriginPlaceZone: TableInfo = TableInfo.read(connection,
            "ServiceOriginPlaceZone")
        if (!_infoServiceOriginPlaceZone.equals(_existingServiceOriginPlaceZone)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceOriginPlaceZone(nexus.driver.logic.model.room.entity.service.RoomServiceOriginPlaceZone).\n Expected:\n" +
              _infoServiceOriginPlaceZone + "\n Found:\n" + _existingServiceOriginPlaceZone)
        }
        // ServiceOriginPlaceZoneEntrance has five columns. Its foreign key goes to ServiceOrigin,
        // and no key links it to ServiceOriginPlaceZone.
        val _columnsServiceOriginPlaceZoneEntrance: MutableMap<String, TableInfo.Column> = HashMap(5)
        _columnsServiceOriginPlaceZoneEntrance.put("origin", TableInfo.Column("origin", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginPlaceZoneEntrance.put("id", TableInfo.Column("id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginPlaceZoneEntrance.put("description",
            TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginPlaceZoneEntrance.put("latitude", TableInfo.Column("latitude", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceOriginPlaceZoneEntrance.put("longitude", TableInfo.Column("longitude", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceOriginPlaceZoneEntrance: MutableSet<TableInfo.ForeignKey> =
            HashSet(1)
        _foreignKeysServiceOriginPlaceZoneEntrance.add(TableInfo.ForeignKey("ServiceOrigin",
            "NO ACTION", "NO ACTION", listOf("origin"), listOf("id")))
        val _indicesServiceOriginPlaceZoneEntrance: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceOriginPlaceZoneEntrance.add(TableInfo.Index("index_ServiceOriginPlaceZoneEntrance_id",
            false, listOf("id"), listOf("ASC")))
        _indicesServiceOriginPlaceZoneEntrance.add(TableInfo.Index("index_ServiceOriginPlaceZoneEntrance_origin",
            false, listOf("origin"), listOf("ASC")))
        val _infoServiceOriginPlaceZoneEntrance: TableInfo = TableInfo("ServiceOriginPlaceZoneEntrance",
            _columnsServiceOriginPlaceZoneEntrance, _foreignKeysServiceOriginPlaceZoneEntrance,
            _indicesServiceOriginPlaceZoneEntrance)
        val _existingServiceOriginPlaceZoneEntrance: TableInfo = TableInfo.read(connection,
            "ServiceOriginPlaceZoneEntrance")
        if (!_infoServiceOriginPlaceZoneEntrance.equals(_existingServiceOriginPlaceZoneEntrance)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceOriginPlaceZoneEntrance(nexus.driver.logic.model.room.entity.service.RoomServiceOriginPlaceZoneEntrance).\n Expected:\n" +
              _infoServiceOriginPlaceZoneEntrance + "\n Found:\n" + _existingServiceOriginPlaceZoneEntrance)
        }
        // ServicePayment has an INTEGER id at key position 1 and no AUTOINCREMENT, which this
        // check does not see either way.
        val _columnsServicePayment: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsServicePayment.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePayment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePayment.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePayment.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServicePayment: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServicePayment.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServicePayment: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServicePayment.add(TableInfo.Index("index_ServicePayment_id", false, listOf("id"),
            listOf("ASC")))
        _indicesServicePayment.add(TableInfo.Index("index_ServicePayment_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServicePayment: TableInfo = TableInfo("ServicePayment", _columnsServicePayment,
            _foreignKeysServicePayment, _indicesServicePayment)
        val _existingServicePayment: TableInfo = TableInfo.read(connection, "ServicePayment")
        if (!_infoServicePayment.equals(_existingServicePayment)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServicePayment(nexus.driver.logic.model.room.entity.service.RoomServicePayment).\n Expected:\n" +
              _infoServicePayment + "\n Found:\n" + _existingServicePayment)
        }
        // In ServicePaymentCardError, the payment column is INTEGER, and its foreign key maps
        // payment to ServicePayment.id.
        val _columnsServicePaymentCardError: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsServicePaymentCardError.put("payment", TableInfo.Column("payment", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePaymentCardError.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePaymentCardError.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePaymentCardError.put("details", TableInfo.Column("details", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServicePaymentCardError: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServicePaymentCardError.add(TableInfo.ForeignKey("ServicePayment", "NO ACTION",
            "NO ACTION", listOf("payment"), listOf("id")))
        val _indicesServicePaymentCardError: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServicePaymentCardError.add(TableInfo.Index("index_ServicePaymentCardError_id",
            false, listOf("id"), listOf("ASC")))
        _indicesServicePaymentCardError.add(TableInfo.Index("index_ServicePaymentCardError_payment",
            false, listOf("payment"), listOf("ASC")))
        val _infoServicePaymentCardError: TableInfo = TableInfo("ServicePaymentCardError",
            _columnsServicePaymentCardError, _foreignKeysServicePaymentCardError,
            _indicesServicePaymentCardError)
        val _existingServicePaymentCardError: TableInfo = TableInfo.read(connection,
            "ServicePaymentCardError")
        if (!_infoServicePaymentCardError.equals(_existingServicePaymentCardError)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServicePaymentCardError(nexus.driver.logic.model.room.entity.service.RoomServicePaymentCardError).\n Expected:\n" +
              _infoServicePaymentCardError + "\n Found:\n" + _existingServicePaymentCardError)
        }
        // ServicePromo has seven columns under a TEXT id. valueDiscount is the only REAL column.
        val _columnsServicePromo: MutableMap<String, TableInfo.Column> = HashMap(7)
        _columnsServicePromo.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePromo.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePromo.put("typeDiscount", TableInfo.Column("typeDiscount", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePromo.put("valueDiscount", TableInfo.Column("valueDiscount", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePromo.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePromo.put("expireAt", TableInfo.Column("expireAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServicePromo.put("currencySymbol", TableInfo.Column("currencySymbol", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServicePromo: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServicePromo.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServicePromo: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServicePromo.add(TableInfo.Index("index_ServicePromo_id", false, listOf("id"),
            listOf("ASC")))
        _indicesServicePromo.add(TableInfo.Index("index_ServicePromo_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServicePromo: TableInfo = TableInfo("ServicePromo", _columnsServicePromo,
            _foreignKeysServicePromo, _indicesServicePromo)
        val _existingServicePromo: TableInfo = TableInfo.read(connection, "ServicePromo")
        if (!_infoServicePromo.equals(_existingServicePromo)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServicePromo(nexus.driver.logic.model.room.entity.service.RoomServicePromo).\n Expected:\n" +
              _infoServicePromo + "\n Found:\n" + _existingServicePromo)
        }
        // Here primaryKey is (true, 1) and id is (false, 0), which confirms that id is an ordinary
        // nullable column in this table.
        val _columnsServiceStatus: MutableMap<String, TableInfo.Column> = HashMap(7)
        _columnsServiceStatus.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceStatus.put("primaryKey", TableInfo.Column("primaryKey", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceStatus.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceStatus.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceStatus.put("distanceNextState", TableInfo.Column("distanceNextState",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceStatus.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceStatus.put("serviceStatusChangeDateTime",
            TableInfo.Column("serviceStatusChangeDateTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceStatus: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceStatus.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceStatus: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceStatus.add(TableInfo.Index("index_ServiceStatus_primaryKey", false,
            listOf("primaryKey"), listOf("ASC")))
        _indicesServiceStatus.add(TableInfo.Index("index_ServiceStatus_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceStatus: TableInfo = TableInfo("ServiceStatus", _columnsServiceStatus,
            _foreignKeysServiceStatus, _indicesServiceStatus)
        val _existingServiceStatus: TableInfo = TableInfo.read(connection, "ServiceStatus")
        if (!_infoServiceStatus.equals(_existingServiceStatus)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceStatus(nexus.driver.logic.model.room.entity.service.RoomServiceStatus).\n Expected:\n" +
              _infoServiceStatus + "\n Found:\n" + _existingServiceStatus)
        }
        // ServiceType has ten columns. The four photo limits and the isCargo and isCourier flags
        // are all nullable INTEGER.
        val _columnsServiceType: MutableMap<String, TableInfo.Column> = HashMap(10)
        _columnsServiceType.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceType.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceType.put("capturePhotoDestinationMax",
            TableInfo.Column("capturePhotoDestinationMax", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceType.put("capturePhotoDestinationMin",
            TableInfo.Column("capturePhotoDestinationMin", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceType.put("capturePhotoOriginMax",
            TableInfo.Column("capturePhotoOriginMax", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceType.put("capturePhotoOriginMin",
            TableInfo.Column("capturePhotoOriginMin", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceType.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceType.put("isCargo", TableInfo.Column("isCargo", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceType.put("isCourier", TableInfo.Column("isCourier", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceType.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceType: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceType.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceType: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceType.add(TableInfo.Index("index_ServiceType_id", false, listOf("id"),
            listOf("ASC")))
        _indicesServiceType.add(TableInfo.Index("index_ServiceType_service", false, listOf("service"),
            listOf("ASC")))
        val _infoServiceType: TableInfo = TableInfo("ServiceType", _columnsServiceType,
            _foreignKeysServiceType, _indicesServiceType)
        val _existingServiceType: TableInfo = TableInfo.read(connection, "ServiceType")
        if (!_infoServiceType.equals(_existingServiceType)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceType(nexus.driver.logic.model.room.entity.service.RoomServiceType).\n Expected:\n" +
              _infoServiceType + "\n Found:\n" + _existingServiceType)
        }
        // ServiceAttributes is the last table checked. It has three columns, the Service foreign
        // key and two indices.
        val _columnsServiceAttributes: MutableMap<String, TableInfo.Column> = HashMap(3)
        _columnsServiceAttributes.put("service", TableInfo.Column("service", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceAttributes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceAttributes.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceAttributes: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysServiceAttributes.add(TableInfo.ForeignKey("Service", "NO ACTION", "NO ACTION",
            listOf("service"), listOf("id")))
        val _indicesServiceAttributes: MutableSet<TableInfo.Index> = HashSet(2)
        _indicesServiceAttributes.add(TableInfo.Index("index_ServiceAttributes_id", false,
            listOf("id"), listOf("ASC")))
        _indicesServiceAttributes.add(TableInfo.Index("index_ServiceAttributes_service", false,
            listOf("service"), listOf("ASC")))
        val _infoServiceAttributes: TableInfo = TableInfo("ServiceAttributes",
            _columnsServiceAttributes, _foreignKeysServiceAttributes, _indicesServiceAttributes)
        val _existingServiceAttributes: TableInfo = TableInfo.read(connection, "ServiceAttributes")
        if (!_infoServiceAttributes.equals(_existingServiceAttributes)) {
          return RoomOpenHelper.ValidationResult(false,
              "ServiceAttributes(nexus.driver.logic.model.room.entity.service.RoomServiceAttributes).\n Expected:\n" +
              _infoServiceAttributes + "\n Found:\n" + _existingServiceAttributes)
        }
        // This point is reached only when all 30 tables match.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "6254e82a8d30303dbfec6a3e67a4170c", "617fecc56705efe8f516388609cf5cd4")
    // The helper configuration carries the context, the file name and the callback built above. A
    // null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the builder, so the choice of SQLite binding is made there, not in
    // this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * This builds the tracker that Room uses to tell observers which tables changed after a write.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables and no views, so both maps are empty.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    // These are the 30 table names the tracker knows. Observing a table left out of this list is
    // rejected by the tracker, so a new table must be added here as well as in createAllTables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Configuration", "Zone",
        "Device", "Driver", "Level", "Status", "Vehicle", "Master", "Location", "Message",
        "Service", "ServiceCargoInfo", "ServiceClient", "ServiceCompany", "ServiceCurrency",
        "ServiceDestination", "ServiceDestinationContact", "ServiceDynamicFields", "ServiceExtras",
        "ServiceFlight", "ServiceOrigin", "ServiceOriginContact", "ServiceOriginPlaceZone",
        "ServiceOriginPlaceZoneEntrance", "ServicePayment", "ServicePaymentCardError",
        "ServicePromo", "ServiceStatus", "ServiceType", "ServiceAttributes")
  }

  /**
   * This empties all 30 tables in one transaction and then shrinks the file. The schema and
   * room_master_table stay in place.
   */
  public override fun clearAllTables() {
    // This throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All the deletes share one transaction, so a failure partway through leaves every table as
      // it was.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // DELETE FROM does not reset AUTOINCREMENT counters, so after a clear the next Zone, Master
      // or Location row continues from the old highest id.
      _db.execSQL("DELETE FROM `Configuration`")
      _db.execSQL("DELETE FROM `Zone`")
      _db.execSQL("DELETE FROM `Device`")
      _db.execSQL("DELETE FROM `Driver`")
      _db.execSQL("DELETE FROM `Level`")
      _db.execSQL("DELETE FROM `Status`")
      _db.execSQL("DELETE FROM `Vehicle`")
      _db.execSQL("DELETE FROM `Master`")
      _db.execSQL("DELETE FROM `Location`")
      _db.execSQL("DELETE FROM `Message`")
      _db.execSQL("DELETE FROM `ServiceCargoInfo`")
      _db.execSQL("DELETE FROM `ServiceClient`")
      _db.execSQL("DELETE FROM `ServiceCompany`")
      _db.execSQL("DELETE FROM `ServiceCurrency`")
      // ServiceDestinationContact is removed just before its parent ServiceDestination, which
      // would also pass without deferral.
      _db.execSQL("DELETE FROM `ServiceDestinationContact`")
      _db.execSQL("DELETE FROM `ServiceDestination`")
      _db.execSQL("DELETE FROM `ServiceDynamicFields`")
      _db.execSQL("DELETE FROM `ServiceExtras`")
      _db.execSQL("DELETE FROM `ServiceFlight`")
      _db.execSQL("DELETE FROM `ServiceOriginContact`")
      _db.execSQL("DELETE FROM `ServiceOriginPlaceZone`")
      // ServiceOrigin is deleted here, before ServiceOriginPlaceZoneEntrance further down, while
      // entrance rows may still refer to it. That step is accepted only because the checks were
      // deferred, and no child row is left by commit.
      _db.execSQL("DELETE FROM `ServiceOrigin`")
      _db.execSQL("DELETE FROM `ServiceAttributes`")
      // Service itself goes before ServicePayment, ServicePromo, ServiceStatus and ServiceType,
      // which still reference it at this point. This is again allowed by the deferred checks.
      _db.execSQL("DELETE FROM `Service`")
      _db.execSQL("DELETE FROM `ServiceOriginPlaceZoneEntrance`")
      _db.execSQL("DELETE FROM `ServicePaymentCardError`")
      _db.execSQL("DELETE FROM `ServicePayment`")
      _db.execSQL("DELETE FROM `ServicePromo`")
      _db.execSQL("DELETE FROM `ServiceStatus`")
      _db.execSQL("DELETE FROM `ServiceType`")
      // Without this call, endTransaction rolls everything back.
      super.setTransactionSuccessful()
    } finally {
      // This commits or rolls back. It is also where the deferred foreign-key checks run, so a row
      // left pointing at a deleted parent would make the commit fail.
      super.endTransaction()
      // This forces a full WAL checkpoint so the deletes reach the main database file. The cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one. For example, a clear inside runInTransaction empties the tables but leaves the
      // file at its old size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * This maps each DAO interface to the converter classes its implementation reports. Room uses
   * the map to match converter instances given to the builder with the DAOs that need them.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(DaoConfiguration::class.java, DaoConfiguration_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoZone::class.java, DaoZone_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoDevice::class.java, DaoDevice_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoDriver::class.java, DaoDriver_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoLevel::class.java, DaoLevel_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoStatus::class.java, DaoStatus_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoVehicle::class.java, DaoVehicle_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoMaster::class.java, DaoMaster_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoLocation::class.java, DaoLocation_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoMessage::class.java, DaoMessage_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoService::class.java, DaoService_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceCargoInfo::class.java, DaoServiceCargoInfo_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceClient::class.java, DaoServiceClient_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceCompany::class.java, DaoServiceCompany_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceCurrency::class.java, DaoServiceCurrency_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceDestination::class.java, DaoServiceDestination_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceDestinationContact::class.java, DaoServiceDestinationContact_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceDynamicFields::class.java, DaoServiceDynamicFields_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceExtras::class.java, DaoServiceExtras_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceFlight::class.java, DaoServiceFlight_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceOrigin::class.java, DaoServiceOrigin_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceOriginContact::class.java, DaoServiceOriginContact_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceOriginPlaceZone::class.java, DaoServiceOriginPlaceZone_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceOriginPlaceZoneEntrance::class.java, DaoServiceOriginPlaceZoneEntrance_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServicePayment::class.java, DaoServicePayment_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServicePaymentCardError::class.java, DaoServicePaymentCardError_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServicePromo::class.java, DaoServicePromo_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceStatus::class.java, DaoServiceStatus_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceType::class.java, DaoServiceType_Impl.getRequiredConverters())
    _typeConvertersMap.put(DaoServiceAttributes::class.java, DaoServiceAttributes_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No automatic migration needs a spec, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * This returns no automatic migrations. A file from an older version therefore reaches version
   * 14 only through migrations or a destructive fallback given to the builder.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * This is double-checked lazy creation. The first check reads the volatile field without a lock,
   * so later calls cost one read. Only first callers lock this database, check again inside the
   * lock so that two racing threads build only one DaoConfiguration_Impl, and publish it through
   * the field. Every DAO getter locks the same object, so first calls to different DAOs briefly
   * wait for each other.
   */
  public override fun DaoConfiguration(): DaoConfiguration {
    if (_daoConfiguration != null) {
      return _daoConfiguration!!
    } else {
      synchronized(this) {
        // This is the second check. A thread that waited for the lock finds the instance another
        // thread just made and returns it, instead of building a second one.
        if(_daoConfiguration == null) {
          _daoConfiguration = DaoConfiguration_Impl(this)
        }
        return _daoConfiguration!!
      }
    }
  }

  /**
   * This follows the same pattern for DaoDevice. The implementation receives this database, so its
   * queries go through this class's open helper.
   */
  public override fun DaoDevice(): DaoDevice {
    if (_daoDevice != null) {
      return _daoDevice!!
    } else {
      synchronized(this) {
        if(_daoDevice == null) {
          _daoDevice = DaoDevice_Impl(this)
        }
        return _daoDevice!!
      }
    }
  }

  /**
   * DaoDriver is created the same way. Because the field is volatile and assigned only inside the
   * lock, the fast path never sees a half-built object.
   */
  public override fun DaoDriver(): DaoDriver {
    if (_daoDriver != null) {
      return _daoDriver!!
    } else {
      synchronized(this) {
        if(_daoDriver == null) {
          _daoDriver = DaoDriver_Impl(this)
        }
        return _daoDriver!!
      }
    }
  }

  public override fun DaoLevel(): DaoLevel {
    if (_daoLevel != null) {
      return _daoLevel!!
    } else {
      synchronized(this) {
        if(_daoLevel == null) {
          _daoLevel = DaoLevel_Impl(this)
        }
        return _daoLevel!!
      }
    }
  }

  public override fun DaoStatus(): DaoStatus {
    if (_daoStatus != null) {
      return _daoStatus!!
    } else {
      synchronized(this) {
        if(_daoStatus == null) {
          _daoStatus = DaoStatus_Impl(this)
        }
        return _daoStatus!!
      }
    }
  }

  public override fun DaoVehicle(): DaoVehicle {
    if (_daoVehicle != null) {
      return _daoVehicle!!
    } else {
      synchronized(this) {
        if(_daoVehicle == null) {
          _daoVehicle = DaoVehicle_Impl(this)
        }
        return _daoVehicle!!
      }
    }
  }

  /**
   * DaoMaster follows the same scheme. Its implementation is created at most once per database
   * instance.
   */
  public override fun DaoMaster(): DaoMaster {
    if (_daoMaster != null) {
      return _daoMaster!!
    } else {
      synchronized(this) {
        if(_daoMaster == null) {
          _daoMaster = DaoMaster_Impl(this)
        }
        return _daoMaster!!
      }
    }
  }

  public override fun DaoLocation(): DaoLocation {
    if (_daoLocation != null) {
      return _daoLocation!!
    } else {
      synchronized(this) {
        if(_daoLocation == null) {
          _daoLocation = DaoLocation_Impl(this)
        }
        return _daoLocation!!
      }
    }
  }

  public override fun DaoMessage(): DaoMessage {
    if (_daoMessage != null) {
      return _daoMessage!!
    } else {
      synchronized(this) {
        if(_daoMessage == null) {
          _daoMessage = DaoMessage_Impl(this)
        }
        return _daoMessage!!
      }
    }
  }

  /**
   * DaoService follows the same scheme. Code that works on a service and its child tables usually
   * calls several getters, and each pays for the lock only on its first call.
   */
  public override fun DaoService(): DaoService {
    if (_daoService != null) {
      return _daoService!!
    } else {
      synchronized(this) {
        if(_daoService == null) {
          _daoService = DaoService_Impl(this)
        }
        return _daoService!!
      }
    }
  }

  public override fun DaoServiceCargoInfo(): DaoServiceCargoInfo {
    if (_daoServiceCargoInfo != null) {
      return _daoServiceCargoInfo!!
    } else {
      synchronized(this) {
        if(_daoServiceCargoInfo == null) {
          _daoServiceCargoInfo = DaoServiceCargoInfo_Impl(this)
        }
        return _daoServiceCargoInfo!!
      }
    }
  }

  public override fun DaoServiceClient(): DaoServiceClient {
    if (_daoServiceClient != null) {
      return _daoServiceClient!!
    } else {
      synchronized(this) {
        if(_daoServiceClient == null) {
          _daoServiceClient = DaoServiceClient_Impl(this)
        }
        return _daoServiceClient!!
      }
    }
  }

  public override fun DaoServiceCompany(): DaoServiceCompany {
    if (_daoServiceCompany != null) {
      return _daoServiceCompany!!
    } else {
      synchronized(this) {
        if(_daoServiceCompany == null) {
          _daoServiceCompany = DaoServiceCompany_Impl(this)
        }
        return _daoServiceCompany!!
      }
    }
  }

  public override fun DaoServiceCurrency(): DaoServiceCurrency {
    if (_daoServiceCurrency != null) {
      return _daoServiceCurrency!!
    } else {
      synchronized(this) {
        if(_daoServiceCurrency == null) {
          _daoServiceCurrency = DaoServiceCurrency_Impl(this)
        }
        return _daoServiceCurrency!!
      }
    }
  }

  public override fun DaoServiceDestination(): DaoServiceDestination {
    if (_daoServiceDestination != null) {
      return _daoServiceDestination!!
    } else {
      synchronized(this) {
        if(_daoServiceDestination == null) {
          _daoServiceDestination = DaoServiceDestination_Impl(this)
        }
        return _daoServiceDestination!!
      }
    }
  }

  /**
   * DaoServiceDestinationContact is created the same way, independently of DaoServiceDestination;
   * getting one does not build the other.
   */
  public override fun DaoServiceDestinationContact(): DaoServiceDestinationContact {
    if (_daoServiceDestinationContact != null) {
      return _daoServiceDestinationContact!!
    } else {
      synchronized(this) {
        if(_daoServiceDestinationContact == null) {
          _daoServiceDestinationContact = DaoServiceDestinationContact_Impl(this)
        }
        return _daoServiceDestinationContact!!
      }
    }
  }

  public override fun DaoServiceDynamicFields(): DaoServiceDynamicFields {
    if (_daoServiceDynamicFields != null) {
      return _daoServiceDynamicFields!!
    } else {
      synchronized(this) {
        if(_daoServiceDynamicFields == null) {
          _daoServiceDynamicFields = DaoServiceDynamicFields_Impl(this)
        }
        return _daoServiceDynamicFields!!
      }
    }
  }

  public override fun DaoServiceExtras(): DaoServiceExtras {
    if (_daoServiceExtras != null) {
      return _daoServiceExtras!!
    } else {
      synchronized(this) {
        if(_daoServiceExtras == null) {
          _daoServiceExtras = DaoServiceExtras_Impl(this)
        }
        return _daoServiceExtras!!
      }
    }
  }

  public override fun DaoServiceFlight(): DaoServiceFlight {
    if (_daoServiceFlight != null) {
      return _daoServiceFlight!!
    } else {
      synchronized(this) {
        if(_daoServiceFlight == null) {
          _daoServiceFlight = DaoServiceFlight_Impl(this)
        }
        return _daoServiceFlight!!
      }
    }
  }

  public override fun DaoServiceOrigin(): DaoServiceOrigin {
    if (_daoServiceOrigin != null) {
      return _daoServiceOrigin!!
    } else {
      synchronized(this) {
        if(_daoServiceOrigin == null) {
          _daoServiceOrigin = DaoServiceOrigin_Impl(this)
        }
        return _daoServiceOrigin!!
      }
    }
  }

  public override fun DaoServiceOriginContact(): DaoServiceOriginContact {
    if (_daoServiceOriginContact != null) {
      return _daoServiceOriginContact!!
    } else {
      synchronized(this) {
        if(_daoServiceOriginContact == null) {
          _daoServiceOriginContact = DaoServiceOriginContact_Impl(this)
        }
        return _daoServiceOriginContact!!
      }
    }
  }

  public override fun DaoServiceOriginPlaceZone(): DaoServiceOriginPlaceZone {
    if (_daoServiceOriginPlaceZone != null) {
      return _daoServiceOriginPlaceZone!!
    } else {
      synchronized(this) {
        if(_daoServiceOriginPlaceZone == null) {
          _daoServiceOriginPlaceZone = DaoServiceOriginPlaceZone_Impl(this)
        }
        return _daoServiceOriginPlaceZone!!
      }
    }
  }

  /**
   * DaoServiceOriginPlaceZoneEntrance follows the same scheme. Its !! cannot fail here, because
   * the field was set in the line above while the lock was held.
   */
  public override fun DaoServiceOriginPlaceZoneEntrance(): DaoServiceOriginPlaceZoneEntrance {
    if (_daoServiceOriginPlaceZoneEntrance != null) {
      return _daoServiceOriginPlaceZoneEntrance!!
    } else {
      synchronized(this) {
        if(_daoServiceOriginPlaceZoneEntrance == null) {
          _daoServiceOriginPlaceZoneEntrance = DaoServiceOriginPlaceZoneEntrance_Impl(this)
        }
        return _daoServiceOriginPlaceZoneEntrance!!
      }
    }
  }

  public override fun DaoServicePayment(): DaoServicePayment {
    if (_daoServicePayment != null) {
      return _daoServicePayment!!
    } else {
      synchronized(this) {
        if(_daoServicePayment == null) {
          _daoServicePayment = DaoServicePayment_Impl(this)
        }
        return _daoServicePayment!!
      }
    }
  }

  public override fun DaoServicePaymentCardError(): DaoServicePaymentCardError {
    if (_daoServicePaymentCardError != null) {
      return _daoServicePaymentCardError!!
    } else {
      synchronized(this) {
        if(_daoServicePaymentCardError == null) {
          _daoServicePaymentCardError = DaoServicePaymentCardError_Impl(this)
        }
        return _daoServicePaymentCardError!!
      }
    }
  }

  public override fun DaoServicePromo(): DaoServicePromo {
    if (_daoServicePromo != null) {
      return _daoServicePromo!!
    } else {
      synchronized(this) {
        if(_daoServicePromo == null) {
          _daoServicePromo = DaoServicePromo_Impl(this)
        }
        return _daoServicePromo!!
      }
    }
  }

  /**
   * DaoServiceStatus follows the same scheme. Its implementation works on the table whose key is
   * primaryKey rather than id.
   */
  public override fun DaoServiceStatus(): DaoServiceStatus {
    if (_daoServiceStatus != null) {
      return _daoServiceStatus!!
    } else {
      synchronized(this) {
        if(_daoServiceStatus == null) {
          _daoServiceStatus = DaoServiceStatus_Impl(this)
        }
        return _daoServiceStatus!!
      }
    }
  }

  public override fun DaoServiceType(): DaoServiceType {
    if (_daoServiceType != null) {
      return _daoServiceType!!
    } else {
      synchronized(this) {
        if(_daoServiceType == null) {
          _daoServiceType = DaoServiceType_Impl(this)
        }
        return _daoServiceType!!
      }
    }
  }

  public override fun DaoServiceAttributes(): DaoServiceAttributes {
    if (_daoServiceAttributes != null) {
      return _daoServiceAttributes!!
    } else {
      synchronized(this) {
        if(_daoServiceAttributes == null) {
          _daoServiceAttributes = DaoServiceAttributes_Impl(this)
        }
        return _daoServiceAttributes!!
      }
    }
  }

  /**
   * DaoZone is the last accessor. It is declared after the service DAOs although Zone is the
   * second table created, so a getter's position says nothing about table order.
   */
  public override fun DaoZone(): DaoZone {
    if (_daoZone != null) {
      return _daoZone!!
    } else {
      synchronized(this) {
        if(_daoZone == null) {
          _daoZone = DaoZone_Impl(this)
        }
        return _daoZone!!
      }
    }
  }
}
