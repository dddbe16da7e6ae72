/*
 * Orders trip album entries with a supplied comparator first and, only when it reports a tie, by
 * their sort values.
 */
package unnamed

import com.telvono.travel.entity.album.TripAlbumEntity

class ChainedSortComparator(private val comparator: Comparator<TripAlbumEntity>) :
    Comparator<TripAlbumEntity> {
    override fun compare(first: TripAlbumEntity, second: TripAlbumEntity): Int {
        val compare = this.comparator.compare(first, second)
        if (compare != 0) return compare
        return ComparisonUtils.compare(first.sort, second.sort)
    }
}
