/*
 * Tests the location view model with main-thread work captured in a queue, so the test decides
 * when posted LiveData values reach observers.
 */
package com.mitania.checkout.locationselection

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import java.util.concurrent.LinkedBlockingQueue
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationSelectionViewModelTest {

    private val mainThread = LinkedBlockingQueue<Runnable>()

    init {
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun postToMainThread(runnable: Runnable) = mainThread.put(runnable)
            // Reporting the test thread as main lets setValue and observeForever run here without
            // failing the thread check.
            override fun isMainThread() = true
        })
    }

    /**
     * A file URL makes the repo read its cities JSON from the test resources.
     */
    private val viewModel = LocationSelectionViewModel(LocationSelectionRepo("file:target/test-classes/"))

    @Test
    fun updateUserLocation() = with(viewModel) {
        updateUserLocation(30.0, null)
        assertEquals(listOf(30.0, null), listOf(_userLat.value, _userLng.value))
    }

    @Test(timeout = 9000)
    fun getCities() = with(viewModel) {
        val results = ArrayList<Any?>()
        _citiesResponseResult.observeForever { results.add(it.fetchData()) }
        getCities()
        // Blocks until the worker thread posts, then delivers that first result to the observer.
        mainThread.take().run()
        getCities()
        assertEquals("[[City(id=1, name=Cairo)], [City(id=1, name=Cairo)]]", "$results")
    }
}
