/*
 * Holds the state of a city and area selection screen: the user's coordinates, the city and area
 * load results, and one-shot validation errors. Each is kept in a private mutable holder and
 * exposed as read-only LiveData. getCities reuses cities already held before asking the
 * repository, which publishes into the same event.
 */
package com.mitania.checkout.locationselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitania.bases.SingleLiveEvent
import com.mitania.bases.states.IResult
import com.mitania.bases.states.Result
import com.mitania.bases.viewmodel.BaseViewModel
import com.mitania.network.response.models.location.Area
import com.mitania.network.response.models.location.City

class LocationSelectionViewModel(private val repo: LocationSelectionRepo) : BaseViewModel() {

    enum class ErrorsTypes { SELECT_CITY_FIRST, SELECT_CITY_AND_AREA }

    var shouldPassCityAndAreaSelection = false

    private val userLat by lazy { MutableLiveData<Double>() }
    val _userLat: LiveData<Double> = userLat

    private val userLng by lazy { MutableLiveData<Double>() }
    val _userLng: LiveData<Double> = userLng

    private val citiesResponseResult by lazy { SingleLiveEvent<IResult<List<City>>>() }
    val _citiesResponseResult: LiveData<IResult<List<City>>> = citiesResponseResult

    private val errors by lazy { SingleLiveEvent<ErrorsTypes>() }
    val _errors: LiveData<ErrorsTypes> = errors

    private val areasResponseResult by lazy { SingleLiveEvent<IResult<List<Area>>>() }
    val _areasResponseResult: LiveData<IResult<List<Area>>> = areasResponseResult

    /**
     * Nulls are stored as given, and the two coordinates are set one after the other, so an
     * observer of latitude alone may briefly see the previous longitude.
     */
    fun updateUserLocation(lat: Double?, lng: Double?) {
        userLat.value = lat
        userLng.value = lng
    }

    // Re-emits already loaded cities instead of fetching them again
    fun getCities() {
        if (citiesResponseResult.value?.fetchData() != null)
            // Setting a new success value wrapping the held list makes observers receive the
            // cities again without a new fetch.
            citiesResponseResult.value = Result.success(
                citiesResponseResult.value?.fetchData()
            )
        else {
            // The repository call is handed the event itself, and writes its result into it.
            repo.getAllCities().execute(citiesResponseResult)
        }
    }
}
