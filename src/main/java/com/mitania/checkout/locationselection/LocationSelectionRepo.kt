/*
 * Builds a deferred fetch that parses baseUrl plus "cities" as a JSON array of City, and nothing
 * runs until ApiCall.execute.
 */
package com.mitania.checkout.locationselection

import com.google.gson.Gson
import com.mitania.network.ApiCall
import com.mitania.network.response.models.location.City
import java.net.URL

class LocationSelectionRepo(private val baseUrl: String) {

    fun getAllCities() = ApiCall {
        Gson().fromJson(URL(baseUrl + "cities").readText(), Array<City>::class.java).toList()
    }
}
