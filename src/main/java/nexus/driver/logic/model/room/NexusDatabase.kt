/*
 * Defines the app's single Room database, holding the service, driver, device, configuration,
 * location, message and zone tables. It hands out one shared instance through the companion's
 * database property, built lazily with double-checked locking. On open, that instance upgrades
 * older on-disk versions through a chain of hand-written migrations. The class also exposes one
 * accessor per DAO. Its delete helpers call those DAOs' deleteAll methods in a fixed order to wipe
 * groups of tables, with dependent tables cleared before the tables they point at.
 */
package nexus.driver.logic.model.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import nexus.driver.logic.model.room.converter.StringArrayConverter
import nexus.driver.logic.model.room.dao.configuration.DaoConfiguration
import nexus.driver.logic.model.room.dao.device.DaoDevice
import nexus.driver.logic.model.room.dao.driver.DaoDriver
import nexus.driver.logic.model.room.dao.driver.DaoLevel
import nexus.driver.logic.model.room.dao.driver.DaoMaster
import nexus.driver.logic.model.room.dao.driver.DaoStatus
import nexus.driver.logic.model.room.dao.driver.DaoVehicle
import nexus.driver.logic.model.room.dao.location.DaoLocation
import nexus.driver.logic.model.room.dao.message.DaoMessage
import nexus.driver.logic.model.room.dao.service.DaoService
import nexus.driver.logic.model.room.dao.service.DaoServiceAttributes
import nexus.driver.logic.model.room.dao.service.DaoServiceCargoInfo
import nexus.driver.logic.model.room.dao.service.DaoServiceClient
import nexus.driver.logic.model.room.dao.service.DaoServiceCompany
import nexus.driver.logic.model.room.dao.service.DaoServiceCurrency
import nexus.driver.logic.model.room.dao.service.DaoServiceDestination
import nexus.driver.logic.model.room.dao.service.DaoServiceDestinationContact
import nexus.driver.logic.model.room.dao.service.DaoServiceDynamicFields
import nexus.driver.logic.model.room.dao.service.DaoServiceExtras
import nexus.driver.logic.model.room.dao.service.DaoServiceFlight
import nexus.driver.logic.model.room.dao.service.DaoServiceOrigin
import nexus.driver.logic.model.room.dao.service.DaoServiceOriginContact
import nexus.driver.logic.model.room.dao.service.DaoServiceOriginPlaceZone
import nexus.driver.logic.model.room.dao.service.DaoServiceOriginPlaceZoneEntrance
import nexus.driver.logic.model.room.dao.service.DaoServicePayment
import nexus.driver.logic.model.room.dao.service.DaoServicePaymentCardError
import nexus.driver.logic.model.room.dao.service.DaoServicePromo
import nexus.driver.logic.model.room.dao.service.DaoServiceStatus
import nexus.driver.logic.model.room.dao.service.DaoServiceType
import nexus.driver.logic.model.room.dao.zone.DaoZone
import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration
import nexus.driver.logic.model.room.entity.device.RoomDevice
import nexus.driver.logic.model.room.entity.driver.*
import nexus.driver.logic.model.room.entity.location.RoomLocation
import nexus.driver.logic.model.room.entity.message.RoomMessage
import nexus.driver.logic.model.room.entity.service.*
import nexus.driver.logic.model.room.entity.zone.RoomZone
import pe.com.dorravio.NexApplication

/**
 * Raising the version needs a matching Migration passed to addMigrations below. No schema is
 * exported: NexusDatabase_Impl, kept as source, holds each table's shape.
 */
@Database(entities = [
    RoomServiceCargoInfo::class, RoomServiceDestination::class, RoomServiceDestinationContact::class,
    RoomServiceClient::class, RoomServiceCompany::class,
    RoomServiceCurrency::class, RoomServiceDynamicFields::class,
    RoomService::class,
    RoomServiceExtras::class, RoomServiceFlight::class, RoomServiceOrigin::class, RoomServiceOriginContact::class,
    RoomServiceOriginPlaceZone::class, RoomServiceOriginPlaceZoneEntrance::class,
    RoomServicePayment::class, RoomServiceStatus::class,
    RoomServicePromo::class, RoomServicePaymentCardError::class, RoomServiceAttributes::class,
    RoomDevice::class,
    RoomDriver::class, RoomMaster::class, RoomVehicle::class,
    RoomConfiguration::class,
    RoomLocation::class,
    RoomStatus::class, RoomServiceType::class, RoomLevel::class,
    RoomMessage::class,
    RoomZone::class], version = 14, exportSchema = false)
/**
 * Registering the converter at database level lets every entity and DAO listed here use
 * StringArrayConverter, not just one class.
 */
@TypeConverters(StringArrayConverter::class)
abstract class NexusDatabase : RoomDatabase() {

