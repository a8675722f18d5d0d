/*
 * Plain id-and-name value types whose data class equality and toString are used in test
 * comparisons.
 */
package com.mitania.network.response.models.location

data class City(val id: Int, val name: String)

data class Area(val id: Int, val name: String)
