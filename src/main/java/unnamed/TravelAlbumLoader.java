package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Loads the province footprint (the visited places by province) of the given plans.
 */

public final class TravelAlbumLoader extends TravelDataRepository {

    public AlbumDataSource dataSource;

    public final Object loadAlbum(List ids, Continuation continuation) {
        return getDataApiDataSource().fetchProvinceFootprint(ids, continuation);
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
