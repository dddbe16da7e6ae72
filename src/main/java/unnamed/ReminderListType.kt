/*
 * Gson type token carrying the generic type of a luggage reminder list.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.planchat.PlanLuggageReminderEntity

class ReminderListType : TypeToken<List<PlanLuggageReminderEntity>>()
