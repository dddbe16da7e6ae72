package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Loads the uploaded album photos of the given plans (the province footprint page shows three).
 */

public final class TravelAlbumLoader extends TravelDataRepository {

    public AlbumDataSource dataSource;

    public final Object loadAlbum(List ids, Continuation continuation) {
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
