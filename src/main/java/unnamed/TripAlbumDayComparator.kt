/*
 * Orders trip album entries by comparing only their day values through ComparisonUtils.
 */
package unnamed

import com.telvono.travel.entity.album.TripAlbumEntity

class TripAlbumDayComparator : Comparator<TripAlbumEntity> {
    override fun compare(first: TripAlbumEntity, second: TripAlbumEntity): Int {
        return ComparisonUtils.compare(first.day, second.day)
    }
}
