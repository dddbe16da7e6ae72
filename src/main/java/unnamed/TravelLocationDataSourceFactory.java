package unnamed;

public abstract class TravelLocationDataSourceFactory implements BuilderFactory {

    public static TravelLocationDataSource create() {
        return new TravelLocationDataSource();
    }
}
