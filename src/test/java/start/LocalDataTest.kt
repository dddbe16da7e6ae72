/*
 * Runs the app under Robolectric against a stub server and checks that plan data stored on the
 * server ends up cached in the local database, and that deleting a plan removes it. The test first
 * seeds the server directly with HTTP calls. It then drives the real screens, home tab first and
 * then the plan hub. Because the app's work runs asynchronously, every check on shared state is
 * preceded by an await that pumps the main looper until the state appears or time runs out.
 */
package start

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.fragment.main.TravelFragment
import com.telvono.travel.ui.fragment.travel.DetailTripFragment
import com.telvono.travel.viewmodel.fragment.travel.DetailTripViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.AppPrefs

/**
 * Local data as the app joins it: the plan hub's trip tab caches the server's plan (its
 * day's place and hotel, a bill, a luggage item) in the app's Room database through
 * TravelPlanRepository; it reads back through the same repository, and the home tab's delete
 * removes the stored plan.
 */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    /**
     * A fresh stub server per test, created in setUp and stopped in tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppStart.server()
        AppPrefs.setPrivacyAgree(true)
        AppStart.signIn(server, "13800000012")
    }

    @After
    fun tearDown() {
        AppStart.endScreens()
        server.stop()
        System.clearProperty("travel.server")
    }

    /**
     * Turns the pairs into one JSON object, so call("Travel/Plan/Get") posts {}. Sends it with the
     * signed-in user id as the token header and parses the reply; a reply with no body throws on
     * the !! below.
     */
    private fun call(path: String, vararg fields: Pair<String, Any>): JsonObject {
        val body = Gson().toJsonTree(mapOf(*fields)).toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("http://127.0.0.1:${server.port()}/api/$path")
            .header("token", AppPrefs.getUserId()).post(body).build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /**
     * Polls for up to ten seconds, idling the main looper between checks so posted UI and callback
     * work can run. A timeout returns silently, leaving the assertions after it to report the
     * failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Looks only at top-level fragments and their direct children; first() throws
     * NoSuchElementException if no fragment of type T is found.
     */
    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().first()

    @Test
    fun planCachedByTheHubReadsBackAndADeletedPlanIsGone() = runBlocking {
        val planId = AppStart.newPlan(server, "京都三日")
        // The server-assigned ids are kept so the cached location and hotel rows can be looked up
        // by key later.
        val place = call("Travel/TripLocation/v2/AddOrUpdate", "planId" to planId, "day" to 1, "name" to "清水寺")["data"].asJsonObject["id"].asString
        val hotel = call("Travel/TripHotel/v2/AddOrUpdate", "planId" to planId, "day" to 1, "name" to "Kyoto Inn")["data"].asJsonObject["id"].asString
        call("Travel/Bill/AddOrUpdate", "planId" to planId, "money" to 120.0, "desc" to "tea")
        call("Travel/LuggageList/Add", "items" to listOf(mapOf("planId" to planId, "name" to "umbrella", "count" to 1)))

        val main = AppStart.follow(AppStart.launcherIntent(), AppStart.MAIN) as FragmentActivity
        val home = main.fragment<TravelFragment>().viewModel
        // The hub is only opened once the home tab's plan manager can see the new plan.
        await { runBlocking { home.travelPlanManager.fetchPlanById(planId) != null } }
        TravelPlanDetailActivity.Launcher.start(main, planId, 0.0, false, false, 0)
        // Robolectric records the started intent instead of launching it, so follow builds the hub
        // from that intent.
        val hub = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, TravelPlanDetailActivity::class.java.name) as TravelPlanDetailActivity
        hub.reloadPlan() // the trip tab's pull to refresh
        val repository = ViewModelProvider(hub.fragment<DetailTripFragment>())[DetailTripViewModel::class.java].travelPlanRepository
        // Only the luggage item is awaited; the reads below of the other cached tables run
        // immediately after it appears.
        await { runBlocking { repository.travelLuggageDataSource.getLuggageByPlan(planId).isNotEmpty() } }

        // Two detail rows for day 1 are expected, matching the one place and one hotel seeded
        // above.
        assertEquals(listOf(1, 1), repository.travelDetailDataSource.getDetailList(planId).map { it.day })
        assertEquals("清水寺", repository.travelLocationDataSource.getLocation(place)?.name)
        assertEquals("Kyoto Inn", repository.travelHotelDataSource.findByKey(hotel)?.name)
        assertEquals(120.0, repository.travelBillDataSource.getByPlan(planId).single().money, 0.0)
        assertEquals("umbrella", repository.travelLuggageDataSource.getLuggageByPlan(planId).single().name)

        home.deletePlan(home.travelPlanManager.fetchPlanById(planId)!!)
        await { runBlocking { repository.travelPlanDataSource.getPlan(planId) == null } }
        assertNull(repository.travelPlanDataSource.getPlan(planId))
        // The delete must also reach the server, leaving its plan list empty.
        assertEquals(0, call("Travel/Plan/Get")["data"].asJsonArray.size())
    }
}
