/*
 * Builds the detail-bill view model on an in-memory Room database holding two categories, two
 * bills of plan p1 and two shares of the second bill. It then loads the plan and polls until
 * detailResult is set. The total is 120 + 80 = 200, so category c1 is 120/200 = 60% and c2 is
 * 80/200 = 40%. For members, b1 has no sharing list and counts whole for u1, while b2 counts by
 * share. That gives u1 120 + 50 = 170, or 85%, and u2 30, or 15%.
 */
package com.telvono.travel.viewmodel.fragment.travel

import android.app.Application
import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.telvono.travel.database.TravelDatabase
import com.telvono.travel.entity.bill.SharingBillEntity
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.entity.travel.TravelBillEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BillChartRepository
import unnamed.BillDataSource
import unnamed.SharingBillDataSource
import unnamed.ViewModelDependencies

/** A plan's bill statistics from Room: category slices, and member slices that count shares, not whole bills. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailBillStatisticsTest {

    @Test
    fun categoryAndMemberSlicesComeFromStoredBillsAndShares() {
        // MMKV is initialised before anything in the load path can open it.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // allowMainThreadQueries lets the setup inserts and any blocking DAO call run on the test
        // thread instead of being refused by Room.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TravelDatabase::class.java)
            .allowMainThreadQueries().build()
        runBlocking {
            db.cateDao.insertCate(CateEntity("c1", "餐饮", "", "", 0L))
            db.cateDao.insertCate(CateEntity("c2", "交通", "", "", 0L))
            db.travelBillDao.insertBill(bill("b1", "c1", 120.0, null))
            db.travelBillDao.insertBill(bill("b2", "c2", 80.0, "[\"u1\",\"u2\"]"))
            db.sharingBillDao.insertAndReturnIds(listOf(
                SharingBillEntity("s1", "u1", "b2", "p1", 50.0, "CNY", null, null),
                SharingBillEntity("s2", "u2", "b2", "p1", 30.0, "CNY", null, null)))
        }
        val repository = BillChartRepository()
        repository.billDataSource = BillDataSource().apply { dao = db.travelBillDao }
        repository.sharingBillSource = SharingBillDataSource().apply { dao = db.sharingBillDao }
        // The three dispatchers are handed in explicitly, so the view model's IO, main and default
        // work run on the real coroutine dispatchers under Robolectric.
        val viewModel = DetailBillViewModel(repository, ViewModelDependencies(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default))

        viewModel.loadDetailBill("p1")
        // Work posted to the main looper runs only when it is idled, so the loop idles it and
        // sleeps to let background dispatcher work progress, giving up after five seconds; a
        // timeout surfaces as a NullPointerException at the !! below.
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.detailResult.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val result = viewModel.detailResult.value!!
        assertEquals(200.0, result.total, 1e-9)
        // Slices are compared as ordered key and percent pairs, so order matters as well as the
        // values.
        assertEquals(listOf("c1" to 60.0, "c2" to 40.0), result.categoryChart.map { it.key to it.percent })
        assertEquals(listOf("u1" to 85.0, "u2" to 15.0), result.memberChart.map { it.key to it.percent })
        db.close()
    }

    /**
     * Every bill belongs to plan p1 and has u1 as both its user and its payer; sharingUserIds is a
     * JSON array string of user ids, or null for an unshared bill.
     */
    private fun bill(id: String, cateId: String, money: Double, sharingUserIds: String?) = TravelBillEntity().apply {
        this.id = id
        planId = "p1"
        userId = "u1"
        paymentUserId = "u1"
        billCateId = cateId
        day = 1_700_000_000_000L
        this.money = money
        this.sharingUserIds = sharingUserIds
    }
}
