package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Loads travel albums through the injected album data source.
 */

public final class TravelAlbumLoader extends TravelDataRepository {

    public AlbumDataSource dataSource;

    public final Object loadAlbum(List ids, n50 continuation) {
        return getDataSource().loadAlbums(ids, continuation);
    }

    public final AlbumDataSource getDataSource() {
        AlbumDataSource albumDataSource = this.dataSource;
        if (albumDataSource != null) {
            return albumDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("travelAlbumDataSource");
        return null;
    }
}
