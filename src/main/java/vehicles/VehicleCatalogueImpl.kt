/*
 * An implementation of VehicleCatalogue that adds no members of its own.
 */
package vehicles

class VehicleCatalogueImpl : VehicleCatalogue
