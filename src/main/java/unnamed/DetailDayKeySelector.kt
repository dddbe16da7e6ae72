/*
 * Exposes an entry's day as a Comparable key, the shape compareBy accepts; invoke simply delegates
 * to selectDay.
 */
package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

 private object DetailDayKeySelector : Function1<DetailListEntity, Comparable<*>> {
     fun selectDay(entity: DetailListEntity): Comparable<*> {
         return entity.day
     }
     override fun invoke(p1: DetailListEntity): Comparable<*> {
         return selectDay(p1)
     }
 }
