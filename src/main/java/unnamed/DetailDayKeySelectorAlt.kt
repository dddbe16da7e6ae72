/*
 * Module-internal function object returning an entry's day as a Comparable key; invoke forwards to
 * selectDay.
 */
package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

internal object DetailDayKeySelectorAlt : Function1<DetailListEntity, Comparable<*>> {
  fun selectDay(entity: DetailListEntity): Comparable<*> = entity.day

  override fun invoke(p1: DetailListEntity): Comparable<*> = selectDay(p1)
}
