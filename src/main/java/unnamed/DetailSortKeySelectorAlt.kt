/*
 * Module-internal function object returning an entry's sort value as a Comparable key; invoke
 * forwards to selectSort.
 */
package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

internal object DetailSortKeySelectorAlt : Function1<DetailListEntity, Comparable<*>> {
  fun selectSort(entity: DetailListEntity): Comparable<*> = entity.sort

  override fun invoke(p1: DetailListEntity): Comparable<*> = selectSort(p1)
}
