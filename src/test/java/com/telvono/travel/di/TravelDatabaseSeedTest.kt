package com.telvono.travel.di

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AreaInfoDataSource

/** The database as the app builds it is seeded with the areas on creation; a text names its city before its province. */
@RunWith(RobolectricTestRunner::class)
class TravelDatabaseSeedTest {
    @Test
    fun createdDatabaseFindsTheCityATextNames() = runBlocking {
        val db = ApplicationComponentModel().provideDatabase(RuntimeEnvironment.getApplication())
        val areas = AreaInfoDataSource().apply { dao = db.areaInfoDao }
        assertEquals("330100", areas.findAreaInfo("浙江杭州三日游")?.code)
        assertEquals(listOf("110000", "JP13"), areas.queryAreas(listOf("北京周末", "无名之地", "东京")).map { it.code })
        db.close()
    }
}