    /**
     * Room generates the bodies of these abstract accessors, and the delete helpers below reach
     * every table only through them.
     */
    abstract fun DaoService(): DaoService
    abstract fun DaoServiceFlight(): DaoServiceFlight
    abstract fun DaoServiceExtras(): DaoServiceExtras
    abstract fun DaoServiceAttributes(): DaoServiceAttributes
    abstract fun DaoServiceDynamicFields(): DaoServiceDynamicFields
    abstract fun DaoServiceCurrency(): DaoServiceCurrency
    abstract fun DaoServicePromo(): DaoServicePromo
    abstract fun DaoServiceCompany(): DaoServiceCompany
    abstract fun DaoServiceClient(): DaoServiceClient
    abstract fun DaoServiceCargoInfo(): DaoServiceCargoInfo
    abstract fun DaoServiceOriginPlaceZoneEntrance(): DaoServiceOriginPlaceZoneEntrance
    abstract fun DaoServiceOriginPlaceZone(): DaoServiceOriginPlaceZone
    abstract fun DaoServiceOriginContact(): DaoServiceOriginContact
    abstract fun DaoServiceOrigin(): DaoServiceOrigin
    abstract fun DaoServiceDestinationContact(): DaoServiceDestinationContact
    abstract fun DaoServiceDestination(): DaoServiceDestination
    abstract fun DaoServicePaymentCardError(): DaoServicePaymentCardError
    abstract fun DaoServicePayment(): DaoServicePayment
    abstract fun DaoServiceStatus(): DaoServiceStatus
    abstract fun DaoServiceType(): DaoServiceType
    abstract fun DaoZone(): DaoZone
    abstract fun DaoDriver(): DaoDriver
    abstract fun DaoMaster(): DaoMaster
    abstract fun DaoVehicle(): DaoVehicle
    abstract fun DaoLevel(): DaoLevel
    abstract fun DaoStatus(): DaoStatus
    abstract fun DaoConfiguration(): DaoConfiguration
    abstract fun DaoLocation(): DaoLocation

    abstract fun DaoMessage():DaoMessage
    abstract fun DaoDevice(): DaoDevice

    /**
     * Each step runs as a separate call with no enclosing transaction, so an exception in one
     * stops the rest and leaves the tables already cleared empty. Device rows are not touched
     * here; deleteDevice must be called on its own to clear them.
     */
    fun deleteDatabase() {
        this.deleteConfiguration()
        this.deleteZone()
        this.deleteDriver()
        this.deleteLocation()
        this.deleteMessage()
        this.deleteService()
    }

    /**
     * Child tables are cleared before the tables their foreign keys reference, as declared in the
     * migrations below. For example, ServicePaymentCardError (which references ServicePayment)
     * goes before ServicePayment. ServicePromo, ServiceDynamicFields and ServiceAttributes (which
     * reference Service) all go before Service. This way no parent row is removed while a child
     * still points at it, and Service is cleared last.
     */
    fun deleteService() {
        DaoServiceType().deleteAll()
        DaoServiceStatus().deleteAll()
        DaoServicePromo().deleteAll()
        DaoServicePaymentCardError().deleteAll()
        DaoServicePayment().deleteAll()
        DaoServiceOriginPlaceZoneEntrance().deleteAll()
        DaoServiceOriginPlaceZone().deleteAll()
        DaoServiceOriginContact().deleteAll()
        DaoServiceOrigin().deleteAll()
        DaoServiceFlight().deleteAll()
        DaoServiceExtras().deleteAll()
        DaoServiceDestinationContact().deleteAll()
        DaoServiceAttributes().deleteAll()
        DaoServiceDynamicFields().deleteAll()
        DaoServiceDestination().deleteAll()
        DaoServiceCurrency().deleteAll()
        DaoServiceCompany().deleteAll()
        DaoServiceClient().deleteAll()
        DaoServiceCargoInfo().deleteAll()
        // Service is the parent of several tables above, so this call must stay after them.
        DaoService().deleteAll()
    }

    private fun deleteConfiguration() {
        DaoConfiguration().deleteAll()
    }

    fun deleteDevice() {
        DaoDevice().deleteAll()
    }

    /**
     * The Driver table is cleared after its related Master, Vehicle, Status and Level tables.
     */
    private fun deleteDriver() {
        DaoMaster().deleteAll()
        DaoVehicle().deleteAll()
        DaoStatus().deleteAll()
        DaoLevel().deleteAll()
        DaoDriver().deleteAll()
    }

    private fun deleteLocation() {
        DaoLocation().deleteAll()
    }

    private fun deleteMessage() {
        DaoMessage().deleteAll()
    }

    private fun deleteZone() {
        DaoZone().deleteAll()
    }

