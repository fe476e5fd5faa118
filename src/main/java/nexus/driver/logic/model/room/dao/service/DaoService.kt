/*
 * Reads and replaces one stored service together with the rows that belong to it in many side
 * tables, each reached through its own DAO on NexusDatabase.database. deleteAndInsert wipes all of
 * those tables and then writes the given service object, the parent row first. get and getLiveData
 * read the Service row back. getService then fills that object's child fields by querying each
 * side table with the service id, or with the origin, destination or payment id for the rows
 * nested under those, so a parent field must be loaded before its nested fields.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import nexus.driver.logic.model.room.NexusDatabase
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomService

@Dao
interface DaoService : DaoBase<RoomService> {

    /**
     * Returns null for a null argument; otherwise it sets the given object's fields in place and
     * returns that same instance rather than a copy. Single-row lookups come back null when no row
     * matches, and list lookups come back empty.
     */
    @Transaction
    fun getService(roomService: RoomService?): RoomService? {
        return roomService?.let {
            it.cargoInfo     = NexusDatabase.database.DaoServiceCargoInfo().get(it.id)
            it.client        = NexusDatabase.database.DaoServiceClient().get(it.id)
            it.company       = NexusDatabase.database.DaoServiceCompany().get(it.id)
            it.currencyType  = NexusDatabase.database.DaoServiceCurrency().get(it.id)
            it.destination   = NexusDatabase.database.DaoServiceDestination().get(it.id)

            // Inside this lambda `it` is each destination, not the service, so contacts are
            // queried by destination id with one query per destination; a null destination list
            // skips the loop.
            it.destination?.forEach { it.contacts = NexusDatabase.database.DaoServiceDestinationContact().get(it.id) }

            it.dynamicFields = NexusDatabase.database.DaoServiceDynamicFields().get(it.id)
            it.attributes    = NexusDatabase.database.DaoServiceAttributes().get(it.id)
            it.extras        = NexusDatabase.database.DaoServiceExtras().get(it.id)
            it.flight        = NexusDatabase.database.DaoServiceFlight().get(it.id)
            it.origin        = NexusDatabase.database.DaoServiceOrigin().get(it.id)

            // This must run after origin is loaded because it needs the origin's id; when origin
            // is null, Kotlin skips the safe-call assignment and never evaluates the right-hand
            // query.
            it.origin?.contacts = NexusDatabase.database.DaoServiceOriginContact().get(it.origin?.id)

            it.origin?.placeZone = NexusDatabase.database.DaoServiceOriginPlaceZone().get(it.origin?.id)
            // The entrance is looked up by the origin id, the same key as the place zone, not by
            // the place zone's own id.
            it.origin?.entrance  = NexusDatabase.database.DaoServiceOriginPlaceZoneEntrance().get(it.origin?.id)

            it.paymentType = NexusDatabase.database.DaoServicePayment().get(it.id)
            // This follows the same pattern as origin: the card-error query is keyed by the
            // payment's id, so the payment is read first, and a null payment skips the query.
            it.paymentType?.cardError = NexusDatabase.database.DaoServicePaymentCardError().get(it.paymentType?.id)

            it.promotionalCode = NexusDatabase.database.DaoServicePromo().get(it.id)
            it.statusServiceType = NexusDatabase.database.DaoServiceStatus().get(it.id)
            it.serviceType = NexusDatabase.database.DaoServiceType().get(it.id)

            it
        }
    }

    /**
     * There is no WHERE clause, so this returns whichever Service row the table yields first, or
     * null when the table is empty. After deleteAndInsert, the row it inserted is the only one
     * left.
     */
    @Query("SELECT * FROM Service LIMIT 1")
    fun get(): RoomService?

    @Query("SELECT * FROM Service LIMIT 1")
    @Transaction
    fun getLiveData(): LiveData<RoomService>?

    @Transaction
    fun deleteAndInsert(service: RoomService) {
        // Every side table is cleared before Service itself, which is cleared last. Tables keyed
        // to another side table (card errors to payment, contacts, place zones and entrances to
        // origin, destination contacts to destination) are cleared ahead of that table.
        // @Transaction makes Room run these deletes and the inserts below as one transaction.
        NexusDatabase.database.DaoServiceType().deleteAll()
        NexusDatabase.database.DaoServiceStatus().deleteAll()
        NexusDatabase.database.DaoServicePromo().deleteAll()
        NexusDatabase.database.DaoServicePaymentCardError().deleteAll()
        NexusDatabase.database.DaoServicePayment().deleteAll()
        NexusDatabase.database.DaoServiceOriginPlaceZoneEntrance().deleteAll()
        NexusDatabase.database.DaoServiceOriginPlaceZone().deleteAll()
        NexusDatabase.database.DaoServiceOriginContact().deleteAll()
        NexusDatabase.database.DaoServiceOrigin().deleteAll()
        NexusDatabase.database.DaoServiceFlight().deleteAll()
        NexusDatabase.database.DaoServiceExtras().deleteAll()
        NexusDatabase.database.DaoServiceDynamicFields().deleteAll()
        NexusDatabase.database.DaoServiceAttributes().deleteAll()
        NexusDatabase.database.DaoServiceDestinationContact().deleteAll()
        NexusDatabase.database.DaoServiceDestination().deleteAll()
        NexusDatabase.database.DaoServiceCurrency().deleteAll()
        NexusDatabase.database.DaoServiceCompany().deleteAll()
        NexusDatabase.database.DaoServiceClient().deleteAll()
        NexusDatabase.database.DaoServiceCargoInfo().deleteAll()
        NexusDatabase.database.DaoService().deleteAll()

        // The parent row goes in first and the children after it, the reverse of the delete order.
        // Each null child field is skipped, so a service with no flight, for example, leaves
        // ServiceFlight empty.
        insert(service)

        service.cargoInfo?.let {
            NexusDatabase.database.DaoServiceCargoInfo().insert(it)
        }
        service.client?.let {
            NexusDatabase.database.DaoServiceClient().insert(it)
        }
        service.company?.let {
            NexusDatabase.database.DaoServiceCompany().insert(it)
        }
        service.currencyType?.let {
            NexusDatabase.database.DaoServiceCurrency().insert(it)
        }
        // Each destination is inserted before its contact list. Contacts, dynamic fields and
        // attributes are lists, and each is passed whole to insert.
        service.destination?.forEach {
            NexusDatabase.database.DaoServiceDestination().insert(it)
            it.contacts?.let { NexusDatabase.database.DaoServiceDestinationContact().insert(it) }
        }
        service.dynamicFields?.let {
            NexusDatabase.database.DaoServiceDynamicFields().insert(it)
        }
        service.attributes?.let {
            NexusDatabase.database.DaoServiceAttributes().insert(it)
        }
        service.extras?.let {
            NexusDatabase.database.DaoServiceExtras().insert(it)
        }
        service.flight?.let {
            NexusDatabase.database.DaoServiceFlight().insert(it)
        }
        service.origin?.let {
            NexusDatabase.database.DaoServiceOrigin().insert(it)

            it.contacts?.let { NexusDatabase.database.DaoServiceOriginContact().insert(it) }

            it.placeZone?.let { NexusDatabase.database.DaoServiceOriginPlaceZone().insert(it) }
            it.entrance?.let { NexusDatabase.database.DaoServiceOriginPlaceZoneEntrance().insert(it) }
        }
        service.paymentType?.let {
            NexusDatabase.database.DaoServicePayment().insert(it)

            it.cardError?.let {
                NexusDatabase.database.DaoServicePaymentCardError().insert(it)
            }
        }
        service.promotionalCode?.let {
            NexusDatabase.database.DaoServicePromo().insert(it)
        }
        service.statusServiceType?.let {
            NexusDatabase.database.DaoServiceStatus().insert(it)
        }
        service.serviceType?.let {
            NexusDatabase.database.DaoServiceType().insert(it)
        }
    }

    /**
     * This removes only Service rows; deleteAndInsert calls it after all the side tables are
     * already cleared.
     */
    @Query("DELETE FROM Service")
    fun deleteAll()
}
