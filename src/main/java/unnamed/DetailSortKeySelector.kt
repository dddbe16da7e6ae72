/*
 * Exposes an entry's sort value as a Comparable key, the shape compareBy accepts; invoke simply
 * delegates to selectSort.
 */
package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

 private object DetailSortKeySelector : Function1<DetailListEntity, Comparable<*>> {
     fun selectSort(entity: DetailListEntity): Comparable<*> {
         return entity.sort
     }
     override fun invoke(p1: DetailListEntity): Comparable<*> {
         return selectSort(p1)
     }
 }