    companion object {

        @Volatile
        private var INSTANCE: NexusDatabase? = null

        /**
         * Each migration moves the schema up exactly one version, and Room chains them in order at
         * open time. A database at version 11, for instance, runs 11→12, 12→13 and 13→14, gaining
         * Vehicle.typeId, Service.isReserve and the three shortId columns. If a step is missing
         * from the chain, Room fails to open the database rather than skipping it.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The table, column and index definitions must match what Room expects for the
                // entity, or Room's schema validation rejects the database after migrating. The
                // two indexes on id and payment are part of that expected shape.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ServicePaymentCardError` (`payment` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `details` TEXT, FOREIGN KEY(`payment`) REFERENCES `ServicePayment`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ServicePaymentCardError_id` ON `ServicePaymentCardError` (`id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ServicePaymentCardError_payment` ON `ServicePaymentCardError` (`payment`)");
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // ALTER TABLE ADD COLUMN with no default leaves the new column NULL in every
                // existing row, so the entity field has to accept null. The same holds for every
                // later ADD COLUMN.
                db.execSQL("ALTER TABLE Zone ADD COLUMN zoneId INTEGER");
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The service foreign key here is TEXT because it references Service.id, unlike
                // the INTEGER payment key in the 1→2 table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceDynamicFields` (`service` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceDynamicFields_id` ON `ServiceDynamicFields` (`id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceDynamicFields_service` ON `ServiceDynamicFields` (`service`)");
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Service ADD COLUMN assignationId INTEGER");
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Device ADD COLUMN notificationToken TEXT");
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // This one step both alters an existing table and creates a new one, so both
                // changes belong to version 7.
                db.execSQL("ALTER TABLE ServiceStatus ADD COLUMN serviceStatusChangeDateTime TEXT");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceAttributes` (`service` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceAttributes_id` ON `ServiceAttributes` (`id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ServiceAttributes_service` ON `ServiceAttributes` (`service`)");
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE ServiceExtras ADD COLUMN total_wait REAL")
                db.execSQL("ALTER TABLE ServiceExtras ADD COLUMN total_deviation REAL")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // ServicePromo uses a TEXT primary key supplied by the caller, not an
                // AUTOINCREMENT integer like the other created tables. In the same step, Service
                // gains priceUndiscounted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ServicePromo` (`service` TEXT, `id` TEXT PRIMARY KEY NOT NULL, `typeDiscount` TEXT, `valueDiscount` REAL, `code` TEXT, `expireAt` TEXT, `currencySymbol` TEXT, FOREIGN KEY(`service`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ServicePromo_id` ON `ServicePromo` (`id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ServicePromo_service` ON `ServicePromo` (`service`)");
                db.execSQL("ALTER TABLE Service ADD COLUMN priceUndiscounted REAL")
            }
        }

        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE ServiceCompany ADD COLUMN observation TEXT")
            }
        }

        private val MIGRATION_10_11= object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Service ADD COLUMN itsPaid INTEGER")
            }
        }

        private val MIGRATION_11_12= object : Migration(11, 12) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Vehicle ADD COLUMN typeId INTEGER")
            }
        }

        private val MIGRATION_12_13= object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Service ADD COLUMN isReserve INTEGER")
            }
        }

        private val MIGRATION_13_14= object : Migration(13, 14) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Three tables gain shortId in the same step, so any of them read at version 14
                // can hold the new value.
                db.execSQL("ALTER TABLE Driver ADD COLUMN shortId INTEGER")
                db.execSQL("ALTER TABLE ServiceOrigin ADD COLUMN shortId INTEGER")
                db.execSQL("ALTER TABLE ServiceDestination ADD COLUMN shortId INTEGER")
            }
        }

        /**
         * The JvmName is needed because the property's default JVM getter, getDatabase(), would
         * clash with the getDatabase() function below. Java callers reach this getter as
         * database() instead.
         */
        @get:JvmName("database")
        val database: NexusDatabase
            get() {
                // The first check avoids taking the lock once the instance exists. The second
                // check, inside the lock, stops a thread that waited on the lock from building a
                // second database after another thread already did.
                if (INSTANCE == null) {
                    synchronized(this) {
                        // The database is built on the application context from NexApplication and
                        // stored under the file name "NexusDatabase". Every caller of this getter
                        // shares that one file.
                        val builder = Room.databaseBuilder(NexApplication.getInstance(),
                                NexusDatabase::class.java, "NexusDatabase")
                        // All thirteen steps are registered together so that any stored version
                        // from 1 to 13 has a full path to 14.
                        builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3,
                            MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
                            MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10,
                            MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14)

                        // This lets DAO calls run on the main thread without Room throwing. The
                        // delete helpers above run queries synchronously on whatever thread calls
                        // them.
                        builder.allowMainThreadQueries()
                        // The builder is created even when another thread has already set
                        // INSTANCE, but it is only built when INSTANCE is still null.
                        if (INSTANCE == null) INSTANCE = builder.build()
                    }
                }
                // By this point INSTANCE has been set, either earlier or in the block above, so
                // the cast yields the shared instance.
                return INSTANCE as NexusDatabase
            }

        /**
         * Returns the same shared instance as the database property.
         */
        fun getDatabase(): NexusDatabase = database
    }

}
